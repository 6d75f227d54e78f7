/*
 * Fetches one page of discount offers through DisCountModel. The map is serialised to JSON and
 * sent with the shared transformer, and a NewBaseObserver forwards the BaseRecord page to
 * DisCountTravelView. Errors become onFail with code 0 and the server text; rt_code is not passed
 * on.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.DiscountBean;
import com.teltario.lyqb.ar.model.DisCountModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.DisCountTravelView;

import java.util.List;
import java.util.Map;

public class DisCountTravelPresenter extends BasePresenter {
    private DisCountTravelView view;
    private Context context;
    private DisCountModel model;

    public DisCountTravelPresenter(Context context, DisCountTravelView view) {
        super(context);
        this.context = context;
        this.view = view;
        this.model = new DisCountModel();
    }

    //分页获取优惠信息
    public void discountTravelList(Map<String, Object> map) {
        model.discountTravelList(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new NewBaseObserver<BaseRecord<List<DiscountBean>>>(context, customProgress) {
            // Empty: if NewBaseObserver routes a reply here, the view hears nothing.
            @Override
            public void onHandleSuccess2() {

            }

            @Override
            public void onHandleError(String rt_code, String error) {
                view.onFail(0, error);
            }

            @Override
            public void onHandleSuccess(BaseRecord<List<DiscountBean>> list) {
                // An empty page is passed to onSucceed as well, so the view always gets a callback.
                view.onSucceed(list);
            }
        });

    }
}
