/*
 * Connects PtMembersActivity's annotated fields and click methods to the views in its layout and
 * later releases them. The constructor looks up each required view by id, casts it to the field's
 * type and stores it on the target. For clickable views it also keeps a private reference and
 * installs a debouncing listener that forwards to the matching onViewClicked overload. unbind
 * reverses all of this by clearing the target's fields and detaching each listener, and it may run
 * only once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class PtMembersActivity_ViewBinding implements Unbinder {
    private PtMembersActivity target;

    private View rel4View;
    private View rel5View;
    private View rel1View;
    private View rel2View;
    private View rel3View;
    private View ivBackView;

    @UiThread
    public PtMembersActivity_ViewBinding(PtMembersActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PtMembersActivity_ViewBinding(final PtMembersActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing or the view has another type, so the layout and the fields must stay in step.
        target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
        target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
        target.aPtmTvTitle = Utils.findRequiredViewAsType(source, R.id.a_ptm_tv_title, "field 'aPtmTvTitle'", TextView.class);
        target.aPtmTvContent = Utils.findRequiredViewAsType(source, R.id.a_ptm_tv_content, "field 'aPtmTvContent'", TextView.class);
        target.aPtmLin = Utils.findRequiredViewAsType(source, R.id.a_ptm_lin, "field 'aPtmLin'", LinearLayout.class);
        // Each clickable row is fetched once as a plain View, so the same instance is cast into
        // the field, kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.rel4, "field 'rel4' and method 'onViewClicked'");
        target.rel4 = Utils.castView(view, R.id.rel4, "field 'rel4'", RelativeLayout.class);
        rel4View = view;
        // Forwards the clicked view, so onViewClicked(View) can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel5, "field 'rel5' and method 'onViewClicked'");
        target.rel5 = Utils.castView(view, R.id.rel5, "field 'rel5'", RelativeLayout.class);
        rel5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel1, "field 'rel1' and method 'onViewClicked'");
        target.rel1 = Utils.castView(view, R.id.rel1, "field 'rel1'", RelativeLayout.class);
        rel1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel2, "field 'rel2' and method 'onViewClicked'");
        target.rel2 = Utils.castView(view, R.id.rel2, "field 'rel2'", RelativeLayout.class);
        rel2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel3, "field 'rel3' and method 'onViewClicked'");
        target.rel3 = Utils.castView(view, R.id.rel3, "field 'rel3'", RelativeLayout.class);
        rel3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aPtmLl = Utils.findRequiredViewAsType(source, R.id.a_ptm_ll, "field 'aPtmLl'", LinearLayout.class);
        // The back arrow has no field in the activity; only its listener is bound, and it calls
        // the no-argument onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PtMembersActivity target = this.target;
        // A second call throws here instead of touching views whose references were already
        // cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iATvTitle = null;
        target.tLRightTv = null;
        target.aPtmTvTitle = null;
        target.aPtmTvContent = null;
        target.aPtmLin = null;
        target.rel4 = null;
        target.rel5 = null;
        target.rel1 = null;
        target.rel2 = null;
        target.rel3 = null;
        target.aPtmLl = null;

        // Removing each listener drops the anonymous class that captured target, so these views no
        // longer keep the activity reachable.
        rel4View.setOnClickListener(null);
        rel4View = null;
        rel5View.setOnClickListener(null);
        rel5View = null;
        rel1View.setOnClickListener(null);
        rel1View = null;
        rel2View.setOnClickListener(null);
        rel2View = null;
        rel3View.setOnClickListener(null);
        rel3View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
