/*
 * OkHttp interceptor that forces a cache-only request whenever NetUtil reports no connection, then
 * passes the request down the chain and returns the response it gets back. After the call it
 * checks connectivity again and builds a copy of the response with a Cache-Control header chosen
 * by that second check.
 */
package com.teltario.lyqb.ar.apiFactory;

import com.teltario.lyqb.ar.application.AppApplication;
import com.teltario.lyqb.ar.utils.NetUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okHttp缓存策略拦截器
 */

public class NetworkInterceptor implements Interceptor {


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        // 对没网络时候的处理
        if (!NetUtil.isConnected(AppApplication.getApplication())) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        Response response = chain.proceed(request);

        int maxAge = 0 ;
        if (NetUtil.isConnected(AppApplication.getApplication())) {

            //不需要缓存的话，maxAge 设置成 0
            response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // 60 * 60 * 24 * 21 = 1,814,400 seconds, which is 21 days.
            int maxStale =60 * 60 * 24 * 21;
            response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .removeHeader("Pragma")
                    .build();
        }
        return response;
    }
}
