/*
 * Both callbacks, onOk and onFail, carry a code and message.
 */
package com.teltario.lyqb.ar.view;

public interface NickNameView {
    void onOk(int code, String msg);

    void onFail(int code, String msg);
}
