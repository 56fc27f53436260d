/*
 * Unchecked exception that carries a server error code as a string next to its message;
 * ApiErrorHelper switches on that code.
 */
package com.cyberio.app.thf.net.err;

public class ApiException extends RuntimeException {
    private String errorCode;

    public ApiException(String code, String msg) {
        super(msg);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
