package com.lannevio.ywc.purewhitelibrary.adapter.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click on a row (or a view inside it) of a list adapter; position is the data position.
 */
public interface OnItemListener {

    <T extends RecyclerView.ViewHolder> void onClick(RecyclerView.Adapter<T> adapter, View v, int position, boolean isData);
}
