/*
 * Shows one tab of the community feed, filtered by a tag id taken from the arguments. The first
 * request is made in soleLoad, not initView, so a tab loads only when it first becomes visible and
 * again after its view is recreated. Reloads (soleLoad, pull-down, full-page retry, setdate) call
 * postdata with true, and paging (pull-up, load-more retry) calls it with false. Each call carries
 * tagId. Tapping a row opens CommunityInfoActivity with the row's bean.
 */
package com.example.society.ui.fragment.community.f2.child;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.databinding.FragentCommunityf2ChlidBinding;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.example.society.ui.mvp.MvpFragment;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;

/**
 * 社区动态: one tag page of the feed; the tag id comes in "COMMUNITYF2PAGERADAPTER_TAG" ("" = 全部).
 */
public class CommunityF2ChlidFragment extends MvpFragment<FragentCommunityf2ChlidBinding, CommunityF2ChlidPresenter>
        implements CommunityF2ChlidContract.UiView {

    private DynamicListAdapter adapter;
    /**
     * The empty default stays when there are no arguments or the key is absent.
     */
    private String tagId = "";

    @Override
    protected void initView() {
        // Read before the adapter is set up, so every later postdata call sends this tab's tag.
        if (getArguments() != null) {
            tagId = getArguments().getString("COMMUNITYF2PAGERADAPTER_TAG", "");
        }
        adapter = new DynamicListAdapter(getContext());
        adapter.setFullState(1);
        adapter.setPageSize(10);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadListener(onLoadListenerImp);
        adapter.setOnFullListener(onFullListener);
        adapter.setOnItemListener(onItemListener);
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void soleLoad() {
        super.soleLoad();
        // The first page of this tab, requested only once the page is visible.
        mPresenter.postdata(tagId, true);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragent_communityf2_chlid;
    }

    @Override
    public void respon(boolean flush) {
        // Ends the swipe indicator with the flag the presenter gives.
        mDataBinding.swipeLayout.refreshComplete(flush);
    }

    @Override
    public void setdate() {
        // A presenter-triggered reload from the first page for the same tag.
        mPresenter.postdata(tagId, true);
    }

    @Override
    public DynamicListAdapter getAdapter() {
        return adapter;
    }

    /**
     * These listener fields are set up when the fragment is built, before initView runs, so their
     * place below initView in the file does not matter.
     */
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            mPresenter.postdata(tagId, false);
        }

        @Override
        public void loadAgain() {
            // Retrying a failed page load asks for the next page again with false.
            mPresenter.postdata(tagId, false);
        }
    };

    private SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            mPresenter.postdata(tagId, true);
        }
    };

    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            // A retry from the full-state view starts over with true.
            mPresenter.postdata(tagId, true);
        }
    };

    /**
     * Any tap on the row opens the detail screen; the view id is not checked here.
     */
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isDataPosition) {
            if (adapter instanceof DynamicListAdapter) {
                DynamicListBean.DataBean dataBean = ((DynamicListAdapter) adapter).obtainT(position);
                Bundle bundle = new Bundle();
                // putSerializable takes a Serializable, so DataBean must implement it. The detail
                // screen reads it under "dynamicDetails".
                bundle.putSerializable("dynamicDetails", dataBean);
                skipActivity(CommunityInfoActivity.class, bundle);
            }
        }
    };
}
