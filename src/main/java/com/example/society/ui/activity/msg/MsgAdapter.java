/*
 * Binds one message row per item from the single msg_adapter layout. A row shows a red unread tag
 * when is_read isn't 1, plus the sender's name, update time and circular avatar. It then shows
 * either a like icon for type 1 or the remark text for any other type. The first URL in the
 * comma-separated imgs string is loaded into the image view, and the view is hidden when imgs is
 * null or empty.
 */
package com.example.society.ui.activity.msg;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.msg.MessageListBean;
import com.example.society.databinding.MsgAdapterBinding;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.app.AppUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.util.Arrays;
import java.util.List;

public class MsgAdapter extends BindAdapter<MessageListBean.DataBean> {
    public MsgAdapter() {
        addLayout(R.layout.msg_adapter);
    }


    @Override
    protected void onData(BindHolder bindHolder, int position, MessageListBean.DataBean msgListBean, int viewType) {
        ViewDataBinding binding = bindHolder.getBinding();
        // Binding runs only when the holder's binding is a MsgAdapterBinding. Any other binding
        // leaves the row untouched.
        if (binding instanceof MsgAdapterBinding) {
            // Any value other than 1, for example 0, counts as unread.
            if (msgListBean.is_read != 1) {
                ((MsgAdapterBinding) binding).tvType.setText("未读");
                ((MsgAdapterBinding) binding).tvType.setTextColor(ContextCompat.getColor(AppUtils.getContext(), R.color.red));
            } else {
                ((MsgAdapterBinding) binding).tvType.setText("");
            }

            ((MsgAdapterBinding) binding).tvName.setText(msgListBean.user_name);
            ((MsgAdapterBinding) binding).tvTime.setText(msgListBean.update_time);
            ImageLoader.newInstance().initCircle(((MsgAdapterBinding) binding).imgHeard, msgListBean.user_img);
            	Log.e("onData: ", "" + msgListBean.type);
            // Both branches set the visibility of both views, because a recycled row may still
            // hold the other type's state.
            if (msgListBean.type == 1) {
                ((MsgAdapterBinding) binding).imgDianzan.setVisibility(View.VISIBLE);
                ((MsgAdapterBinding) binding).tvContent.setVisibility(View.GONE);
            }else {
                ((MsgAdapterBinding) binding).imgDianzan.setVisibility(View.GONE);
                ((MsgAdapterBinding) binding).tvContent.setVisibility(View.VISIBLE);
                ((MsgAdapterBinding) binding).tvContent.setText(msgListBean.remark);
            }

            if (!TextUtils.isNullorEmpty(msgListBean.imgs)) {
                ((MsgAdapterBinding) binding).ivImg.setVisibility(View.VISIBLE);
                // All whitespace is stripped before splitting, so " a.jpg, b.jpg" becomes [a.jpg,
                // b.jpg]. Only a.jpg is shown.
                List<String> urllist = Arrays.asList(msgListBean.imgs.replaceAll("\\s*", "").split(","));
                ImageLoader.newInstance().init(((MsgAdapterBinding) binding).ivImg, urllist.get(0));
            } else {
                ((MsgAdapterBinding) binding).ivImg.setVisibility(View.GONE);

            }

        }

    }


}
