/*
 * Saves or updates a vote by forwarding the content string to the first API service and returning
 * its BaseEntity Observable.
 */
package com.teltario.lyqb.ar.model;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;

import io.reactivex.Observable;

/**
 * 点赞
 */

public class VoteModel {
    public Observable<BaseEntity> saveUpdateVote(String content) {
        return ApiEngine.getInstance().getApiService().saveUpdateVote(content);
    }
}
