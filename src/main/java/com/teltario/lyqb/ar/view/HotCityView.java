/*
 * Receives one TextBean, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.TextBean;

public interface HotCityView {
    void onSucceed(TextBean data);

    void onFail(int code, String msg);
}
