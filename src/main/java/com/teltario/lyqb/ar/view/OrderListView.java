/*
 * Receives a CollectionList of RouteList items, a code and message through onOkSucceed, or a
 * failure.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.CollectionList;
import com.teltario.lyqb.ar.bean.RouteList;
import java.util.List;

public interface OrderListView {
    void onOrderListLoadSucceed(CollectionList<List<RouteList>> data);

    void onOkSucceed(int code, String msg);

    void onFail(int code, String msg);
}
