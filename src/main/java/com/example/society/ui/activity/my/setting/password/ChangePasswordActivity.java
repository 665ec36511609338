/*
 * Collects the old password and the new one typed twice, checks them locally, and sends the old
 * and new passwords to ChangePasswordPresenter.postchangePwd. The screen closes only when the
 * presenter calls setdata after a successful reply.
 */
package com.example.society.ui.activity.my.setting.password;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.example.society.R;
import com.example.society.base.my.EditPsdBean;
import com.example.society.databinding.ActivtiyChangePasswordBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;

public class ChangePasswordActivity extends MvpActivity<ActivtiyChangePasswordBinding, ChangePasswordPresenter> implements ChangePasswordContract.UiView {


    @Override
    protected void initView() {

        getIntent().getStringExtra("key");
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.change_password));
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                backActivity();
                break;
            case R.id.tv_submit:
                String oldPassword = mDataBinding.etOldPassword.getText().toString();
                String newPassword = mDataBinding.etNewPassword.getText().toString();
                String verifyPassword = mDataBinding.etVerifyPassword.getText().toString();
                // One check covers both blank fields and a mismatch. With old "a1", new "b2" and
                // verify "b3", it fails on the last test and shows the same fill-in toast as an
                // empty field. verifyPassword is only compared and is never sent.
                if (TextUtils.isNullorEmpty(oldPassword) || TextUtils.isNullorEmpty(newPassword) || TextUtils.isNullorEmpty(verifyPassword) || !newPassword.equals(verifyPassword)) {
                    ToastUtils.show("请填写完整信息", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    return;
                }
                mPresenter.postchangePwd(oldPassword, newPassword);
                break;
        }
    }

    @Override
    public void setdata(EditPsdBean.DataBean bean) {
        // Reaching this method already means the server returned code "100", so finishing the
        // screen is the whole success path.
        this.finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activtiy_change_password;
    }
}
