/*
 * Binds AddressActivity's title, right-hand label and address field from a root view, and attaches
 * debounced click listeners to the back and submit views. Both listeners call onViewClicked(View)
 * with the clicked view. unbind nulls those fields, detaches both listeners, and throws if called
 * a second time.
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

public class AddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a later unbind sees null and throws.
     */
    private AddressActivity target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131231374;
    private View view2131230815;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;

        View view;
        target.iATvTitle = Utils.findRequiredViewAsType(source, R.id.i_a_tv_title, "field 'iATvTitle'", TextView.class);
        target.tLRightTv = Utils.findRequiredViewAsType(source, R.id.t_l_right_tv, "field 'tLRightTv'", TextView.class);
        target.aREdtPhone = Utils.findRequiredViewAsType(source, R.id.a_r_edt_phone, "field 'aREdtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131231374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same method and rely on its switch over the view id.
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
        AddressActivity target = this.target;
        // The fields below are already null after a first unbind, so a second call is refused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iATvTitle = null;
        target.tLRightTv = null;
        target.aREdtPhone = null;

        // Detaching the listeners stops the views from keeping the activity reachable.
        view2131231374.setOnClickListener(null);
        view2131231374 = null;
        view2131230815.setOnClickListener(null);
        view2131230815 = null;
    }
}
