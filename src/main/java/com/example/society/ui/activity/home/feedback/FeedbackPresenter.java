/*
 * Sends feedback text to the complaint endpoint. It adds the user's phone, read from the stored
 * login data, and the stored user id. On a "200" response it tells the view to close. The server's
 * message is shown as a toast whether or not the code was "200". A network failure shows a fixed
 * failure toast.
 */
package com.example.society.ui.activity.home.feedback;

import com.example.society.base.BaseBean;
import com.example.society.base.login.LoginBean;
import com.example.society.network.UrlUtils;
import com.google.gson.reflect.TypeToken;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.UiView> implements FeedbackContract.Presenter {
    @Override
    public void postsubmit(String edFeedback) {
        String dataSr = SpUtils.builder(false).getString("UserDatadata");
        // The stored user JSON is parsed with Gson into LoginBean.DataBean, which supplies the
        // phone number below.
        LoginBean.DataBean userData = SpUtils.getGson().fromJson(dataSr, new TypeToken<LoginBean.DataBean>() {}.getType());
        Map<String, String> map=new HashMap<>();
        map.put("content", edFeedback);
        map.put("register_phone", userData.getPHONENUMBER());
        // The register id comes from its own stored key, not from the parsed user data.
        map.put("register_id", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.postForm(mView.getContext(), UrlUtils.complaint, map, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws Exception {
                    if("200".equals(baseBean.getCode())){
                            mView.setcomplaint();
                    }
                   // Shown after the success check too, so the user also sees the server's text
                   // when the screen closes.
                   ToastUtils.show(baseBean.getMsg());
            }
            @Override
            public void onFail(Exception e) {
                ToastUtils.show("提交失败");
            }
        });
    }
}
