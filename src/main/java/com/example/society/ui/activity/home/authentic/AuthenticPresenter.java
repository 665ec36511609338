/*
 * Posts the insured-person form to the setInformation endpoint and reports the outcome as a
 * centred toast: the server's message when a reply arrives, or a fixed upload-failed text when the
 * request fails.
 */
package com.example.society.ui.activity.home.authentic;

import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.Map;

public class AuthenticPresenter extends BasePresenter<AuthenticContract.UiView> implements AuthenticContract.Presenter {
    @Override
    public void submit(Map<String, String> map) {
        // Needs an attached view, because the request context comes from mView.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.setInformation, map, new OkCallBack<BaseBean>() {
            @Override
            public void onFail(Exception e) {
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                // Shows the server message whatever code the reply carries, so a rejection from
                // the server also reaches the user through this text.
                ToastUtils.show(bean.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }
}
