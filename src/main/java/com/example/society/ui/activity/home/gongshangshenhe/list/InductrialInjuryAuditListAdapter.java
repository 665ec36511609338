/*
 * Binds each audit entry to the adapter_inductrial_adapter row, showing the ID card formatted by
 * toFormatidcard, the name, the update time and a status badge. is_audit values 0 to 3 map to not
 * audited, in review, passed and rejected. Only the rejected state switches to another background
 * and shows the rejection reason line.
 */
package com.example.society.ui.activity.home.gongshangshenhe.list;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.home.injury.InjuryListBean;
import com.example.society.databinding.AdapterInductrialAdapterBinding;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;

public class InductrialInjuryAuditListAdapter extends BindAdapter<InjuryListBean.DataBean.ListBean> {
    public InductrialInjuryAuditListAdapter() {
        addLayout(R.layout.adapter_inductrial_adapter);
    }

    @Override
    protected void onData(BindHolder holder, int position, InjuryListBean.DataBean.ListBean bean, int type) {
        ViewDataBinding binding = holder.getBinding();
        // Holders bound to any other layout are left untouched.
        if (binding instanceof AdapterInductrialAdapterBinding) {
            AdapterInductrialAdapterBinding commentBinding = (AdapterInductrialAdapterBinding) binding;
            commentBinding.tvIdcard.setText(TextUtils.toFormatidcard(bean.id_card));
            commentBinding.tvName.setText(bean.name);
            commentBinding.tvTime.setText(bean.update_time);
            // Holders are recycled, so the reason line is hidden on every bind, and only status 3
            // makes it visible again.
            commentBinding.tvFankui.setVisibility(View.GONE);
            // A value outside 0 to 3 keeps whatever badge text and background the recycled view
            // already had.
            if(bean.is_audit==0){
                commentBinding.tvType.setText("未审核");
                commentBinding.tvType.setBackgroundResource(R.drawable.submit_new);
            }else if(bean.is_audit==1){
                commentBinding.tvType.setText("审核中");
                commentBinding.tvType.setBackgroundResource(R.drawable.submit_new);
            }else if(bean.is_audit==2){
                commentBinding.tvType.setText("通过");
                commentBinding.tvType.setBackgroundResource(R.drawable.submit_new);
            }else if(bean.is_audit==3){
                commentBinding.tvType.setText("审核未通过");
                commentBinding.tvType.setBackgroundResource(R.drawable.yuan_hui_background);
                commentBinding.tvFankui.setVisibility(View.VISIBLE);
                // Shows the label 拒绝理由 (rejection reason) followed by audit_description.
                commentBinding.tvFankui.setText("拒绝理由："+bean.audit_description);

            }

        }
    }
}
