/*
 * Puts the home banner into the vlayout list. Each bound row receives the whole list of banner
 * beans and builds a BannerPagerAdapter from it. It then attaches the click listener given at
 * construction and installs the adapter on the banner's view pager. The caller chooses the row
 * type through the constructor.
 */
package com.example.society.ui.fragment.home.adapter;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.example.society.R;
import com.example.society.base.my.ShowRoundBean;
import com.example.society.databinding.HomeBannerBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnPagerItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.adapter.vlayout.child.VlayoutBindAdapter;

import java.util.List;

public class HomeBannerAdapter extends VlayoutBindAdapter<List<ShowRoundBean.DataBean>> {
    public HomeBannerAdapter(int type, OnPagerItemListener onPagerItemListener) {
        addLayout(type, R.layout.home_banner);
        this.onPagerItemListener = onPagerItemListener;
    }

    private OnPagerItemListener onPagerItemListener;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onData(BindHolder holder, int position, List<ShowRoundBean.DataBean> data) {
        // Only a HomeBannerBinding holds the pager to fill, so a holder inflated from any other
        // layout is skipped.
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof HomeBannerBinding) {
            // A new pager adapter is built on every bind, so rebinding with a fresh list replaces
            // the pages instead of updating the old ones.
            BannerPagerAdapter adapter = new BannerPagerAdapter(data);
            adapter.setOnItemListener(onPagerItemListener);
            ((HomeBannerBinding) binding).pureViewpager.pureViewPager.setAdapter(adapter);
            ((HomeBannerBinding) binding).pureViewpager.pureViewPager.initCurrentIemt();
            ((HomeBannerBinding) binding).pureViewpager.setLayoutView(data.size(),0);
        }
    }
}
