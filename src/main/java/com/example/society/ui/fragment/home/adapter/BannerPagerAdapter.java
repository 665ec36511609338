/*
 * Supplies the pages of a banner view pager. Each page inflates one fixed layout and loads the
 * picture path of its DataBean into that layout's image view. HomeBannerAdapter builds this
 * adapter from the banner list and installs it on the pager.
 */
package com.example.society.ui.fragment.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.example.society.R;
import com.example.society.base.my.ShowRoundBean;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoadWrapper;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;
import com.lannevio.ywc.purewhitelibrary.view.bannar.viewpager.base.InfinitePagerAdapter;

import java.util.List;

public class BannerPagerAdapter extends InfinitePagerAdapter<ShowRoundBean.DataBean> {

    public BannerPagerAdapter(List<ShowRoundBean.DataBean> data, boolean isFrag, int wrapWidgetId) {
        super(data, isFrag,wrapWidgetId);
    }
    public BannerPagerAdapter(List<ShowRoundBean.DataBean> data) {
        super(data);
    }


    /**
     * Finds the image view in the inflated page and hands it, with the bean's picture path, to a
     * new image loader. The page shows no other field of the bean.
     */
    @Override
    protected void onData(View itemView, int position, ShowRoundBean.DataBean bean) {
        final ImageView view = itemView.findViewById(R.id.image_view);
        ImageLoadWrapper imageLoadWrapper = ImageLoader.newInstance();
        imageLoadWrapper.init(view, bean.getPICPATH());
    }

    /**
     * Every position uses this one layout, so onData can rely on finding the image_view id in each
     * page.
     */
    @Override
    protected int getLayoutId(int position) {
        return R.layout.adapter_home_banner;
    }
}
