/*
 * Stores the running instance in a static field during onCreate and creates one AMapLocationClient
 * on the application context. getApplication returns null until onCreate has run.
 */
package com.teltario.lyqb.ar.application;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;

public class AppApplication extends Application {
    private static AppApplication application;
    // 定位客户端, 城市列表用它取当前城市
    public AMapLocationClient mLocationClient;
    public boolean isGps;

    public static AppApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        mLocationClient = new AMapLocationClient(getApplicationContext());
    }
}
