/*
 * Loads one page of news for a column by form POST and pushes the result into the view's adapter.
 * The request sends the province, city and district names stored in shared preferences, plus the
 * column id and the page number. The page counter (page, from the base presenter) resets to 1 on a
 * refresh and advances only after a "200" response, so a failed or non-200 load requests the same
 * page next time. Success, empty data and failure all end in addDataFlush, and onAfter hands
 * needFlush to the view's respon.
 */
package com.example.society.ui.activity.home.MessageList.child;

import android.util.Log;

import com.example.society.base.BaseBean;
import com.example.society.base.home.MessageListUpBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListPagerChildPresenter extends BasePresenter<MessageListPagerChildContract.UiView> implements MessageListPagerChildContract.Presenter {



    @Override
    public void obtianMessageList(String columnId, final boolean needFlush) {
        //当刷新时，页码从1开始请求数据
        if (needFlush) {
            page = 1;
        }

        Map<String,String> params=new HashMap<>();
        // Logs the three stored location names joined by semicolons, at error level.
        Log.e("obtianMessageList: ", SpUtils.builder(false).getString("province")+";"+SpUtils.builder(false).getString("city")+";"+SpUtils.builder(false).getString("district"));

        params.put("provinceName",SpUtils.builder(false).getString("province"));
        params.put("cityName",SpUtils.builder(false).getString("city"));
        params.put("townName",SpUtils.builder(false).getString("district"));
        // String concatenation turns a null column id into the text "null".
        params.put("COLUMN_ID",""+columnId);
        // For example, after a refresh and two successful loads, page is 3 and pageNum is sent as
        // "3".
        params.put("pageNum", "" + page);

        OkNetUtils.postForm(mView.getContext(), UrlUtils.messageList, params, new OkCallBack<BaseBean<List<MessageListUpBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                handlerAdapter(true, null);
            }

            @Override
            public void onSuccess(BaseBean<List<MessageListUpBean.DataBean>> messageListPagerChildUpBeanBaseBean) throws Exception {
                if ("200".equals(messageListPagerChildUpBeanBaseBean.getCode())) {
                    // The counter advances before the data check, so a "200" response with an
                    // empty list still moves to the next page.
                    page++;
                    List<MessageListUpBean.DataBean> homeListUpBeans = messageListPagerChildUpBeanBaseBean.getT();
                    if (homeListUpBeans != null && homeListUpBeans.size() > 0) {
                        //有相关加载数据时，处理Adapter
                        handlerAdapter(true, homeListUpBeans);
                        return;
                    }
                }
                //无相关加载数据时，处理Adapter
                handlerAdapter(true, null);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                //刷新完毕了
                mView.respon(needFlush);
            }

            // Passes the outer call's needFlush, the list (null when nothing usable came back) and
            // needFull to the adapter's addDataFlush.
            private void handlerAdapter(boolean needFull, List<MessageListUpBean.DataBean> homeListUpBeans) {
                mView.getAdapter().addDataFlush(needFlush, homeListUpBeans, needFull);
            }
        });
    }
}
