/*
 * Uploads a new user avatar as a multipart request. updateUserHead hands the user-id body and file
 * part to UserModel and applies the inherited transformer. A BaseObserver then sends the returned
 * Head to onHeadSucceed, or the integer error code and message to onHeadFail.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.Head;
import com.teltario.lyqb.ar.model.UserModel;
import com.teltario.lyqb.ar.view.HeadView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HeadPresenter extends BasePresenter {

    private Context context;
    private HeadView headView;
    private UserModel userModel;

    public HeadPresenter(Context context,HeadView headView) {
        super(context);
        this.context = context;
        this.headView=headView;
        userModel=new UserModel();
    }

    /**
     * 修改用户头像
     */
    public void updateUserHead(RequestBody userid, MultipartBody.Part head){
        // The caller builds both request parts; unlike the map-based presenters, nothing here
        // converts a map to JSON.
        userModel.updateUserHead(userid,head)
                .compose(transformer)
                .subscribe(new BaseObserver<Head>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(Head head) {

                        headView.onHeadSucceed(head);
                    }

                    @Override
                    public void onHandleError(int code, String errorMsg) {
                        headView.onHeadFail(code,errorMsg);
                    }
                });
    }
}
