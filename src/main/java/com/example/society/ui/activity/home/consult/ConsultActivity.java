/*
 * Shows a tabbed set of information pages whose titles come from a string array, each page held by
 * ConsultAdapter in a ViewPager. Each tab gets an inflated custom view. The selected tab's view is
 * scaled up to 1.1 over 200 ms, and a tab that loses selection scales back to 1.0. The first tab
 * starts at 1.1 to match the tab that is selected at start. The tab listener is added in initView
 * and removed in onDestroy.
 */
package com.example.society.ui.activity.home.consult;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.databinding.ConsultActivityBinding;
import com.example.society.ui.activity.home.consult.adapter.ConsultAdapter;
import com.example.society.ui.mvp.MvpActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

public class ConsultActivity extends MvpActivity<ConsultActivityBinding,ConsultPresenter> implements ConsultContract.UiView {
    /**
     * Reselecting the current tab does nothing, so its enlarged scale stays as it is.
     */
    private TabLayout.OnTabSelectedListener talayout = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            changeSelect(tab, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            changeSelect(tab, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    /**
     * Each call starts a new animator from a fixed start value, so a tab switched mid-animation
     * jumps to 1.0 or 1.1 before easing to the target.
     */
    private void changeSelect(TabLayout.Tab tab, boolean isChecked) {
        final View customView = tab.getCustomView();
        if (isChecked && null != customView) {
            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 1.1f);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue = (float) animation.getAnimatedValue();
                    customView.setScaleX(animatedValue);
                    customView.setScaleY(animatedValue);
                }
            });
            valueAnimator.setDuration(200);
            valueAnimator.start();
        } else {
            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.1f, 1.0f);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue = (float) animation.getAnimatedValue();
                    customView.setScaleX(animatedValue);
                    customView.setScaleY(animatedValue);
                }
            });
            valueAnimator.setDuration(200);
            valueAnimator.start();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.consult_activity;
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                backActivity();
                break;

        }
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("资讯");

        // The same title array sets the page list, the offscreen limit and the number of custom
        // tab views, so all three stay in step.
        String[] consult = getResources().getStringArray(R.array.consult_tab_title);
        ConsultAdapter consultAdapter = new ConsultAdapter(getSupportFragmentManager(), Arrays.asList(consult));
        mDataBinding.viewPager.setAdapter(consultAdapter);
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // rebuild them.
        mDataBinding.viewPager.setOffscreenPageLimit(consult.length);
        // The loop below relies on this call having created one tab per title.
        mDataBinding.titleTabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.titleTabLayout.addOnTabSelectedListener(talayout);
        for (int i = 0; i < consult.length; i++) {
            mDataBinding.titleTabLayout.getTabAt(i).setCustomView(addTabLayout(i, consult[i]));
        }
    }

    private View addTabLayout(int position, String s) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_view, null);
        TextView textView =view.findViewById(R.id.text_view);
        textView.setText(s);
        // Only tab 0 starts enlarged, since it is selected at start and no selection event runs to
        // animate it.
        if (position == 0) {
            view.setScaleY(1.1f);
            view.setScaleX(1.1f);
        }else {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the listener added in initView.
        mDataBinding.titleTabLayout.removeOnTabSelectedListener(talayout);
    }
}
