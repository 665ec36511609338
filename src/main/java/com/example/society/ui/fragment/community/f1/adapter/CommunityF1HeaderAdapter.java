package com.example.society.ui.fragment.community.f1.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.Communityf1HeaderAdapterBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;

public class CommunityF1HeaderAdapter extends BindAdapter<CommunityListBean.DataBean.AddListBean> {

    public CommunityF1HeaderAdapter() {
        addLayout(R.layout.communityf1_header_adapter);
    }

    @Override
    protected void onData(BindHolder holder, final int dataPosition, CommunityListBean.DataBean.AddListBean bean, int viewType) {
        ViewDataBinding binding = holder.getBinding();

        if (binding instanceof Communityf1HeaderAdapterBinding) {
            Communityf1HeaderAdapterBinding dataBinding = (Communityf1HeaderAdapterBinding) binding;
            dataBinding.tvTitle.setText(bean.name);
            dataBinding.address.setText(bean.detail_name + "");
            dataBinding.tvFubu.setVisibility(View.GONE);

            // status: 1是管理员,2是被拒绝,0是审核中,其他是申请管理员
            if ("1".equals(bean.status)) {
                dataBinding.tvType.setText("管理员");
                dataBinding.tvType.setBackgroundResource(R.drawable.submit_new);
                dataBinding.tvFubu.setVisibility(View.VISIBLE);
            } else if ("2".equals(bean.status)) {
                dataBinding.tvType.setText("被拒绝");
                dataBinding.tvType.setBackgroundResource(R.drawable.yuan_hui_background);
            } else if ("0".equals(bean.status)) {
                dataBinding.tvType.setText("审核中");
                dataBinding.tvType.setBackgroundResource(R.drawable.submit_new);
            } else {
                dataBinding.tvType.setText("申请管理员");
                dataBinding.tvType.setBackgroundResource(R.drawable.submit_new);
            }

            if (null != onItemListener) {
                dataBinding.tvType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)) {
                            onItemListener.onClick(CommunityF1HeaderAdapter.this, v, dataPosition, true);
                        }
                    }
                });
                dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)) {
                            onItemListener.onClick(CommunityF1HeaderAdapter.this, v, dataPosition, true);
                        }
                    }
                });
                dataBinding.tvFubu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)) {
                            onItemListener.onClick(CommunityF1HeaderAdapter.this, v, dataPosition, true);
                        }
                    }
                });
            }
        }
    }
}
