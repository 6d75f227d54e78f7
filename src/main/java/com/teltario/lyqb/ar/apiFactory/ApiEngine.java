/*
 * Lazily creates a single ApiEngine that owns three Retrofit instances, each pointed at its own
 * base URL but sharing one OkHttpClient, cache and interceptor set. Callers go through getInstance
 * and then use getApiService, getApiService2 or getApiService3 to obtain a RetrofitService bound
 * to the matching server. Responses are converted by JsonConverterFactory and returned as RxJava 2
 * types through the call adapter.
 */
package com.teltario.lyqb.ar.apiFactory;

import com.teltario.lyqb.ar.application.AppApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiEngine {
    private Retrofit retrofit;
    private Retrofit retrofit2_2;
    private Retrofit retrofit3;
    /**
     * volatile makes the fully constructed engine visible to other threads before they skip the
     * lock in getInstance.
     */
    private static volatile ApiEngine apiEngine = null;

    public static ApiEngine getInstance() {
        if (apiEngine == null) {
            synchronized (ApiEngine.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two engines.
                if (apiEngine == null) {
                    apiEngine = new ApiEngine();
                }
            }
        }
        return apiEngine;
    }

    private ApiEngine() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        File cacheFile = new File(AppApplication.getApplication().getCacheDir(), "OkHttpCache");
        // Disk cache of 1024 * 1024 * 100 = 104,857,600 bytes in the app cache directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);
        // One client serves all three servers with 12 second connect, read and write timeouts.
        // NetworkInterceptor runs on the network leg after the cache, while the logging
        // interceptor sees each call once and logs full bodies.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(12, TimeUnit.SECONDS)
                .readTimeout(12, TimeUnit.SECONDS)
                .writeTimeout(12, TimeUnit.SECONDS)
                .addNetworkInterceptor(new NetworkInterceptor())
                .addInterceptor(loggingInterceptor)
                .cache(cache)
                .build();
        // The base URL comes from the api.url1 system property and falls back to the built-in
        // default when that property is unset.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url1", "https://203.0.113.10/msx/"))
                .client(httpClient)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        retrofit2_2 = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url2", "https://203.0.113.10:8088/"))
                .client(httpClient)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        retrofit3 = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url3", "https://203.0.113.20:8080/"))
                .client(httpClient)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public RetrofitService getApiService() {
        // Retrofit builds a new proxy for the interface on each call.
        return retrofit.create(RetrofitService.class);
    }

    public RetrofitService getApiService2() {
        return retrofit2_2.create(RetrofitService.class);
    }

    public RetrofitService getApiService3() {
        return retrofit3.create(RetrofitService.class);
    }
}
