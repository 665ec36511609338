/*
 * Binds each authenticated-user record to one row of the list, showing the contrast number as the
 * service provider, the name, the id card and the authentication time.
 */
package com.example.society.ui.activity.userauthenticlist;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.UserAuthenticListBean;
import com.example.society.databinding.AdapterUserAuthenticListBinding;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;

public class UserAuthenticListAdapter extends BindAdapter<UserAuthenticListBean.DataDTO> {
    private Context context;

    public UserAuthenticListAdapter(Context context) {
        this.context = context;
        // Registers the single row layout that every item uses.
        addLayout(R.layout.adapter_user_authentic_list);
    }

    @Override
    protected void onData(BindHolder holder, int position, UserAuthenticListBean.DataDTO dataDTO, int type) {
        ViewDataBinding viewDataBinding = holder.getBinding();
        // Rows whose binding is not this layout's binding are left untouched.
        if (viewDataBinding instanceof AdapterUserAuthenticListBinding) {
            AdapterUserAuthenticListBinding mDataBinding = (AdapterUserAuthenticListBinding) viewDataBinding;
            mDataBinding.tvStatus.setText("认证服务商: " + dataDTO.cONTRASTNUMBER);
            mDataBinding.tvName.setText(dataDTO.nAME);
            mDataBinding.tvIdcard.setText(dataDTO.iDCARD);
            // A null or empty time shows only the label, so the text "null" never appears after
            // it.
            mDataBinding.tvTime.setText("认证时间: " + (TextUtils.isNullorEmpty(dataDTO.cREATES) ? "" : dataDTO.cREATES));
        }
    }
}
