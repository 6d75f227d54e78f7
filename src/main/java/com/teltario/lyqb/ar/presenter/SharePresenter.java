/*
 * Records a share event by sending the caller's map as JSON to ShareModel.appUserShareLog. No view
 * is attached: success and failure are only written to Logcat at error level under tag "devtag7".
 * The server's error code and message are not logged, so callers get no feedback.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;
import android.util.Log;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.model.ShareModel;
import com.teltario.lyqb.ar.utils.JSONUtils;

import java.util.Map;

public class SharePresenter extends BasePresenter {
    private ShareModel shareModel;
    private Context context;

    /**
     * Takes only a Context because nothing is reported back to a view.
     */
    public SharePresenter(Context context) {
        super(context);
        this.context = context;
        shareModel = new ShareModel();
    }


    public void shareBack(Map<String, Object> data) {
        shareModel.appUserShareLog(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(BaseEntity baseEntity) {
                        Log.e("devtag7", "接口调成功: ");
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        Log.e("devtag7", "接口调失败:");
                    }
                });
    }
}
