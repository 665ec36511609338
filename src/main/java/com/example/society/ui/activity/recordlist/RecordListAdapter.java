/*
 * Binds each audit record into an adapter_record row, filling name, street, update time and a
 * formatted ID card, with a status label chosen from the record's own is_audit code. The
 * screen-level is_audit given to the constructor is separate and only decides whether the delete
 * view shows. Codes 0 and 1 both read as under review and 2 as passed, with the reason line
 * hidden. Code 3 reads as not passed in red with the audit description as the reason. Code 4 reads
 * as submitted and shows the description as the reason submission was blocked.
 */
package com.example.society.ui.activity.recordlist;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.qualification.QualificationBean;
import com.example.society.databinding.AdapterRecordBinding;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.app.AppUtils;

public class RecordListAdapter extends BindAdapter<QualificationBean.DataBean.ListBean> {
    private int is_audit;

    public RecordListAdapter(int is_audit) {
        super();
        // Registers the single row layout this adapter inflates for every item.
        addLayout(R.layout.adapter_record);
        this.is_audit = is_audit;
    }

    @Override
    protected void onData(BindHolder holder, int position, QualificationBean.DataBean.ListBean mData, int viewType) {
        ViewDataBinding dataBinding = holder.getBinding();
        // The binding is checked before the cast, so rows bound to any other layout are left
        // untouched.
        if (dataBinding instanceof AdapterRecordBinding) {
            AdapterRecordBinding binding = (AdapterRecordBinding) dataBinding;
            binding.tvName.setText(mData.name);
            binding.tvQualificationAddress.setText(mData.street);
            binding.tvQualificationTme.setText(mData.update_time);
            binding.tvQualificationIdcard.setText(TextUtils.toFormatidcard(mData.id_card));
            // The label colour is reset on each bind because rows are recycled; code 3 turns it
            // red, and without this reset a reused row would stay red.
            binding.tvQualificationType.setTextColor(ContextCompat.getColor(AppUtils.getContext(), R.color.weizhi));
            // This compares the screen-level value from the constructor, not the record's own
            // is_audit.
            if (is_audit == 2){
                binding.tvDel.setVisibility(View.VISIBLE);
            }else{
                binding.tvDel.setVisibility(View.GONE);
            }
            if (mData.is_audit == 0) {
                binding.tvQualificationType.setText("审核中");
                binding.tvQualificationYuanyin.setVisibility(View.GONE);
                binding.tvQualificationYuanyin.setVisibility(View.GONE);
            } else if (mData.is_audit == 1) {
                binding.tvQualificationType.setText("审核中");
                binding.tvQualificationYuanyin.setVisibility(View.GONE);
                binding.tvQualificationYuanyin.setVisibility(View.GONE);
            } else if (mData.is_audit == 2) {
                binding.tvQualificationType.setText("审核通过");
                binding.tvQualificationYuanyin.setVisibility(View.GONE);
                binding.tvQualificationYuanyin.setVisibility(View.GONE);
            } else if (mData.is_audit == 3) {
                binding.tvQualificationType.setText("未通过");
                binding.tvQualificationType.setTextColor(ContextCompat.getColor(AppUtils.getContext(), R.color.red));
                binding.tvQualificationYuanyin.setVisibility(View.VISIBLE);
                // The audit description is appended after a fixed prefix; code 3 is the only case
                // that shows it with the not-passed label.
                binding.tvQualificationYuanyin.setText("审核未通过的原因：" + mData.audit_description);
            }else if (mData.is_audit == 4){
                binding.tvQualificationType.setText("已提交");
                binding.tvQualificationYuanyin.setVisibility(View.GONE);
                // The reason line is hidden and then shown again, so for code 4 it ends up visible
                // with the description.
                binding.tvQualificationYuanyin.setVisibility(View.VISIBLE);
                binding.tvQualificationYuanyin.setText("禁止提交的原因："+mData.audit_description);
            }
        }
    }

}
