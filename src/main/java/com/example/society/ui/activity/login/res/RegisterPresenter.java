/*
 * Turns the registration screen's requests into form POSTs and hands the replies back to the view.
 * Each call builds a string map and posts it to a UrlUtils address. On reply code "100" it passes
 * the result to the matching view method; other codes show the server message as a toast.
 * Register, reset and login show a loading indicator and hide it on both success and failure,
 * while the code request shows none. Login also stores the user id and the full login data through
 * SpUtils.
 */
package com.example.society.ui.activity.login.res;

import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.login.LoginBean;
import com.example.society.base.register.RegisterBean;
import com.example.society.network.UrlUtils;
import com.google.gson.Gson;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    @Override
    public void postregister(String mPhone, String password, String confirm, String code) {
        // The confirm argument is not put in the form; the activity has already checked that it
        // matches.
        Map<String, String> map = new HashMap<>();
        map.put("PHONENUMBER", mPhone);
        map.put("MESSAGECHECK", code);
        map.put("PASSWORD", password);
        showLoad("注册中");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.register,map  , new OkCallBack<BaseBean<RegisterBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                // A network failure only hides the indicator, so the user sees no message.
                hideLoad();
            }

            @Override
            public void onSuccess(BaseBean<RegisterBean.DataBean> mBaseBean) throws Exception {
                hideLoad();
                if ("100".equals(mBaseBean.getCode())) {

                    mView.registerdata(mBaseBean.getT());

                } else {
                    ToastUtils.show(mBaseBean.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                }
            }
        });
    }

    @Override
    public void postResetPassword(String mPhone,String password,String confirm,String code) {
        Map<String, String> map = new HashMap<>();
        map.put("PHONENUMBER", mPhone);
        map.put("MESSAGECHECK", code);
        // Reset sends the password under NEWPASSWORD, whereas register uses PASSWORD.
        map.put("NEWPASSWORD", password);

        showLoad("");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.ForgetPsd, map, new OkCallBack<BaseBean>() {
            @Override
            public void onFail(Exception e) {

                hideLoad();
            }

            @Override
            public void onSuccess(BaseBean mBaseBean) throws Exception {
                hideLoad();
                if ("100".equals(mBaseBean.getCode())) {
                    mView.registerpassword(mBaseBean);

                } else {
                    ToastUtils.show(mBaseBean.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                }
            }
        });
    }

    @Override
    public void postyanzhengma(String mPhone) {
        Map<String, String> map = new HashMap<>();
        map.put("PHONENUMBER", mPhone);
        // TYPE is "1" for both the sign-up and the reset flow.
        map.put("TYPE", "1");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.check, map, new OkCallBack<BaseBean>() {
            @Override
            public void onFail(Exception e) {
                mView.codefail();
            }

            @Override
            public void onSuccess(BaseBean baseBean) throws Exception {
                // Any response is passed on, whatever its code; a failed request ends the
                // countdown through codefail.
                mView.datacode(baseBean);

            }
        });
    }

    @Override
    public void postlogin(String phone, String pwd, String imei) {
        Map<String, String> map = new HashMap<>();
        map.put("PHONENUMBER", phone);
        map.put("PASSWORD", pwd);
        map.put("IMEI", imei);

        // The loading indicator appears in onBefore, not before the call, and is hidden on success
        // and on failure.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.loginApp, map, new OkCallBack<BaseBean<LoginBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean.DataBean> mBaseBean) throws Exception {
                hideLoad();
                if ("100".equals(mBaseBean.getCode())) {
                    // The view is told first and the data is stored afterwards. Because logindata
                    // finishes the activity, the saves below run after finish() has been called.
                    mView.logindata(mBaseBean.getT());
                    // The whole DataBean is turned into a single JSON string with Gson so it can
                    // be stored under UserDatadata.
                    String s = new Gson().toJson(mBaseBean.getT());
                    //保存返回登录数据
                    SpUtils.builder(true).put("UserId", mBaseBean.getT().getREGISTER_ID()).build(true);
                    SpUtils.builder(true).put("UserDatadata", s).build(true);
                } else {
                    hideLoad();
                    ToastUtils.show(mBaseBean.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onFail(Exception e) {
                hideLoad();
                // Unlike register and reset, a failed login request shows a toast as well as
                // hiding the indicator.
                ToastUtils.show("登录失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // The indicator is shown here, just before the request runs, rather than ahead of
                // the postForm call.
                showLoad("登陆中...");
            }
        });

    }
}
