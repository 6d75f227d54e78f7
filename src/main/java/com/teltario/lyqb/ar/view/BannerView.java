/*
 * Callbacks that deliver lists of Banner, Qsh, Qzt or Zyq, each through its own success method,
 * plus one failure method taking a code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.Banner;
import com.teltario.lyqb.ar.beanview.Qsh;
import com.teltario.lyqb.ar.beanview.Qzt;
import com.teltario.lyqb.ar.beanview.Zyq;
import java.util.List;

public interface BannerView {
    void onBannerSucceed(List<Banner> data);

    void onBannerFail(int code, String msg);

    void onQshSucceed(List<Qsh> data);

    void onQztSucceed(List<Qzt> data);

    void onZyqSucceed(List<Zyq> data);
}
