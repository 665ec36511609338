/*
 * Requests statistics for the saved user and feeds the item list to the view's adapter. The user
 * id is read from shared preferences under "UserId" and sent as REGISTER_ID in a form POST to
 * StatisticAnalysis.
 */
package com.example.society.ui.activity.home.statistic;

import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.home.statisticanalysis.StatisticAnalysisBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticAnalysisPresenter extends BasePresenter<StatisticAnalysisContract.View> implements StatisticAnalysisContract.Presenter {
    @Override
    public void postpersonnel() {
        Map<String, String> map = new HashMap<>();
        map.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));

        OkNetUtils.postForm(mView.getContext(), UrlUtils.StatisticAnalysis, map, new OkCallBack<BaseBean<StatisticAnalysisBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                // A failed request still flushes the adapter, with a null list, through the same
                // path as success.
                handlerAdapter(true, null);
            }

            @Override
            public void onSuccess(BaseBean<StatisticAnalysisBean.DataBean> response) throws Exception {
                if ("100".equals(response.getCode())) {
                    // When the code is "100", the payload must be non-null, since getList is
                    // called on it directly.
                    List<StatisticAnalysisBean.DataBean.ListBean> list = response.getT().getList();
                    // An empty or missing list leaves both the adapter and the view's stored data
                    // unchanged, so a tap still sends the previous response.
                    if (list != null && list.size() > 0) {
                        handlerAdapter(true, list);
                        mView.setdata( response.getT());
                    }
                } else {
                    // Other codes show the server message and do not touch the adapter.
                    ToastUtils.show(response.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            private void handlerAdapter(boolean flush, List<StatisticAnalysisBean.DataBean.ListBean> list) {
                // The value 1 and the flush flag are passed unchanged to the adapter's
                // addDataFlush.
                mView.setadapter().addDataFlush(1, list, flush);
            }
        });

    }
}
