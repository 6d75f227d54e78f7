/*
 * Requests guess-you-like items. guessLike turns the caller's map into JSON with JSONUtils and
 * sends it through ShopFirstModel. It then applies the inherited transformer and subscribes a
 * NewBaseObserver built with the stored context and customProgress. A returned record goes
 * straight to GuessView.onGetSucceed with no emptiness check, and any error goes to onGetFailed.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.GuessLike;
import com.teltario.lyqb.ar.model.ShopFirstModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.GuessView;

import java.util.List;
import java.util.Map;

public class GuessPresenter extends BasePresenter {

    private Context mConText;
    private ShopFirstModel model;
    private GuessView view;

    public GuessPresenter(Context conText, GuessView view) {
        super(conText);
        this.mConText=conText;
         model= new ShopFirstModel();
        this.view=view;

    }

    public void guessLike(Map<String, Object> map){
        model.guessLike(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new NewBaseObserver<BaseRecord<List<GuessLike>>>(mConText,customProgress) {
                    @Override
                    public void onHandleSuccess(BaseRecord<List<GuessLike>> listBaseRecord) {
                        view.onGetSucceed(listBaseRecord);
                    }

                    // Left empty, so only a record delivered to onHandleSuccess reaches the view.
                    @Override
                    public void onHandleSuccess2() {

                    }

                    @Override
                    public void onHandleError(String code, String errorMsg) {
                        // The failure code is fixed at 1 here, and the server's string code is
                        // dropped.
                        view.onGetFailed(1,errorMsg);
                    }
                });
    }
}
