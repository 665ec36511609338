/*
 * Searches communities by a name that arrives in the intent extra "name", lists the unjoined
 * matches, and lets the user join one. initView builds a request map with the user id, the name
 * and, when stored, the coordinates. SearchCommunityNamePresenter sends that map and fills the
 * CommunityF1Adapter it takes through setunListadapter. Tapping a row's join control sends a join
 * request. On success the presenter calls setdata, which returns RESULT_OK and closes the screen.
 */
package com.example.society.ui.activity.serch.communityname;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.ActivitySearchCommunityNameBinding;
import com.example.society.ui.fragment.community.f1.adapter.CommunityF1Adapter;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import java.util.HashMap;

public class SearchCommunityNameActivity extends MvpActivity<ActivitySearchCommunityNameBinding, SearchCommunityNamePresenter> implements SearchCommunityNameContract.UiView {

    private String content = "";

    private CommunityF1Adapter adapter;

    /**
     * Request map shared by the first load and later searches. A new search only replaces "name",
     * so the user id and coordinates from initView are kept.
     */
    private HashMap<String, String> hashMap;

    private String userId;

    @Override
    protected void initView() {
        content = getIntent().getStringExtra("name");
        hashMap = new HashMap<String, String>();
        userId = SpUtils.builder(false).getString("UserId");
        hashMap.put("userId", userId);
        hashMap.put("name", content);
        mDataBinding.searchTvSearch.setText(content);
        mDataBinding.titleBarLayout.centerText.setText("社区");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CommunityF1Adapter();
        adapter.setOnItemListener(onItemListener);
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Coordinates are added only when a non-empty value is stored. The longitude is read under
        // the key "logitude " exactly as written and sent as "longitude".
        if (!TextUtils.isNullorEmpty(SpUtils.builder(false).getString("logitude "))){
            hashMap.put("longitude", SpUtils.builder(false).getString("logitude "));
        }
        if (!TextUtils.isNullorEmpty(SpUtils.builder(false).getString("latitude"))){
            hashMap.put("latitude", SpUtils.builder(false).getString("latitude"));
        }
        mPresenter.getcommunityList(hashMap);

    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img://返回
                finish();
                break;
            // content is overwritten even when empty, but the map and the request change only for
            // a non-empty name.
            case R.id.tv_search:
                content = mDataBinding.searchTvSearch.getText().toString().trim();
                if (TextUtils.isNullorEmpty(content)) {
                    ToastUtils.show("请填写您想筛选的内容");
                } else {
                    hashMap.put("name", content);
                    // The same map object is sent again, so its other entries go unchanged.
                    mPresenter.getcommunityList(hashMap);
                }
                break;

        }
    }


    /**
     * Only the tv_cancel control in a row acts; any other click on a row is ignored.
     */
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public <T extends RecyclerView.ViewHolder> void onClick(RecyclerView.Adapter<T> adapter, View view, int position, boolean isRecyclerView) {
            if (adapter instanceof CommunityF1Adapter) {
                CommunityF1Adapter communityAdapter = (CommunityF1Adapter) adapter;
                CommunityListBean.DataBean.UnListBean unListBean = communityAdapter.obtainT(position);
                Log.e("unListBean: ", unListBean.id);
                switch (view.getId()) {
                    case R.id.tv_cancel://加入社区
                        // A new local map shadows the field, so the join request leaves the search
                        // parameters untouched.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("userId", SpUtils.builder(false).getString("UserId"));
                        hashMap.put("communityId", unListBean.id);
                        mPresenter.postaddcommunity(hashMap);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Despite its name, this only returns the list adapter so the presenter can flush results into
     * it.
     */
    @Override
    public CommunityF1Adapter setunListadapter() {
        return adapter;
    }

    @Override
    public void setdata() {
        // The caller receives RESULT_OK only after a successful join.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_community_name;
    }
}
