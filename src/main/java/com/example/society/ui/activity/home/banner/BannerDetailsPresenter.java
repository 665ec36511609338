/*
 * Fetches one banner message's details by ID from the messageDetails endpoint and delivers them to
 * the view. Only a reply with code "200" passes its payload on; any other code shows the server's
 * message as a toast, and a request failure is only logged.
 */
package com.example.society.ui.activity.home.banner;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.home.BannerMessageDetailsBanner;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class BannerDetailsPresenter extends BasePresenter<BannerDetailsContract.UiView> implements BannerDetailsContract.Presenter {
    @Override
    public void postbanner(String MESSAGER_ID) {
        Map<String, String> map = new HashMap<>();
        // The parameter is sent under the form key MESSAGE_ID.
        map.put("MESSAGE_ID", MESSAGER_ID);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.messageDetails, map, new OkCallBack<BaseBean<BannerMessageDetailsBanner.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                // Failures are only logged, so the view gets no callback and the user sees no
                // message.
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean<BannerMessageDetailsBanner.DataBean> bean) throws Exception {
                // Comparing from the literal means a null code falls to the else branch instead of
                // throwing.
                if ("200".equals(bean.getCode())) {
                    mView.data(bean.getT());
                }else {
                    ToastUtils.show(bean.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
    }
}
