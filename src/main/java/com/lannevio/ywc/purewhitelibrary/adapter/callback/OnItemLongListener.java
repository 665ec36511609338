package com.lannevio.ywc.purewhitelibrary.adapter.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on a row of a list adapter; returning true consumes the press.
 */
public interface OnItemLongListener {

    <T extends RecyclerView.ViewHolder> boolean onClick(RecyclerView.Adapter<T> adapter, View v, int position, boolean isData);
}
