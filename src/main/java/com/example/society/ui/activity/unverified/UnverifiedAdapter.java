/*
 * Binds each row of the unconfirmed list to the unverified_item layout. Each row shows the
 * person's name and their card number formatted by TextUtils.toFormatidcard.
 */
package com.example.society.ui.activity.unverified;

import com.example.society.R;
import com.example.society.base.unverified.UnverifiedBean;
import com.example.society.databinding.UnverifiedItemBinding;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;

/**
 * 未确认 人口列表适配器
 */

public class UnverifiedAdapter extends BindAdapter<UnverifiedBean.DataBean.ListBean> {
    public UnverifiedAdapter() {
        // Only one row layout is registered.
        addLayout(R.layout.unverified_item);
    }

    @Override
    protected void onData(BindHolder holder, int position, UnverifiedBean.DataBean.ListBean bean, int viewType) {
        // A row whose binding is of another type is left unchanged.
        if (holder.getBinding() instanceof UnverifiedItemBinding) {
            ((UnverifiedItemBinding) holder.getBinding()).tvName.setText(bean.name);
            ((UnverifiedItemBinding) holder.getBinding()).tvIdcard.setText(TextUtils.toFormatidcard(bean.card));

        }
    }
}
