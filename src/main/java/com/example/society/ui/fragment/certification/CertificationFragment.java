/*
 * Hosts two child fragments in a pager with a tab bar, taking the tab titles from a string array.
 * Each tab gets a custom view whose text colour changes on selection and whose scale animates
 * between 1 and 1.1. onStart picks the tab from a shared-preference flag and then writes the flag
 * back. Selecting a tab runs the tab listener, which plays the scale animation and colours the
 * text.
 */
package com.example.society.ui.fragment.certification;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.society.R;
import com.example.society.databinding.FragmentCertificationBinding;
import com.example.society.ui.fragment.certification.one.CertificationOneFragment;
import com.example.society.ui.fragment.certification.two.QualificationFragment;
import com.example.society.ui.fragment.community.MyPagerAdapter;
import com.example.society.ui.mvp.MvpFragment;
import com.google.android.material.tabs.TabLayout;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CertificationFragment extends MvpFragment<FragmentCertificationBinding, BasePresenter> {
    /**
     * Page order matters: index 0 is the first tab and index 1 the second, matching the order of
     * the titles array.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    private CertificationOneFragment f1;
    private QualificationFragment f2;
    /**
     * Shared by addTabLayout and both tab callbacks; it always holds whichever tab text view was
     * touched last.
     */
    private TextView title;

    @Override
    public void onStart() {
        super.onStart();
        // The key is used exactly as written, trailing space included; a missing value or any
        // value other than "1" leads to the second tab.
        String zigerenzheng = SpUtils.builder(false).getString("zigerenzheng ");
        if ("1".equals(zigerenzheng)) {
            SpUtils.builder(true).put("zigerenzheng ", "1").build(true);
            mDataBinding.titleTabLayout.getTabAt(0).select();
        } else {
            // The flag is normalised to "2", so after one visit it is always either "1" or "2".
            SpUtils.builder(true).put("zigerenzheng ", "2").build(true);
            mDataBinding.titleTabLayout.getTabAt(1).select();
        }
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.leftImg.setVisibility(View.GONE);
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.certification));
        f1 = new CertificationOneFragment();
        f2 = new QualificationFragment();
        mFragment.add(f1);
        mFragment.add(f2);
        String[] fruits = getResources().getStringArray(R.array.certification);
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), Arrays.asList(fruits), mFragment);
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        //为了不让其销毁
        mDataBinding.viewPager.setOffscreenPageLimit(Arrays.asList(fruits).size());
        mDataBinding.titleTabLayout.setupWithViewPager(mDataBinding.viewPager);
        //添加item 选中 不选中状态监听
        mDataBinding.titleTabLayout.addOnTabSelectedListener(talayout);
        //初始化 tab 布局
        for (int i = 0; i < Arrays.asList(fruits).size(); i++) {
            // setupWithViewPager made one tab per pager page; getTabAt returns null past the last
            // tab, so the array must have no more entries than the adapter has pages.
            mDataBinding.titleTabLayout.getTabAt(i).setCustomView(addTabLayout(i, Arrays.asList(fruits).get(i)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除item 选中 不选中状态监听
        mDataBinding.titleTabLayout.removeOnTabSelectedListener(talayout);
    }

    /**
     * tab 选中 不选中状态监听
     */
    private TabLayout.OnTabSelectedListener talayout = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            changeSelect(tab, true);
            View customView = tab.getCustomView();
            title = customView.findViewById(R.id.text_view);
            if (customView != null && title instanceof TextView) {
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.submit));
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            changeSelect(tab, false);
            View customView = tab.getCustomView();
            title = customView.findViewById(R.id.text_view);
            if (customView != null && title instanceof TextView) {
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.text_default));
            }

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Because no selection callback fires for the first tab, position 0 is built already scaled to
     * 1.1 and coloured as selected, to match the state the animations expect.
     */
    private View addTabLayout(int position, String name) {
        Log.e("addTabLayout: ", name);
        // Inflating with a null parent leaves the layout without parent layout params; the tab
        // supplies the sizing once setCustomView adds the view.
        View mFristView = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_view, null);
        title = mFristView.findViewById(R.id.text_view);
        title.setText(name);
        if (position == 0) {
            mFristView.setScaleY(1.1f);
            mFristView.setScaleX(1.1f);
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.submit));
        } else {
            mFristView.setScaleX(1f);
            mFristView.setScaleY(1f);
        }
        return mFristView;
    }

    /**
     * 修改tab 选中 不选中状态
     */
    private void changeSelect(TabLayout.Tab tab, boolean isSelect) {
        final View customView = tab.getCustomView();
        if (isSelect && customView != null) {
            // Grows the tab from 1 to 1.1 over 200 ms, setting both axes on each frame so the tab
            // scales evenly.
            ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(1f, 1.1f);
            valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue = (float) animation.getAnimatedValue();
                    customView.setScaleX(animatedValue);
                    customView.setScaleY(animatedValue);
                }
            });
            valueAnimator1.setDuration(200);
            valueAnimator1.start();

        } else {
            // Shrinks the tab back from 1.1 to 1 over the same 200 ms, reversing the selected
            // state.
            ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(1.1f, 1f);
            valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue = (float) animation.getAnimatedValue();
                    customView.setScaleX(animatedValue);
                    customView.setScaleY(animatedValue);
                }
            });
            valueAnimator1.setDuration(200);
            valueAnimator1.start();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_certification;
    }
}
