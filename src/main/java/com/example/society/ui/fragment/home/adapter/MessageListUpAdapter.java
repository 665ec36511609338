/*
 * Shows message entries in the home list, one card per bean with image, time and title. Taps on
 * the card or on its more button go to the base class's item listener. The page value given at
 * construction serves both as the layout key and as the type of every row.
 */
package com.example.society.ui.fragment.home.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.example.society.R;
import com.example.society.base.home.MessageListUpBean;
import com.example.society.databinding.HomeFragmentFiveBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.adapter.vlayout.child.VlayoutBindAdapter;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoadWrapper;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

public class MessageListUpAdapter extends VlayoutBindAdapter<MessageListUpBean.DataBean> {
    /**
     * Acts as the view type: it keys the layout in the constructor and is returned for every
     * position, so instances built with different pages register distinct types.
     */
    private int page;

    public MessageListUpAdapter(int page) {
        this.page = page;
        addLayout(page, R.layout.home_fragment_five);
    }

    @Override
    protected int obtianDataType(int position) {
        return page;
    }

    @Override
    protected void onData(BindHolder holder, int position, MessageListUpBean.DataBean bean) {
        ViewDataBinding binding = holder.getBinding();
        // Only a HomeFragmentFiveBinding has these views filled; any other binding is left
        // untouched.
        if (binding instanceof HomeFragmentFiveBinding) {
            ImageLoadWrapper imageLoadWrapper = ImageLoader.newInstance();
            imageLoadWrapper.init(((HomeFragmentFiveBinding) binding).ivImg, bean.getIMAGE_ADDRESS());
            ((HomeFragmentFiveBinding) binding).tvTime.setText(bean.getSTICK_TIME());
            ((HomeFragmentFiveBinding) binding).tvTitle.setText(bean.getINFO_NAME());
            // The card and the more button report identical arguments apart from the view, so the
            // listener has to inspect the view to tell them apart.
            if (onItemListener != null) {
                ((HomeFragmentFiveBinding) binding).ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)) {
                            onItemListener.onClick(MessageListUpAdapter.this, v, position, true);
                        }
                    }
                });
                ((HomeFragmentFiveBinding) binding).tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)) {
                            onItemListener.onClick(MessageListUpAdapter.this, v, position, true);
                        }
                    }
                });
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
