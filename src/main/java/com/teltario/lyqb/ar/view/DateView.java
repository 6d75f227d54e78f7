/*
 * Receives a list of Rili holding DateList lists, or a DatePrice list, with a failure method for
 * each.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.bean.DatePrice;
import com.teltario.lyqb.ar.bean.Rili;
import java.util.List;

public interface DateView {
    void onDateSucceed(List<Rili<List<DateList>>> data);

    void onDateFail(int code, String msg);

    void onListPriceSucceed(List<DatePrice> data);

    void onPriceFail(int code, String msg);
}
