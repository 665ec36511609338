/*
 * Feedback list screen that shows the user's complaints through FeedbacklistAdapter and delegates
 * loading to FeedbackListPresenter. The first load, pull-down and the full-state retry all request
 * with refresh true. Pull-up and the adapter's load-again request with refresh false. The
 * presenter reaches the adapter through getAdapter and calls respon after each request so the
 * swipe layout can end its refresh state.
 */
package com.example.society.ui.activity.feedback;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.society.R;
import com.example.society.databinding.ActionScrollRecBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;

public class FeedbackListActivity extends MvpActivity<ActionScrollRecBinding, FeedbackListPresenter> implements FeedbackListContract.Uiview {
    /**
     * Created in initView before the first request, so getAdapter returns null if it is called
     * earlier.
     */
    private FeedbacklistAdapter adapter;

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("反馈列表");
        adapter = new FeedbacklistAdapter();
        adapter.setFullState(1);
        // Page size 10 matches the showCount of "10" the presenter sends, so the two must change
        // together.
        adapter.setPageSize(10);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadListener(onLoadListenerImp);
        adapter.setOnFullListener(onFullListener);
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The first load uses refresh true, which resets the presenter's page to 1.
        mPresenter.getComplaintList(true);
    }


    /**
     * Both callbacks request without refresh, so they continue from the presenter's current page
     * instead of restarting.
     */
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {

        @Override
        public void pullUp() {
            mPresenter.getComplaintList(false);
        }

        @Override
        public void loadAgain() {
            mPresenter.getComplaintList(false);
        }
    };

    /**
     * Pulling down restarts from page 1.
     */
    private SwipLoadListener swipLoadListener = new SwipLoadListener() {

        @Override
        public void pullDown() {
            mPresenter.getComplaintList(true);
        }
    };

    /**
     * Retrying from the full-state view reloads from page 1.
     */
    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            mPresenter.getComplaintList(true);
        }
    };

    @Override
    public FeedbacklistAdapter getAdapter() {
        return adapter;
    }

    /**
     * Receives the same refresh flag the request was started with and passes it on to
     * refreshComplete.
     */
    @Override
    public void respon(boolean refresh) {
        mDataBinding.swipeLayout.refreshComplete(refresh);
    }

    @Override
    protected int getLayout() {
        return R.layout.action_scroll_rec;
    }


    /**
     * Only the title bar's left_img closes the screen; every click still goes to the base handler
     * first.
     */
    @Override
    protected void onClickUtils(View view) {
        super.onClickUtils(view);
        if (view.getId() == R.id.left_img) {
            finish();
        }
    }
}
