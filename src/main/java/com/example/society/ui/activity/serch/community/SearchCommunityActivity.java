/*
 * Shows the posts that match a search keyword, which arrives in the intent extra "content", and
 * lets the user search again, refresh, page and open a post. The activity owns the
 * DynamicListAdapter and its listeners, while SearchCommunityPresenter does the network calls. The
 * presenter takes the adapter through getAdapter, fills it, and then calls respon so the swipe
 * layout stops its refresh indicator. Every request sends the stored keyword. A true flag starts
 * again from the first page: the first load, the search button, pull-down and the full-state
 * retry. A false flag asks for the next page: pull-up and the paging retry.
 */
package com.example.society.ui.activity.serch.community;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.databinding.ActivitySearchCommunityBinding;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;

public class SearchCommunityActivity extends MvpActivity<ActivitySearchCommunityBinding, SearchCommunityPresenter> implements SearchCommunityContract.Uiview {

    /**
     * Keyword that every request reuses; initView replaces it with the intent extra, which is null
     * if the extra is absent.
     */
    private String content = "";
    private DynamicListAdapter adapter;
    @Override
    protected void initView() {
        content = getIntent().getStringExtra("content");
        mDataBinding.searchTvSearch.setText(content);
        mDataBinding.titleBarLayout.centerText.setText("动态");
        adapter = new DynamicListAdapter(getContext());
        // The page size of 10 matches the showCount of "10" the presenter sends, so change the two
        // together.
        adapter.setFullState(1);
        adapter.setPageSize(10);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        // The listeners are attached before the first request below, so callbacks from that load
        // reach a fully set-up list.
        adapter.setOnLoadListener(onLoadListenerImp);
        adapter.setOnFullListener(onFullListener);
        adapter.setOnItemListener(onItemListener);
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The first load passes true, which resets the presenter's page counter to 1.
        mPresenter.postdata(content, true);
    }

    @Override
    public DynamicListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean ispostData) {
        mDataBinding.swipeLayout.refreshComplete(ispostData);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_search_community;
    }

    @Override
    protected void onClickUtils(View v) {
        super.onClickUtils(v);
        switch (v.getId()) {
            case R.id.left_img://返回
                finish();
                break;
            case R.id.tv_search:
                // Only a keyword that is sent replaces the stored one, which refresh and paging
                // reuse.
                String text = mDataBinding.searchTvSearch.getText().toString().trim();
                if (TextUtils.isNullorEmpty(text)) {
                    ToastUtils.show("请填写您想筛选的内容");
                } else {
                    content = text;
                    mPresenter.postdata(content, true);
                }
                break;

        }
    }


    /**
     * Both paging callbacks pass false, so the presenter keeps its advanced page counter and the
     * adapter receives the next page.
     */
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            mPresenter.postdata(content, false);
        }

        @Override
        public void loadAgain() {
            mPresenter.postdata(content, false);
        }
    };
    /**
     * Pull-down restarts from page 1 with the current keyword.
     */
    private SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            mPresenter.postdata(content, true);
        }
    };

    /**
     * A retry from the adapter's full state reloads from page 1, not the next page.
     */
    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            mPresenter.postdata(content, true);
        }
    };

    /**
     * Only clicks from a DynamicListAdapter open details; the clicked item goes to
     * CommunityInfoActivity as a Serializable under "dynamicDetails".
     */
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public <T extends RecyclerView.ViewHolder> void onClick(RecyclerView.Adapter<T> adapter, View view, int position, boolean isRecyclerView) {
            if (adapter instanceof DynamicListAdapter) {
                Log.e("onClick: ", position + "");
                DynamicListBean.DataBean dataBean = ((DynamicListAdapter) adapter).obtainT(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamicDetails", dataBean);
                skipActivity(CommunityInfoActivity.class, 1, bundle);
            }
        }
    };
}
