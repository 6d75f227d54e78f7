/*
 * Shows a short toast, using the application context when none is given. Toast needs a Looper
 * thread, such as the main thread.
 */
package com.teltario.lyqb.ar.utils;

import android.content.Context;
import android.widget.Toast;

import com.teltario.lyqb.ar.application.AppApplication;

public class ToastUtils {

    public static void show(Context context, String text) {
        Toast.makeText(context != null ? context : AppApplication.getApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
