/*
 * Fetches shop home data and a guessLike list through the second API service, each method passing
 * its content string unchanged and returning the Observable. Replies arrive as NewBaseEntity, with
 * the guessLike items wrapped in a BaseRecord.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.GuessLike;
import com.teltario.lyqb.ar.bean.ShopFirst;

import io.reactivex.Observable;

import java.util.List;

public class ShopFirstModel {
    public Observable<NewBaseEntity<ShopFirst>> shopFirst(String content) {
        return ApiEngine.getInstance().getApiService2().shopFirst(content);
    }

    public Observable<NewBaseEntity<BaseRecord<List<GuessLike>>>> guessLike(String content) {
        return ApiEngine.getInstance().getApiService2().guessLike(content);
    }
}
