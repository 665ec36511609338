/*
 * Fetches one page of audit records by form POST to the record-list URL, sending the stored user
 * id, the page number, a page size of 10 and the ID card. A page counter is reset to 1 when flush
 * is true and advances after each reply with status "0". Each reply, or a failure, is handed to
 * the view's adapter through addDataFlush, and onAfter then ends the view's refresh indicator with
 * the same flush flag. The counter is shared across calls, so a pull-up only continues correctly
 * after an earlier successful load.
 */
package com.example.society.ui.activity.recordlist;

import android.util.Log;

import com.example.society.base.BaseBean;
import com.example.society.base.qualification.QualificationBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordListPresenter extends BasePresenter<RecordListContract.UiView>
        implements RecordListContract.Presenter {

    @Override
    public void postdatamessageList(boolean flush, String id_card) {
        // When flush is false, the page value left by the last successful reply is reused.
        if (flush) {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        Log.e("post1ualification: ", SpUtils.builder(false).getString("UserId"));
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        // The page number is sent as currentResult, so the first request sends "1" and, after one
        // success, the next pull-up sends "2".
        map.put("currentResult", page + "");
        map.put("showCount", "10");
        map.put("idCard", id_card);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.qualification_recordList, map, new OkCallBack<BaseBean<QualificationBean.DataBean>>() {

            @Override
            public void onFail(Exception e) {
                // A failed request passes a null list, which the adapter receives in the same way
                // as an empty page.
                handlerAdapter(true, null);
            }

            @Override
            public void onSuccess(BaseBean<QualificationBean.DataBean> response) throws Exception {
                if (response.getStatus().equals("0")) {
                    // The counter advances on every status "0" reply, even when the returned list
                    // turns out to be empty.
                    page++;
                    List<QualificationBean.DataBean.ListBean> list = response.getT().list;
                    // A null or empty list falls through to the null call below, so the adapter is
                    // told there is no more data.
                    if (list != null && list.size() > 0) {
                        handlerAdapter(true, list);
                        return;
                    }
                }
                handlerAdapter(true, null);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // The flush value is passed on, so refreshComplete gets true after every refresh
                // and false after every load-more.
                mView.respon(flush);
            }

            private void handlerAdapter(boolean flag, List<QualificationBean.DataBean.ListBean> list) {
                // Flush here is the outer method's parameter captured by the callback, so refresh
                // and load-more replies go through the same call.
                mView.getAdapter().addDataFlush(flush, list, flag);
            }
        });
    }
}
