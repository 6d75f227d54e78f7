/*
 * Queries the user's collection list. The map becomes JSON, CollectionModel sends it through the
 * shared transformer, and a NewBaseObserver hands the result to QueryCollectionView. The whole
 * CollectionList is passed on without an emptiness check, errors are reported with code 1, and the
 * server's rt_code is dropped.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.Collection;
import com.teltario.lyqb.ar.bean.CollectionList;
import com.teltario.lyqb.ar.model.CollectionModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.QueryCollectionView;

import java.util.List;
import java.util.Map;

public class CollectionPresenter  extends BasePresenter {
    private QueryCollectionView queryCollectionView;
    private Context context;
    private CollectionModel collectionModel;
    public CollectionPresenter(Context context, QueryCollectionView queryCollectionView) {
        super(context);
        this.context=context;
        collectionModel = new CollectionModel();
        this.queryCollectionView=queryCollectionView;
    }
    //查询我的收藏
    public void queryCollectionList(Map<String, Object> map) {
        collectionModel.queryCollectionList(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new NewBaseObserver<CollectionList<List<Collection>>>(context, customProgress) {
            // Left empty, so if the observer takes this path the view receives no callback.
            @Override
            public void onHandleSuccess2() {

            }

            @Override
            public void onHandleError(String rt_code, String error) {
                queryCollectionView.onFail(1, error);
            }

            @Override
            public void onHandleSuccess(CollectionList<List<Collection>> list) {
                // Any handling of an empty page is left to the view.
                queryCollectionView.onQuerySuccess(list);
            }
        });
    }
}
