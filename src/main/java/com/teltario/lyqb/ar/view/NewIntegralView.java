/*
 * Receives a BaseRecord of IntegralRecord items from a query, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.IntegralRecord;
import java.util.List;

public interface NewIntegralView {
    void onQuerySucceed(BaseRecord<List<IntegralRecord>> data);

    void onQueryFail(int code, String msg);
}
