/*
 * Fetches the guidance entries with a form POST to appguidancelist that carries no parameters, and
 * passes the payload to the view when the response code is "100". Any other code shows the server
 * message as a centred toast, and a failed request shows a fixed failure toast.
 */
package com.example.society.ui.activity.home.guidance;

import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.home.GuidanceBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.List;

public class GuidancePresenter extends BasePresenter<GuidanceContract.UiView> implements GuidanceContract.Presenter {
    @Override
    public void getdata() {
        OkNetUtils.postForm(mView.getContext(), UrlUtils.appguidancelist, null, new OkCallBack<BaseBean<List<GuidanceBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<GuidanceBean.DataBean>> response) throws Exception {
                // Only the code "100" counts as success. The payload may still be null or empty,
                // and setdata then shows nothing.
                if ("100".equals(response.getCode())) {
                    mView.setdata(response.getT());
                } else {
                    ToastUtils.show(response.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show("加载失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }
}
