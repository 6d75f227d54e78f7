/*
 * Loads advertising and interest-life content for two views. getBanner and queryInterestLifeList
 * use BaseObserver with integer error codes and report to BannerView. getNewBanner uses
 * NewBaseObserver and reports to NewBannerView. Each method serializes the caller's map with
 * JSONUtils, calls the matching InformationModel request, applies the inherited transformer and
 * subscribes with the stored context and customProgress. Both views are given at construction, and
 * the interest-life list reuses BannerView's failure callback.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;
import android.util.Log;

import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.Banner;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.NewBanner;
import com.teltario.lyqb.ar.beanview.Qsh;
import com.teltario.lyqb.ar.model.InformationModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.utils.ListUtils;
import com.teltario.lyqb.ar.view.BannerView;
import com.teltario.lyqb.ar.view.NewBannerView;
import com.teltario.lyqb.ar.view.NewsDetailView;

import java.util.List;
import java.util.Map;

public class InfomationPresenter extends BasePresenter {

    private Context context;
    private BannerView bannerView;
    private NewBannerView newBannerView;
    private NewsDetailView newsDetailView;
    private InformationModel informationModel;

    public InfomationPresenter(Context context,BannerView bannerView, NewBannerView newBannerView) {
        super(context);
        this.context=context;
        this.bannerView=bannerView;
        this.newBannerView=newBannerView;
        informationModel=new InformationModel();
    }

    //获取广告
    public void getBanner(Map<String, Object> map){
        // Logs at error level with a fixed tag on every call, before the request is made.
        Log.e("devuser","获取广告方法走到了");
        informationModel.advList(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new BaseObserver<List<Banner>>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(List<Banner> banners) {
                        // An empty banner list becomes a failure with code 0 and 暂无数据 ("no data"),
                        // so onBannerSucceed only gets a list that ListUtils considers non-empty.
                        if(!ListUtils.isEmpty(banners)){
                            bannerView.onBannerSucceed(banners);
                        }else{
                            bannerView.onBannerFail(0,"暂无数据");
                        }
                    }

                    @Override
                    public void onHandleError(int code, String errorMsg) {
                        // The integer code from BaseObserver is passed on unchanged.
                        bannerView.onBannerFail(code,errorMsg);
                    }
                });

    }




    public void getNewBanner(Map<String, Object> map) {
        informationModel.newAdList(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new NewBaseObserver<BaseRecord<List<NewBanner>>>(context,customProgress) {

                    @Override
                    public void onHandleError(String code, String errorMsg) {
                        // The string code is dropped, and 0 is sent instead.
                        newBannerView.onBannerFail(0,errorMsg);
                    }

                    @Override
                    public void onHandleSuccess(BaseRecord<List<NewBanner>> listBaseRecord) {
                        // Emptiness is checked on the record's inner list. When that list is
                        // empty, no view method is called, so NewBannerView gets neither success
                        // nor failure.
                        if(!ListUtils.isEmpty(listBaseRecord.getRecords())){
                            newBannerView.onBannerSucceed(listBaseRecord);
                        }
                    }

                    @Override
                    public void onHandleSuccess2() {

                    }
                });
    }

    /**
     * 查询趣生活列表
     * @param map
     */
    public void queryInterestLifeList(Map<String, Object> map) {
        informationModel.queryInterestLifeList(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new BaseObserver<List<Qsh>>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(List<Qsh> qshs) {
                        bannerView.onQshSucceed(qshs);
                    }

                    @Override
                    public void onHandleError(int code, String errorMsg) {
                        // Errors use the banner failure callback with a prefix, so an errorMsg of
                        // "timeout" arrives as 数据加载失败：timeout.
                        bannerView.onBannerFail(code,"数据加载失败："+errorMsg);
                    }
                });
    }
}
