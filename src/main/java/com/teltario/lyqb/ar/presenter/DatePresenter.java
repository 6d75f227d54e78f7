/*
 * Fetches travel dates and per-date prices through DateModel. Each request serialises its
 * parameter map to JSON, passes through the shared transformer, and reports to DateView. The date
 * list is checked for emptiness, and an empty one becomes onDateFail with code 0. The price list
 * skips that check. Server errors pass their code and message through unchanged.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.bean.DatePrice;
import com.teltario.lyqb.ar.bean.Rili;
import com.teltario.lyqb.ar.model.DateModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.utils.ListUtils;
import com.teltario.lyqb.ar.view.DateView;

import java.util.List;
import java.util.Map;

public class DatePresenter extends BasePresenter {

    private DateView dateView;
    private Context context;
    private DateModel dateModel;

    public DatePresenter(Context context, DateView dateView) {
        super(context);
        this.context = context;
        dateModel = new DateModel();
        this.dateView = dateView;
    }

    /*获取日期列表*/
    public void getDateList(Map<String, Object> paramsMap) {
        dateModel.travelDateList(JSONUtils.mapToJson(paramsMap))
                .compose(transformer)
                .subscribe(new BaseObserver<List<Rili<List<DateList>>>>(context, customProgress) {
                    @Override
                    public void onHandleSuccess( List<Rili<List<DateList>>> treeList) {
                        // Each Rili wraps its own list of DateList entries, so the outer list is
                        // what gets checked for emptiness, not the inner lists.
                        if (!ListUtils.isEmpty(treeList)) {
                            dateView.onDateSucceed(treeList);
                        } else {
                            dateView.onDateFail(0, "暂无数据");
                        }
                    }

                    @Override
                    public void onHandleError(int code, String error) {
                        dateView.onDateFail(code, error);
                    }
                });
    }

    /*获取日期对应的单价*/
    public void getDatePrice(Map<String, Object> paramsMap) {
        dateModel.queryPriceDetail(JSONUtils.mapToJson(paramsMap))
                .compose(transformer)
                .subscribe(new BaseObserver<List<DatePrice>>(context, customProgress) {
                    @Override
                    public void onHandleSuccess(List<DatePrice> priceList) {
                        // There is no emptiness check here, so the view may receive an empty list
                        // and must handle it.
                        dateView.onListPriceSucceed( priceList);
                    }

                    @Override
                    public void onHandleError(int code, String error) {
                        // Failures go to onPriceFail, which is not paired by name with the
                        // onListPriceSucceed success callback.
                        dateView.onPriceFail(code, error);
                    }
                });
    }
}
