/*
 * Loads the user's qualification submissions a page at a time and deletes one by ID number. A list
 * request posts userId, the page counter as currentResult and a fixed showCount of 10, and a
 * delete sends a GET with userId and idCard. A reply counts as successful when its status is "0".
 * Page results reach the view's adapter through addDataFlush with the captured isFlush, and
 * onAfter ends the matching refresh.
 */
package com.example.society.ui.fragment.certification.two;

import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.example.society.base.BaseBean;
import com.example.society.base.qualification.RecordListBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualificationPresenter extends BasePresenter<QualificationContract.UiView>
        implements QualificationContract.Presenter {

    /**
     * 我的执业资格
     */
    @Override
    public void post1ualification(final boolean isFlush) {
        // A refresh resets the inherited counter, so a pull-down after two loaded pages sends
        // currentResult "1" again.
        if (isFlush) {
            page = 1;
        }
        Map<String, String> params = new HashMap<>();
        // Logs the stored user id at error level before every list request.
        Log.e( "post1ualification: ", SpUtils.builder(false).getString("UserId"));
            params.put("userId", SpUtils.builder(false).getString("UserId"));
        // The counter is sent as a page number: a refresh sends "1", success raises it to 2, and
        // the next pull-up sends "2".
        params.put("currentResult",page+"");
        params.put("showCount","10");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.qualification_list, params
                , new OkCallBack<BaseBean<RecordListBean.DataBean>>() {

                    @Override
                    public void onSuccess(BaseBean<RecordListBean.DataBean> datas) throws Exception {

                        // Only status "0" advances the page; any other status falls through to an
                        // empty result.
                        if (datas.getStatus().equals("0")) {
                            ++page;
                            // The records sit in the list field of the returned data object, not
                            // in the data object itself.
                            List<RecordListBean.DataBean.ListBean> list = datas.getT().list;
                            if (null != list && list.size() > 0) {
                                handlerAdapter(true, list);
                                return;
                            }
                        }
                        // Reached on a non-"0" status or an empty list, and both give the adapter
                        // a null list.
                        handlerAdapter(true, null);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Runs with the isFlush this request was started with, so the view ends
                        // the matching state.
                        mView.respon(isFlush);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request is handed to the adapter the same way as an empty page.
                        handlerAdapter(true, null);
                    }

                    private void handlerAdapter(boolean isFull, List<RecordListBean.DataBean.ListBean> list) {
                        // Forwards the captured isFlush with the list, and isFull is always true
                        // from every caller here.
                        mView.getAdapter().addDataFlush(isFlush, list, isFull);
                    }
                });

    }

    /**
     * 删除提交审核
     */
    @Override
    public void postdel(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.builder(false).getString("UserId"));
        params.put("idCard",id);
        // Unlike the list call, the delete is a GET request carrying userId and idCard.
        OkNetUtils.get(mView.getContext(), UrlUtils.qualification_delete, params, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) throws Exception {
                // The list is reloaded only when status is "0"; another status gives no feedback.
                if (data.getStatus().equals("0")){
                    mView.setdate();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Only a network or parse failure shows the failure toast.
                ToastUtils.show("删除失败", 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
    }


}
