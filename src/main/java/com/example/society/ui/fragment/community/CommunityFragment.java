/*
 * Hosts the community screen as a ViewPager of two pages with a TabLayout whose tabs use custom
 * inflated views. initView builds the pages and tabs from the community_tab_title string array and
 * registers one tab listener, which onDestroy removes. Selecting a tab animates its custom view
 * from scale 1.0 to 1.1 over 200 ms and colours its text with submit; deselecting reverses the
 * scale and restores text_default. Every onStart reads the stored "msg " flag to pick the tab to
 * show, then overwrites the flag with "2".
 */
package com.example.society.ui.fragment.community;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.society.R;
import com.example.society.databinding.FragmentCommunityBinding;
import com.example.society.ui.fragment.community.f1.CommunityF1Fragment;
import com.example.society.ui.fragment.community.f2.CommunityF2Fragment;
import com.example.society.ui.mvp.MvpFragment;
import com.google.android.material.tabs.TabLayout;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述： 社区界面
 */
public class CommunityFragment extends MvpFragment<FragmentCommunityBinding, BasePresenter> {

    /**
     * First page, at index 0 of mFragment and so of the tabs.
     */
    private CommunityF1Fragment f1;
    /**
     * Second page, at index 1.
     */
    private CommunityF2Fragment f2;
    private CommunityF1Fragment f3;

    /**
     * Scratch reference reassigned by addTabLayout and by each tab callback, so at any moment it
     * points to whichever tab text was looked up last, not to one fixed tab.
     */
    private TextView title;



    /**
     * Pages in tab order; the adapter, the tabs and getTabAt indexes all follow this order.
     */
    private List<Fragment> mFragment = new ArrayList<>();


    @Override
    public void onStart() {
        super.onStart();
        // 根据保存的标记选中对应的标签
        String shequ = SpUtils.builder(false).getString("msg ");
        Log.e("initView11: ",shequ);
        if ("1".equals(shequ)) {
            SpUtils.builder(true).put("msg ","2").build(true);
            mDataBinding.titleBarLayout.getTabAt(0).select();
        } else {
            SpUtils.builder(true).put("msg ","2").build(true);
            mDataBinding.titleBarLayout.getTabAt(1).select();
        }
    }

    @Override
    protected void initView() {
        // 获取字符串列表
        String[] stringArray = getResources().getStringArray(R.array.community_tab_title);
        f1 = new CommunityF1Fragment();
        f2 = new CommunityF2Fragment();
        mFragment.add(f1);
        mFragment.add(f2);

        // Titles come from the resource array and pages from mFragment. Both must have entries for
        // the same positions.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(),Arrays.asList(stringArray),mFragment);
        mDataBinding.viewPager.setAdapter(adapter);
        // Keeps as many off-screen pages alive as there are titles, for example 2, so both pages
        // stay alive while the user swipes.
        mDataBinding.viewPager.setOffscreenPageLimit(Arrays.asList(stringArray).size());
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below must be
        // set after this call.
        mDataBinding.titleBarLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.titleBarLayout.addOnTabSelectedListener(talayout);

        // Every index below the array length needs an existing tab, because getTabAt returns null
        // outside the tab count.
        for (int i =0 ; i< Arrays.asList(stringArray).size() ;i++){
            mDataBinding.titleBarLayout.getTabAt(i).setCustomView(addTabLayout(i,Arrays.asList(stringArray).get(i)));
        }

    }

    /**
     * Shared listener for all tabs. Selection and deselection apply both the scale animation and
     * the text colour to the tab's custom view.
     */
    private TabLayout.OnTabSelectedListener talayout = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            changeSelect(tab,true);
            View customView = tab.getCustomView();
            title = customView.findViewById(R.id.text_view);
            if (customView!=null){
                if (title instanceof TextView){
                    // Selected tabs use the submit colour, matching the initial state given to tab
                    // 0 in addTabLayout.
                    title.setTextColor(ContextCompat.getColor(getContext(),R.color.submit));
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            changeSelect(tab,false);
            View customView = tab.getCustomView();
            title = customView.findViewById(R.id.text_view);
            if (customView!=null){
                if (title instanceof TextView){
                    // Deselected tabs go back to text_default.
                    title.setTextColor(ContextCompat.getColor(getContext(),R.color.text_default));
                }
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };



    /**
     * 初始化tablayout
     */
    private View addTabLayout(int num ,String text){
        Log.e("addTabLayout: ",text);
        // Inflated without a parent; the TabLayout attaches it later through setCustomView.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_view, null);
        title = inflate.findViewById(R.id.text_view);
        title.setText(text);
        if (num == 0){
            inflate.setScaleY(1.1f);
            inflate.setScaleX(1.1f);
            title.setTextColor(ContextCompat.getColor(getContext(),R.color.submit));
        }else {
            inflate.setScaleX(1f);
            inflate.setScaleY(1f);
        }
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the listener registered in initView.
        mDataBinding.titleBarLayout.removeOnTabSelectedListener(talayout);
    }

    /**
     * 设置tablayout缩放
     */
    private void changeSelect(TabLayout.Tab tab, boolean b) {
        View customView = tab.getCustomView();
        // Selection grows the view from 1.0 to 1.1. Otherwise it shrinks from 1.1 to 1.0. Both
        // animations start from fixed values rather than the view's current scale.
        if (b&&customView!=null){ // 选中
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.1f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float val = (Float) animation.getAnimatedValue();
                    customView.setScaleX(val);
                    customView.setScaleY(val);
                }
            });
            animator.setDuration(200);
            animator.start();
        }else { // 取消
            ValueAnimator animator = ValueAnimator.ofFloat(1.1f, 1f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float val = (Float) animation.getAnimatedValue();
                    customView.setScaleX(val);
                    customView.setScaleY(val);
                }
            });
            animator.setDuration(200);
            animator.start();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_community;
    }
}
