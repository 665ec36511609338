/*
 * Turns each column into a pager page. For position i, getFragment creates a new child fragment
 * whose arguments carry i, the column id and the column name. getPageTitle returns the same name,
 * which the bound TabLayout uses as the tab text.
 */
package com.example.society.ui.activity.home.MessageList.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.society.base.home.ColumnListAllBean;
import com.example.society.ui.activity.home.MessageList.child.MessageListPagerChildFragment;
import com.lannevio.ywc.purewhitelibrary.adapter.pagerview.BaseFragmentAdapter;
import com.lannevio.ywc.purewhitelibrary.config.bundle.BundleUtils;

import java.util.List;

public class MessageListPagerAdapter extends BaseFragmentAdapter<ColumnListAllBean.DataBean>{

    //初始化一个有参构造
    public MessageListPagerAdapter(FragmentManager fm, List<ColumnListAllBean.DataBean> datas) {
        super(fm, datas);
    }


    /**
     * 执行加载指定的Fragment
     */
    @Override
    protected Fragment getFragment(int position) {
        MessageListPagerChildFragment fragment = new MessageListPagerChildFragment();

        // The argument keys must match the ones MessageListPagerChildFragment.initView reads
        // ("messageListPager_child_tag" and "messageListPager_child_COLUMN_ID"); the title key is
        // not read there.
        fragment.setArguments(BundleUtils.buidler()
                .put("messageListPager_child_tag",position)
                .put("messageListPager_child_COLUMN_ID",mDatas.get(position).getCOLUMN_ID())
                .put("messageListPager_child_title",mDatas.get(position).getCOLUMN_NAME())
                .build());
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position).getCOLUMN_NAME();
    }
}
