/*
 * Loads one page of the current user's complaints and hands the result to the view's adapter
 * through addDataFlush. The inherited page counter is reset to 1 on refresh and advances only
 * after a response with status "0". Failures, non-zero statuses and empty lists all pass null
 * data. onAfter always tells the view the request ended, with the original refresh flag.
 */
package com.example.society.ui.activity.feedback;

import com.example.society.base.BaseBean;
import com.example.society.base.my.ComplaintListBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackListPresenter extends BasePresenter<FeedbackListContract.Uiview> implements FeedbackListContract.Presenter {

    @Override
    public void getComplaintList(final boolean isRefresh) {
        // Without refresh the current page is reused, so a failed page is requested again on the
        // next call.
        if (isRefresh) {
            page = 1;
        }

        Map<String, String> map = new HashMap<>();
        // The user id is read from shared preferences under the key "UserId".
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        // Example: a refresh sets page to 1 and sends currentResult=1; on success page becomes 2,
        // so the next pull-up sends 2.
        map.put("currentResult", page+"");
        map.put("showCount", "10");

        OkNetUtils.get(mView.getContext(), UrlUtils.ComplaintList, map, new OkCallBack<BaseBean<List<ComplaintListBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                // A failure is reported like an empty result: null data with status true.
                handlerAdapter(true,null);
            }

            @Override
            public void onSuccess(BaseBean<List<ComplaintListBean.DataBean>> bean) throws Exception {
                // Only status "0" advances the page, even when the returned list is empty.
                if (bean.getStatus().equals("0")) {
                    page = page + 1;
                    List<ComplaintListBean.DataBean> data = bean.getT();
                    if (data != null && data.size() > 0) {
                        handlerAdapter(true, data);
                    } else {
                        handlerAdapter(true,null);
                    }
                } else {
                    handlerAdapter(true,null);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.respon(isRefresh);
            }

            // Passes the captured isRefresh so the adapter knows whether this response came from a
            // refresh or a continued load.
            private void handlerAdapter(boolean status, List<ComplaintListBean.DataBean> data){
                mView.getAdapter().addDataFlush(isRefresh,data,status);
            }
        });

    }


}
