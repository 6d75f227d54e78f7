/*
 * Submits a user's name and card details, given as a field map serialized to JSON, through
 * UpdateUserInfoModel and reports the outcome to an UpdateUserInfoView. The call goes through the
 * inherited transformer and a BaseObserver using the inherited customProgress.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.model.UpdateUserInfoModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.UpdateUserInfoView;

import java.util.Map;

public class UpdateUserInfoPresenter extends BasePresenter {
    private Context context;
    private UpdateUserInfoModel updateUserInfoModel;
    private UpdateUserInfoView updateUserInfoView;
    public UpdateUserInfoPresenter(Context context, UpdateUserInfoView updateUserInfoView) {
        super(context);
        this.context=context;
        this.updateUserInfoView=updateUserInfoView;
        updateUserInfoModel=new UpdateUserInfoModel();
    }

    public void updateUserNameAndCard(Map<String, Object> map) {
        updateUserInfoModel.updateUserNameAndCard(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity pageInfo) {
                // Success uses code 2 with a fixed "added" message and ignores the response body;
                // failures pass the server code and message straight through.
                updateUserInfoView.onSucceed(2,"添加成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                updateUserInfoView.onFail(code,msg);
            }
        });

    }
}
