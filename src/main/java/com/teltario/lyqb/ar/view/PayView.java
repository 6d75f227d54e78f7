/*
 * Payment callbacks: a Cash object, an int from onCashPointOKSucceed, AlipayBean and WxpayBean
 * payloads, and code-and-message results.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.AlipayBean;
import com.teltario.lyqb.ar.bean.Cash;
import com.teltario.lyqb.ar.bean.WxpayBean;

public interface PayView {
    void onUserCashLoadSucceed(Cash data);

    void onUserCashOKSucceed(int code, String msg);

    void onCashPointOKSucceed(int data);

    void onAlipayLoadSucceed(AlipayBean data);

    void onWxpayLoadSuccessd(WxpayBean data);

    void onPayFail(int code, String msg);
}
