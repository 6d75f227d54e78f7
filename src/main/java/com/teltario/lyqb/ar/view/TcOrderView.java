/*
 * Receives a list of Tc items, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.Tc;
import java.util.List;

public interface TcOrderView {
    void onTCGetSucceed(List<Tc> data);

    void onTcGetFailed(int code, String msg);
}
