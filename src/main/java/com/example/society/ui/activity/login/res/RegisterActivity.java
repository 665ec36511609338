/*
 * Runs one screen for both sign-up and password reset, picked by the "login" intent extra (2 means
 * sign-up, any other value means reset). The user asks for a verification code, which starts a
 * countdown driven by MyHandler. The user then submits the phone, the code and the password twice.
 * Submitted values are copied into fields so the weak-password dialog can send them again.
 * RegisterPresenter makes the network calls and answers through the RegisterContract.View methods
 * here. After a sign-up succeeds, the presenter logs in with the same phone and password plus
 * deviceId1, and the screen closes with result 200.
 */
package com.example.society.ui.activity.login.res;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.example.society.R;
import com.example.society.base.BaseBean;
import com.example.society.base.login.LoginBean;
import com.example.society.base.register.RegisterBean;
import com.example.society.databinding.ActivityRegisterBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.window.anim.WindowAnimStyle;
import com.lannevio.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;
import com.lannevio.ywc.purewhitelibrary.window.utils.WindowPureUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends MvpActivity<ActivityRegisterBinding, RegisterPresenter> implements RegisterContract.View {

    private String mPhone = "";
    private String mZhuancode = "";
    /**
     * Counts down the ticks left before another code may be requested. MyHandler lowers it by one
     * per tick and puts it back to 600 once it reaches 0.
     */
    private int resend = 600;
    private MyHandler myHandler;
    private DialogUtils dialogExit;
    private String code;
    private String password;
    private String prepassword;
    private String mPhone1;
    /**
     * Set from the "login" extra. The extra defaults to 0, so a missing extra selects the reset
     * flow.
     */
    private int type;
    /**
     * Filled as a side effect of getIMEI and left empty when no id could be read. registerdata
     * sends it with the follow-up login. It is static, so every instance of the activity shares
     * it.
     */
    private static String deviceId1 = "";

    /**
     * On Android 10 and newer it reads ANDROID_ID. On older versions it reads the telephony device
     * id, but only when READ_PHONE_STATE is granted; without that permission it returns null. A
     * null or empty id, or an exception before an id is read, leaves deviceId1 as "" and returns
     * "".
     */
    public static String getIMEI(Context context) {
        String deviceId = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                deviceId1 = deviceId;
            } else {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    deviceId1 = "";
                    return deviceId;
                }
                deviceId = tm.getDeviceId();
                deviceId1 = deviceId;
            }
            if (deviceId == null || "".equals(deviceId)) {
                deviceId1 = "";
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (deviceId == null || "".equals(deviceId)) {
                deviceId1 = "";
                return "";
            }
        }
        return deviceId;
    }

    @Override
    protected RegisterPresenter creartPresenter() {

        return new RegisterPresenter();
    }

    @Override
    public void datacode(BaseBean mBaseBean) {

        ToastUtils.show(mBaseBean.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the value returned by the code request ("null" when the reply has none). Nothing
        // in this class reads it afterwards.
        mZhuancode = String.valueOf(mBaseBean.getT());
    }

    @Override
    public void codefail() {
        ToastUtils.show("验证码发送失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Ends the countdown at once, so the button asks for a code again.
        myHandler.removeCallbacksAndMessages(null);
        resend = 0;
        myHandler.sendEmptyMessage(0);
    }

    @Override
    protected void initView() {
        TextView centerText = mDataBinding.titleBarLayout.centerText;
        type = getIntent().getIntExtra("login", 0);
        Log.e("initView: ", type + "");
        if (type == 2) {
            centerText.setText("注册");
        } else {
            centerText.setText("忘记密码");
        }
        myHandler = new MyHandler();
        // Only the side effect on deviceId1 matters here; the returned id is dropped.
        getIMEI(getContext());

    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_yanzhengma://发送验证码
                // Only the length is checked, so any 11 characters pass.
                if (mDataBinding.etPhone.getText().toString().length() != 11) {
                    ToastUtils.show("请输入正确的手机号", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    sendyanzhengma();
                    // Message 0 is handled at once, so the button is disabled and shows 600 before
                    // the server answers. If the request fails, codefail cuts the countdown short.
                    myHandler.sendEmptyMessage(0);

                }
                break;
            case R.id.tv_submit:// 注册  忘记密码
                // These are stored in fields rather than locals because the dialog_sure branch
                // sends the same values again after the warning.
                mPhone1 = mDataBinding.etPhone.getText().toString();
                code = mDataBinding.etCode.getText().toString();
                password = mDataBinding.etPassword.getText().toString();
                prepassword = mDataBinding.etPasswordAg.getText().toString();
                // Rejects an empty password, two password fields that differ, an empty code or an
                // empty phone. The phone length is not checked on this path.
                if (TextUtils.isNullorEmpty(password) || !password.equals(prepassword) || TextUtils.isNullorEmpty(code) || TextUtils.isNullorEmpty(mPhone1)) {
                    ToastUtils.show("请完善信息或检查验证码是否正确", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else if (!isValidPassword(password)) {
                    // A password that fails isValidPassword does not block the request. The dialog
                    // lets the user go ahead with it anyway.
                    dialog();
                } else {
                    if (type == 2) {//注册
                        mPresenter.postregister(mPhone1, password, prepassword, code);
                    } else {//修改密码
                        mPresenter.postResetPassword(mPhone1, password, prepassword, code);
                    }
                }
                break;
            case R.id.dialog_clear://取消
                dialogExit.dismiss();
                break;
            // Confirming the warning sends the values saved by the last tv_submit click.
            case R.id.dialog_sure://确定
                if (type == 2) {//注册
                    mPresenter.postregister(mPhone1, password, prepassword, code);
                } else {//忘记密码
                    mPresenter.postResetPassword(mPhone1, password, prepassword, code);
                }
                dialogExit.dismiss();
                break;
        }
    }

    /**
     * The dialog is built on first use and then reused. The activity is its click listener, so its
     * two buttons reach onClickUtils as dialog_sure and dialog_clear.
     */
    private void dialog() {
        if (dialogExit == null) {

            dialogExit = DialogUtils.builder()
                    .setContentView(R.layout.dialog_three)
                    .setOnClickListener(this)
                    .setAnim(WindowAnimStyle.left_anim_window)
                    .buildDialog(getContext())
                    .setTextView(R.id.dialog_content, "警告！密码过于简单，请重新设置！", false)
                    .setTextView(R.id.dialog_sure, "确定", true)
                    .setTextView(R.id.dialog_clear, "取消", true)
                    .setSplace(0.8f, 0);
        }
        dialogExit.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dialogExit is still null here if the warning was never shown.
        WindowPureUtils.onDialogDestory(dialogExit);

    }

    /**
     * Accepts 6 to 16 ASCII letters or digits, but not all digits and not all letters. For
     * example, "abc123" passes, while "123456", "abcdef", "abc12" (too short) and "abc_123"
     * (underscore) fail.
     */
    public boolean isValidPassword(String password) {
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        Pattern pat = Pattern.compile(regex);

        Matcher matcher = pat.matcher(password);
        return matcher.matches();
    }

    private void sendyanzhengma() {

        mPhone = mDataBinding.etPhone.getText().toString();
        mPresenter.postyanzhengma(mPhone);
    }

    @Override
    public void registerdata(RegisterBean.DataBean dataBean) {

        ToastUtils.show("注册成功", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Logs in straight away with the submitted phone and password. logindata then closes the
        // screen.
        mPresenter.postlogin(mPhone1, password, deviceId1);

    }

    @Override
    public void registerpassword(BaseBean mBaseBean) {

        ToastUtils.show("修改成功", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        finish();
    }

    @Override
    public void logindata(LoginBean.DataBean dataBean) {
        // Gives the caller result code 200 before the activity closes.
        setResult(200);
        finish();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    /**
     * Each message updates the code button. While resend is above 0, it also posts the next
     * message one second later; the what value is ignored. Trace: with resend at 600 the button
     * shows "重新发送(600)" and resend drops to 599. After 600 ticks resend reaches 0, and the next
     * message re-enables the button and resets resend to 600.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (resend <= 0) {

                mDataBinding.tvYanzhengma.setText("获取验证码");
                mDataBinding.tvYanzhengma.setEnabled(true);
                resend = 600;
            } else {
                mDataBinding.tvYanzhengma.setEnabled(false);
                mDataBinding.tvYanzhengma.setText("重新发送(" + resend + ")");
                resend--;
                myHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }
}
