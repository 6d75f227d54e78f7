/*
 * Receives a BaseRecord of NewBanner items, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.NewBanner;
import java.util.List;

public interface NewBannerView {
    void onBannerSucceed(BaseRecord<List<NewBanner>> data);

    void onBannerFail(int code, String msg);
}
