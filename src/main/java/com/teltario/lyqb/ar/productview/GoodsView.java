/*
 * Result callbacks for a `BaseList` of `Goods`, a single `GoodDetail`, a `GoodUnit` list, or a
 * failure carrying a code and message.
 */
package com.teltario.lyqb.ar.productview;

import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.GoodDetail;
import com.teltario.lyqb.ar.bean.GoodUnit;
import com.teltario.lyqb.ar.bean.Goods;
import java.util.List;

public interface GoodsView {
    void onRecGoodsSucceed(BaseList<List<Goods>> data);

    void onGoodsDetailSucceed(GoodDetail data);

    void onGoodsUnitSucceed(List<GoodUnit> data);

    void onGoodsFail(int code, String msg);
}
