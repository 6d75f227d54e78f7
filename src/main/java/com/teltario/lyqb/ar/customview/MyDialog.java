/*
 * Shows a two-button AlertDialog whose message is picked from a state code. It reports the user's
 * choice through the DialogOnclick callback given to the constructor.
 */
package com.teltario.lyqb.ar.customview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认对话框，提示文字由state决定：1 去登录，4 取消订单，6 申请退款
 */
public class MyDialog {
    private Context context;
    private DialogOnclick dialogOnclick;

    public MyDialog(Context context, DialogOnclick dialogOnclick) {
        this.context = context;
        this.dialogOnclick = dialogOnclick;
    }

    /**
     * Codes other than 1, 4 and 6 fall back to a generic confirmation message. A new dialog is
     * built and shown on every call.
     */
    public void dialogShow(int state) {
        String message;
        switch (state) {
            case 1:
                message = "您还未登录，是否去登录？";
                break;
            case 4:
                message = "确定要取消订单吗？";
                break;
            case 6:
                message = "确定要申请退款吗？";
                break;
            default:
                message = "确定要执行此操作吗？";
                break;
        }
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing before the callback lets sure() open another screen or dialog
                        // without this one staying on top.
                        dialog.dismiss();
                        dialogOnclick.sure();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        dialogOnclick.cancel();
                    }
                })
                .show();
    }

    /**
     * Only a button press reaches these methods. Dismissing by back or outside touch calls
     * neither, because no cancel listener is set.
     */
    public interface DialogOnclick {
        void sure();

        void cancel();
    }
}
