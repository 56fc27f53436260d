/*
 * Unchecked exception that carries a server error code alongside its message; the code is set only
 * at construction.
 */
package com.cyberio.app.thf.net.baseApi;

public class ApiException extends RuntimeException {
    private String errorCode;

    public ApiException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
