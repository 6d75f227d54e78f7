/*
 * Receives a Travel list, a BaseList of TravelList items, a code and message through
 * onTravelOKSucceed, or a failure.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.bean.TravelList;
import java.util.List;

public interface TravelView {
    void onTravelLoadSucceed(List<Travel> data);

    void onTravelListLoadSucceed(BaseList<List<TravelList>> data);

    void onTravelOKSucceed(int code, String msg);

    void onFail(int code, String msg);
}
