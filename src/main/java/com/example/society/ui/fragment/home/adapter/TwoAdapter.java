/*
 * Shows the home category entries as a single-row grid of icon-and-label cells. The status string
 * passed to the constructor decides the column count and the icon set. COUNT is read by both
 * onData and onCreateLayoutHelper, so the icon table and the span count agree: "0" uses four icons
 * and four columns, and any other value uses five of each. Cell taps go to onItemListener with
 * this adapter and the position.
 */
package com.example.society.ui.fragment.home.adapter;

import android.util.Log;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.example.society.R;
import com.example.society.databinding.ItemHomeTwoBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.adapter.vlayout.child.VlayoutBindAdapter;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.util.List;

/**
 * 首页分类：资讯 养老 社保等服务功能
 */
public class TwoAdapter extends VlayoutBindAdapter<String> {

    int[] imgpublish1 = {R.mipmap.home_zixun, R.mipmap.home_yanglao, R.mipmap.home_gongshang, R.mipmap.home_shebao};
    /**
     * Holds the same first four icons as imgpublish1 plus one extra at index 4, which is used only
     * when the status is not "0".
     */
    int[] imgpublishtwo = {R.mipmap.home_zixun, R.mipmap.home_yanglao, R.mipmap.home_gongshang, R.mipmap.home_shebao,R.mipmap.home_gsshenhe};

    /**
     * Assigned only in the constructor here, so switching between four and five columns means
     * building a new adapter.
     */
    String COUNT;

    public TwoAdapter(List<String> t,String countStatus) {
        super(t);
        this.COUNT=countStatus;
        Log.e("TwoAdapter: ",COUNT);
        addLayout(1, R.layout.item_home_two);
    }


    @Override
    protected void onData(BindHolder holder, final int position, String bean) {
        if (holder.getBinding() instanceof ItemHomeTwoBinding) {
            ItemHomeTwoBinding binding = (ItemHomeTwoBinding) holder.getBinding();
            binding.tvHomeTwo.setText(bean);

            if ("0".equals(COUNT)){
                // Position indexes the chosen table directly, so with status "0" the list must
                // hold at most four labels, and otherwise at most five.
                ImageLoader.newInstance().init(binding.img, imgpublish1[position]);
            }else {
                ImageLoader.newInstance().init(binding.img, imgpublishtwo[position]);
            }
            if (null != onItemListener) {
                binding.llItemTwoZi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)) {
                            onItemListener.onClick(TwoAdapter.this, v, position, true);
                        }
                    }
                });
            }
        }
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Example: status "0" with four labels gives new GridLayoutHelper(4) and one full row.
        // Status "1" with five labels gives a span of 5, and with auto-expand off a shorter list
        // does not stretch to fill the row.
        int spanCount=0;
        if ("0".equals(COUNT)){
            spanCount=4;
        }else {
            spanCount=5;
        }
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(spanCount);
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @Override
    protected int obtianDataType(int position) {
        return 1;
    }
}
