/*
 * Fetches audit list pages for the UserId held in SpUtils, ten entries per request, and hands each
 * result to the view's adapter together with the flush flag. page is the inherited base-presenter
 * counter that persists across calls. flush resets page to 1, and page advances only when the
 * status is "0".
 */
package com.example.society.ui.activity.home.gongshangshenhe.list;

import com.example.society.base.BaseBean;
import com.example.society.base.home.injury.InjuryListBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InductrialInjuryAuditListPresenter extends BasePresenter<InductrialInjuryAuditListContract.UiView>
        implements InductrialInjuryAuditListContract.Presenter {
    @Override
    public void getComplaintList(boolean flush) {
        if (flush) {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("currentPage", "" + page);
        map.put("showCount", "10");
        OkNetUtils.get(mView.getContext(), UrlUtils.injury_list, map, new OkCallBack<BaseBean<InjuryListBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<InjuryListBean.DataBean> bean) throws Exception {
                if (bean.getStatus().equals("0")) {
                    // After a reload fetches page 1, page becomes 2, so the next pull-up asks for
                    // page 2.
                    page++;
                    List<InjuryListBean.DataBean.ListBean> list = bean.getT().list;
                    if (list != null && list.size() > 0) {
                        hanlerAdapter(true, list);
                        return;
                    }
                }
                // A non-"0" status, a null list and an empty list all reach the adapter as null
                // data.
                hanlerAdapter(true, null);
            }

            @Override
            public void onFail(Exception e) {
                hanlerAdapter(true, null);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // This runs in the finishing callback, after both onSuccess and onFail, so the
                // swipe refresh is told to stop whichever way the request ended.
                mView.respon(flush);
            }

            private void hanlerAdapter(boolean fullFlag, List<InjuryListBean.DataBean.ListBean> data) {
                mView.getAdapter().addDataFlush(flush, data, fullFlag);
            }
        });
    }
}
