/*
 * Logs a user in. userLogin serializes the caller's map with JSONUtils and sends it through
 * LoginModel. It then applies the inherited transformer and subscribes a NewBaseObserver built
 * with the stored context and customProgress. The returned LoginBean goes unchanged to
 * onLoginSucceed and nothing is stored here.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.LoginBean;
import com.teltario.lyqb.ar.model.LoginModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.LoginView;

import java.util.Map;

public class LoginPresenter extends BasePresenter {

    private Context context;
    private LoginView loginView;
    private LoginModel loginModel;

    public LoginPresenter(Context context,LoginView loginView) {
        super(context);
        this.context=context;
        this.loginView=loginView;
        loginModel=new LoginModel();
    }

    public void userLogin(Map<String, Object> map){
        loginModel.userLogin(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new NewBaseObserver<LoginBean>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(LoginBean loginBean) {
                          loginView.onLoginSucceed(loginBean);
                    }

                    // Nothing is done in this hook; only a delivered LoginBean reaches the view.
                    @Override
                    public void onHandleSuccess2() {

                    }

                    @Override
                    public void onHandleError(String code, String errorMsg) {
                        // The server's string code is replaced with 0, so the view can rely only
                        // on the message.
                        loginView.onLoginFailed(0,errorMsg);
                    }
                });
    }
}
