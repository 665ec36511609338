package com.example.society.ui.fragment.community.f2;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.society.R;
import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.base.msg.MessageCountBean;
import com.example.society.databinding.FragmentCommunityf2Binding;
import com.example.society.ui.activity.msg.MsgActivity;
import com.example.society.ui.activity.publish.PublishCommunityActivity;
import com.example.society.ui.activity.serch.community.SearchCommunityActivity;
import com.example.society.ui.mvp.MvpFragment;
import com.example.society.utils.TextUtils;
import com.google.android.material.tabs.TabLayout;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.util.List;

public class CommunityF2Fragment extends MvpFragment<FragmentCommunityf2Binding, CommunityF2Presenter> implements CommunityF2Contract.UiView {
    private TextView title;
    private List<CommunityTagAllListBean.DataBean> beans;
    @Override
    protected int getLayout() {
        return R.layout.fragment_communityf2;
    }

    @Override
    protected void initView() {
        mPresenter.gettagAllList();
        setOnClickListener(mDataBinding.fab, mDataBinding.tvSearch, mDataBinding.llMsg,mDataBinding.img2);
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.fab:
                skipActivity(PublishCommunityActivity.class);
                break;
            case R.id.ll_msg:
                    skipActivity(MsgActivity.class,100);
                break;
            case R.id.tv_search:
                String content= mDataBinding.searchTvSearch.getText().toString().trim();
                if (TextUtils.isNullorEmpty(content)){
                    ToastUtils.show("请填写您想筛选的内容");
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("content",content);
                    skipActivity(SearchCommunityActivity.class,bundle);
                }
                break;
                case R.id.img2:
                    SpUtils.builder(true).put("shequ2", "1").build(true);
                    mDataBinding.img2.setVisibility(View.GONE);
                    break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if ("1".equals(SpUtils.builder(false).getString("shequ2"))){
            mDataBinding.img2.setVisibility(View.GONE);
        }else{
            mDataBinding.img2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 添加
     */
    private View addTabLayout(int position, String content) {
        View ite = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_view, null);
        title = ite.findViewById(R.id.text_view);
        title.setText(content);
        if (position == 0) {
            ite.setScaleY(1.1f);
            ite.setScaleX(1.1f);
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.submit));
        } else {
            ite.setScaleX(1.0f);
            ite.setScaleY(1.0f);
        }
        return ite;
    }

    /**
     * 监听事件
     */
    private TabLayout.OnTabSelectedListener talayout = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            changeSelect(tab, true);
            final View ite = tab.getCustomView();
            title = ite.findViewById(R.id.text_view);
            if (ite != null && title instanceof TextView) {
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.submit));
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            changeSelect(tab, false);
            View ite = tab.getCustomView();
            title = ite.findViewById(R.id.text_view);
            if (ite != null && title instanceof TextView) {
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.text_default));
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDataBinding.titleTabLayout.removeOnTabSelectedListener(talayout);
    }

    private void changeSelect(final TabLayout.Tab tab, boolean isSelect) {
        final View ite = tab.getCustomView();
        if (isSelect && ite != null) {
            ValueAnimator va = ValueAnimator.ofFloat(1.0f, 1.1f);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    float currentValue = (float) animation.getAnimatedValue();
                    ite.setScaleX(currentValue);
                    ite.setScaleY(currentValue);
                }
            });
            va.setDuration(200);
            va.start();
        } else {
            ValueAnimator va = ValueAnimator.ofFloat(1.1f, 1.0f);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    float currentValue = (float) animation.getAnimatedValue();
                    ite.setScaleX(currentValue);
                    ite.setScaleY(currentValue);
                }
            });
            va.setDuration(200);
            va.start();
        }
    }


    @Override
    public void setdata(List<CommunityTagAllListBean.DataBean> data) {
        CommunityTagAllListBean.DataBean bean2 = new CommunityTagAllListBean.DataBean();
        bean2.id = "";
        bean2.name = "全部";
        beans = data;
        beans.add(0, bean2);
        CommunityF2PagerAdapter adapter = new CommunityF2PagerAdapter(getChildFragmentManager(), beans);
        mDataBinding.viewPager.setAdapter(adapter);
        mDataBinding.viewPager.setOffscreenPageLimit(beans.size());
        mDataBinding.titleTabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.titleTabLayout.addOnTabSelectedListener(talayout);
        for (int i = 0; i < beans.size(); i++) {
            mDataBinding.titleTabLayout.getTabAt(i).setCustomView(addTabLayout(i, beans.get(i).name));
        }
        setOnClickListener(mDataBinding.fab);


    }

    @Override
    public void setdataMessageCountBean(MessageCountBean data) {
        Log.e("setdataMessageCoun: ", "" + data.status);
        if (data.data.messageCount > 0) {
            mDataBinding.llMsg.setVisibility(View.VISIBLE);
            mDataBinding.tvContent.setText(data.data.messageCount + "条新消息");
            ImageLoader.newInstance().initCircle(mDataBinding.img, data.data.messageCountTitleImg);
        } else {
            mDataBinding.llMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        mPresenter.getmessageCount();
        super.onResume();
    }
}
