/*
 * Callbacks for an `Ordercart` list, a code-and-message success, and a code-and-message failure.
 */
package com.teltario.lyqb.ar.productview;

import com.teltario.lyqb.ar.bean.Ordercart;
import java.util.List;

public interface ShopCarView {
    void onShopCarListSucceed(List<Ordercart> data);

    void onShopCarOkSucceed(int code, String msg);

    void onShopCarFail(int code, String msg);
}
