/*
 * Pairs the view and presenter interfaces for the statistic analysis child screen. The presenter
 * posts area, organization, enterprise, linkage, paged statistics and certification-total
 * requests, and the view receives each result through the matching setter.
 */
package com.example.society.ui.activity.home.statistic.child;

import com.example.society.base.home.TotalCertification;
import com.example.society.base.home.statisticanalysis.StatisticAnalysisBean;
import com.example.society.base.home.statisticanalysis.StatisticAnalysisChildAreaBean;
import com.example.society.ui.activity.home.statistic.child.adapter.TostatisticsAdapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;
import java.util.Map;

public class StatisticAnalysisChildContract {
    public interface  View extends IBaseUiView {

        /**
         * Receives area data along with the town and country IDs the request was built from, so
         * the view can match the data to the selection.
         */
        void setArea(StatisticAnalysisChildAreaBean.DataBean bean, String TOWN_ID, String COUNTRY_ID);

        /**
         * The id argument is the tag the linkage request was made with.
         */
        void setCountry(List<StatisticAnalysisChildAreaBean.DataBean.CountryListBean> bean, String id);

        void setLinkage(List<StatisticAnalysisChildAreaBean.DataBean.VillageListBean> bean, String id);

        void setEnterprise(StatisticAnalysisChildAreaBean.DataBean enterprise, String TOWN);

        void setGetOrganization(StatisticAnalysisChildAreaBean.DataBean bean, String TOWN_ID, String COUNTRY_ID);

        /**
         * Lets the presenter hand each statistics page straight to the list adapter.
         */
        TostatisticsAdapter getAdapter();

        /**
         * Called after each statistics request ends, whether it succeeded or failed, with the same
         * flush flag.
         */
        void respon(boolean flush);

        void setTotalCertification(TotalCertification.DataBean dataBean);
    }

    public interface  Presenter extends IBasePresenter<View> {

        void postArea(StatisticAnalysisBean.DataBean dataBean);

        void postEnterprise(String TOWN, String PENSION_TYPE);

        void postOrganization(StatisticAnalysisBean.DataBean bean, String PENSION_TYPE);

        void postlinkage(String DICTIONARIES_ID, String id);

        /**
         * The map is changed in place: a pageNum entry is added. A type of "103" selects a
         * different endpoint from all other values.
         */
        void posttoStatistics(Map<String, String> map, String PENSION_TYPE, boolean flush);

        void totalCertification(String PENSION_TYPE, String COUNTY);
    }
}
