/*
 * Stacks a PureViewPager filling the layout with a row of square dots centred along its bottom
 * edge, and keeps the dots in step with the pager. setLayoutView must first be called with the
 * real item count. It stores that count in size, and the page listener then uses it to fold the
 * pager's position, which can be huge with a looping adapter, back into a dot index. The current
 * dot is painted white and every other dot gray.
 */
package com.lannevio.ywc.purewhitelibrary.view.bannar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lannevio.ywc.purewhitelibrary.view.bannar.viewpager.PureViewPager;

/**
 * Banner: a looping pager with one dot per item below it, the current one marked.
 */
public class PureBannerLayout extends FrameLayout {
    public final PureViewPager pureViewPager;
    private final LinearLayout dots;
    /**
     * Real item count from setLayoutView. It stays 0 until then, which keeps the page listener
     * from selecting any dot.
     */
    private int size;

    public PureBannerLayout(Context context) {
        this(context, null);
    }

    public PureBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pureViewPager = new PureViewPager(context);
        addView(pureViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pureViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Guards the modulo against division by zero before a count is known. With size 3
                // and a looping pager on page 1073741823, 1073741823 % 3 is 0, so the first dot
                // lights.
                if (size > 0) {
                    select(position % size);
                }
            }
        });
    }

    /**
     * One dot for each of the size items, the one at position selected.
     */
    public void setLayoutView(int size, int position) {
        this.size = size;
        dots.removeAllViews();
        // 8 dp in pixels. At density 2.0 each dot is 16 px square, with 8 px on each side (16 px
        // between neighbours) and 16 px above and below.
        int px = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < size; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(px, px);
            lp.setMargins(px / 2, px, px / 2, px);
            dots.addView(new View(getContext()), lp);
        }
        if (size > 0) {
            // Unlike the listener, this uses position directly as the dot index, so it must
            // already lie in 0..size-1. Any other value leaves every dot gray.
            select(position);
        }
    }

    private void select(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }
}
