/*
 * Receives a LoginBean on login, a failure, or a code and message through onOk.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.LoginBean;

public interface LoginView {
    void onLoginSucceed(LoginBean data);

    void onLoginFailed(int code, String msg);

    void onOk(int code, String msg);
}
