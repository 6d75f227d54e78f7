/*
 * Receives a BaseRecord wrapping a Discount list, or a failure code and message through onFailed.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Discount;
import java.util.List;

public interface DiscountView {
    void onSucceed(BaseRecord<List<Discount>> data);

    void onFailed(int code, String msg);
}
