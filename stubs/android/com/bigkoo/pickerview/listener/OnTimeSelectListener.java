package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for the PickerView time listener (the library is not served by any reachable registry).
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
