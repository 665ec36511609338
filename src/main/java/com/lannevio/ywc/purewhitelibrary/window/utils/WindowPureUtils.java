package com.lannevio.ywc.purewhitelibrary.window.utils;

import com.lannevio.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;

/**
 * Window helpers.
 */
public class WindowPureUtils {

    /** Dismisses the dialog if there is one; it stays usable for a later show(). */
    public static void onDialogDestory(DialogUtils dialog) {
        // null is accepted so teardown can run even when no dialog was built.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
