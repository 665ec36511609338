/*
 * Shows the user's message list with pull-down refresh, pull-up paging, mark-all-read and
 * clear-all. Listener fields forward user gestures to MsgPresenter: refresh calls reload page one,
 * and load-more calls fetch the next page. The presenter calls back into setdata,
 * setdatareadMessage and respon to update the adapter and swipe layout. A tapped item and its
 * position are stored in fields. Type 3 items set a shared-preference flag, post an EventBus
 * message and close the screen. Other items open CommunityInfoActivity with request code 100, and
 * a RESULT_OK return marks that row read.
 */
package com.example.society.ui.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.msg.MessageListBean;
import com.example.society.config.EventConstans;
import com.example.society.databinding.ActionScrollRecBinding;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.lannevio.ywc.purewhitelibrary.config.event.EventBusUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

public class MsgActivity extends MvpActivity<ActionScrollRecBinding, MsgPresenter> implements MsgContract.UiView {
    private MsgAdapter adapter;
    /**
     * Last tapped item. It stays null until the first click, and setdatareadMessage uses that to
     * skip navigation on the startup read request.
     */
    private MessageListBean.DataBean dataBean;
    //消息加载
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {//recyclerView上拉加载监听器
        @Override
        public void pullUp() {
            //加载数据
            mPresenter.postdatamessageList(false);
        }

        @Override
        public void loadAgain() {
            mPresenter.postdatamessageList(false);
        }
    };
    //消息刷新
    private SwipLoadListener swipLoadListener = new SwipLoadListener() {//下拉刷新监听器
        @Override
        public void pullDown() {
            //刷新数据
            mPresenter.postdatamessageList(true);
        }
    };
    private OnFullListener onFullListener = new OnFullListener() {//充满全屏监听器
        @Override
        public void loadAgain() {
            // Retrying from the full-screen state reloads from page one rather than continuing
            // paging.
            mPresenter.postdatamessageList(true);
        }
    };
    //item_click item_long_click
    private OnItemListener onItemListener = new OnItemListener() {//Item点击监听器
        @Override
        public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isLong) {
            if (adapter instanceof MsgAdapter) {
                // The item and its position are kept so onActivityResult can later flag this same
                // row as read.
                dataBean = ((MsgAdapter) adapter).obtainT(position);
                position1 = position;
                Bundle bundle = new Bundle();
                bundle.putSerializable("MsgActivity", dataBean);
                // Type 3 messages signal back through preferences and EventBus and close this
                // screen instead of opening a detail page.
                if (3 == dataBean.type) {
                    SpUtils.builder(true).put("msg ", "1").build(true);
                    EventBusUtils.post(EventConstans.MSG);
                    finish();
                } else {
                    // Request code 100 is the one onActivityResult checks before marking the row
                    // read.
                    skipActivity(CommunityInfoActivity.class, 100, bundle);
                }
            }
        }
    };
    /**
     * Adapter index of the last tapped row. It is read only in onActivityResult.
     */
    private int position1;

    /**
     * Sets up the title bar with a visible clear button, builds the list and wires every listener.
     * It then asks the server to mark all messages read before loading page one.
     */
    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.news));
        mDataBinding.titleBarLayout.rightDele.setText("清空");
        mDataBinding.titleBarLayout.rightDele.setVisibility(View.VISIBLE);
        //add adapter and data
        adapter = new MsgAdapter();
        adapter.setFullState(1);//设置未满一屏时<recyclerView>自适应加载
        // Matches the showCount of 10 that MsgPresenter sends with each list request.
        adapter.setPageSize(10);//每次加载页的大小
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));//线性布局管理器
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);//适配器
        adapter.setOnLoadListener(onLoadListenerImp);//加载监听器
        adapter.setOnFullListener(onFullListener);//充满监听器
        adapter.setOnItemListener(onItemListener);//Item监听器
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);//刷新监听器
        //优化RecyclerView刷新动画
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        //全部已读
        mPresenter.getreadMessage();
        //消息列表
        mPresenter.postdatamessageList(true);
    }

    @Override
    public MsgAdapter getAdapter() {
        return adapter;
    }

    //删除消息后重新加载列表
    @Override
    public void setdata() {
        // Clearing the local list first removes deleted rows right away, before the refresh
        // request returns.
        adapter.obtainData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postdatamessageList(true);
    }

    @Override
    public void setdatareadMessage() {
        // nothing selected yet when the read request completes on startup
        if (dataBean == null) {
            return;
        }
        // Repeats the item-click navigation for the stored item once the server confirms the read
        // request.
        Bundle bundle = new Bundle();
        bundle.putSerializable("MsgActivity", dataBean);
        if (3 == dataBean.type) {
            SpUtils.builder(true).put("msg ", "1").build(true);
            EventBusUtils.post(EventConstans.MSG);
            finish();
        } else {
            skipActivity(CommunityInfoActivity.class, 100, bundle);
        }
    }

    @Override
    public void respon(boolean isRefresh) {
        mDataBinding.swipeLayout.refreshComplete(isRefresh);
    }





    @Override
    protected void onClickUtils(View v) {
        super.onClickUtils(v);
        switch (v.getId()) {
            case R.id.left_img:
                // The back arrow reports RESULT_OK to the caller, just as the hardware back key
                // does in onKeyDown.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.right_dele://清空全部
                // On a status "0" reply the presenter calls setdata, which empties and reloads the
                // list.
                mPresenter.getdeleteMessage();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen started with code 100 flips the stored
        // row's is_read to 1. Only that row is redrawn, not the whole list.
        if (resultCode == RESULT_OK && requestCode == 100) {
            adapter.obtainData().get(position1).is_read = 1;
            adapter.notifyItemChanged(position1);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击回退按钮
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The result is set before super handles the key, so the finishing activity carries
            // RESULT_OK.
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayout() {
        return R.layout.action_scroll_rec;
    }
}
