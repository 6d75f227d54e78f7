package com.teltario.lyqb.ar.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取验证码按钮：点击照常分发，之后自己倒计时60秒，期间不可点
 */
public class CountdownButton extends Button {
    private static final int SECONDS = 60;
    private CharSequence mOriginalText;
    private int mRemaining;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mRemaining--;
            if (mRemaining > 0) {
                setText(mRemaining + "秒后重发");
                postDelayed(this, 1000);
            } else {
                reset();
            }
        }
    };

    public CountdownButton(Context context) {
        super(context);
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        if (mRemaining > 0) {
            return false;
        }
        boolean handled = super.performClick();
        mOriginalText = getText();
        mRemaining = SECONDS;
        setEnabled(false);
        setText(mRemaining + "秒后重发");
        postDelayed(mTick, 1000);
        return handled;
    }

    private void reset() {
        removeCallbacks(mTick);
        mRemaining = 0;
        setText(mOriginalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRemaining > 0) {
            reset();
        }
        super.onDetachedFromWindow();
    }
}
