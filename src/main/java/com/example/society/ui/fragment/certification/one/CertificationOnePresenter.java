/*
 * Loads the current user's authentication records a page at a time and deletes one by its ID
 * number, posting forms that carry the user id from shared preferences. Each page result goes into
 * the view's adapter through addDataFlush, and onAfter reports the finished refresh to the view.
 * The inherited page counter resets to 1 on a refresh and advances after each code "100" response.
 * A delete shows the server's message and, on code "100", asks the view to reload the list.
 */
package com.example.society.ui.fragment.certification.one;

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

public class CertificationOnePresenter extends BasePresenter<CertificationOneContract.UiView>
        implements CertificationOneContract.Presenter {

    /**
     * 我的认证
     */
    @Override
    public void listAuthentic(final boolean isFlush) {
        // A refresh restarts paging: after three loaded pages page is 4, and a pull-down resets it
        // so the request sends pageNum 1.
        if (isFlush) {
            page = 1;
        }
        Map<String, String> params = new HashMap<>();
        // The user id is read from preferences under the key "UserId".
        params.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        params.put("pageNum",page+"");

        OkNetUtils.postForm(mView.getContext(), UrlUtils.listAuthentic, params
                , new OkCallBack<BaseBean<List<ListAuthenticBean.DataBean>>>() {

                    @Override
                    public void onSuccess(BaseBean<List<ListAuthenticBean.DataBean>> datas) throws Exception {

                        if ("100".equals(datas.getCode())) {
                            // The counter advances on any "100" reply, even one with an empty
                            // list.
                            ++page;
                            List<ListAuthenticBean.DataBean> list = datas.getT();
                            if (null != list && list.size() > 0) {
                                handlerAdapter(true, list);
                                return;
                            }
                        }
                        // A non-"100" code or an empty list hands the adapter a null list.
                        handlerAdapter(true, null);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Uses the isFlush captured from the call, so the view ends the matching
                        // refresh or load-more state.
                        mView.respon(isFlush);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request is handed to the adapter the same way as an empty page.
                        handlerAdapter(true, null);
                    }

                    private void handlerAdapter(boolean isFull, List<ListAuthenticBean.DataBean> list) {
                        // Forwards the captured isFlush with the list, and isFull is always true
                        // from every caller here.
                        mView.getAdapter().addDataFlush(isFlush, list, isFull);
                    }
                });


    }



    /**
     * 删除认证
     */
    @Override
    public void postdel(ListAuthenticBean.DataBean bean) {
        Map<String,String> params = new HashMap<>();
        params.put("REGISTER_ID",SpUtils.builder(false).getString("UserId"));
        // The record to delete is identified by the user id plus the record's ID card number.
        params.put("IDCARD",bean.getIDCARD());
        OkNetUtils.postForm(mView.getContext(), UrlUtils.appauthenticdelete, params, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) throws Exception {
                // The server's message is shown for every reply, whether or not the delete
                // succeeded.
                ToastUtils.show(data.getMsg(), 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                if ("100".equals(data.getCode())) {
                    // A successful delete makes the view reload from page one through setdate.
                    mView.setdate();
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show("删除失败", 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
    }


}
