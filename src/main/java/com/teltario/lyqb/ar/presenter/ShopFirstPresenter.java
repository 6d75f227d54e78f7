/*
 * Loads the shop landing data. The caller's map is serialized with JSONUtils.mapToJson and passed
 * to ShopFirstModel.shopFirst through the inherited transformer. The ShopFirst result or the error
 * message is forwarded to the ShopFirstView from the constructor.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.ShopFirst;
import com.teltario.lyqb.ar.model.ShopFirstModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.ShopFirstView;

import java.util.Map;

public class ShopFirstPresenter extends BasePresenter {
    private ShopFirstModel model;
    private ShopFirstView view;
    private Context context;

    public ShopFirstPresenter(Context context,ShopFirstView view) {
        super(context);
        this.context = context;
        model = new ShopFirstModel();
        this.view = view;
    }

    public void shopFirst(Map<String,Object> data) {
        model.shopFirst(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new NewBaseObserver<ShopFirst>(context,customProgress) {
                    @Override
                    public void onHandleSuccess2() {

                    }

                    @Override
                    public void onHandleSuccess(ShopFirst shopFirst) {
                        view.onSucceed(shopFirst);
                    }

                    @Override
                    public void onHandleError(String code, String msg) {
                        // The server's String error code is dropped and the failure is tagged 0.
                        view.onFail(0,msg);
                    }
                });
    }
}
