/*
 * Holds an activity and, from Android 5, lays its content under the status bar and colours the bar
 * with shouye_yellow. Older versions are left unchanged.
 */
package com.teltario.lyqb.ar.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.teltario.lyqb.ar.R;

public class StatusBarUtils {
    private Activity activity;

    public StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * 沉浸: 内容画到状态栏下, 状态栏染成黄色
     */
    @SuppressLint("NewApi")
    public void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The translucent flag must be off for the status bar colour to apply.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Content now starts at the top of the screen, so layouts must leave room for the bar.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor takes effect only with this flag set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.shouye_yellow));
        }
    }
}
