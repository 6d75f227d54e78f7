/*
 * Serves two route lists to two views. getLineList reads a paged BaseList through
 * LineModel.lineList and reports to LineView. getTravelList reads a BaseRecord through
 * LineModel.travelList and reports to NewLineView. Both serialize the caller's map with JSONUtils,
 * apply the inherited transformer and subscribe with the stored context and customProgress. The
 * first uses BaseObserver with integer codes, the second NewBaseObserver with string codes.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Records;
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.model.LineModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.utils.ListUtils;
import com.teltario.lyqb.ar.view.LineView;
import com.teltario.lyqb.ar.view.NewLineView;

import java.util.List;
import java.util.Map;

public class LinePresenter extends BasePresenter {

    private Context context;
    private LineModel lineModel;
    private LineView lineView;
    private NewLineView newLineView;

    public LinePresenter(Context context,LineView lineView, NewLineView newLineView) {

        super(context);
        this.context=context;
        lineModel=new LineModel();
        this.lineView=lineView;
        this.newLineView=newLineView;
    }

    public void getLineList(Map<String, Object> map) {
        lineModel.lineList(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new BaseObserver<BaseList<List<Records>>>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(BaseList<List<Records>> listBaseList) {
                        // An empty records list is reported as a code-0 failure with 暂无数据, so
                        // onLineSucceed only gets a list that ListUtils considers non-empty.
                        if(!ListUtils.isEmpty(listBaseList.getRecords())){
                            lineView.onLineSucceed(listBaseList);
                        }else{
                            lineView.onLineFail(0,"暂无数据");
                        }
                    }

                    @Override
                    public void onHandleError(int code, String errorMsg) {
                        // The integer code from BaseObserver is passed on unchanged.
                        lineView.onLineFail(code,errorMsg);
                    }
                });
    }





    public void getTravelList(Map<String, Object> map) {
        lineModel.travelList(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new NewBaseObserver<BaseRecord<List<TravelListBean>>>(context,customProgress) {

                    @Override
                    public void onHandleSuccess(BaseRecord<List<TravelListBean>> listBaseRecord) {
                            // Unlike getLineList there is no emptiness check, so an empty record
                            // list reaches NewLineView as a success.
                            newLineView.onLineSucceed(listBaseRecord);
                    }

                    @Override
                    public void onHandleSuccess2() {

                    }

                    @Override
                    public void onHandleError(String code, String errorMsg) {
                        // The string code is dropped, and 0 is sent instead.
                        newLineView.onLineFail(0,errorMsg);
                    }
                });
    }
}
