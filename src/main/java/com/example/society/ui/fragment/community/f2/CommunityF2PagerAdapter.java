package com.example.society.ui.fragment.community.f2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.ui.fragment.community.f2.child.CommunityF2ChlidFragment;
import com.lannevio.ywc.purewhitelibrary.adapter.pagerview.BaseFragmentAdapter;
import com.lannevio.ywc.purewhitelibrary.config.bundle.BundleUtils;

import java.util.List;

public class CommunityF2PagerAdapter extends BaseFragmentAdapter<CommunityTagAllListBean.DataBean> {
    public CommunityF2PagerAdapter(FragmentManager fm, List<CommunityTagAllListBean.DataBean> beans) {
        super(fm, beans);
    }

    @Override
    protected Fragment getFragment(int position) {
        CommunityF2ChlidFragment fragment = new CommunityF2ChlidFragment();
        Bundle bundle = BundleUtils.buidler()
                .put("COMMUNITYF2PAGERADAPTER_TAG", mDatas.get(position).id).build();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position).name;
    }
}
