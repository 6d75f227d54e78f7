package com.teltario.lyqb.ar.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * IRecyclerView的加载更多底部：按状态显示加载中、没有更多或加载失败，GONE时不显示
 */
public class LoadMoreFooterView extends FrameLayout {
    private Status mStatus = Status.GONE;
    private TextView mText;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mText.setTextColor(0xFF999999);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mText.setPadding(0, padding, 0, padding);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setStatus(Status.GONE);
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
        switch (status) {
            case LOADING:
                mText.setText("正在加载...");
                mText.setVisibility(View.VISIBLE);
                break;
            case THE_END:
                mText.setText("没有更多数据");
                mText.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                mText.setText("加载失败");
                mText.setVisibility(View.VISIBLE);
                break;
            default:
                mText.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 空闲或上次失败时可以再加载；加载中和已到底时不行
     */
    public boolean canLoadMore() {
        return mStatus == Status.GONE || mStatus == Status.ERROR;
    }

    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }
}
