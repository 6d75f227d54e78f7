/*
 * Receives a JfList wrapping JfLog entries, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.JfList;
import com.teltario.lyqb.ar.bean.JfLog;
import java.util.List;

public interface IntegraRecordView {
    void onIntegralLoadSucceed(JfList<List<JfLog>> data);

    void onIntegralFail(int code, String msg);
}
