/*
 * Requests the flower list through LineModel. The map is serialised to JSON and sent with the
 * shared transformer, and a NewBaseObserver passes the Flowers result to FlowersView without any
 * check. Errors go to onFailed with code 1 and the server text.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.Flowers;
import com.teltario.lyqb.ar.model.LineModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.FlowersView;

import java.util.Map;

public class FlowersPresenter  extends BasePresenter {
    private FlowersView view;
    private Context context;
    private LineModel model;

    public FlowersPresenter(Context context, FlowersView view) {
        super(context);
        this.context = context;
        this.view = view;
        this.model = new LineModel();
    }

    //花海列表
    public void travelFlowers(Map<String, Object> map) {
        // The request goes through LineModel rather than a model of its own.
        model.travelFlowers(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new NewBaseObserver<Flowers>(context, customProgress) {
            // Empty, so a reply routed here leaves the view without any callback.
            @Override
            public void onHandleSuccess2() {

            }

            @Override
            public void onHandleError(String rt_code, String error) {
                view.onFailed(1, error);
            }

            @Override
            public void onHandleSuccess(Flowers flowers) {
                view.onSucceed(flowers);
            }
        });

    }
}
