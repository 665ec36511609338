/*
 * Builds one ConsultChildFragment per title in the pager adapter's list, and uses the same title
 * as that page's tab label.
 */
package com.example.society.ui.activity.home.consult.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.society.ui.activity.home.consult.consultchild.ConsultChildFragment;
import com.lannevio.ywc.purewhitelibrary.adapter.pagerview.BaseFragmentAdapter;
import com.lannevio.ywc.purewhitelibrary.config.bundle.BundleUtils;

import java.util.List;

public class ConsultAdapter extends BaseFragmentAdapter<String> {
    public ConsultAdapter(FragmentManager fm, List<String> mDatas) {
        super(fm, mDatas);
    }

    @Override
    protected Fragment getFragment(int position) {
        ConsultChildFragment consultChildFragment =new ConsultChildFragment();
        // The tab index goes under "consult_child_tag", which ConsultChildFragment reads back and
        // sends as the request's type. The title goes under "consult_child_title".
        BundleUtils bundleUtils=BundleUtils.buidler().put("consult_child_tag",position).put("consult_child_title",mDatas.get(position));
        consultChildFragment.setArguments(bundleUtils.build());
        return consultChildFragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position);
    }
}
