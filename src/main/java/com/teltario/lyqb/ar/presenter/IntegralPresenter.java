/*
 * Loads a user's points log. queryUserPointLogList serializes the caller's map with JSONUtils and
 * calls IntegralRecordModel. It then applies the inherited transformer and subscribes a
 * BaseObserver built with the stored context and customProgress. Results go to IntegraRecordView,
 * and an empty page is reported as a failure rather than a success.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.JfList;
import com.teltario.lyqb.ar.bean.JfLog;
import com.teltario.lyqb.ar.model.IntegralRecordModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.utils.ListUtils;
import com.teltario.lyqb.ar.view.IntegraRecordView;

import java.util.List;
import java.util.Map;

public class IntegralPresenter extends BasePresenter {

    private Context context;
    private IntegraRecordView integraRecordView;
    private IntegralRecordModel model;

    public IntegralPresenter(Context context, IntegraRecordView integraRecordView) {
        super(context);
        this.context = context;
        this.integraRecordView = integraRecordView;
        model=new IntegralRecordModel();
    }

    //查询用户积分记录
    public void queryUserPointLogList(Map<String, Object> map){
        model.queryUserPointLogList(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new BaseObserver<JfList<List<JfLog>>>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(JfList<List<JfLog>> jfListJfList) {
                        // Only a page whose records list is non-empty reaches
                        // onIntegralLoadSucceed. An empty one becomes a code-0 failure with 暂无数据,
                        // so "no records" arrives through the view's failure path.
                        if(!ListUtils.isEmpty(jfListJfList.getRecords())){
                            integraRecordView.onIntegralLoadSucceed(jfListJfList);
                        }else{
                            integraRecordView.onIntegralFail(0,"暂无数据");
                        }
                    }

                    @Override
                    public void onHandleError(int code, String errorMsg) {
                        // The server's integer code is kept and the message gets a prefix; for
                        // example, errorMsg "busy" is shown as 查询用户积分失败：busy.
                        integraRecordView.onIntegralFail(code,"查询用户积分失败："+errorMsg);
                    }
                });
    }
}
