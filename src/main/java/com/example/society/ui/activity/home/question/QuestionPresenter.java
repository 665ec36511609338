/*
 * Loads the FAQ entries with a form POST to appfaqList that sends no parameters, and gives the
 * list to the view's setdata when the response code is "100". Other codes show the server message
 * as a centred toast. A failed request shows a fixed failure toast and leaves the list empty.
 */
package com.example.society.ui.activity.home.question;

import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.home.QuestionBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionPresenter extends BasePresenter<QuestionContract.View> implements QuestionContract.Presenter {
    @Override
    public void post() {
        Map<String, String> data = new HashMap<>();

        OkNetUtils.postForm(mView.getContext(), UrlUtils.appfaqList, null, new OkCallBack<BaseBean<List<QuestionBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                ToastUtils.show("加载失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onSuccess(BaseBean<List<QuestionBean.DataBean>> response) throws Exception {
                if ("100".equals(response.getCode())) {
                    // The payload is passed as is; the view's initData requires it to be non-null.
                    mView.setdata(response.getT());
                } else {
                    ToastUtils.show(response.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
    }
}
