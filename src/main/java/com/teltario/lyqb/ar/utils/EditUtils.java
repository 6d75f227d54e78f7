/*
 * Steps the whole number in a quantity field up or down by rewriting its text.
 */
package com.teltario.lyqb.ar.utils;

import android.widget.EditText;

/**
 * 数量输入框加减 1, 减到 0 为止
 */
public class EditUtils {

    public static void add(EditText editText) {
        editText.setText(String.valueOf(number(editText) + 1));
    }

    public static void minus(EditText editText) {
        int number = number(editText);
        if (number > 0) {
            editText.setText(String.valueOf(number - 1));
        }
    }

    /**
     * Empty or non-numeric text, or a value past the int range, reads as 0, so add on "abc" writes
     * "1".
     */
    private static int number(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
