/*
 * Turns share callbacks into toasts. On success it also reports the share through a new
 * SharePresenter, carrying the stored user id, the item id and the type.
 */
package com.teltario.lyqb.ar.utils;

import android.app.Activity;

import com.teltario.lyqb.ar.presenter.SharePresenter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class ShareUtils {

    /**
     * 分享结果: 成功时向服务器记录这次分享; type 1 线路, 2 商品
     */
    public static class CustomShareListener implements UMShareListener {
        /**
         * Kept so that each callback can show its toast and, on success, build the presenter.
         */
        private Activity activity;
        private int id;
        private int type;

        public CustomShareListener(Activity activity, int id, int type) {
            this.activity = activity;
            this.id = id;
            this.type = type;
        }

        /**
         * Nothing is shown when sharing starts.
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show(activity, "分享成功");
            Map<String, Object> map = new HashMap<>();
            // The stored id is sent as userId. It is 0 when no id has been saved.
            map.put("userId", SharedPreferencesUtils.getParam(activity, "id", 0));
            map.put("infoid", id);
            map.put("type", type);
            // A presenter is created for each successful share and is not kept.
            new SharePresenter(activity).shareBack(map);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(activity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(activity, "分享取消");
        }
    }
}
