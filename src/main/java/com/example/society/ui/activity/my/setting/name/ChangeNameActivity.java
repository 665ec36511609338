/*
 * Lets the user type a new nickname, shows a live character count, and on submit hands the text to
 * ChangeNamePresenter.editNick. The presenter calls editNick on this view only when the reply
 * succeeds. The activity then posts EventConstans.USERDATA so other screens can reload user data,
 * and finishes.
 */
package com.example.society.ui.activity.my.setting.name;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.example.society.R;
import com.example.society.base.my.EditNickBean;
import com.example.society.config.EventConstans;
import com.example.society.databinding.ActivtiyChangeNameBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.example.society.utils.YincangJianpan;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.event.EventBusUtils;

public class ChangeNameActivity extends MvpActivity<ActivtiyChangeNameBinding, ChangeNamePresenter> implements ChangeNameContract.UiView {


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.change_name));

        mDataBinding.etChangeName.addTextChangedListener(new TextWatcher() {

            private CharSequence temp;
            private int maxLen = 12;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over a fixed 12, so typing "Alice" shows
                // "5/12". The listener only reports the length and does not itself cut the text.
                mDataBinding.tvXiugai.setText(s.length() + "/12");
            }
        });
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                backActivity();
                break;
            case R.id.tv_submit:
                String username = mDataBinding.etChangeName.getText().toString();

                // Empty input stops here with a toast, so the presenter never sends an empty
                // NEWNICKNAME.
                if (TextUtils.isNullorEmpty(username)) {
                    ToastUtils.show("请填写修改昵称", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    return;
                }
                mPresenter.editNick(username);
                break;
        }
    }


    @Override
    public void editNick(EditNickBean.DataBean bean) {
        // Posted before finish. SettingActivity posts the same event again when it is later
        // destroyed.
        EventBusUtils.post(EventConstans.USERDATA);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and passes the context and the root layout ly, whether the
        // screen closes by back or after a successful save.
        YincangJianpan.yinchangjianpan(getContext(), mDataBinding.ly);
    }

    @Override
    protected int getLayout() {
        return R.layout.activtiy_change_name;
    }
}
