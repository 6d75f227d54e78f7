package com.teltario.lyqb.ar.customview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andview.refreshview.callback.IHeaderCallBack;

/**
 * 下拉刷新的头部：转圈加提示文字
 */
public class CustomGifHeader extends LinearLayout implements IHeaderCallBack {
    private ProgressBar mProgress;
    private TextView mText;

    public CustomGifHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mProgress = new ProgressBar(context);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(mProgress, new LayoutParams(size, size));
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mText.setTextColor(0xFF999999);
        mText.setPadding(padding, 0, 0, 0);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onStateNormal();
    }

    @Override
    public void onStateNormal() {
        mProgress.setVisibility(View.GONE);
        mText.setText("下拉刷新");
    }

    @Override
    public void onStateReady() {
        mProgress.setVisibility(View.GONE);
        mText.setText("松开刷新");
    }

    @Override
    public void onStateRefreshing() {
        mProgress.setVisibility(View.VISIBLE);
        mText.setText("正在刷新...");
    }

    @Override
    public void onStateFinish(boolean success) {
        mProgress.setVisibility(View.GONE);
        mText.setText(success ? "刷新完成" : "刷新失败");
    }
}
