/*
 * Receives a BaseList of Records, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Records;
import java.util.List;

public interface LineView {
    void onLineSucceed(BaseList<List<Records>> data);

    void onLineFail(int code, String msg);
}
