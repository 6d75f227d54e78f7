// Stand-in for com.mylhyl.circledialog.CircleDialog (CircleDialog library, not served here): a simple dialog with a title, a text or a progress bar, and up to two buttons.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.TextParams;

public class CircleDialog {

    /**
     * Collects the parts, then show() builds and shows the dialog. One Builder keeps one dialog:
     * after it is shown, setProgress/setProgressText followed by create() update it in place.
     */
    public static class Builder {
        private final FragmentActivity mActivity;
        private Dialog mDialog;
        private String mTitle;
        private String mText;
        private ConfigText mConfigText;
        private String mPositiveText;
        private View.OnClickListener mPositiveListener;
        private String mNegativeText;
        private View.OnClickListener mNegativeListener;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private String mProgressText;
        private int mMax = -1;
        private int mProgress;

        private TextView mTitleView;
        private TextView mTextView;
        private ProgressBar mProgressBar;
        private TextView mProgressView;
        private TextView mNegativeView;
        private TextView mPositiveView;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setText(String text) {
            mText = text;
            return this;
        }

        public Builder configText(ConfigText configText) {
            mConfigText = configText;
            return this;
        }

        /** The button that confirms; listener may be null (the button then only closes). */
        public Builder setPositive(String text, View.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return this;
        }

        /** Shows a progress bar with this text under it. */
        public Builder setProgressText(String text) {
            mProgressText = text;
            return this;
        }

        public Builder setProgress(int max, int progress) {
            mMax = max;
            mProgress = progress;
            return this;
        }

        /** Builds the dialog, or updates the one already built, without showing it. */
        public Dialog create() {
            if (mDialog == null) {
                // A plain Dialog with the platform's default window. The library shows its dialogs
                // as a DialogFragment with its own rounded layout, so the look and the handling of
                // configuration changes differ.
                mDialog = new Dialog(mActivity);
                mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
                LinearLayout root = new LinearLayout(mActivity);
                root.setOrientation(LinearLayout.VERTICAL);
                int pad = dp(16);
                root.setPadding(pad, pad, pad, pad);
                mTitleView = new TextView(mActivity);
                mTitleView.setGravity(Gravity.CENTER);
                mTitleView.setTextSize(18);
                root.addView(mTitleView);
                mTextView = new TextView(mActivity);
                mTextView.setGravity(Gravity.CENTER);
                root.addView(mTextView);
                mProgressBar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                root.addView(mProgressBar);
                mProgressView = new TextView(mActivity);
                mProgressView.setGravity(Gravity.CENTER);
                root.addView(mProgressView);
                LinearLayout buttons = new LinearLayout(mActivity);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                mNegativeView = button(buttons);
                mPositiveView = button(buttons);
                root.addView(buttons);
                mNegativeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        if (mNegativeListener != null) {
                            mNegativeListener.onClick(v);
                        }
                    }
                });
                mPositiveView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        if (mPositiveListener != null) {
                            mPositiveListener.onClick(v);
                        }
                    }
                });
                mDialog.setContentView(root);
            }
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            show(mTitleView, mTitle);
            show(mTextView, mText);
            if (mConfigText != null) {
                TextParams params = new TextParams();
                params.gravity = Gravity.CENTER;
                mConfigText.onConfig(params);
                mTextView.setGravity(params.gravity);
                if (params.padding != null && params.padding.length == 4) {
                    mTextView.setPadding(params.padding[0], params.padding[1], params.padding[2], params.padding[3]);
                }
            }
            boolean progress = mProgressText != null || mMax > 0;
            mProgressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
            if (mMax > 0) {
                mProgressBar.setMax(mMax);
                mProgressBar.setProgress(mProgress);
            }
            show(mProgressView, mProgressText);
            show(mNegativeView, mNegativeText);
            show(mPositiveView, mPositiveText);
            return mDialog;
        }

        /** Builds (or updates) the dialog and shows it. */
        public Dialog show() {
            create();
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            return mDialog;
        }

        private TextView button(LinearLayout buttons) {
            TextView button = new TextView(mActivity);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, dp(12), 0, 0);
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            return button;
        }

        private static void show(TextView view, String text) {
            view.setText(text);
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }

        private int dp(int value) {
            return (int) (value * mActivity.getResources().getDisplayMetrics().density);
        }
    }
}
