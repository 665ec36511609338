/*
 * Hides the soft keyboard for the window the given view belongs to; a null view throws, and a
 * missing input service means nothing happens.
 */
package com.example.society.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 功能描述: 隐藏软键盘
 */
public class YincangJianpan {

    public static void yinchangjianpan(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
