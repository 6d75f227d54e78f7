/*
 * Receives a BaseRecord of GuessLike items, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.GuessLike;
import java.util.List;

public interface GuessView {
    void onGetSucceed(BaseRecord<List<GuessLike>> data);

    void onGetFailed(int code, String msg);
}
