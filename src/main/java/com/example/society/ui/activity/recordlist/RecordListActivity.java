/*
 * Shows a paged list of qualification audit records for one ID card passed in by intent. Setup
 * configures the adapter and list, then asks the presenter for the first page. Pull-down and the
 * full-state retry reload from page one with flush true, while pull-up and load-again fetch the
 * next page with flush false. Tapping a row opens the details screen with request code 100, and a
 * RESULT_OK reply reloads the list. Leaving through the left image or the back key sets RESULT_OK
 * for the caller.
 */
package com.example.society.ui.activity.recordlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.qualification.QualificationBean;
import com.example.society.databinding.ActionScrollRecBinding;
import com.example.society.ui.activity.qualification.details.QualificationDetailsActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;

public class RecordListActivity extends MvpActivity<ActionScrollRecBinding, RecordListPresenter>
        implements RecordListContract.UiView {
    private String id_card;
    private RecordListAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.action_scroll_rec;
    }

    @Override
    protected void initView() {
        // Both extras come from the caller; a missing is_audit defaults to 0, and the value goes
        // to the adapter, which shows the delete view only when it is 2.
        id_card = getIntent().getStringExtra("id_card");
        is_audit = getIntent().getIntExtra("is_audit", 0);
        mDataBinding.titleBarLayout.centerText.setText("资格认证审核记录");
        adapter = new RecordListAdapter(is_audit);
        adapter.setFullState(1);
        // Page size 10 matches the showCount of "10" the presenter sends with each request.
        adapter.setPageSize(10);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);

        adapter.setOnLoadListener(onLoadListenerImp);
        adapter.setOnFullListener(onFullListener);
        adapter.setOnItemListener(onItemListener);
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The first request uses flush true, so the presenter resets its page counter to 1 before
        // sending.
        mPresenter.postdatamessageList(true, id_card);
    }

    @Override
    public RecordListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean flush) {
        // The presenter calls this from onAfter with the flush flag of the request that just
        // finished, on success or failure.
        mDataBinding.swipeLayout.refreshComplete(flush);
    }

    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            // Flush false keeps the presenter's page counter, so this requests the page after the
            // last one loaded.
            mPresenter.postdatamessageList(false, id_card);
        }

        @Override
        public void loadAgain() {
            // This retry also uses flush false, so it continues from the current page instead of
            // restarting.
            mPresenter.postdatamessageList(false, id_card);
        }
    };

    private SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            // Flush true resets to page 1 and replaces the list contents.
            mPresenter.postdatamessageList(true, id_card);
        }
    };

    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            // This retry restarts from page one, unlike the item-level load-again above.
            mPresenter.postdatamessageList(true, id_card);
        }
    };

    private int position1;
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isData) {
            // The instanceof check guards the cast, since the callback receives a general
            // RecyclerView adapter.
            if (adapter instanceof RecordListAdapter) {
                // The tapped record is kept in a field; the whole bean, not just an id, is put
                // under the "recordId" key.
                dataBean = ((RecordListAdapter) adapter).obtainT(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("recordId", dataBean);
                bundle.putInt("is_audit", is_audit);
                // Request code 100 must match the check in onActivityResult for the list to reload
                // on return.
                skipActivity(QualificationDetailsActivity.class, 100, bundle);
            }
        }
    };

    private QualificationBean.DataBean.ListBean dataBean;
    private int is_audit;

    // 用于接收上一个界面返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 100 triggers a reload from page one; any other result
        // leaves the list as it is.
        if (requestCode == 100 && resultCode == RESULT_OK) {// 刷新列表
            mPresenter.postdatamessageList(true, id_card);
        }
    }

    @Override
    protected void onClickUtils(View v) {
        super.onClickUtils(v);
        int id = v.getId();
        if (id == R.id.left_img) {
            // The result is set before finish so the caller receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }

    //返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The result is set first, then super handles the back key as usual and closes the
                // screen.
                setResult(RESULT_OK);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
