/*
 * Receives one ShopFirst object, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.ShopFirst;

public interface ShopFirstView {
    void onSucceed(ShopFirst data);

    void onFail(int code, String msg);
}
