package com.teltario.lyqb.ar.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * IRecyclerView的下拉刷新头部，刷新时显示
 */
public class ClassicRefreshHeaderView extends LinearLayout {

    public ClassicRefreshHeaderView(Context context) {
        this(context, null);
    }

    public ClassicRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        setPadding(0, (int) (10 * density), 0, (int) (10 * density));
        addView(new ProgressBar(context), new LayoutParams((int) (20 * density), (int) (20 * density)));
        TextView text = new TextView(context);
        text.setText("正在刷新...");
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(0xFF999999);
        text.setPadding((int) (10 * density), 0, 0, 0);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
