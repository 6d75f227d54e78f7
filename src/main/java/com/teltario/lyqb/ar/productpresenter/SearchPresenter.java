/*
 * Runs the product search: the map becomes JSON, SearchModel.productAllSearch sends it, and the
 * result reaches the SearchView. It subscribes a NewBaseObserver rather than a BaseObserver, whose
 * error code is a String and which has an extra onHandleSuccess2 hook.
 */
package com.teltario.lyqb.ar.productpresenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Product;
import com.teltario.lyqb.ar.presenter.BasePresenter;
import com.teltario.lyqb.ar.productmodel.SearchModel;
import com.teltario.lyqb.ar.productview.SearchView;
import com.teltario.lyqb.ar.utils.JSONUtils;

import java.util.List;
import java.util.Map;

public class SearchPresenter extends BasePresenter {
    private Context context;
    private SearchModel model;
    private SearchView view;

    public SearchPresenter(Context context, SearchView view) {
        super(context);
        this.context = context;
        this.view = view;
        model = new SearchModel();

    }

    public void productAllSearch(Map<String, Object> data) {
        model.productAllSearch(JSONUtils.mapToJson(data)).compose(transformer).subscribe(new NewBaseObserver<BaseRecord<List<Product>>>(context, customProgress) {

            @Override
            public void onHandleSuccess(BaseRecord<List<Product>> records) {
                // The BaseRecord wrapper is passed on whole, so the view reads the product list
                // out of it.
                view.onSucceed(records);
            }

            @Override
            public void onHandleError(String code, String message) {
                // The string code is dropped and the message passes on without a prefix, always
                // with code 0.
                view.failed(0,message);
            }

            // Left empty, so this path sends nothing to the view.
            @Override
            public void onHandleSuccess2() {

            }
        });
    }
}
