/*
 * Fetches the column list for a town with a GET request carrying TOWN_ID and hands the list to the
 * view only when the response code is the string "200". Any other code shows the server's message
 * as a toast, and a failed request shows a fixed "加载失败" toast. Nothing is retried here, so the
 * screen stays empty in both failure cases.
 */
package com.example.society.ui.activity.home.MessageList;

import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.home.ColumnListAllBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListPresenter extends BasePresenter<MessageListContract.UiView> implements MessageListContract.Presenter {


    @Override
    public void getcolumnListAll(String TOWN_ID) {
        // The request's only parameter is TOWN_ID, passed exactly as received.
        Map<String,String> map = new HashMap<>();
        map.put("TOWN_ID",TOWN_ID);
        OkNetUtils.get(mView.getContext(), UrlUtils.columnListAll, map, new OkCallBack<BaseBean<List<ColumnListAllBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ColumnListAllBean.DataBean>> messageTitleBeanBaseBean) throws Exception {
                // Calling equals on the literal keeps a null code from throwing; it then falls to
                // the toast branch.
                if("200".equals(messageTitleBeanBaseBean.getCode())){
                    // The list from getT is handed over unchecked and unchanged, including when it
                    // is null or empty.
                    mView.setColumnListAll(messageTitleBeanBaseBean.getT());
                }else {
                    ToastUtils.show(messageTitleBeanBaseBean.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show("加载失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }
}
