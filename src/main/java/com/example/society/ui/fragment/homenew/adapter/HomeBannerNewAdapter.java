/*
 * Shows one banner row in a vlayout list, using a LinearLayoutHelper. The adapter's single data
 * item is the whole list of ShowRoundBean.DataBean entries. onData hands that list to a new
 * BannerPagerAdapter on the pager inside the home_banner binding. The listener given to the
 * constructor is stored and attached to each pager adapter built here, so page taps reach the
 * caller.
 */
package com.example.society.ui.fragment.homenew.adapter;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.example.society.R;
import com.example.society.base.my.ShowRoundBean;
import com.example.society.databinding.HomeBannerBinding;
import com.example.society.ui.fragment.home.adapter.BannerPagerAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnPagerItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.adapter.vlayout.child.VlayoutBindAdapter;

import java.util.List;

public class HomeBannerNewAdapter extends VlayoutBindAdapter<List<ShowRoundBean.DataBean>> {
    private OnPagerItemListener onPagerItemListener;

    public HomeBannerNewAdapter(int type, OnPagerItemListener onPagerItemListener) {
        // type is passed straight to addLayout as the layout key alongside the banner layout
        // resource.
        addLayout(type, R.layout.home_banner);
        this.onPagerItemListener = onPagerItemListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onData(BindHolder holder, int position, List<ShowRoundBean.DataBean> dataBeans) {
        ViewDataBinding binding = holder.getBinding();
        // Only a HomeBannerBinding holder gets the pager set up; any other binding is left as it
        // is.
        if (binding instanceof HomeBannerBinding) {
            // A new pager adapter is built on every bind, so fresh data replaces what the pager
            // showed before instead of being merged into it.
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(dataBeans);
            bannerPagerAdapter.setOnItemListener(this.onPagerItemListener);
            ((HomeBannerBinding) binding).pureViewpager.pureViewPager.setAdapter(bannerPagerAdapter);
            ((HomeBannerBinding) binding).pureViewpager.pureViewPager.initCurrentIemt();
            ((HomeBannerBinding) binding).pureViewpager.setLayoutView(dataBeans.size(), 0);
        }
    }
}
