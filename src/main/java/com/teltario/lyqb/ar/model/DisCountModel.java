/*
 * Both methods forward the given string unchanged to getApiService2() and return its Observable.
 * The results differ only in the element type inside BaseRecord.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Discount;
import com.teltario.lyqb.ar.bean.DiscountBean;

import io.reactivex.Observable;

import java.util.List;

//优惠界面的model
public class DisCountModel {
    public Observable<NewBaseEntity<BaseRecord<List<Discount>>>> getHomePageDiscount(String s) {
        return ApiEngine.getInstance().getApiService2().getHomePageDiscount(s);
    }

    /**
     * Same path as getHomePageDiscount, but the records are DiscountBean rather than Discount.
     */
    public Observable<NewBaseEntity<BaseRecord<List<DiscountBean>>>> discountTravelList(String s) {
        return ApiEngine.getInstance().getApiService2().discountTravelList(s);
    }
}
