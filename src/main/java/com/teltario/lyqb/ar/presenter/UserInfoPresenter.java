/*
 * Fetches the user's profile via UserInfoModel.userInfo, using a JSON body built from the given
 * map, and hands the UserInfo result to a UserInfoView. It subscribes with NewBaseObserver, whose
 * error callback carries the code as a String.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.UserInfo;
import com.teltario.lyqb.ar.model.UserInfoModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.UserInfoView;

import java.util.Map;

public class UserInfoPresenter extends BasePresenter {
    private Context context;
    private UserInfoModel userInfoModel;
    private UserInfoView userInfoView;
    public UserInfoPresenter(Context context, UserInfoView userInfoView) {
        super(context);
        this.context=context;
        this.userInfoView=userInfoView;
        userInfoModel=new UserInfoModel();
    }

    public void userInfo(Map<String, Object> map) {
        userInfoModel.userInfo(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new NewBaseObserver<UserInfo>(context,customProgress) {
            @Override
            public void onHandleSuccess(UserInfo pageInfo) {
                userInfoView.onSucceed(pageInfo);
            }

            // Only the payload-carrying onHandleSuccess forwards anything to the view; this
            // callback leaves the view untouched.
            @Override
            public void onHandleSuccess2() {

            }

            @Override
            public void onHandleError(String code, String msg) {
                // The String code is not parsed; the view always gets 0 together with the server
                // message.
                userInfoView.onFailed(0,msg);
            }
        });

    }
}
