/*
 * One result callback per type: `ProOrder`, a saved order's number as a string, a `BaseList` of
 * `UserOrder`, `AgainPay`, `ProductOrderDetail`, and a `Tc` list. There is also a code-and-message
 * success callback and a single failure callback shared by all of them.
 */
package com.teltario.lyqb.ar.productview;

import com.teltario.lyqb.ar.bean.AgainPay;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.ProOrder;
import com.teltario.lyqb.ar.bean.ProductOrderDetail;
import com.teltario.lyqb.ar.bean.Tc;
import com.teltario.lyqb.ar.bean.UserOrder;
import java.util.List;

public interface ProOrderView {
    void onProOrderGetSucceed(ProOrder data);

    void onSaveOrderSucceed(String number);

    void onUserOrderGetSucceed(BaseList<List<UserOrder>> data);

    void onProOrderOkSucceed(int code, String msg);

    void onAgainPaySucceed(AgainPay data);

    void onProOrderDetailGetSucceed(ProductOrderDetail data);

    void onTCGetSucceed(List<Tc> data);

    void onProOrderFail(int code, String msg);
}
