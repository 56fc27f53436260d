/*
 * Gson model of the common server response envelope: the payload is read from "body" or "data",
 * and the status from "status" or "code".
 */
package com.cyberio.app.thf.net.baseApi;

import com.google.gson.annotations.SerializedName;
import com.cyberio.app.thf.entity.DataV2Bean;

import java.util.List;

/**
 * 网络请求返回的统一接口类
 */
public class ApiResultV2<T> {
    @SerializedName(value = "body",
            alternate = {"data"})
    private T body;

    //最新处理数据集合
    private List<DataV2Bean> data_v2;

    private int success;

    private String msg;

    @SerializedName(value = "status",
            alternate = {"code"})
    private String status;

    //请求成功
    public static final String STATUS_SUCCESS = "200";

    public T getBody() {
        return body;
    }

    public List<DataV2Bean> getData_v2() {
        return data_v2;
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
     * 判断是否请求成功
     */
    public boolean isSuccess() {
        // Compares from the constant side, so a null status gives false rather than an exception;
        // only the exact string "200" counts as success.
        return STATUS_SUCCESS.equals(status);
    }
}
