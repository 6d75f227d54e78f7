/*
 * Saves a goods collection entry. saveUserGoodCollect serialises the given map to JSON and sends
 * it through ProCollectionModel, using the inherited transformer and a BaseObserver. It then
 * reports the outcome to ProCollectionView.
 */
package com.teltario.lyqb.ar.productpresenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.presenter.BasePresenter;
import com.teltario.lyqb.ar.productmodel.ProCollectionModel;
import com.teltario.lyqb.ar.productview.ProCollectionView;
import com.teltario.lyqb.ar.utils.JSONUtils;

import java.util.Map;

/**
 * function: 收藏商品Presenter
 */

public class ProCollectionPresenter extends BasePresenter {
    private Context context;
    private ProCollectionModel proCollectionModel;
    private ProCollectionView proCollectionView;
    /**
     * The context is kept for the observer, and the model is created here, one per presenter.
     */
    public ProCollectionPresenter(Context ctx, ProCollectionView proCollectionView) {
        super(ctx);
        this.context = ctx;
        proCollectionModel = new ProCollectionModel();
        this.proCollectionView=proCollectionView;
    }

    public void saveUserGoodCollect(Map<String, Object> goodEntity) {
        proCollectionModel.saveUserGoodCollect(JSONUtils.mapToJson(goodEntity)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity mBase) {
                // Reports fixed code 2 with a success message; the returned envelope itself is not
                // read.
                proCollectionView.onProCollectionOKSucceed(2,"收藏成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                // The server's error code is dropped in favour of 0, and only the message passes
                // through, after a fixed failure label.
                proCollectionView.onProCollectionFail(0, "收藏失败：" + msg);
            }
        });
    }

}
