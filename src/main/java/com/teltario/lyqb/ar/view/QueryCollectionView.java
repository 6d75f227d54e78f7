/*
 * Receives a CollectionList of Collection items, a code and message through onCollectionOk, or a
 * failure.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.Collection;
import com.teltario.lyqb.ar.bean.CollectionList;
import java.util.List;

public interface QueryCollectionView {
    void onQuerySuccess(CollectionList<List<Collection>> data);

    void onCollectionOk(int code, String msg);

    void onFail(int code, String msg);
}
