package com.lannevio.ywc.purewhitelibrary.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder holding the data binding of its row; rows the adapter builds itself have none.
 */
public class BindHolder extends RecyclerView.ViewHolder {
    /**
     * Null for rows made with the View constructor, so getBinding returns null for head, footer
     * and full-list rows.
     */
    private ViewDataBinding binding;

    public BindHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public BindHolder(@NonNull View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
