/*
 * Binds each qualification record to the adapter_qualification row: name, street (blank when null
 * or empty), and an audit status label with an optional reason line chosen from is_audit. The
 * delete view forwards clicks through ClickUtils.clickable to onItemListener with the row's data
 * position.
 */
package com.example.society.ui.fragment.certification.two;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.qualification.RecordListBean;
import com.example.society.databinding.AdapterQualificationBinding;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.app.AppUtils;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;

/**
 * 执业资格
 */
public class QualificationAdapter extends BindAdapter<RecordListBean.DataBean.ListBean> {

    public QualificationAdapter() {
        addLayout(R.layout.adapter_qualification);
    }

    @Override
    protected void onData(BindHolder holder, final int dataPosition, RecordListBean.DataBean.ListBean bean, final int type) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof AdapterQualificationBinding){
            AdapterQualificationBinding adaptBinding = (AdapterQualificationBinding) binding;
            adaptBinding.tvName.setText(bean.name);
            adaptBinding.tvQualificationAddress.setText(TextUtils.isNullorEmpty(bean.street) ?"":bean.street);
            // Resets the status color on every bind because a recycled row may still be red from a
            // status 3 record.
            adaptBinding.tvQualificationType.setTextColor(ContextCompat.getColor(AppUtils.getContext(), R.color.weizhi));
            // Status mapping: 0 and 1 both show the pending label, 2 shows passed, 3 shows not
            // passed in red with its reason, and 4 shows submitted with a reason.
            if (bean.is_audit == 0) {
                adaptBinding.tvQualificationType.setText("审核中");
                adaptBinding.tvQualificationYuanyin.setVisibility(View.GONE);
            } else if (bean.is_audit == 1) {
                adaptBinding.tvQualificationType.setText("审核中");
                adaptBinding.tvQualificationYuanyin.setVisibility(View.GONE);
            } else if (bean.is_audit == 2) {
                adaptBinding.tvQualificationType.setText("审核通过");
                adaptBinding.tvQualificationYuanyin.setVisibility(View.GONE);
            } else if (bean.is_audit == 3) {
                adaptBinding.tvQualificationType.setText("未通过");
                adaptBinding.tvQualificationYuanyin.setVisibility(View.VISIBLE);
                // The rejection reason comes from audit_description and follows a fixed prefix.
                adaptBinding.tvQualificationYuanyin.setText("审核未通过的原因："+bean.audit_description);
                adaptBinding.tvQualificationType.setTextColor(ContextCompat.getColor(AppUtils.getContext(), R.color.red));
            }else if (bean.is_audit == 4) {
                adaptBinding.tvQualificationType.setText("已提交");
                adaptBinding.tvQualificationYuanyin.setVisibility(View.GONE);
                adaptBinding.tvQualificationYuanyin.setVisibility(View.VISIBLE);
                adaptBinding.tvQualificationYuanyin.setText("禁止提交的原因："+bean.audit_description);
            }
            adaptBinding.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.clickable(v)){
                        // Only the delete view is wired here, so the listener's default branch
                        // never fires from this adapter.
                        onItemListener.onClick(QualificationAdapter.this,v,dataPosition,true);
                    }
                }
            });
        }
    }
}
