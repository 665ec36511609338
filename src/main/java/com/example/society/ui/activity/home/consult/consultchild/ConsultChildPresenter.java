/*
 * Loads the paged list for one consult tab and hands each result to the view's adapter. The page
 * number lives in the presenter and survives between calls. A refresh resets it to 1, and only a
 * successful response moves it forward. For example, a refresh loads page 1 and the counter
 * becomes 2, so the next pull-up asks for page 2. If that fails, the counter stays at 2 and a
 * retry asks for page 2 again.
 */
package com.example.society.ui.activity.home.consult.consultchild;

import com.example.society.base.BaseBean;
import com.example.society.base.ShopBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultChildPresenter extends BasePresenter<ConsultChildContract.UiView> implements ConsultChildContract.Presenter {
    /**
     * Loads one page (10 rows) of the tab's items from UrlUtils.shop, the list the ShopBean rows
     * come from; a refresh starts again at page 1.
     */
    @Override
    public void obtianConsultChildList(int configTag, final boolean isRefresh) {
        if (isRefresh) {
            // page is a field inherited from BasePresenter.
            page = 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", "" + configTag);
        params.put("pageNum", "" + page);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.shop, params, new OkCallBack<BaseBean<List<ShopBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ShopBean>> response) throws Exception {
                if ("200".equals(response.getCode())) {
                    // A bad code or a failure leaves page as it was, so the next append asks for
                    // the same page again.
                    page++;
                    // The refresh flag lets the adapter tell a first page from an appended one.
                    // The last argument marks whether the load succeeded.
                    mView.getadapter().addDataFlush(isRefresh, response.getT(), true);
                } else {
                    mView.getadapter().addDataFlush(isRefresh, null, false);
                }
            }

            @Override
            public void onFail(Exception e) {
                mView.getadapter().addDataFlush(isRefresh, null, false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Runs after either result and ends the swipe animation with the same refresh
                // flag.
                mView.respon(isRefresh);
            }
        });
    }
}
