/*
 * Shows the user's communities as a nested RecyclerView placed as the header of a main list, with
 * pull-to-refresh, search, join, exit and a community-permission prompt. initView builds the
 * request map from the stored user id and location, asks for user info, and gives both adapters
 * one shared item listener. The list reloads through getcommunityList in onResume, on pull-down,
 * on retry, in soleLoad, in setdata, and when an activity started with request code 1 returns
 * RESULT_OK. The stored "shequ" flag and the user's ISCOMMUNITY value decide whether the ll
 * container is shown. Exiting goes through a confirmation dialog whose buttons come back into
 * onClickUtils.
 */
package com.example.society.ui.fragment.community.f1;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.base.login.LoginBean;
import com.example.society.databinding.FragmentF1CommunityBinding;
import com.example.society.ui.activity.idcard.IdcardAddActivity;
import com.example.society.ui.activity.publish.PublishCommunityActivity;
import com.example.society.ui.activity.serch.communityname.SearchCommunityNameActivity;
import com.example.society.ui.fragment.community.f1.adapter.CommunityF1Adapter;
import com.example.society.ui.fragment.community.f1.adapter.CommunityF1HeaderAdapter;
import com.example.society.ui.mvp.MvpFragment;
import com.example.society.utils.TextUtils;
import com.google.gson.Gson;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.window.anim.WindowAnimStyle;
import com.lannevio.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;
import com.lannevio.ywc.purewhitelibrary.window.utils.WindowPureUtils;

import java.util.HashMap;

/**
 * 功能描述： 我的社区界面
 */
public class CommunityF1Fragment extends MvpFragment<FragmentF1CommunityBinding, CommunityF1Presenter> implements CommunityF1Contract.UiView {


    /**
     * Main list; items are UnListBean, and the header view holding the nested list is added to it.
     */
    private CommunityF1Adapter adapter;
    /**
     * Read once in initView from the stored "UserId". setuserinfodata later updates the stored
     * value but not this field.
     */
    private String userId;
    private CommunityF1HeaderAdapter communityF1HeaderAdapter;
    /**
     * Request parameters reused by every list reload; onActivityResult replaces it with a fresh
     * map.
     */
    private HashMap<String, String> hashMap;
    /**
     * Header entry the user tapped most recently. The exit confirmation reads its community_id, so
     * it is set by tapping that entry's exit action before the dialog opens.
     */
    private CommunityListBean.DataBean.AddListBean addListBean;
    private LoginBean.DataBean userdatabean;
    /**
     * Exit confirmation dialog, built in outDialog and closed by either of its buttons or in
     * onPause.
     */
    private DialogUtils dialogExit;


    @Override
    public void onStart() {
        super.onStart();
        String shequ = SpUtils.builder(false).getString("shequ");
        Log.e("onStart111: ",shequ);
        // "1" is written by setuserOpenCommunity and by setuserinfodata when the user has
        // community access.
        if ("1".equals(shequ)) { // 开启
            mDataBinding.ll.setVisibility(View.GONE);
        }else { // 不开启
            mDataBinding.ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onClickUtils(View v) {
        super.onClickUtils(v);

        // dialog_clear and dialog_sure are buttons of the exit dialog, which receives this
        // fragment as its click listener.
        switch (v.getId()) {
            case R.id.img: //我要开启社区
                mPresenter.userOpenCommunity(userId);
                break;
            case R.id.tv_search:
                /**
                 * 搜索社区
                 */
                String con = mDataBinding.searchTvSearch.getText().toString().trim();
                // Blank or whitespace-only input only shows a toast.
                if (TextUtils.isNullorEmpty(con)) {
                    ToastUtils.show("请填写您想筛选的内容");
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", con);
                    // Request code 1, so a RESULT_OK return reloads the list in onActivityResult.
                    skipActivity(SearchCommunityNameActivity.class, 1, bundle);
                }
                break;
            case R.id.dialog_clear: // dialog
                WindowPureUtils.onDialogDestory(dialogExit);
                break;
            case R.id.dialog_sure: // dialog
                mPresenter.postexitcommunity(userId, addListBean.community_id);
                WindowPureUtils.onDialogDestory(dialogExit);
                break;
        }
    }

    @Override
    protected void initView() {
        // Only these two views are wired here; the dialog buttons arrive through the dialog.
        setOnClickListener(mDataBinding.img, mDataBinding.tvSearch);

        hashMap = new HashMap<>();
        userId = SpUtils.builder(false).getString("UserId");
        hashMap.put("userId", userId);
        // The stored key has a trailing space and the request key is "longitude". Each coordinate
        // is added only when non-empty, so a request can carry userId alone.
        if (!TextUtils.isNullorEmpty(SpUtils.builder(false).getString("logitude "))) {
            hashMap.put("longitude", SpUtils.builder(false).getString("logitude "));
        }
        if (!TextUtils.isNullorEmpty(SpUtils.builder(false).getString("latitude"))) {
            hashMap.put("latitude", SpUtils.builder(false).getString("latitude"));
        }
        Log.e("userId: ", SpUtils.builder(false).getString("UserId"));

        // The answer arrives in setuserinfodata.
        mPresenter.postUserBean();

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(linearLayoutManager1);

        /**
         *  设置顶部
         */
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_community_f1_header, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view_header);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        communityF1HeaderAdapter = new CommunityF1HeaderAdapter();
        communityF1HeaderAdapter.setOnItemListener(onItemListener);


        /**
         * 设置列表
         */
        adapter = new CommunityF1Adapter();
        // Dividers for the nested header list; the next divider call is for the main list.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter.setOnItemListener(onItemListener);
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter.setFullState(1);
        // Retry from the adapter's full-state view reloads with the current map.
        adapter.setOnFullListener(onFullListener);
        adapter.setOnItemListener(onItemListener);

        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        // Must be added before the adapter is set on the main RecyclerView.
        adapter.addHeadView(inflate);
        recyclerView.setAdapter(communityF1HeaderAdapter);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 下拉刷新
     */
    private SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            mPresenter.getcommunityList(hashMap, true);
        }
    };

    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            mPresenter.getcommunityList(hashMap, true);
        }
    };

    /**
     * 点击事件
     */
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View itemView, int position, boolean isDataPosition) {

            // One listener serves both adapters, so the adapter's type decides how position is
            // read and which actions apply.
            if (adapter instanceof CommunityF1HeaderAdapter) {
                addListBean = ((CommunityF1HeaderAdapter) adapter).obtainT(position);
                Bundle bundle = new Bundle();
                switch (itemView.getId()) {
                    case R.id.tv_type: // 审核状态
                        // Status "1" does nothing and "0" only shows an under-review toast. "2"
                        // and every other value, for example "3", open IdcardAddActivity with the
                        // entry under request code 1.
                        if ("1".equals(addListBean.status)) {

                        } else if ("2".equals(addListBean.status)) {
                            bundle.putSerializable("addListBean", addListBean);
                            skipActivity(IdcardAddActivity.class, 1, bundle);

                        } else if ("0".equals(addListBean.status)) {
                            ToastUtils.show("审核中");
                        } else {
                            bundle.putSerializable("addListBean", addListBean);
                            skipActivity(IdcardAddActivity.class, 1, bundle);
                        }
                        break;
                    // Only opens the confirmation; the exit request is sent from dialog_sure in
                    // onClickUtils.
                    case R.id.tv_cancel: // 退出
                        outDialog(addListBean.name);
                        break;
                    // Opens PublishCommunityActivity with the tapped entry, request code 1.
                    case R.id.tv_fubu:
                        bundle.putSerializable("addListBean", addListBean);
                        skipActivity(PublishCommunityActivity.class, 1, bundle);
                        break;
                }
            } else if (adapter instanceof CommunityF1Adapter) {
                CommunityListBean.DataBean.UnListBean unListBean = ((CommunityF1Adapter) adapter).obtainT(position);
                Log.e("unListBean: ", unListBean.id);
                switch (itemView.getId()) {
                    case R.id.tv_cancel:
                        // This local map shadows the field, so joining leaves the reload
                        // parameters untouched. The user id is read from storage, not from the
                        // userId field.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("userId", SpUtils.builder(false).getString("UserId"));
                        hashMap.put("communityId", unListBean.id);
                        mPresenter.postaddcommunity(hashMap);
                        break;
                }

            }
        }
    };

    /**
     * 退出dialog
     */
    private void outDialog(String name) {
        // Content reads "确定退出" + name + "吗". Both buttons are routed to this fragment's click
        // handling.
        dialogExit = (DialogUtils) DialogUtils.builder()
                .setContentView(R.layout.dialog_one)
                .setOnClickListener(this)
                .setAnim(WindowAnimStyle.left_anim_window)
                .buildDialog(getContext())
                .setTextView(R.id.dialog_content, "确定退出" + name + "吗", false)
                .setTextView(R.id.dialog_sure, "确定", true)
                .setTextView(R.id.dialog_clear, "取消", true);
        dialogExit.setSplace(0.8f, 0);
        dialogExit.show();
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_f1_community;
    }

    @Override
    public CommunityF1HeaderAdapter setaddListadapter() {
        return communityF1HeaderAdapter;
    }

    @Override
    public CommunityF1Adapter setunListadapter() {
        return adapter;
    }

    @Override
    public void setdata() {
        mPresenter.getcommunityList(hashMap, true);
    }

    @Override
    public void onResume() {
        // Runs on every resume, including returns from the search, ID card and publish screens.
        mPresenter.getcommunityList(hashMap, true);
        super.onResume();

    }

    @Override
    protected void soleLoad() {
        super.soleLoad();
        mPresenter.getcommunityList(hashMap, true);
    }

    @Override
    public void setuserOpenCommunity() {
        // Persisting the flag keeps ll hidden on later onStart calls.
        SpUtils.builder(true).put("shequ","1").build(true);
        mDataBinding.ll.setVisibility(View.GONE);
    }

    @Override
    public void setuserinfodata(LoginBean.DataBean bean) {
        this.userdatabean = bean;
        Log.i("setuserinfodata: ", userdatabean.ISCOMMUNITY);
        /// 是否开启社区 1 是 其他 否
        if (userdatabean != null) {
            if ("1".equals(userdatabean.ISCOMMUNITY)) {
                // 开启社区权限
                SpUtils.builder(true).put("shequ","1").build(true);
                mDataBinding.ll.setVisibility(View.GONE);

            } else {
                mDataBinding.ll.setVisibility(View.VISIBLE);
            }

        }
        // Stores the whole bean as JSON under "UserDatadata", and its REGISTER_ID as "UserId" for
        // later reads.
        String jsonDataBean = new Gson().toJson(bean);
        SpUtils.builder(true).put("UserDatadata", jsonDataBean).build(true);
        SpUtils.builder(true).put("UserId", bean.getREGISTER_ID()).build(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK) {

            switch (requestCode) {
                case 1: // 刷新
                    // Rebuilds the map so location changes since initView are picked up. It uses
                    // the userId field, not the stored id.
                    hashMap = new HashMap<>();
                    hashMap.put("userId", userId);
                    if (!TextUtils.isNullorEmpty(SpUtils.builder(false).getString("logitude "))) {
                        hashMap.put("longitude", SpUtils.builder(false).getString("logitude "));
                    }
                    if (!TextUtils.isNullorEmpty(SpUtils.builder(false).getString("latitude"))) {
                        hashMap.put("latitude", SpUtils.builder(false).getString("latitude"));
                    }
                    mPresenter.getcommunityList(hashMap, true);
                    break;
            }
        }
    }

    @Override
    public void respon(boolean isFlush) {
        // Passes the presenter's result straight to the swipe layout to end the refresh state.
        mDataBinding.swipeLayout.refreshComplete(isFlush);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the exit dialog if it is still showing when the fragment pauses.
        WindowPureUtils.onDialogDestory(dialogExit);
    }
}
