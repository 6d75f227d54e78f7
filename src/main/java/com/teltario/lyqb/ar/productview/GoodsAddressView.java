/*
 * Result callbacks: a list of `UserPostAddress`, a code-and-message success, or a code-and-message
 * failure.
 */
package com.teltario.lyqb.ar.productview;

import com.teltario.lyqb.ar.bean.UserPostAddress;
import java.util.List;

public interface GoodsAddressView {
    void onRecGoodsSucceed(List<UserPostAddress> data);

    void onOKSucceed(int code, String msg);

    void onGoodsAddressFail(int code, String msg);
}
