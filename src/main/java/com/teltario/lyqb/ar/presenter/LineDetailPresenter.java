/*
 * Drives a route detail screen: it fetches the route detail, adds a route favourite, and removes a
 * route or goods favourite. Each call serializes the caller's map, calls LineDetailModel, applies
 * the inherited transformer and subscribes with the stored context and customProgress. Detail and
 * add use BaseObserver and forward its integer error codes. The two cancel calls use
 * NewBaseObserver, report success from onHandleSuccess2 and send failures with a fixed code of 1.
 * Every failure, favourite ones included, goes through onLineDetailFail and is told apart only by
 * its message prefix.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.bean.LineDetail;
import com.teltario.lyqb.ar.model.LineDetailModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.LineDetailView;

import java.util.List;
import java.util.Map;

public class LineDetailPresenter extends BasePresenter {

    private Context context;
    private LineDetailModel lineDetailModel;
    private LineDetailView lineDetailView;

    public LineDetailPresenter(Context context, LineDetailView lineDetailView) {
        super(context);
        this.context= context;
        lineDetailModel =new LineDetailModel();
        this.lineDetailView=lineDetailView;
    }

    /**
     * 获取线路详情
     * @param map
     */
    public void getLineDetail(Map<String, Object> map) {
        lineDetailModel.lineDetail(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new BaseObserver<LineDetail<List<DateList>>>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(LineDetail<List<DateList>> listBaseList) {
                        lineDetailView.onLineDetailSucceed(listBaseList);
                    }

                    @Override
                    public void onHandleError(int code, String errorMsg) {
                        lineDetailView.onLineDetailFail(code,"数据加载失败："+errorMsg);
                    }
                });
    }

    /**
     * 收藏
     * @param map
     */
    public void saveUserTravelCollect(Map<String, Object> map) {
        lineDetailModel.saveUserTravelCollect(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(BaseEntity baseEntity) {
                        // The response body is ignored; success is always reported as code 0 with
                        // 收藏成功.
                        lineDetailView.onSCSucceed(0,"收藏成功");
                    }

                    @Override
                    public void onHandleError(int code, String errorMsg) {
                        // A failed save is reported on the detail failure callback, so the view
                        // must recognise it by the 收藏失败： prefix.
                        lineDetailView.onLineDetailFail(code,"收藏失败："+errorMsg);
                    }
                });
    }

    /**
     *取消收藏
     * @param map
     */
    public void cancelUserCollect(Map<String, Object> map) {
        lineDetailModel.cancelUserCollect(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new NewBaseObserver<BaseEntity>(context,customProgress) {
                    // Left empty because the cancel success is signalled through onHandleSuccess2;
                    // any payload delivered here is not shown.
                    @Override
                    public void onHandleSuccess(BaseEntity e) {

                    }

                    @Override
                    public void onHandleError(String code, String errorMsg) {
                        lineDetailView.onLineDetailFail(1,"取消失败："+errorMsg);
                    }

                    @Override
                    public void onHandleSuccess2() {
                        // Success is reported as code 0 with 取消收藏成功; this hook carries no data.
                        lineDetailView.onQXSuccees(0,"取消收藏成功");
                    }
                });
    }


    /**
     *取消收藏
     * @param map
     */
    public void cancelGoodsCollect(Map<String, Object> map) {
        // Same flow as cancelUserCollect, but against the goods favourite request. The view gets
        // the same success and failure messages, so the callback alone does not say which kind was
        // cancelled.
        lineDetailModel.cancelGoodsCollect(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new NewBaseObserver<BaseEntity>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(BaseEntity e) {

                    }

                    @Override
                    public void onHandleError(String code, String errorMsg) {
                        lineDetailView.onLineDetailFail(1,"取消失败："+errorMsg);
                    }

                    @Override
                    public void onHandleSuccess2() {
                        lineDetailView.onQXSuccees(0,"取消收藏成功");
                    }
                });
    }
}
