/*
 * Makes RadioButtons anywhere under this LinearLayout mutually exclusive. attach walks a subtree
 * and gives each RadioButton the one shared listener, replacing any listener it already had. When
 * a button becomes checked, uncheckOthers walks the whole group again and clears every other
 * RadioButton. Buttons present after inflation, or passed through this group's addView, are wired;
 * buttons added later into a nested ViewGroup are not.
 */
package com.teltario.lyqb.ar.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * RadioGroup that also keeps RadioButtons nested inside other layouts mutually exclusive.
 */
public class MyRadioGroup extends LinearLayout {
    /**
     * Set while uncheckOthers runs, so that callbacks fired by its own setChecked calls cannot
     * re-enter it.
     */
    private boolean mChanging;

    private final CompoundButton.OnCheckedChangeListener mCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isChecked || mChanging) {
                return;
            }
            mChanging = true;
            uncheckOthers(MyRadioGroup.this, buttonView);
            mChanging = false;
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Walks the complete inflated tree once. Re-attaching a button that is already wired just
        // sets the same listener again.
        attach(this);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        attach(child);
    }

    private void attach(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(mCheckedListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    /**
     * The comparison is by identity, so the newly checked button keeps its state while all others
     * are cleared.
     */
    private void uncheckOthers(View view, View checked) {
        if (view instanceof RadioButton) {
            if (view != checked) {
                ((RadioButton) view).setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), checked);
            }
        }
    }
}
