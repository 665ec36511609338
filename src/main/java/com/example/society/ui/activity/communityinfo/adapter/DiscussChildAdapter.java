/*
 * Shows the replies to one comment, each as an author name and text in item_adapter_discuss_child.
 * The list goes straight to the library base through super, and DiscussAdapter passes null when a
 * comment has no replies. Ids equal positions, which DiscussAdapter relies on when it turns on
 * stable ids.
 */
package com.example.society.ui.activity.communityinfo.adapter;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.community.DynamicDetailsBean_one;
import com.example.society.databinding.ItemAdapterDiscussChildBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.config.LogUtils;

import java.util.List;

public class DiscussChildAdapter extends BindAdapter<DynamicDetailsBean_one.DataBean.CommentsBeanX.CommentsBean> {


    public DiscussChildAdapter(List<DynamicDetailsBean_one.DataBean.CommentsBeanX.CommentsBean> list) {
        super(list);
        addLayout(R.layout.item_adapter_discuss_child);
    }

    /**
     * Logs the position, view type and data-type check, then writes name and text only when the
     * binding is an ItemAdapterDiscussChildBinding.
     */
    @Override
    protected void onData(BindHolder holder, final int position, DynamicDetailsBean_one.DataBean.CommentsBeanX.CommentsBean replyBean, int viewType) {
        LogUtils.debug(position + "");
        LogUtils.debug(viewType + "");
        LogUtils.debug(isDataViewType(viewType) + "");
        ViewDataBinding binding = holder.getBinding();

            if (binding instanceof ItemAdapterDiscussChildBinding) {
                ItemAdapterDiscussChildBinding dataBinding = (ItemAdapterDiscussChildBinding) binding;
                dataBinding.name.setText(replyBean.user_name);
                dataBinding.content.setText(replyBean.comment);
            }


    }

    /**
     * Returning the position gives the stable ids DiscussAdapter requests with
     * setHasStableIds(true).
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
