/*
 * Loads the signed-in user's certification entries page by page and deletes single entries. Both
 * requests post form data keyed by the "UserId" preference. Results go to the view's adapter, a
 * delete reports its outcome by toast, and the view's callbacks signal when each request is done.
 */
package com.example.society.ui.fragment.certification;

import android.view.Gravity;
import android.view.WindowManager;

import com.example.society.base.BaseBean;
import com.example.society.base.certification.ListAuthenticBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificationPresenter extends BasePresenter<CertificationContract.UiView> implements CertificationContract.Presenter {

    @Override
    public void listAuthentic(boolean flush) {
        if (flush) {
            // A refresh restarts paging at 1; when flush is false, the inherited page counter
            // carries on from the last successful load.
            page = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        map.put("pageNum", page + "");
        // On the first refresh the form sends pageNum "1"; each response with code "100" raises
        // the page, so the next load sends "2".
        OkNetUtils.postForm(mView.getContext(), UrlUtils.listAuthentic, map, new OkCallBack<BaseBean<List<ListAuthenticBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ListAuthenticBean.DataBean>> baseBean) throws Exception {
                if ("100".equals(baseBean.getCode())) {
                    // The page is raised on any "100" response, even one with no entries.
                    page++;
                    List<ListAuthenticBean.DataBean> list = baseBean.getT();
                    // An empty or null list on success passes null, as a failure does, so the
                    // adapter clears on a refresh and ends the paging.
                    if (list != null && list.size() > 0) {
                        handlerAdapter(true, list);
                    } else {
                        handlerAdapter(true, null);
                    }
                } else {
                    handlerAdapter(true, null);
                }
            }

            @Override
            public void onFail(Exception e) {
                handlerAdapter(true, null);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // The view learns that the load has ended, with the same flush flag that started
                // it, whether the request succeeded or failed.
                mView.respon(flush);
            }

            private void handlerAdapter(boolean isRefresh, List<ListAuthenticBean.DataBean> list) {
                // The outer flush flag decides whether the adapter replaces or appends; isRefresh
                // is true on every path shown.
                mView.getAdapter().addDataFlush(flush, list, isRefresh);
            }
        });
    }

    @Override
    public void postdel(ListAuthenticBean.DataBean dataBean) {
        Map<String, String> map = new HashMap<>();
        map.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        // The entry to delete is named by its ID card value, together with the user's register id.
        map.put("IDCARD", dataBean.getIDCARD());
        OkNetUtils.postForm(mView.getContext(), UrlUtils.appauthenticdelete, map, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws Exception {
                // The server's message is shown whatever the code, but only code "100" tells the
                // view the delete succeeded.
                ToastUtils.show(baseBean.getMsg(), 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                if ("100".equals(baseBean.getCode()))
                    mView.setdate();
            }

            @Override
            public void onFail(Exception e) {
                // On a request failure the view is not notified, so its list stays as it was.
                ToastUtils.show("删除失败", 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
    }
}
