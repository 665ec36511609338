/*
 * Portrait login screen. It collects a phone number and password, requires the agreement checkbox,
 * and passes both with the device id to LoginPresenter. On success the presenter calls logindata,
 * which opens MainActivity and closes this screen. Two links open WebActivity with "web" set to
 * "1" or "2". Two links open RegisterActivity: registration uses request code 1, and the
 * forgotten-password link uses request code 2. Only request code 1 returning result 200 is
 * handled, and it also goes straight to MainActivity.
 */
package com.example.society.ui.activity.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.example.society.R;
import com.example.society.base.login.LoginBean;
import com.example.society.databinding.ActivityLoginBinding;
import com.example.society.ui.activity.login.res.RegisterActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.web.WebActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.PhoneUtils;
import com.example.society.utils.TextUtils;
import com.leaf.library.StatusBarUtil;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.bundle.BundleUtils;

public class LoginActivity extends MvpActivity<ActivityLoginBinding, LoginPresenter> implements LoginContract.View {
    private static String deviceId1="";
    private LoginBean.DataBean userInfoBean;
    private Bundle bundle;
    private String deviceID;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter creartPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        // Read here and again in onStart, so the id sent at login is the one read when the screen
        // last became visible.
        deviceID = PhoneUtils.getDeviceID();
        //保持竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.setTransparentForWindow(this);
        mDataBinding.titleBarLayout.centerText.setText("登录");
        mDataBinding.titleBarLayout.leftImg.setVisibility(View.GONE);
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement: {
                Bundle bundle = new Bundle();
                bundle.putString("web", "2");
                skipActivity(WebActivity.class, bundle);
                break;
            }
            case R.id.tv_denglu:
                String password = mDataBinding.etLoginPassword.getText().toString();
                String phoneNumber = mDataBinding.etLoginPhonenumber.getText().toString();
                if (mDataBinding.checkbox.isChecked()) {
                    // The phone number only has to be exactly 11 characters long, not checked as
                    // digits. If it or the password fails, nothing happens and no message is
                    // shown.
                    if (!TextUtils.isNullorEmpty(password) && !TextUtils.isNullorEmpty(phoneNumber) && phoneNumber.length() == 11) {
                        mPresenter.postlogin(phoneNumber, password, deviceID);
                    }
                } else {
                    ToastUtils.show("请勾选用户服务协议和隐私政策");
                }
                break;
            case R.id.tv_wangjimima:
                // Forgotten-password flow: request code 2 and "login" = 1. onActivityResult does
                // not handle this code, so returning from it stays on this screen.
                skipActivity(RegisterActivity.class, 2, BundleUtils.buidler().put("login", 1).build(), 0);
                break;
            case R.id.tv_xieyi: {
                Bundle bundle = new Bundle();
                bundle.putString("web", "1");
                skipActivity(WebActivity.class, bundle);
                break;
            }
            case R.id.tv_zhuce:
                // Registration flow: request code 1 and "login" = 2, which onActivityResult
                // watches for.
                skipActivity(RegisterActivity.class, 1, BundleUtils.buidler().put("login", 2).build(), 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void logindata(LoginBean.DataBean dataBean) {
        skipActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        deviceID = PhoneUtils.getDeviceID();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==1){
            // 200 is a custom result code from the registration screen. With it, the user goes
            // straight to the main screen without logging in here.
            if ( resultCode== 200){
                skipActivity(MainActivity.class);
                finish();
            }
        }
    }

}
