/*
 * Pager adapter whose page count follows the data list, while subclasses build each page's
 * fragment; a null list gives zero pages.
 */
package com.lannevio.ywc.purewhitelibrary.adapter.pagerview;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pager with one page per data item; subclasses build the page in getFragment.
 */
public abstract class BaseFragmentAdapter<T> extends FragmentPagerAdapter {
    protected List<T> mDatas;

    public BaseFragmentAdapter(FragmentManager fm, List<T> datas) {
        super(fm);
        // The list is kept by reference, so changes to it show only after notifyDataSetChanged.
        this.mDatas = datas;
    }

    protected abstract Fragment getFragment(int position);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
