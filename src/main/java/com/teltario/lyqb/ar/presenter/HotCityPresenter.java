/*
 * Looks up hot cities. queryHotCity serializes the caller's map with JSONUtils and calls
 * HotCityModel. It then applies the inherited transformer and subscribes a NewBaseObserver built
 * with the stored context and customProgress. The returned TextBean goes unchanged to onSucceed,
 * and errors go to onFail.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.TextBean;
import com.teltario.lyqb.ar.model.HotCityModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.HotCityView;

import java.util.Map;

public class HotCityPresenter extends BasePresenter {

    private Context context;
    private HotCityView hotCityView;
    private HotCityModel hotCityModel;

    public HotCityPresenter(Context context,HotCityView hotCityView) {
        super(context);
        this.context=context;
        hotCityModel=new HotCityModel();
        this.hotCityView=hotCityView;
    }

    /**
     * 查询热门城市
     * @param map
     */
    public void queryHotCity(Map<String, Object> map) {
        hotCityModel.queryHotCity(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new NewBaseObserver<TextBean>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(TextBean queryHotCity) {
                        hotCityView.onSucceed(queryHotCity);
                    }


                    // Nothing is done in this hook; only a delivered TextBean reaches the view.
                    @Override
                    public void onHandleSuccess2() {

                    }

                    @Override
                    public void onHandleError(String code, String errorMsg) {
                        // The string code from NewBaseObserver is replaced with 0 before it
                        // reaches the view.
                        hotCityView.onFail(0,errorMsg);
                    }
                });
    }
}
