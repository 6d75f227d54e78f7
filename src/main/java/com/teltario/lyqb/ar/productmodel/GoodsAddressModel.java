/*
 * Wraps the address endpoints of the shared API service. Each method passes an already serialised
 * request string unchanged to the service method of the same name. It returns that Observable
 * without subscribing to it or reading it, so the caller applies threading and subscribes.
 */
package com.teltario.lyqb.ar.productmodel;

import com.teltario.lyqb.ar.apiFactory.ApiEngine;
import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.bean.UserPostAddress;

import io.reactivex.Observable;

import java.util.List;

/**
 * function: 地址
 */

public class GoodsAddressModel {
    /**
     * The result type is a raw BaseEntity with no typed payload, so callers learn only whether the
     * save succeeded.
     */
    public Observable<BaseEntity> saveNewUserPostAddress(String content) {
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().saveNewUserPostAddress(content);
        return observable;
    }
    /**
     * This is the only read in the class; the envelope wraps the list of saved addresses, which
     * GoodsAddressPresenter receives already unwrapped as a plain List.
     */
    public Observable<BaseEntity<List<UserPostAddress>>> queryUserPostAddressList(String content) {
        Observable<BaseEntity<List<UserPostAddress>>> observable = ApiEngine.getInstance().getApiService().queryUserPostAddressList(content);
        return observable;
    }
  //更新地址
    public Observable<BaseEntity> updateUserPostAddress(String content) {
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().updateUserPostAddress(content);
        return observable;
    }
    /**
     * This call goes to its own endpoint, apart from updateUserPostAddress, so a full edit and a
     * change of default are two distinct requests.
     */
    public Observable<BaseEntity> updateUserDefAddress(String content) {
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().updateUserDefAddress(content);
        return observable;
    }
    public Observable<BaseEntity> deleteUserPostAddress(String content) {
        Observable<BaseEntity> observable = ApiEngine.getInstance().getApiService().deleteUserPostAddress(content);
        return observable;
    }

}
