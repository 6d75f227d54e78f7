// Stand-in for com.umeng.socialize.UMShareListener (UMeng share SDK, not served here): told how a share went.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    /** The share to platform is starting. */
    void onStart(SHARE_MEDIA platform);

    /** The share to platform succeeded. */
    void onResult(SHARE_MEDIA platform);

    /** The share to platform failed. */
    void onError(SHARE_MEDIA platform, Throwable t);

    /** The user gave up the share to platform. */
    void onCancel(SHARE_MEDIA platform);
}
