/*
 * Callbacks that deliver a loaded UserInfo, or a code and message on failure.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.UserInfo;

public interface UserInfoView {
    void onSucceed(UserInfo data);

    void onFailed(int code, String msg);
}
