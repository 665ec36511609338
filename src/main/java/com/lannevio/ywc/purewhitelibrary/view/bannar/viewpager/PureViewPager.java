package com.lannevio.ywc.purewhitelibrary.view.bannar.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.lannevio.ywc.purewhitelibrary.view.bannar.viewpager.base.InfinitePagerAdapter;

/**
 * Banner pager over an InfinitePagerAdapter.
 */
public class PureViewPager extends ViewPager {

    public PureViewPager(Context context) {
        super(context);
    }

    public PureViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts a looping adapter in the middle, on its first item, so the banner can be swiped both ways.
     */
    public void initCurrentIemt() {
        // Only a looping adapter has MAX_VALUE pages, which takes two or more items, so real is
        // never 0 below.
        if (getAdapter() instanceof InfinitePagerAdapter && getAdapter().getCount() == Integer.MAX_VALUE) {
            int real = ((InfinitePagerAdapter) getAdapter()).getRealCount();
            int middle = Integer.MAX_VALUE / 2;
            // Rounds down to a multiple of real so the page shows item 0. With real 5 this gives
            // 1073741820.
            setCurrentItem(middle - middle % real, false);
        }
    }
}
