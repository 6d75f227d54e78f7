/*
 * Response wrapper whose fields are set only reflectively, as by Gson. When the declared type is
 * this raw class, JsonConverterFactory deletes param and number before mapping, so both stay null.
 */
package com.teltario.lyqb.ar.apiFactory;

/**
 * 旧接口的返回包装: "status" 为 1 即成功
 */
public class BaseEntity<T> {
    private int status;
    private String info;
    private String number;
    private T param;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public String getNumber() {
        return number;
    }

    public T getParam() {
        return param;
    }
}
