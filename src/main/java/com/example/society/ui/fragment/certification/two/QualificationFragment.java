/*
 * Shows the user's qualification records in a RecyclerView with pull-down refresh, pull-up paging
 * and retry. Setup, pull-down, the full-state retry, hiding the fragment, an UPDATE event and a
 * successful delete all call post1ualification(true), which starts again from page one. Pull-up
 * and load-again call it with false to fetch the next page. Tapping delete on a row calls postdel
 * with that row's ID number, and any other view id opens RecordListActivity. The presenter fills
 * the adapter and calls respon to end the swipe indicator.
 */
package com.example.society.ui.fragment.certification.two;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.qualification.RecordListBean;
import com.example.society.config.EventConstans;
import com.example.society.databinding.FragmentQualificationBinding;
import com.example.society.ui.activity.recordlist.RecordListActivity;
import com.example.society.ui.mvp.MvpFragment;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.lannevio.ywc.purewhitelibrary.config.event.BaseEvent;

public class QualificationFragment extends
        MvpFragment<FragmentQualificationBinding, QualificationPresenter>
        implements QualificationContract.UiView {

    private QualificationAdapter adapter;
    /**
     * Holds the record from the most recent row click, fetched by data position just before it is
     * used.
     */
    private RecordListBean.DataBean.ListBean dataBean;
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            // False keeps the page counter, so the presenter requests the next page and the
            // adapter appends it.
            mPresenter.post1ualification(false);
        }

        @Override
        public void loadAgain() {
            mPresenter.post1ualification(false);
        }
    };
    private SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            // True resets the presenter to page one and replaces the list.
            mPresenter.post1ualification(true);
        }
    };
    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            // Retrying from the adapter's full state reloads from page one, unlike the load-more
            // retry above.
            mPresenter.post1ualification(true);
        }
    };
    @Override
    protected boolean isEventBus() {
        // Enables delivery of events to receiveEventBus below.
        return true;
    }
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter,View v, int dataPosition, boolean isDataPosition) {
            // Ignores clicks from any other adapter type, since obtainT is called on the
            // QualificationAdapter.
            if (adapter instanceof QualificationAdapter) {
                dataBean =((QualificationAdapter) adapter).obtainT(dataPosition);
                switch (v.getId()) {
                    case R.id.tv_del:
                        mPresenter.postdel(dataBean.id_card);
                        break;
                    // Any view other than delete opens the record detail screen with the row's ID
                    // card and audit status.
                    default:
                        Bundle bundle = new Bundle();
                        bundle.putString("id_card",dataBean.id_card);
                        bundle.putInt("is_audit",dataBean.is_audit);
                        skipActivity(RecordListActivity.class,bundle);
                        break;
                }
            }
        }
    };
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The reload runs when the fragment becomes hidden, not when it is shown again.
        if(hidden){
            //隐藏还是调用相同的刷新数据
            mPresenter.post1ualification(true);
        }
    }
    @Override
    protected void initView() {
        adapter = new QualificationAdapter();
        adapter.setFullState(1);
        // Page size 10 matches the showCount "10" the presenter sends with each request.
        adapter.setPageSize(10);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadListener(onLoadListenerImp);;
        adapter.setOnFullListener(onFullListener);
        adapter.setOnItemListener(onItemListener);
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The first load runs as a refresh, so paging starts from page one.
        mPresenter.post1ualification(true);
    }



    @Override
    public QualificationAdapter getAdapter() {

        return adapter;
    }

    @Override
    public void setdate() {
        // Called by the presenter after a successful delete to reload the list from the start.
        mPresenter.post1ualification(true);
    }

    @Override
    public void respon(boolean isFlush) {
        // Passes isFlush through so the swipe layout finishes either the refresh or the load-more
        // state.
        mDataBinding.swipeLayout.refreshComplete(isFlush);
    }

    @Override
    protected void receiveEventBus(BaseEvent event) {
        super.receiveEventBus(event);
        // An UPDATE event from elsewhere in the app triggers a full reload.
        if(event.getCode()==EventConstans.UPDATE){
            mPresenter.post1ualification(true);
        }
    }

    @Override
    protected void onClickUtils(View v) {
        super.onClickUtils(v);
        // No view ids are handled yet, so every click falls to the empty default.
        switch (v.getId()) {
        default:
                break;
         }
    }



    @Override
    protected int getLayout() {
        return R.layout.fragment_qualification;
    }

}
