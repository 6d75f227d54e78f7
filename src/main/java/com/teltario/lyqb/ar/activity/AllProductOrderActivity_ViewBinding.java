/*
 * Binds AllProductOrderActivity's toolbar title, toolbar button, layout container, tab bar and
 * pager from a root view. It attaches debounced listeners to the toolbar button and the back view,
 * and both forward the clicked view to onViewClicked(View). unbind nulls the fields, removes both
 * listeners, and throws if the bindings were already cleared.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.NoScrollViewPager;

public class AllProductOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AllProductOrderActivity target;

    /**
     * These views keep listeners and are held so unbind can clear them.
     */
    private View view2131231714;
    private View view2131231715;

    @UiThread
    public AllProductOrderActivity_ViewBinding(AllProductOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllProductOrderActivity_ViewBinding(final AllProductOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tbTvTitle = Utils.findRequiredViewAsType(source, R.id.tb_tv_title, "field 'tbTvTitle'", TextView.class);
        // Fetched as a plain View because it is both stored as tbBtn and given a click listener;
        // castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.tb_btn, "field 'tbBtn' and method 'onViewClicked'");
        target.tbBtn = Utils.castView(view, R.id.tb_btn, "field 'tbBtn'", ImageView.class);
        view2131231714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", RelativeLayout.class);
        target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", NoScrollViewPager.class);
        // The back view is not stored on the activity; only its listener is needed.
        view = Utils.findRequiredView(source, R.id.tb_iv_back, "method 'onViewClicked'");
        view2131231715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllProductOrderActivity target = this.target;
        // Refuses a second unbind, since the activity fields were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbTvTitle = null;
        target.tbBtn = null;
        target.tvRl = null;
        target.tabOrder = null;
        target.vpOrder = null;

        // Dropping the listeners removes the views' references back to the activity.
        view2131231714.setOnClickListener(null);
        view2131231714 = null;
        view2131231715.setOnClickListener(null);
        view2131231715 = null;
    }
}
