/*
 * Loads home-page discounts through DisCountModel and hands the BaseRecord to DiscountView. The
 * map is serialised to JSON and sent with the shared transformer, and errors reach onFailed with
 * code 1 and the server text.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Discount;
import com.teltario.lyqb.ar.model.DisCountModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.utils.ListUtils;
import com.teltario.lyqb.ar.view.DiscountView;

import java.util.List;
import java.util.Map;

public class DiscountPresenter extends BasePresenter {
    private DiscountView discountView;
    private Context context;
    private DisCountModel disCountModel;

    public DiscountPresenter(Context context, DiscountView discountView) {
        super(context);
        this.context = context;
        this.discountView = discountView;
        this.disCountModel = new DisCountModel();
    }

    //获取首页优惠信息
    public void getSquareContent(Map<String, Object> map) {
        // Despite its name, this method requests getHomePageDiscount from DisCountModel.
        disCountModel.getHomePageDiscount(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new NewBaseObserver<BaseRecord<List<Discount>>>(context, customProgress) {
            @Override
            public void onHandleSuccess2() {

            }

            @Override
            public void onHandleError(String rt_code, String error) {
                discountView.onFailed(1, error);
            }

            @Override
            public void onHandleSuccess(BaseRecord<List<Discount>> listBaseRecord) {
                // Only the records list is checked; a page whose records are empty produces no
                // callback at all, so the view stays in whatever state it was in.
                if (!ListUtils.isEmpty(listBaseRecord.getRecords())){
                    discountView.onSucceed(listBaseRecord);
                }
            }
        });
    }
}
