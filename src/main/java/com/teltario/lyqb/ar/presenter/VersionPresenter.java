/*
 * Requests app version details from VersionModel with a JSON body built from the given map and
 * delivers the parsed Version to a VersionView. The call is composed with the inherited
 * transformer and observed by a BaseObserver using the inherited customProgress.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.Version;
import com.teltario.lyqb.ar.model.VersionModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.VersionView;

import java.util.Map;

public class VersionPresenter extends BasePresenter {
    private Context context;
    private VersionModel versionModel;
    private VersionView versionView;

    public VersionPresenter(Context context, VersionView versionView) {
        super(context);
        this.context = context;
        versionModel = new VersionModel();
        this.versionView = versionView;
    }

    public void appVersion(Map<String, Object> map) {
        versionModel.appVersion(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<Version>(context,customProgress) {
            @Override
            public void onHandleSuccess(Version pageInfo) {
                versionView.onVersionSucceed(pageInfo);
            }

            @Override
            public void onHandleError(int code, String msg) {
                // The server code and message pass to the view unchanged, with no retry and no
                // fixed text.
                versionView.onFail(code, msg);
            }
        });
    }
}
