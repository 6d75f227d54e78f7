/*
 * Response wrapper whose status is a string read from either a "status" or an "rt_code" key.
 * Alongside it come a msg string and a typed param payload.
 */
package com.teltario.lyqb.ar.apiFactory;

import com.google.gson.annotations.SerializedName;

/**
 * 新接口的返回包装: "status" 为 "0000" 即成功
 */
public class NewBaseEntity<T> {
    /**
     * If a response carries both keys, Gson keeps the value of whichever appears last.
     */
    @SerializedName(value = "status", alternate = {"rt_code"})
    private String status;
    private String msg;
    private T param;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getParam() {
        return param;
    }
}
