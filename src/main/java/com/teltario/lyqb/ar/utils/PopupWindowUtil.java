/*
 * Shows a focusable popup with two entries below an anchor view. Each entry dismisses the popup
 * first. One then returns to the app's launch activity, and the other opens the dialer with the
 * TelUtils.returnTel number.
 */
package com.teltario.lyqb.ar.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.teltario.lyqb.ar.R;

/**
 * 标题栏右上角的下拉菜单: 回首页, 打客服电话
 */
public class PopupWindowUtil {

    public static void menuClick(View anchor, final Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_menu, null);
        // Focusable, so the back key and touches outside the popup close it.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Older Android versions need a background drawable before an outside touch dismisses the
        // popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        contentView.findViewById(R.id.pop_menu_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Uses this package's launch intent. CLEAR_TOP with SINGLE_TOP finishes the
                // activities above an existing instance and reuses it rather than starting a new
                // one.
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                }
            }
        });
        contentView.findViewById(R.id.pop_menu_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                try {
                    // ACTION_DIAL only fills in the number, so no call permission is needed. A
                    // device with no dialer ends in the catch.
                    activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + TelUtils.returnTel())));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show(activity, "无法拨打电话");
                }
            }
        });
        popupWindow.showAsDropDown(anchor);
    }
}
