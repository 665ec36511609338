/*
 * Loads one page of posts for a tag and hands them to the view's adapter. The page counter
 * persists between calls: a flush resets it to 1, and each response with status "0" moves it
 * forward one page. Failures, error statuses and empty pages all go to the adapter as a null list.
 * Once the request is done, the view is told to end its loading state.
 */
package com.example.society.ui.fragment.community.f2.child;

import com.example.society.base.BaseBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityF2ChlidPresenter extends BasePresenter<CommunityF2ChlidContract.UiView> implements CommunityF2ChlidContract.Presenter {

    @Override
    public void postdata(final String tagId, final boolean flush) {
        // Example: postdata(tag, true) sends currentResult=1 and moves page to 2 on success, so
        // the next postdata(tag, false) sends currentResult=2.
        if (flush) {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("currentResult", page + "");
        // Fixed page size of 10 items per request.
        map.put("showCount", "10");
        map.put("tagId", tagId);
        OkNetUtils.<BaseBean<List<DynamicListBean.DataBean>>>get(mView.getContext(), UrlUtils.dynamicList, map, new OkCallBack<BaseBean<List<DynamicListBean.DataBean>>>() {

            @Override
            public void onFail(Exception e) {
                // A failure still goes through the adapter with a null list, so it can run the
                // same flush handling as for an empty page.
                handlerAdapter(true, null);
            }

            @Override
            public void onSuccess(BaseBean<List<DynamicListBean.DataBean>> data) throws Exception {
                if (data.getStatus().equals("0")) {
                    // The page moves forward only on status "0", so a failed or rejected page is
                    // requested again next time.
                    page = page + 1;
                    List<DynamicListBean.DataBean> dataList = data.getT();
                    // An empty list becomes null, so the adapter sees "no data" the same way in
                    // every case.
                    if (null != dataList && dataList.size() > 0) {
                        handlerAdapter(true, dataList);
                    } else {
                        handlerAdapter(true, null);
                    }
                } else {
                    handlerAdapter(true, null);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Passes back the flush captured from the outer call, so the view knows which kind
                // of load has finished.
                mView.respon(flush);
            }

            private void handlerAdapter(boolean isSuccess, List<DynamicListBean.DataBean> t) {
                // The adapter decides from flush whether to replace or append; isSuccess is true
                // at every call site here.
                mView.getAdapter().addDataFlush(flush, t, isSuccess);
            }


        });
    }
}
