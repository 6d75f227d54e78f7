/*
 * Binds the two text views of a ParameterAdapter.SizeViewHolder. The constructor looks each view
 * up by id in the row view and stores it in the holder's fields. unbind clears those fields and
 * drops the holder.
 */
package com.teltario.lyqb.ar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltario.lyqb.ar.R;

public class ParameterAdapter$SizeViewHolder_ViewBinding implements Unbinder {
    private ParameterAdapter.SizeViewHolder target;

    @UiThread
    public ParameterAdapter$SizeViewHolder_ViewBinding(ParameterAdapter.SizeViewHolder target, View source) {
        this.target = target;

        // If the row layout lacks this id, or the view under it is not a TextView, the lookup
        // throws and names the field in its message.
        target.i_p_tv_title = Utils.findRequiredViewAsType(source, R.id.i_p_tv_title, "field 'i_p_tv_title'", TextView.class);
        target.i_p_tv_content = Utils.findRequiredViewAsType(source, R.id.i_p_tv_content, "field 'i_p_tv_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParameterAdapter.SizeViewHolder target = this.target;
        // Target is nulled on the first unbind, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.i_p_tv_title = null;
        target.i_p_tv_content = null;
    }
}
