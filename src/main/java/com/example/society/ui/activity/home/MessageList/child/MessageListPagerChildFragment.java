/*
 * Shows one pager page: the news list for a single column. initView reads the column id from the
 * arguments, sets up a vertical list with dividers and wires the listeners so that every load
 * request goes to the presenter. Pull-down and the full-screen retry ask for a fresh first page
 * (needFlush true), while pull-up and the footer retry ask for the next page. The presenter writes
 * results into the adapter returned by getAdapter and then calls respon to close the refresh
 * indicator. Tapping a row opens MessageDetailsActivity with that item.
 */
package com.example.society.ui.activity.home.MessageList.child;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.home.MessageListUpBean;
import com.example.society.databinding.MessagelistpagerchildChildBinding;
import com.example.society.ui.activity.home.MessageList.adapter.MessageListPagerChildAdapter;
import com.example.society.ui.activity.home.MessageList.messageDetails.MessageDetailsActivity;
import com.example.society.ui.mvp.MvpFragment;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.ptr.callback.PtrLoadListener;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;

public class MessageListPagerChildFragment extends MvpFragment<MessagelistpagerchildChildBinding, MessageListPagerChildPresenter> implements MessageListPagerChildContract.UiView {



    private MessageListPagerChildAdapter adapter;

    /**
     * Index of this page in the pager, read from the arguments with a default of 0.
     */
    private int position;
    /**
     * Column id sent with every load; it is an empty string when the argument is missing.
     */
    private String COLUMN_ID;

    /**
     * Both callbacks keep the presenter's page counter (needFlush false). Since the counter only
     * advances after a "200" response, loadAgain after a failure requests the same page again.
     */
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            mPresenter.obtianMessageList(COLUMN_ID, false);
        }

        @Override
        public void loadAgain() {
            mPresenter.obtianMessageList(COLUMN_ID, false);
        }
    };


    //下拉开始事件监听
    private SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            mPresenter.obtianMessageList(COLUMN_ID, true);
        }
    };


    /**
     * The full-state retry restarts from page 1 instead of continuing.
     */
    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            mPresenter.obtianMessageList(COLUMN_ID, true);
        }
    };

    //下拉刷新
    private PtrLoadListener onPtrListener = new PtrLoadListener() {
        @Override
        public void pullDown() {
            mPresenter.obtianMessageList(COLUMN_ID, true);
        }
    };

    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View v, int position, boolean isData) {
            if (adapter instanceof MessageListPagerChildAdapter) {
                // The item is looked up in the clicked adapter by the position captured when the
                // row was bound.
                MessageListUpBean.DataBean dataBean = ((MessageListPagerChildAdapter) adapter).obtainT(position);

                Bundle bundle = new Bundle();
                // The item travels to the details screen as a Serializable under the key
                // "messagedetails".
                bundle.putSerializable("messagedetails", dataBean);
                skipActivity(MessageDetailsActivity.class, bundle);
            }
        }
    };


    @Override
    protected void initView() {
        // The arguments come from MessageListPagerAdapter.getFragment, which sets them on every
        // fragment it creates.
        Bundle bundle = getArguments();
        this.position = bundle.getInt("messageListPager_child_tag", 0);
        this.COLUMN_ID = bundle.getString("messageListPager_child_COLUMN_ID", "");
        adapter = new MessageListPagerChildAdapter();
        adapter.setFullState(1);
        adapter.setPageSize(10);
        //设置RecyclerView
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);

        //设定OnLoadListener监听
        adapter.setOnLoadListener(onLoadListenerImp);
        adapter.setOnFullListener(onFullListener);
        adapter.setOnItemListener(onItemListener);
        // The swipe layout's pull-down gesture goes to swipLoadListener.
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);

        //设置我们的动画
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected int getLayout() {
        return R.layout.messagelistpagerchild_child;
    }

    @Override
    protected void soleLoad() {
        super.soleLoad();
        // The first load for this page uses needFlush true, so the list starts from page 1.
        mPresenter.obtianMessageList(COLUMN_ID, true);
    }

    @Override
    public MessageListPagerChildAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean flush) {
        // The flush flag of the finished request is passed straight to the swipe layout's
        // refreshComplete.
        mDataBinding.swipeLayout.refreshComplete(flush);
    }
}
