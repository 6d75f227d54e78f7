/*
 * Callbacks for a code-and-message result, a failure, or a RegisterBean on success.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.RegisterBean;

public interface UserView {
    void onOk(int code, String msg);

    void onFail(int code, String msg);

    void onSucceed(RegisterBean data);
}
