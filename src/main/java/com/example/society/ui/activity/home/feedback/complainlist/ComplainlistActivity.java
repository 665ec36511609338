/*
 * Complaint list screen. It sets the title, starts the list request, then builds the list with a
 * vertical divider between rows. Back is the only tap it handles. The presenter's response reaches
 * the list through getAdapter.
 */
package com.example.society.ui.activity.home.feedback.complainlist;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.society.R;
import com.example.society.databinding.ActivityComplainlistBinding;
import com.example.society.ui.activity.home.feedback.complainlist.adapter.ComplainlistAdapter;
import com.example.society.ui.mvp.MvpActivity;

/**
 * 投诉界面
 */
public class ComplainlistActivity extends MvpActivity<ActivityComplainlistBinding,ComplainlistPresenter> implements ComplainlistContract.UiView {

    private ComplainlistAdapter adapter;

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.retroactionList));//投诉页

        // The response callback reads the adapter through getAdapter, so the adapter must be set
        // before that callback runs.
        mPresenter.postComplainlist();//访问网络
        adapter = new ComplainlistAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()){
            case R.id.left_img://返回
                backActivity();
                break;
        }
    }

    @Override
    public ComplainlistAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_complainlist;
    }
}
