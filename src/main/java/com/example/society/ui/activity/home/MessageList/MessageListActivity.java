/*
 * Shows a screen of news columns as swipeable pages with a tab strip. initView reads a stored town
 * id and, if one is present, asks the presenter for the column list. When the presenter calls
 * setColumnListAll back, the method builds one pager page per column, binds the TabLayout to the
 * pager and gives each tab a custom view. The tab listener and changeSelect then animate the scale
 * and change the text color as the selection moves. The listener added in setColumnListAll is
 * removed again in onDestroy.
 */
package com.example.society.ui.activity.home.MessageList;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.society.R;
import com.example.society.base.home.ColumnListAllBean;
import com.example.society.databinding.ActivityMessagelistBinding;
import com.example.society.ui.activity.home.MessageList.adapter.MessageListPagerAdapter;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.google.android.material.tabs.TabLayout;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends MvpActivity<ActivityMessagelistBinding,MessageListPresenter> implements MessageListContract.UiView {



    /**
     * Column list from the last setColumnListAll call; the pager adapter and the tab loop both
     * read from this same list, so tab i and page i describe the same column.
     */
    private ArrayList<ColumnListAllBean.DataBean> dataBeans;
    /**
     * Shared scratch reference to a tab's text view; addTabLayout and both listener callbacks
     * reassign it, so it only ever holds the one touched most recently.
     */
    private TextView title;
    /**
     * Town id read from the shared preference key "columnlistall" and sent to the presenter as
     * TOWN_ID.
     */
    private String TOWN_ID;

    @Override
    protected void initView() {
        // When the check reports the stored id as null or empty, no title is set and no request is
        // sent, so the pager stays without pages.
        TOWN_ID = SpUtils.builder(false).getString("columnlistall");
        if(!TextUtils.isNullorEmpty(TOWN_ID)){
            mDataBinding.titleBarLayout.centerText.setText("资讯");
            mPresenter.getcolumnListAll(TOWN_ID);
        }
    }


    @Override
    protected void onClickUtils(View view) {
        // Only the left image in the title bar is handled; it closes the screen.
        if(view.getId() == R.id.left_img){
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_messagelist;
    }

    /**
     * 获取栏目数据 填充数据
     */
    @Override
    public void setColumnListAll(List<ColumnListAllBean.DataBean> messageTitleBeans) {
        // The cast requires the presenter to deliver an ArrayList; any other List implementation
        // throws ClassCastException here.
        dataBeans = (ArrayList<ColumnListAllBean.DataBean>) messageTitleBeans;
        //设置FragmentPagerAdapter
        MessageListPagerAdapter adapter = new MessageListPagerAdapter(getSupportFragmentManager(),dataBeans);
        mDataBinding.viewPager.setAdapter(adapter);

        // The offscreen limit equals the column count, so every page stays attached once created;
        // with 5 columns, up to 5 pages on each side of the current one are kept, which covers all
        // of them.
        mDataBinding.viewPager.setOffscreenPageLimit(dataBeans.size());
        //绑定ViewPager
        mDataBinding.titleTabLayout.setupWithViewPager(mDataBinding.viewPager);
        //TabLayout添加循环选中监听
        mDataBinding.titleTabLayout.addOnTabSelectedListener(talayout);
        // getTabAt(i) depends on setupWithViewPager having already created one tab per adapter
        // page, so index i lines up with dataBeans.get(i).
        for (int i = 0; i < dataBeans.size(); i++) {
            //初始化Tab，addTabLayout即动态填充数据
            mDataBinding.titleTabLayout.getTabAt(i).setCustomView(addTabLayout(i,dataBeans.get(i).getCOLUMN_NAME()));
        }
    }


    /**
     * 绑定数据
     */
    private View addTabLayout(int pos, String text) {
        Log.e("addTabLayout: ",text);
        // The layout is inflated with a null parent, so layout params declared on the XML root are
        // not applied to the returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_view, null);
        title = (TextView) view.findViewById(R.id.text_view);
        title.setText(text);
        //初始化第一个Tab
        if (pos == 0) {
            // Scale 1.1 and the submit color are the same end state the select animation and
            // listener produce, so tab 0 looks selected before any selection change happens.
            view.setScaleY(1.1f);
            view.setScaleX(1.1f);
            title.setTextColor(ContextCompat.getColor(getContext(),R.color.submit));
        }else {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
        return view;
    }

    /**
     * On select, the tab grows to 1.1 and its text turns to the submit color; on unselect, it
     * shrinks back to 1.0 with the text_default color. Reselecting a tab changes nothing.
     */
    private TabLayout.OnTabSelectedListener talayout = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            changeSelect(tab,true);
            View view = tab.getCustomView();
            title = ((TextView) view.findViewById(R.id.text_view));
            if(view != null){
                //如果自定义Tab中存在TextView，就获取它并修改相关属性
                if(title instanceof TextView){
                    title.setTextColor(ContextCompat.getColor(getContext(),R.color.submit));
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            changeSelect(tab,false);
            View view = tab.getCustomView();
            title = ((TextView) view.findViewById(R.id.text_view));
            if(view != null){
                //如果自定义Tab中存在TextView，就获取它并修改相关属性
                if(title instanceof TextView){
                    title.setTextColor(ContextCompat.getColor(getContext(),R.color.text_default));
                }
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    /**
     * Runs super first, then detaches the tab listener registered in setColumnListAll.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除TabLayout选中监听
        mDataBinding.titleTabLayout.removeOnTabSelectedListener(talayout);
    }

    //修改TabLayout中Tab的相关属性
    //isSelect:是否选中
    private void changeSelect(TabLayout.Tab tab, boolean isSelect) {
        //获取选中Tab的自定义view
        View view = tab.getCustomView();
        // Both branches run a 200 ms animation between scale 1 and 1.1 on the tab's custom view;
        // only the selected case grows it, and the else branch shrinks it.
        if (isSelect && view != null) {
            //创建属性动画，它的值从1f~1.1f，目的是放大Tab
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.1f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // getAnimatedValue returns a boxed Float; with the default
                    // accelerate-decelerate interpolator, halfway through (100 ms) the fraction is
                    // 0.5, so the scale is 1.05.
                    float value = (float) valueAnimator.getAnimatedValue();
                    //动态获取动画值进行放大
                    view.setScaleX(value);
                    view.setScaleY(value);
                }
            });
            animator.setDuration(200);
            animator.start();
        } else {
            //动画从1.1f缩小到1f
            ValueAnimator animator = ValueAnimator.ofFloat(1.1f, 1f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    view.setScaleX(value);
                    view.setScaleY(value);
                }
            });
            animator.setDuration(200);
            animator.start();
        }
    }
}
