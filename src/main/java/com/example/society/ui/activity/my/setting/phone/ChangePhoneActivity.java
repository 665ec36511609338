/*
 * Lets the user change their bound phone number in two steps: first request an SMS code for an
 * 11-character number, then submit that number together with the code. Taps go through
 * onClickUtils to ChangePhonePresenter, and the presenter's replies come back through the UiView
 * callbacks. MyHandler runs a countdown on the code button using the shared resend counter.
 * Submitting only goes ahead when the field still holds the number stored in phone, so a code must
 * be requested first.
 */
package com.example.society.ui.activity.my.setting.phone;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.example.society.R;
import com.example.society.base.BaseBean;
import com.example.society.base.my.EditPhoneNumBean;
import com.example.society.databinding.ActivtiyChangePhoneBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;

public class ChangePhoneActivity extends MvpActivity<ActivtiyChangePhoneBinding, ChangePhonePresenter> implements ChangePhoneContract.UiView {
    /**
     * Seconds left on the code button. It counts down from 60 to 0 and is then reset to 60 for the
     * next request, while codefail forces it to 0 to end the countdown early.
     */
    private int resend = 60;
    private MyHandler mMyHandler;
    /**
     * Field text from the most recent tap on the code button, stored before validation, so a
     * rejected short number still overwrites it; it stays null until the first tap.
     */
    private String phone;


    @Override
    protected int getLayout() {
        return R.layout.activtiy_change_phone;
    }

    @Override
    protected void initView() {
        mMyHandler = new MyHandler();
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.change_phone));
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                backActivity();
                break;
            case R.id.tv_verification:
                 phone = mDataBinding.etChangePhone.getText().toString();
                if (!TextUtils.isNullorEmpty(phone)) {
                    // Only the length is checked, so any 11 characters pass, digits or not.
                    if (phone.length()==11){
                        mPresenter.postyanzhengma(phone);
                        // The countdown starts as soon as the request is sent, without waiting for
                        // the reply; codefail stops it if the request fails.
                        mMyHandler.sendEmptyMessage(0);
                    }else {
                        ToastUtils.show("请填写完整的手机号信息", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                } else {
                    ToastUtils.show("请填写完整的手机号信息", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            case R.id.tv_submit://提交
                String phones = mDataBinding.etChangePhone.getText().toString();
                String verifications = mDataBinding.edVerification.getText().toString();
                // Before any code tap phone is null, so equals returns false and the same toast as
                // for a missing code is shown; a number edited after the code was requested also
                // fails here.
                if (phones.equals(phone)){
                    if (!TextUtils.isNullorEmpty(verifications)){
                        mPresenter.postchangphone(phones,verifications);
                    }else {
                        ToastUtils.show("请填写完整信息", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }else {
                    ToastUtils.show("请填写完整信息", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;

        }
    }

    /**
     * Each message shows the current count, decrements it and posts the next message one second
     * later, ignoring msg.what. Example: starting at 60 the button shows 60, 59 … 1, and the
     * message after 1 finds resend at 0, re-enables the button and resets to 60.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (resend <= 0) {
                mDataBinding.tvVerification.setText("获取验证码");
                mDataBinding.tvVerification.setEnabled(true);
                resend = 60;
            }
            else {
                mDataBinding.tvVerification.setEnabled(false);
                mDataBinding.tvVerification.setText("重新发送(" + resend + ")");
                resend--;
                mMyHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    @Override
    public void datacode(BaseBean listBaseBean) {
        // The code comes by SMS only; the server checks it when the new number is submitted.
    }

    @Override
    public void codefail() {
        ToastUtils.show("验证码发送失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pending ticks are cleared before resend is forced to 0, so the immediate message takes
        // the restore branch instead of the countdown continuing alongside it.
        mMyHandler.removeCallbacksAndMessages(null);
        resend = 0;
        mMyHandler.sendEmptyMessage(0);
    }

    @Override
    public void setchangphone(EditPhoneNumBean.DataBean listBaseBean) {
        // Reached only when the presenter saw result code "100".
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so the handler stops posting updates to this activity's views
        // after it is destroyed.
        mMyHandler.removeCallbacksAndMessages(null);
    }
}
