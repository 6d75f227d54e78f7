/*
 * Payment callbacks: a code-and-message success, an `AlipayBean` or `WxpayBean` result, or a
 * code-and-message failure.
 */
package com.teltario.lyqb.ar.productview;

import com.teltario.lyqb.ar.bean.AlipayBean;
import com.teltario.lyqb.ar.bean.WxpayBean;

public interface ProPayView {
    void onProPayOkSucceed(int code, String msg);

    void onAlipaySucceed(AlipayBean data);

    void onWxpaySucceed(WxpayBean data);

    void onProPayFail(int code, String msg);
}
