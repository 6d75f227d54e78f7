/*
 * Receives one Flowers object, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.Flowers;

public interface FlowersView {
    void onSucceed(Flowers data);

    void onFailed(int code, String msg);
}
