/*
 * A list footer that shows a small grey line of text while the next page loads and again once
 * everything has loaded, and collapses to nothing in every other state; the refresh view drives it
 * through the footer callback methods.
 */
package com.teltario.lyqb.ar.customview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.callback.IFooterCallBack;

/**
 * 列表底部：加载中显示“正在加载...”，全部加载完显示“没有更多数据”，其余时候不占位置
 */
public class NoMoreDataFooterView extends LinearLayout implements IFooterCallBack {
    /**
     * The only child, which the four state callbacks reuse by swapping its text and visibility.
     */
    private TextView mText;

    public NoMoreDataFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mText.setTextColor(0xFF999999);
        // Converts 12 dp to pixels, so on a screen with density 2 the text gets 24 px of padding
        // above and below.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mText.setPadding(0, padding, 0, padding);
        // Starts GONE so the footer takes no height until a loading or complete state shows it.
        mText.setVisibility(View.GONE);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onStateReady() {
        mText.setVisibility(View.GONE);
    }

    @Override
    public void onStateRefreshing() {
        mText.setText("正在加载...");
        mText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStateFinish(boolean hideFooter) {
        // Hides the text whatever hideFooter is.
        mText.setVisibility(View.GONE);
    }

    @Override
    public void onStateComplete() {
        mText.setText("没有更多数据");
        mText.setVisibility(View.VISIBLE);
    }
}
