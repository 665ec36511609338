/*
 * Shows the signed-in user's own posts in a paged list that can be swiped to refresh. initView
 * connects DynamicListAdapter to the RecyclerView and asks the presenter for page one. Pull-down
 * and the adapter's full-state reload restart from page one with postdata(true); pull-up and
 * load-again fetch the next page with postdata(false). The presenter fills the adapter through
 * getAdapter and ends the refresh through respon. A tap opens CommunityInfoActivity with the
 * tapped post, and a long press sends a delete that setdata completes once the server confirms it.
 */
package com.example.society.ui.activity.my.community;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.databinding.ActivityCommunityMyBinding;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemLongListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;

/**
 * 我的动态界面
 */
public class CommunityMyActivity extends MvpActivity<ActivityCommunityMyBinding, CommunityMyPresenter>
        implements CommunityMyContract.UiView {
    private DynamicListAdapter adapter;
   /**
    * Row index of the last long-pressed post. setdata removes this row when the delete reply
    * succeeds.
    */
   private int position1;
    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("我的动态");
        // true resets the presenter's page counter to 1, so the list starts from the first page.
        mPresenter.postdata(true);
        adapter = new DynamicListAdapter(this.getContext());
        adapter.setFullState(1);

        // Ten rows per page, the same as the showCount of 10 that the presenter sends with each
        // request.
        adapter.setPageSize(10);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadListener(onLoadListenerImp);
        adapter.setOnFullListener(onFullListener);
        adapter.setOnItemListener(onItemListener);
        adapter.setOnItemLongListener(onItemLongListener);
        //RecyclerView.ItemAnimator animator : 执行多条动画的类,当需要执行多个动画,但这些动画属于同一类型,并且希望能够集中管理的时候,可用

        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public DynamicListAdapter getAdapter() {
        return adapter;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_community_my;
    }

    @Override
    protected void onClickUtils(View v) {
        if (v.getId() == R.id.left_img) {
            finish();
        }
    }

    /**
     * 底部加载更多
     */
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            mPresenter.postdata(false);
        }

        @Override
        public void loadAgain() {
            mPresenter.postdata(false);
        }
    };
    /**
     * 手动刷新
     */
    private SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            mPresenter.postdata(true);

        }
    };

    @Override
    public void respon(boolean flush) {
        // The presenter calls this from onAfter, passing whether the request was a refresh, so the
        // swipe layout's indicator is ended after each request.
        mDataBinding.swipeLayout.refreshComplete(flush);
    }
    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            // Reloads from page one rather than fetching the next page.
            mPresenter.postdata(true);

        }
    };
    private OnItemListener onItemListener=new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isData) {
            if (adapter instanceof DynamicListAdapter){
                Log.e("onClick: ", position + "");
               // obtainT returns the adapter's item at the clicked position. The whole item goes
               // to the detail screen as a Serializable extra under the key dynamicDetails.
               DynamicListBean.DataBean dataBean= ((DynamicListAdapter) adapter).obtainT(position);
                Bundle bundle=new Bundle();
                bundle.putSerializable("dynamicDetails", dataBean);
                skipActivity(CommunityInfoActivity.class,1,bundle);
            }
        }
    };
    private OnItemLongListener onItemLongListener=new OnItemLongListener() {
        @Override
        public boolean onClick(RecyclerView.Adapter adapter, View v, int position, boolean longClick) {
            if (adapter instanceof DynamicListAdapter){
                // The position is saved before the request goes out, because the delete reply
                // carries no position.
                position1=position;
                DynamicListBean.DataBean dataBean= ((DynamicListAdapter) adapter).obtainT(position);
                ToastUtils.show(dataBean.content+"");
                Bundle bundle=new Bundle();
                // The row stays in the list until the server answers with status "0". Only then
                // does the presenter call setdata.
                mPresenter.postdeleteDynamic(dataBean.id);
            }
            return true;
        }
    };

    @Override
    public void setdata() {
        // The item is removed from the adapter's backing list before notifyItemRemoved is called,
        // so the count and the animation agree. For example, deleting row 2 of 5 leaves the old
        // rows 3 and 4 at positions 2 and 3.
        adapter.obtainData().remove(position1);
        adapter.notifyItemRemoved(position1);
    }
}
