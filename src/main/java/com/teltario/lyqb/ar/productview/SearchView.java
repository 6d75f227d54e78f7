/*
 * A search result arrives as a `BaseRecord` wrapping a `Product` list. A failure gives a code and
 * message.
 */
package com.teltario.lyqb.ar.productview;

import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Product;
import java.util.List;

public interface SearchView {
    void onSucceed(BaseRecord<List<Product>> data);

    void failed(int code, String msg);
}
