/*
 * Shows the provincial authentication query screen: a list of authenticated users, filtered by
 * id-card number, with pull-to-refresh, load-more and retry. Every load goes through the
 * presenter's postdata with the current filter in content. Passing true restarts at the first
 * page, and passing false fetches the next one. The presenter fills the adapter returned by
 * getAdapter and calls respon when each request ends, which closes the swipe layout's refresh
 * state.
 */
package com.example.society.ui.activity.userauthenticlist;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.society.R;
import com.example.society.databinding.ActivityUserAuthentivListBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.example.society.utils.YincangJianpan;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;

public class UserAuthenticListActivity extends MvpActivity<ActivityUserAuthentivListBinding, UserAuthenticListPresenter> implements UserAuthenticListContract.UiView {
    @Override
    protected int getLayout() {
        return R.layout.activity_user_authentiv_list;
    }

    /**
     * This is empty until the first accepted search, so the first load is unfiltered. An empty
     * search field does not reset it, so once set it stays set for this screen.
     */
    private String content = "";

    private UserAuthenticListAdapter adapter;
    // 加载更多
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            // Load-more and its retry both pass false, so the presenter keeps its page counter and
            // requests the next page with the same filter.
            mPresenter.postdata(content, false);
        }

        @Override
        public void loadAgain() {
            mPresenter.postdata(content, false);
        }
    };

    //swip
    private SwipLoadListener swipLoadListener = new SwipLoadListener() {

        @Override
        public void pullDown() {
            mPresenter.postdata(content,true);
        }
    };

    //空视图
    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            // The empty view's retry reloads from page 1, the same as a pull-down.
            mPresenter.postdata(content,true);
        }
    };

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("省厅认证查询");
        adapter = new UserAuthenticListAdapter(getContext());
        adapter.setFullState(1);
        // Ten matches the showCount the presenter sends with each request.
        adapter.setPageSize(10);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadListener(onLoadListenerImp);
        adapter.setOnFullListener(onFullListener);
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This is the first load, made while content is still empty.
        mPresenter.postdata(content,true);
    }

    @Override
    protected void onClickUtils(View view) {
        // The keyboard is hidden before any click is handled, including the back button.
        YincangJianpan.yinchangjianpan(getContext(), mDataBinding.ly);
        int id = view.getId();
        if (id == R.id.tv_search) {
            String idcard = mDataBinding.searchTvSearch.getText().toString().trim();
            if (TextUtils.isNullorEmpty(idcard)) {
                ToastUtils.show("请填写您想筛选的身份证号");
            } else {
                // keep the filter so paging and refresh use the same id card
                content = idcard;
                mPresenter.postdata(idcard,true);
            }
        } else if (id == R.id.left_img) {
            finish();
        }
    }


    @Override
    public void respon(boolean isUpdate) {
        mDataBinding.swipeLayout.refreshComplete(isUpdate);
    }

    @Override
    public UserAuthenticListAdapter getAdapter() {
        return adapter;
    }
}
