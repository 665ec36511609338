/*
 * Sends each area, organization, enterprise, linkage, paged statistics and certification-total
 * request as a form POST and passes the decoded result to the view. Every request except the
 * certification total shows a loading message first and hides it in both onFail and onSuccess.
 * Results reach the view only when the response code is "100", so other codes leave the view
 * unchanged. The paged statistics call shares the inherited page counter across calls; a flush
 * resets it, and each "100" response moves it forward.
 */
package com.example.society.ui.activity.home.statistic.child;

import android.util.Log;

import com.example.society.base.BaseBean;
import com.example.society.base.home.TotalCertification;
import com.example.society.base.home.statisticanalysis.StatisticAnalysisBean;
import com.example.society.base.home.statisticanalysis.StatisticAnalysisChildAreaBean;
import com.example.society.base.home.statisticanalysis.ToStatisticsBean;
import com.example.society.network.UrlUtils;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticAnalysisChildPresenter extends BasePresenter<StatisticAnalysisChildContract.View>
        implements StatisticAnalysisChildContract.Presenter{

    @Override
    public void postArea(StatisticAnalysisBean.DataBean dataBean) {
        Map<String,String> map=new HashMap<>();
        map.put("PROVINCE_ID",dataBean.getPROVINCE_ID());
        map.put("CITY_ID",dataBean.getCITY_ID());
        map.put("TOWN_ID",dataBean.getTOWN_ID());
        // An empty or null country or village ID is replaced with a fixed placeholder string
        // instead of being left out, so both keys are always sent.
        map.put("COUNTRY_ID", TextUtils.isNullorEmpty(dataBean.getCOUNTRY_ID())?"请选择乡":dataBean.getCOUNTRY_ID());//请选择乡
        map.put("VILLAGE_ID",TextUtils.isNullorEmpty(dataBean.getVILLAGE_ID())?"请选择村":dataBean.getVILLAGE_ID());//请选择村
        showLoad("正在获取地理数据");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.StatisticAnalysisArea, map, new OkCallBack<BaseBean<StatisticAnalysisChildAreaBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
            }

            @Override
            public void onSuccess(BaseBean<StatisticAnalysisChildAreaBean.DataBean> bean) throws Exception {
                hideLoad();
                if("100".equals(bean.getCode())){
                    // The view gets the unsubstituted country ID from the input, which may be
                    // empty even when the request carried the placeholder.
                    mView.setArea(bean.getT(),dataBean.getTOWN_ID(),dataBean.getCOUNTRY_ID());
                }
            }
        });
    }

    @Override
    public void postOrganization(StatisticAnalysisBean.DataBean dataBean, String PENSION_TYPE) {
        Map<String,String> map=new HashMap<>();
        map.put("PROVINCE_ID",dataBean.getPROVINCE_ID());
        map.put("CITY_ID",dataBean.getCITY_ID());
        map.put("TOWN_ID",dataBean.getTOWN_ID());
        map.put("PENSION_TYPE",PENSION_TYPE);
        // Logs the three IDs joined by '+', for example "11+22+33".
        Log.e("postOrganization: ", dataBean.getPROVINCE_ID()+"+"+dataBean.getCITY_ID()+"+"+dataBean.getTOWN_ID());
        showLoad("正在获取公司数据");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.AppdictionariesGetOrganization, map, new OkCallBack<BaseBean<StatisticAnalysisChildAreaBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
            }

            @Override
            public void onSuccess(BaseBean<StatisticAnalysisChildAreaBean.DataBean> bean) throws Exception {
                hideLoad();
                if("100".equals(bean.getCode())){
                    // The country ID passed here was not part of this request; it comes straight
                    // from the input bean.
                    mView.setGetOrganization(bean.getT(),dataBean.getTOWN_ID(),dataBean.getCOUNTRY_ID());
                }
            }
        });
    }

    @Override
    public void postEnterprise(String TOWN, String PENSION_TYPE) {
        Map<String,String> map=new HashMap<>();
        map.put("TOWN",TOWN);
        map.put("PENSION_TYPE",PENSION_TYPE);
        showLoad("正在获取地理数据");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.AppdictionariesGetEnterprise,
                map, new OkCallBack<BaseBean<StatisticAnalysisChildAreaBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
            }
            @Override
            public void onSuccess(BaseBean<StatisticAnalysisChildAreaBean.DataBean> bean) throws Exception {
                hideLoad();
                if("100".equals(bean.getCode())){
                    mView.setEnterprise(bean.getT(),TOWN);
                }
            }
        });
    }

    @Override
    public void postlinkage(String DICTIONARIES_ID, String id) {
        Map<String,String> map=new HashMap<>();
        map.put("DICTIONARIES_ID",DICTIONARIES_ID);
        showLoad("正在获取地理数据");
        // The id tag decides both the response type and the callback: "townid" yields a country
        // list for setCountry, and "villageid" yields a village list for setLinkage. Both use the
        // same URL. Any other value sends no request.
        if("townid".equals(id)){
            OkNetUtils.postForm(mView.getContext(), UrlUtils.StatisticAnalysislinkage, map, new OkCallBack<BaseBean<List<StatisticAnalysisChildAreaBean.DataBean.CountryListBean>>>() {
                @Override
                public void onFail(Exception e) {
                    hideLoad();
                }

                @Override
                public void onSuccess(BaseBean<List<StatisticAnalysisChildAreaBean.DataBean.CountryListBean>> bean) throws Exception {
                    hideLoad();
                    if("100".equals(bean.getCode())){
                        mView.setCountry(bean.getT(),id);
                    }
                }
            });
        }else if("villageid".equals(id)){
            OkNetUtils.postForm(mView.getContext(), UrlUtils.StatisticAnalysislinkage, map, new OkCallBack<BaseBean<List<StatisticAnalysisChildAreaBean.DataBean.VillageListBean>>>() {
                @Override
                public void onFail(Exception e) {
                    hideLoad();
                }

                @Override
                public void onSuccess(BaseBean<List<StatisticAnalysisChildAreaBean.DataBean.VillageListBean>> bean) throws Exception {
                    hideLoad();
                    if("100".equals(bean.getCode())){
                        mView.setLinkage(bean.getT(),id);
                    }
                }
            });
        }
    }
    @Override
    public void posttoStatistics(Map<String, String> map, String type,boolean flush) {
        // Example: with flush the page is reset to 1 and pageNum "1" is sent. A "100" reply then
        // makes it 2, so the next non-flush call sends "2".
        if(flush)page=1;
        map.put("pageNum",""+page);
        showLoad("正在获取数据");
        // A null or any non-"103" type falls through to the institution endpoint.
        String url="103".equals(type)? UrlUtils.toStatistics :UrlUtils.toStatisticsInstitution;
        OkNetUtils.postForm(mView.getContext(), url, map, new OkCallBack<BaseBean<List<ToStatisticsBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
                // A failure still reaches the adapter, with a null list, so the adapter is told on
                // every outcome.
                handlerAdapter(true,null);
            }

            @Override
            public void onSuccess(BaseBean<List<ToStatisticsBean.DataBean>> bean) throws Exception {
                hideLoad();
                if("100".equals(bean.getCode())){
                    // The page advances on any "100" reply, even an empty one. A failed or
                    // non-"100" reply leaves it unchanged, so the same page is asked for again.
                    page++;
                    List<ToStatisticsBean.DataBean> list = bean.getT();
                    if(list!=null&&list.size()>0){
                        handlerAdapter(true,list);
                    }else {
                        handlerAdapter(true,null);
                    }
                }else {
                    handlerAdapter(true,null);
                }
            }
            @Override
            public void onAfter() {
                super.onAfter();
                // Reports the end of the request with the flush flag of this call, after the
                // success or failure handling.
                mView.respon(flush);
            }

            private void handlerAdapter(boolean enable, List<ToStatisticsBean.DataBean> list) {
                // Uses the flush flag captured from the enclosing call, so the adapter sees the
                // same flag the page counter was reset with.
                mView.getAdapter().addDataFlush(flush,list,enable);
            }
        });
    }
    @Override
    public void totalCertification(String PENSION_TYPE, String COUNTY) {
        Map<String, String> map = new HashMap<>();
        map.put("PENSION_TYPE", PENSION_TYPE);
        map.put("COUNTY", COUNTY);
        // No loading message is shown for this request.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.totalCertification, map,
                new OkCallBack<BaseBean<TotalCertification.DataBean>>() {
            // Failures are ignored here, and the view is not told.
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSuccess(BaseBean<TotalCertification.DataBean> bean) throws Exception {
                if ("100".equals(bean.getCode())) {
                    mView.setTotalCertification(bean.getT());
                }
            }
        });
    }
}
