/*
 * Changes the user's nickname. updateUserNickname serializes the caller's map with JSONUtils,
 * calls NickNameModel, applies the inherited transformer and subscribes a BaseObserver built with
 * the stored context and customProgress. Success reaches NickNameView.onOk, and errors reach
 * onFail.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.model.NickNameModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.NickNameView;

import java.util.Map;

public class NickNamePresenter extends BasePresenter {

    private NickNameView nickNameView;
    private NickNameModel nickNameModel;
    private Context context;

    public NickNamePresenter(Context context,NickNameView nickNameView) {
        super(context);
        this.nickNameView=nickNameView;
        this.context=context;
        nickNameModel=new NickNameModel();
    }

    //    修改用户昵称
    public void updateUserNickname(Map<String, Object> map){
        nickNameModel.updateUserNickname(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(BaseEntity baseEntity) {
                        // The response body is ignored; success is always reported with code 2 and
                        // 修改成功.
                        nickNameView.onOk(2,"修改成功");
                    }

                    @Override
                    public void onHandleError(int code, String errorMsg) {
                        // The integer code and message from BaseObserver are passed on unchanged.
                        nickNameView.onFail(code,errorMsg);
                    }
                });
    }
}
