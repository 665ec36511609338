/*
 * Shows the installed version and opens related screens. The back image finishes, the password row
 * opens ChangePasswordActivity, and fuwuxieyi and ll_zhengce both open WebActivity, differing only
 * in the "web" extra ("1" or "2"). VersionPresenter adds nothing, so the screen sends no requests.
 */
package com.example.society.ui.activity.my.version;

import android.os.Bundle;
import android.view.View;

import com.example.society.R;
import com.example.society.app.BaseApp;
import com.example.society.databinding.ActivityVersionsBinding;
import com.example.society.ui.activity.my.setting.password.ChangePasswordActivity;
import com.example.society.ui.activity.web.WebActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.config.bundle.BundleUtils;

public class VersionActivity extends MvpActivity<ActivityVersionsBinding, VersionPresenter> implements VersionContract.UiView {
    @Override
    protected int getLayout() {
        return R.layout.activity_versions;
    }

    @Override
    protected void initView() {
        setversion();
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.version));
    }

    private void setversion() {
        // The version string comes from BaseApp and is shown after a fixed prefix.
        String localVersion = BaseApp.getLocalVersion(getContext());
        mDataBinding.tvVersion.setText("当前版本号 V："+localVersion);
    }


    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                backActivity();
                break;
            case R.id.ll_change_password:
                skipActivity(ChangePasswordActivity.class,1, BundleUtils.buidler().put("key","value").build(),0);
                break;
            case R.id.fuwuxieyi:
                Bundle bundle = new Bundle();
                // The "web" value is the only thing that tells the two web entries apart.
                bundle.putString("web","1");
                skipActivity(WebActivity.class,bundle);
                break; case R.id.ll_zhengce:
                Bundle bundle2 = new Bundle();
                bundle2.putString("web","2");
                skipActivity(WebActivity.class,bundle2);

                break;
        }
    }
}
