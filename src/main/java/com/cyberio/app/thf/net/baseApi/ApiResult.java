/*
 * Gson-mapped envelope for a server response: a generic body, a message, a status string and an
 * integer success flag.
 */
package com.cyberio.app.thf.net.baseApi;

import com.google.gson.annotations.SerializedName;

/**
 * 单一返回值请求结果
 *
 */
public class ApiResult<T> {

    public final static String STATUS_SUCCESS = "200";
    /**
     * 返回结果，可能是列表，可能是单一数据
     */
    @SerializedName(value = "body", alternate = "data")
    private T body;
    /**
     * It has no annotation, so Gson fills it only from a JSON key of the same name.
     */
    private String msg;

    /**
     * 请求结果
     */
    @SerializedName(value = "status", alternate = "code")
    private String status;

    private int success;

    public T getBody() {
        return body;
    }

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Only the status text counts, not the success field: "200" gives true, while "201" or a
     * missing status gives false.
     */
    public boolean isSuccess() {
        return STATUS_SUCCESS.equals(status);
    }


}
