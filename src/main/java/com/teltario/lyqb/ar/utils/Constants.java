/*
 * Builds the web-page base URL once, at class load, so changing the property later has no effect.
 */
package com.teltario.lyqb.ar.utils;

import com.teltario.lyqb.ar.apiFactory.RetrofitService;

public class Constants {
    // 网页地址的前缀, 与接口同一主机 (api.url1 可改)
    public static final String BASE_URL = System.getProperty("api.url1", RetrofitService.BASE_URL) + RetrofitService.BASE_PATH1;
}
