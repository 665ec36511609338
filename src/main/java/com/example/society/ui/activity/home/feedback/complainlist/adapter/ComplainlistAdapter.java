/*
 * Binds each complaint record to one row of the complaint list layout. The content, creation time
 * and registered phone go straight into their text views, and the answer view shows a prefixed
 * reply only when the record has one.
 */
package com.example.society.ui.activity.home.feedback.complainlist.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.home.ComplainlistBean;
import com.example.society.databinding.AdapterComplainlistBinding;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;

public class ComplainlistAdapter extends BindAdapter<ComplainlistBean.DataBean> {




    public ComplainlistAdapter() {
        super();
        // Every row uses this one layout, so onData always gets a binding of that layout's
        // generated class.
        addLayout(R.layout.adapter_complainlist);

    }

    @Override
    protected void onData(BindHolder holder, int position, ComplainlistBean.DataBean bean, int viewType) {
        ViewDataBinding binding= holder.getBinding();
        // A holder whose binding is of another class is left unchanged.
        if (binding instanceof AdapterComplainlistBinding){
            AdapterComplainlistBinding item= (AdapterComplainlistBinding) binding;
            item.tvContent.setText(bean.getContent());
            item.tvTime.setText(bean.getCreate_time());
            item.tvNumber.setText(bean.getRegister_phone());
            // Both branches set the visibility, so a reused row view keeps no answer from an
            // earlier record.
            if (!TextUtils.isNullorEmpty(bean.getReply())) {
                item.tvAnswer.setVisibility(View.VISIBLE);
                item.tvAnswer.setText("回答："+bean.getReply());
            }
            else
                item.tvAnswer.setVisibility(View.GONE);
        }
    }
}
