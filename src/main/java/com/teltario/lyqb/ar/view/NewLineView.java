/*
 * Receives a BaseRecord of TravelListBean items, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.TravelListBean;
import java.util.List;

public interface NewLineView {
    void onLineSucceed(BaseRecord<List<TravelListBean>> data);

    void onLineFail(int code, String msg);
}
