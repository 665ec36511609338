/*
 * Posts a login form to loginApp with the phone number and password RSA-encrypted and the device
 * id under "IMEI". onBefore shows the loading indicator before the request goes out. On code "100"
 * it passes the user data to the view, then saves the user's register id and the user data as JSON
 * in preferences. Any other code shows the server's message in the center of the screen.
 */
package com.example.society.ui.activity.login;

import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.login.LoginBean;
import com.example.society.network.UrlUtils;
import com.example.society.utils.TextUtils;
import com.example.society.utils.rsa.RSAGenerator;
import com.google.gson.Gson;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void postlogin(String phoneNumber, String password, String id) {

        Map<String, String> params = new HashMap<>();
        // If encryption throws, the stack trace is printed and the request is still sent without
        // the failed fields. If the phone number fails, neither PHONENUMBER nor PASSWORD is added.
        try {
            //将字符串进行RSA加密
            params.put("PHONENUMBER", RSAGenerator.getdata(phoneNumber));
            params.put("PASSWORD", RSAGenerator.getdata(password));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty id is sent as "", so the IMEI field is always in the form.
        if (TextUtils.isNullorEmpty(id)) {
            params.put("IMEI", "");
        } else {
            params.put("IMEI", id);
        }
        OkNetUtils.postForm(mView.getContext(), UrlUtils.loginApp, params, new OkCallBack<BaseBean<LoginBean.DataBean>>() {

            @Override

            public void onSuccess(BaseBean<LoginBean.DataBean> logingsonBean) throws Exception {
                hideLoad();
                // Success here is code "100", unlike status "0" in the identity upload. Putting
                // the constant first means a null code falls to the error branch instead of
                // throwing.
                if ("100".equals(logingsonBean.getCode())) {
                    mView.logindata(logingsonBean.getT());
                    //保存用户信息
                    Gson gson = new Gson();
                    String s = gson.toJson(logingsonBean.getT());
                    // UserId is stored here and later read by the identity screen as the user id;
                    // the user's data is kept as JSON.
                    SpUtils.builder(true).put("UserId", logingsonBean.getT().getREGISTER_ID()).build(true);
                    SpUtils.builder(true).put("UserDatadata", s).build(true);
                } else {
                    hideLoad();
                    ToastUtils.show(logingsonBean.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onFail(Exception e) {
                // A network failure only hides the indicator, plus whatever the base callback
                // does. No message is shown here.
                super.onFail(e);
                hideLoad();
            }

            @Override
            public void onBefore() {
                super.onBefore();
                showLoad("登陆中...");
            }
        });
    }
}
