/*
 * Loads three city lists through CityModel and routes each result to its own pair of CityView
 * callbacks. Every request serialises the parameter map to JSON, runs through the shared
 * transformer, and uses a BaseObserver that holds the progress dialog. A list that passes the
 * ListUtils emptiness check goes to the success callback. An empty list is turned into a failure
 * with code 0 and a no-data message, so success callbacks only receive lists that passed the
 * check.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.City;
import com.teltario.lyqb.ar.bean.CityName;
import com.teltario.lyqb.ar.model.CityModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.utils.ListUtils;
import com.teltario.lyqb.ar.view.CityView;

import java.util.List;
import java.util.Map;

/**
 * 附近城市P
 */

public class CityPresenter extends BasePresenter {

    private CityView cityView;
    private Context context;
    private CityModel cityModel;

    public CityPresenter(Context context, CityView cityView) {
        super(context);
        this.context = context;
        cityModel = new CityModel();
        this.cityView = cityView;
    }

    /*获取热门城市*/
    public void getHotCity(Map<String, Object> paramsMap) {
        // Hot cities arrive as plain strings rather than City objects and go to the
        // onHotCitySucceed and onHotCityFail pair.
        cityModel.hotCity(JSONUtils.mapToJson(paramsMap))
                .compose(transformer)
                .subscribe(new BaseObserver<List<String>>(context, customProgress) {
                    @Override
                    public void onHandleSuccess(List<String> cityList) {
                        if (!ListUtils.isEmpty(cityList)) {
                            cityView.onHotCitySucceed( cityList);
                        } else {
                            // Code 0 here marks the no-data case; server failures below pass their
                            // own code instead.
                            cityView.onHotCityFail(0, "暂无数据");
                        }
                    }

                    @Override
                    public void onHandleError(int code, String error) {
                        // The server's code and message go straight through to the view.
                        cityView.onHotCityFail(code, error);
                    }
                });
    }

    /*获取城市列表*/
    public void getCityList(Map<String, Object> paramsMap) {
        // Follows the same flow as getHotCity, but with City items and the onCityList callbacks;
        // an empty list also fails with code 0.
        cityModel.cityList(JSONUtils.mapToJson(paramsMap))
                .compose(transformer)
                .subscribe(new BaseObserver<List<City>>(context, customProgress ) {
                    @Override
                    public void onHandleSuccess(List<City> cityList) {
                        if (!ListUtils.isEmpty(cityList)) {
                            cityView.onCityListSucceed( cityList);
                        } else {
                            cityView.onCityListFail(0, "暂无数据");
                        }
                    }

                    @Override
                    public void onHandleError(int code, String error) {
                        cityView.onCityListFail(code, error);
                    }
                });
    }

    /*查询所有城市数据*/
    public void queryHotCityList(Map<String, Object> paramsMap) {
        // Results are CityName items routed to the onHotCityFl callbacks, kept separate from the
        // other two lists.
        cityModel.queryHotCityList(JSONUtils.mapToJson(paramsMap))
                .compose(transformer)
                .subscribe(new BaseObserver<List<CityName>>(context, customProgress) {
                    @Override
                    public void onHandleSuccess(List<CityName> cityNames) {
                        if (!ListUtils.isEmpty(cityNames)) {
                            cityView.onHotCityFlSucceed( cityNames);
                        } else {
                            cityView.onHotCityFlFail(0, "暂无数据");
                        }
                    }

                    @Override
                    public void onHandleError(int code, String error) {
                        cityView.onHotCityFlFail(code, error);
                    }
                });
    }

}
