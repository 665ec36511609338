/*
 * Contract for the statistic screen: the presenter's postpersonnel loads the data, fills the list
 * through the adapter the view returns from setadapter, and stores the response with setdata.
 */
package com.example.society.ui.activity.home.statistic;

import com.example.society.base.home.statisticanalysis.StatisticAnalysisBean;
import com.example.society.ui.activity.home.statistic.adapter.StatisticAnalysisAdapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class StatisticAnalysisContract {
    public interface View extends IBaseUiView {
        StatisticAnalysisAdapter setadapter();
        void setdata(StatisticAnalysisBean.DataBean data);
    }

    public interface Presenter extends IBasePresenter<View> {
        void postpersonnel();
    }
}
