/*
 * Binds each news item to the home_fragment_five row. It loads the image from the item's address,
 * puts the stick time and the item name into the two text views, and forwards a click on the row
 * container to the registered item listener with the row's position. Rows whose binding is of
 * another type are left as they are.
 */
package com.example.society.ui.activity.home.MessageList.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.home.MessageListUpBean;
import com.example.society.databinding.HomeFragmentFiveBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoadWrapper;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

public class MessageListPagerChildAdapter extends BindAdapter<MessageListUpBean.DataBean> {



    public MessageListPagerChildAdapter(){
        super();
        // Registers the single row layout; the HomeFragmentFiveBinding check in onData relies on
        // rows being inflated from it.
        addLayout(R.layout.home_fragment_five);

    }

    @Override
    protected void onData(BindHolder bindHolder, final int position, MessageListUpBean.DataBean dataBean,int viewType) {

        ViewDataBinding binding = bindHolder.getBinding();
        if(binding instanceof HomeFragmentFiveBinding){

            //图片加载框架封装类
            ImageLoadWrapper imageLoadWrapper = ImageLoader.newInstance();

            imageLoadWrapper.init(((HomeFragmentFiveBinding) binding).ivImg, dataBean.getIMAGE_ADDRESS());
            ((HomeFragmentFiveBinding) binding).tvTime.setText(dataBean.getSTICK_TIME());
            ((HomeFragmentFiveBinding) binding).tvTitle.setText(dataBean.getINFO_NAME());

            // The listener is checked at bind time, so rows bound before setOnItemListener get no
            // click handler until they are bound again; the fragment sets it in initView before
            // any data arrives.
            if(onItemListener != null){
                ((HomeFragmentFiveBinding) binding).ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is forwarded only when ClickUtils.clickable approves it. The
                        // position passed is the one captured at bind time, and isData is always
                        // true.
                        if(ClickUtils.clickable(v)){
                            onItemListener.onClick(MessageListPagerChildAdapter.this,v,position,true);
                        }
                    }
                });

            }
        }
    }
}
