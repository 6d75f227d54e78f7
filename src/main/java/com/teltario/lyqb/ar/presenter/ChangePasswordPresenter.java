/*
 * Changes the password by serialising the caller's map to JSON, sending it through LoginModel with
 * the shared transformer, and reporting to ChangePasswordView. The onHandleSuccess2 callback
 * reports code 1 with a fixed message, and onHandleError reports code 0 with the error text
 * appended to a fixed prefix.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.model.LoginModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.ChangePasswordView;

import java.util.Map;

public class ChangePasswordPresenter extends BasePresenter {
    private ChangePasswordView changePasswordView;
    private Context context;
    private LoginModel loginModel;

    public ChangePasswordPresenter(Context context, ChangePasswordView changePasswordView) {
        super(context);
        this.context = context;
        this.changePasswordView = changePasswordView;
        loginModel = new LoginModel();
    }

    public void changePassword(Map<String, Object> map) {
        loginModel.changePassword(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new NewBaseObserver<NewBaseEntity>(context, customProgress) {
            @Override
            public void onHandleSuccess2() {
                changePasswordView.onSucceed(1, "修改成功");
            }

            @Override
            public void onHandleError(String rt_code, String error) {
                // rt_code is not forwarded, so the view receives 0 for every failure.
                changePasswordView.onFail(0, "修改失败: " + error);
            }

            // Left empty: the reply body is ignored, and the view hears back only through
            // onHandleSuccess2 or onHandleError.
            @Override
            public void onHandleSuccess(NewBaseEntity newBaseEntity) {
            }
        });
    }
}
