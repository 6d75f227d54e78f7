/*
 * Forwards order requests to the ApiEngine services and returns their Observables unchanged.
 * getApiService() calls come back as BaseEntity, while the picture upload and delete calls come
 * back as NewBaseEntity from getApiService2() and getApiService3().
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.ImagePath;
import com.teltario.lyqb.ar.bean.Point;
import com.teltario.lyqb.ar.bean.Tc;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//订单的 model
public class OrderModel {

    //用户晒单
    public Observable<NewBaseEntity<ImagePath>> uploadTravelUserPic(RequestBody body1,RequestBody body2,MultipartBody.Part picFile){
        // A multipart upload: the two RequestBody parts and the picture part are handed on in that
        // order, and the reply carries an ImagePath.
        return ApiEngine.getInstance().getApiService2().uploadTravelUserPic(body1,body2,picFile);
    }

    //查询预订单的id
    public Observable<BaseEntity<Integer>> queryPreOrderId(String body) {
        // Yields the id as an Integer inside the BaseEntity.
        return ApiEngine.getInstance().getApiService().queryPreOrderId(body);
    }

    //删除晒单
    public Observable<NewBaseEntity> deleteTravelUserPic(String body){
        // Within these models, the only call routed through getApiService3().
        return ApiEngine.getInstance().getApiService3().deleteTravelUserPic(body);
    }

    //查询用户剩余积分
    public Observable<BaseEntity<Point>> queryUserRestPoint(String body){
        return ApiEngine.getInstance().getApiService().queryUserRestPoint(body);
    }

    //保存预订单
    public Observable<BaseEntity> savePreOrder(String body){
        // Returns a raw BaseEntity, so only the wrapper shows the outcome.
        return ApiEngine.getInstance().getApiService().savePreOrder(body);
    }

    //购买积分下单
    public Observable<BaseEntity<String>> saveRechargeOrder(String body){
        // Both order-creating calls here yield a String payload.
        return ApiEngine.getInstance().getApiService().saveRechargeOrder(body);
    }

    //购买会员下单
    public Observable<BaseEntity<String>> saveLevelUpOrder(String body){
        return ApiEngine.getInstance().getApiService().saveLevelUpOrder(body);
    }

    //查询出所有可以使用的适用范围
    public Observable<BaseEntity<List<Tc>>> queryTcOrder(String body){
        return ApiEngine.getInstance().getApiService().queryTcOrder(body);
    }
}
