package com.example.society.ui.fragment.community.f1.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.Communityf1AdapterBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;

public class CommunityF1Adapter extends BindAdapter<CommunityListBean.DataBean.UnListBean> {
    public CommunityF1Adapter() {
        addLayout(R.layout.communityf1_adapter);
    }

    @Override
    protected void onData(BindHolder holder, final int dataPosition, CommunityListBean.DataBean.UnListBean bean, int viewType) {
        ViewDataBinding binding = holder.getBinding();

        if (binding instanceof Communityf1AdapterBinding) {
            Communityf1AdapterBinding dataBinding = (Communityf1AdapterBinding) binding;
            dataBinding.tvCancel.setText("加入");
            dataBinding.tvTitle.setText(bean.name);
            dataBinding.address.setText(bean.detail_name);
        }
        if (null != onItemListener) {
            ((Communityf1AdapterBinding) binding).tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.clickable(v)) {
                        onItemListener.onClick(CommunityF1Adapter.this, v, dataPosition, true);
                    }
                }
            });
        }
    }
}
