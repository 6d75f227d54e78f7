/*
 * Receives an OrderDetail wrapping a Travel list, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.OrderDetail;
import com.teltario.lyqb.ar.bean.Travel;
import java.util.List;

public interface OrderDetailView {
    void onOrderDetailLoadSucceed(OrderDetail<List<Travel>> data);

    void onOrderDetailLoadFailed(int code, String msg);
}
