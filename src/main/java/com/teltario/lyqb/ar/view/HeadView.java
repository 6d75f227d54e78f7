/*
 * Receives one Head object, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.Head;

public interface HeadView {
    void onHeadSucceed(Head data);

    void onHeadFail(int code, String msg);
}
