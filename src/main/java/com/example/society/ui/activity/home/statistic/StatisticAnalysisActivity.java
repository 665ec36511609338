/*
 * Lists statistic items in a RecyclerView and opens a detail screen for the tapped row. The
 * presenter fills the adapter through setadapter and stores the response through setdata. The
 * click listener then passes the row position, together with that stored response, to
 * StatisticAnalysisChildActivity.
 */
package com.example.society.ui.activity.home.statistic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.home.statisticanalysis.StatisticAnalysisBean;
import com.example.society.databinding.ActivityStatisticAnalysisBinding;
import com.example.society.ui.activity.home.statistic.adapter.StatisticAnalysisAdapter;
import com.example.society.ui.activity.home.statistic.child.StatisticAnalysisChildActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;

public class StatisticAnalysisActivity extends MvpActivity<ActivityStatisticAnalysisBinding, StatisticAnalysisPresenter> implements StatisticAnalysisContract.View {
    private StatisticAnalysisAdapter adapter;
    /**
     * Holds the whole response from the last load that had a non-empty list; it is null until
     * then.
     */
    private StatisticAnalysisBean.DataBean datalistBean;
    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText(R.string.statistic_analysis);
        mPresenter.postpersonnel();

        adapter = new StatisticAnalysisAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);

        // The listener field is assigned when the activity object is constructed, so it is already
        // set here.
        adapter.setOnItemListener(onItemListener);
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                backActivity();
                break;
        }
    }

    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isData) {
            // The child screen gets both the index and the full data, so it can pick the row
            // itself; for example, tapping the third row sends position 2. datalistBean is still
            // null if no non-empty list has arrived.
            Bundle bundle = new Bundle();
            bundle.putInt("statisticanalysis_pos",position);
            bundle.putSerializable("statisticanalysis_data",datalistBean);
            skipActivity(StatisticAnalysisChildActivity.class, bundle);
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_statistic_analysis;
    }

    @Override
    public StatisticAnalysisAdapter setadapter() {
        return adapter;
    }

    @Override
    public void setdata(StatisticAnalysisBean.DataBean data) {
        datalistBean = data;
    }
}
