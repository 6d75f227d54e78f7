/*
 * Receives a LineDetail with DateList entries or a failure, plus the code and message results of
 * onSCSucceed and onQXSuccees.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.bean.LineDetail;
import java.util.List;

public interface LineDetailView {
    void onLineDetailSucceed(LineDetail<List<DateList>> data);

    void onLineDetailFail(int code, String msg);

    void onSCSucceed(int code, String msg);

    void onQXSuccees(int code, String msg);
}
