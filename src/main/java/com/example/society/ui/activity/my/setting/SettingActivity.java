/*
 * Shows the settings screen and routes its taps: back, opening the phone, nickname and password
 * screens, and a logout confirmation dialog. logOutDialog builds that dialog with this activity as
 * its click listener, and the dialog's confirm and cancel ids are handled in the same onClickUtils
 * switch as the screen's own views. Confirming logout clears stored values through SpUtils and
 * closes the app. Whenever the screen is destroyed, it posts EventConstans.USERDATA on the event
 * bus.
 */
package com.example.society.ui.activity.my.setting;

import android.view.View;

import com.example.society.R;
import com.example.society.config.EventConstans;
import com.example.society.databinding.ActivitySettingBinding;
import com.example.society.ui.activity.my.setting.name.ChangeNameActivity;
import com.example.society.ui.activity.my.setting.password.ChangePasswordActivity;
import com.example.society.ui.activity.my.setting.phone.ChangePhoneActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.app.AppUtils;
import com.lannevio.ywc.purewhitelibrary.config.bundle.BundleUtils;
import com.lannevio.ywc.purewhitelibrary.config.event.EventBusUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.window.anim.WindowAnimStyle;
import com.lannevio.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;

public class SettingActivity extends MvpActivity<ActivitySettingBinding, BasePresenter> {

    /**
     * Null until the first logout tap, then kept so later taps reuse the same dialog instead of
     * building a new one.
     */
    private DialogUtils dialogExit;


    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.setting));
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                backActivity();
                break;
            case R.id.ll_change_phone:
                skipActivity(ChangePhoneActivity.class);
                break;
            case R.id.ll_change_name:
                skipActivity(ChangeNameActivity.class);
                break;
            case R.id.ll_change_password:
                // Passes a bundle that maps "key" to "value"; ChangePasswordActivity reads an
                // extra under the same name.
                skipActivity(ChangePasswordActivity.class, 1, BundleUtils.buidler().put("key", "value").build(), 0);
                break;
            case R.id.tv_exit:
                logOutDialog();
                break;
            case R.id.dialog_sure:
                // The clear runs before AppUtils.closeApp and finish, so stored values such as the
                // UserId read by the presenters are cleared while this activity is still alive.
                SpUtils.builder(true)
                        .clear()
                        .build(true);
                AppUtils.closeApp();
                this.finish();
                break;
            case R.id.dialog_clear:
                // This case can only be reached after logOutDialog has assigned dialogExit,
                // because the cancel id exists only in that dialog.
                dialogExit.dismiss();
                break;
        }
    }


    /**
     * 退出登录弹窗
     */
    private void logOutDialog() {
        if (dialogExit == null) {
            dialogExit = DialogUtils.builder().setContentView(R.layout.dialog_one)
                    .setOnClickListener(this)
                    .setAnim(WindowAnimStyle.left_anim_window)
                    .buildDialog(getContext())
                    .setTextView(R.id.dialog_content, "确定退出登录吗", false)
                    .setTextView(R.id.dialog_sure, "确定", true)
                    .setTextView(R.id.dialog_clear, "取消", true)
                    .setSplace(0.8f, 0.0f);
        }
        dialogExit.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether the user went back or confirmed logout, so USERDATA
        // subscribers are notified after any visit.
        EventBusUtils.post(EventConstans.USERDATA);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }
}
