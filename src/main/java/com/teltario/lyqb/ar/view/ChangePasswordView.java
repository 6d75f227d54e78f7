/*
 * Password-change results, where success and failure each receive a code and message.
 */
package com.teltario.lyqb.ar.view;

public interface ChangePasswordView {
    void onSucceed(int code, String msg);

    void onFail(int code, String msg);
}
