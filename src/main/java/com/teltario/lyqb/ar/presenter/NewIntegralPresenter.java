/*
 * Loads a user's points details. getIntegralDetails serializes the caller's map with JSONUtils and
 * calls UserModel.getIntegralDetails. It then applies the inherited transformer and subscribes a
 * NewBaseObserver built with the stored context and customProgress. A non-empty record list goes
 * to onQuerySucceed, and both an empty list and any error go to onQueryFail with code 0.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;
import android.util.Log;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.IntegralRecord;
import com.teltario.lyqb.ar.model.UserModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.utils.ListUtils;
import com.teltario.lyqb.ar.view.NewIntegralView;

import java.util.List;
import java.util.Map;

public class NewIntegralPresenter extends BasePresenter {

    private Context context;
    private NewIntegralView integralView;
    private UserModel userModel;

    public NewIntegralPresenter(Context context,NewIntegralView integralView) {
        super(context);
        this.context=context;
        this.integralView=integralView;
        userModel=new UserModel();
    }

    public void getIntegralDetails(Map<String, Object> map){
        userModel.getIntegralDetails(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new NewBaseObserver<BaseRecord<List<IntegralRecord>>>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(BaseRecord<List<IntegralRecord>> baseRecord) {
                        // The size is worked out with a null check so the log line itself cannot
                        // throw: null records logs 0, and a list of 3 logs 3.
                        Log.e("devuser","baseRecord.getRecords()).size() "+(baseRecord.getRecords() == null ? 0 : baseRecord.getRecords().size()));
                        // Empty records become a code-0 failure with 暂无数据, the same code the error
                        // path uses, so the view must tell them apart by message.
                        if(!ListUtils.isEmpty(baseRecord.getRecords())){
                            integralView.onQuerySucceed(baseRecord);
                        }else{
                            integralView.onQueryFail(0,"暂无数据");
                        }
                    }

                    @Override
                    public void onHandleSuccess2() {

                    }

                    @Override
                    public void onHandleError(String code, String errorMsg) {
                        // The server's string code is dropped in favour of 0.
                        integralView.onQueryFail(0,errorMsg);
                    }
                });
    }
}
