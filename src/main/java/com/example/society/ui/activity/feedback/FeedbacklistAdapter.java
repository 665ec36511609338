/*
 * Shows each feedback entry's content with a colored status label and, only for entries with
 * status "1", the reply text below it.
 */
package com.example.society.ui.activity.feedback;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.my.ComplaintListBean;
import com.example.society.databinding.FeedbacklistAdapterBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.app.AppUtils;

public class FeedbacklistAdapter extends BindAdapter<ComplaintListBean.DataBean> {
    public FeedbacklistAdapter() {
        // 绑定布局
        addLayout(R.layout.feedbacklist_adapter);
    }

    @Override
    protected void onData(BindHolder holder, int position, ComplaintListBean.DataBean data, int type) {
        ViewDataBinding binding = holder.getBinding();
        // 判断是什么类型的viewDataBinding
        if (binding instanceof FeedbacklistAdapterBinding) {
            FeedbacklistAdapterBinding dataBinding = (FeedbacklistAdapterBinding) binding;
            dataBinding.tvContent.setText(data.content);
            // Only "1" counts as answered, giving the main color, the label "已反馈" and a visible
            // reply; any other value, including null, shows "未反馈" in the text color.
            if("1".equals(data.status)){
                dataBinding.tvStatus.setTextColor(ContextCompat.getColor(AppUtils.getContext(), R.color.main_color_new));
                dataBinding.tvStatus.setText("已反馈");
                dataBinding.tvReply.setText(data.reply);
                dataBinding.ll.setVisibility(View.VISIBLE);
            }else {
                dataBinding.tvStatus.setTextColor(ContextCompat.getColor(AppUtils.getContext(), R.color.wenzi));
                dataBinding.tvStatus.setText("未反馈");
                // Hiding the reply area here matters because a recycled row may have shown it for
                // an answered entry.
                dataBinding.ll.setVisibility(View.GONE);
            }


        }
    }



}
