/*
 * Binds each authentication record to the adapter_certification row, showing the name, the ID
 * number formatted by TextUtils.toFormatidcard and the creation time. When an item listener is
 * set, the operation and delete views both forward clicks, passing the row's data position. Clicks
 * first go through ClickUtils.clickable.
 */
package com.example.society.ui.fragment.certification.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.certification.ListAuthenticBean;
import com.example.society.databinding.AdapterCertificationBinding;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;

/**
 * 定制adapter
 */
public class CertificationAdapter extends BindAdapter<ListAuthenticBean.DataBean> {
    public static final int TITLEFOUR = 1001;
    public static final int ADAPTER_CERTIFICATION = 1002;

    public CertificationAdapter() {
        // Registers the only row layout this adapter inflates, so every row gets an
        // AdapterCertificationBinding.
        addLayout(R.layout.adapter_certification);
    }

    @Override
    protected void onData(BindHolder holder, final int dataPosition, ListAuthenticBean.DataBean bean, int type) {
        ViewDataBinding binding = holder.getBinding();
        // Text is set only when the holder's binding is the certification binding type.
        if (binding instanceof AdapterCertificationBinding){
            AdapterCertificationBinding adaptBinding = (AdapterCertificationBinding) binding;
            adaptBinding.tvName.setText(bean.getNAME());
            adaptBinding.tvIdcard.setText("身份证号  "+ TextUtils.toFormatidcard(bean.getIDCARD()));
            adaptBinding.tvTime.setText("认证时间  "+bean.getCREATES());
        }

        // Click handlers are attached only when a listener has been set; without one the row shows
        // data but ignores taps.
        if(null != onItemListener){
            AdapterCertificationBinding adaptBindingListenner = (AdapterCertificationBinding) binding;
            adaptBindingListenner.tvOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.clickable(v)){
                        // Both views send the same arguments, so the listener must tell operation
                        // from delete by the id of v.
                        onItemListener.onClick(CertificationAdapter.this,v,dataPosition,true);
                    }
                }
            });
            adaptBindingListenner.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.clickable(v)){
                        onItemListener.onClick(CertificationAdapter.this,v,dataPosition,true);
                    }
                }
            });
        }
    }
}
