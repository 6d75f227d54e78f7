/*
 * Receives a BaseRecord wrapping a DiscountBean list, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.DiscountBean;
import java.util.List;

public interface DisCountTravelView {
    void onSucceed(BaseRecord<List<DiscountBean>> data);

    void onFail(int code, String msg);
}
