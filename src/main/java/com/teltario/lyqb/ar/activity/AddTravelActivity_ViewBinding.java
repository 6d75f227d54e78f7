/*
 * Binds AddTravelActivity's view fields and click handlers to a root view, and later clears them.
 * The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id, fails when a required view is missing or of the wrong type, and
 * attaches debounced click listeners. The sex field calls the no-argument onViewClicked, while the
 * back and submit views call onViewClicked(View) with the clicked view, so its switch can tell
 * them apart. unbind nulls the activity's fields and detaches the three listeners, and may run
 * only once.
 */
package com.teltario.lyqb.ar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class AddTravelActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind throw.
     */
    private AddTravelActivity target;

    /**
     * These views each carry a listener and are kept so unbind can detach the listener.
     */
    private View view2131231374;
    private View view2131230815;
    private View view2131230757;

    @UiThread
    public AddTravelActivity_ViewBinding(AddTravelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTravelActivity_ViewBinding(final AddTravelActivity target, View source) {
        this.target = target;

        View view;
        target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
        target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
        target.aAtEdtName = Utils.findRequiredViewAsType(source, R.id.a_at_edt_name, "field 'aAtEdtName'", EditText.class);
        // Fetched as a plain View first because the same view is stored in the field and also
        // given a listener; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.a_at_edt_sex, "field 'aAtEdtSex' and method 'onViewClicked'");
        target.aAtEdtSex = Utils.castView(view, R.id.a_at_edt_sex, "field 'aAtEdtSex'", TextView.class);
        view2131230757 = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument overload, which opens the sex options.
                target.onViewClicked();
            }
        });
        target.aAtEdtPhone = Utils.findRequiredViewAsType(source, R.id.a_at_edt_phone, "field 'aAtEdtPhone'", EditText.class);
        target.aAtEdtIdcard = Utils.findRequiredViewAsType(source, R.id.a_at_edt_idcard, "field 'aAtEdtIdcard'", EditText.class);
        target.aAtEdtHz = Utils.findRequiredViewAsType(source, R.id.a_at_edt_hz, "field 'aAtEdtHz'", EditText.class);
        target.aAtEdtQt = Utils.findRequiredViewAsType(source, R.id.a_at_edt_qt, "field 'aAtEdtQt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131231374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, so onViewClicked(View) can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.a_l_btn_login, "method 'onViewClicked'");
        view2131230815 = view;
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
        AddTravelActivity target = this.target;
        // Guards against unbinding twice, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iATvTitle = null;
        target.tLRightTv = null;
        target.aAtEdtName = null;
        target.aAtEdtSex = null;
        target.aAtEdtPhone = null;
        target.aAtEdtIdcard = null;
        target.aAtEdtHz = null;
        target.aAtEdtQt = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // listener classes.
        view2131230757.setOnClickListener(null);
        view2131230757 = null;
        view2131231374.setOnClickListener(null);
        view2131231374 = null;
        view2131230815.setOnClickListener(null);
        view2131230815 = null;
    }
}
