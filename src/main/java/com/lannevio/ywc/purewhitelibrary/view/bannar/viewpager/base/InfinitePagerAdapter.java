package com.lannevio.ywc.purewhitelibrary.view.bannar.viewpager.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnPagerItemListener;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping pager adapter: with more than one item the page count is unbounded and page p shows
 * item p % getRealCount(). Each page inflates getLayoutId and is filled in onData; taps reach the
 * OnPagerItemListener with the item position.
 */
public abstract class InfinitePagerAdapter<T> extends PagerAdapter {
    /**
     * Holds its own copy of the elements, so later changes to the caller's list are not seen.
     */
    private final List<T> mData = new ArrayList<>();
    /**
     * Id of the view inside a page that takes the tap; 0 means the whole page.
     */
    private final int wrapWidgetId;
    private OnPagerItemListener onItemListener;

    public InfinitePagerAdapter(List<T> data) {
        this(data, false, 0);
    }

    /**
     * isFrag is accepted for callers of this form; pages are always plain views here.
     */
    public InfinitePagerAdapter(List<T> data, boolean isFrag, int wrapWidgetId) {
        // null data gives an empty adapter with count 0.
        if (data != null) {
            mData.addAll(data);
        }
        this.wrapWidgetId = wrapWidgetId;
    }

    protected abstract void onData(View itemView, int position, T bean);

    protected abstract int getLayoutId(int position);

    public void setOnItemListener(OnPagerItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public T obtainT(int position) {
        // Takes a page or an item index alike. Throws ArithmeticException when there is no data.
        return mData.get(position % mData.size());
    }

    public int getRealCount() {
        return mData.size();
    }

    @Override
    public int getCount() {
        // A single item stays a single page, so it cannot be swiped around.
        return mData.size() > 1 ? Integer.MAX_VALUE : mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Fixed when the page is made, so taps report the item index, not the page.
        final int realPosition = position % mData.size();
        View itemView = LayoutInflater.from(container.getContext())
                .inflate(getLayoutId(realPosition), container, false);
        onData(itemView, realPosition, mData.get(realPosition));
        // If wrapWidgetId is not in the layout, the page takes no taps.
        View clickView = wrapWidgetId != 0 ? itemView.findViewById(wrapWidgetId) : itemView;
        if (clickView != null) {
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so setting it after pages exist still
                    // works.
                    if (onItemListener != null && ClickUtils.clickable(v)) {
                        onItemListener.onClick(InfinitePagerAdapter.this, v, realPosition, true);
                    }
                }
            });
        }
        // The view is its own key, matching isViewFromObject and the cast in destroyItem.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
