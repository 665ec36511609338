/*
 * Hosts four tab fragments in fl_content and runs a version check once a user is stored. Every tab
 * change goes through the RadioGroup: relaceFragment only checks a radio button. The checked
 * listener maps that button's id to an index and calls showFragment, which hides the current
 * fragment and shows or adds the chosen one, so fragments stay alive between switches. An
 * event-bus MSG event switches to the community tab the same way. The presenter's version answer
 * reaches setVersion, which may offer an update dialog whose confirm button opens the download
 * URL.
 */
package com.example.society.ui.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.society.R;
import com.example.society.app.BaseApp;
import com.example.society.base.VersionBean;
import com.example.society.config.EventConstans;
import com.example.society.databinding.ActivityMainBinding;
import com.example.society.databinding.DialogUpdateBinding;
import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.fragment.certification.CertificationFragment;
import com.example.society.ui.fragment.community.CommunityFragment;
import com.example.society.ui.fragment.homenew.HomeNewFragment;
import com.example.society.ui.fragment.my.MyFragment;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.config.event.BaseEvent;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

/**
 * Main screen: four tabs (home, certification, community, my) shown and hidden in fl_content,
 * plus the version check on start.
 */
public class MainActivity extends MvpActivity<ActivityMainBinding, MainPresenter> implements MainContract.UiView {

    /**
     * Created once with the activity; this index order must match tabs.
     */
    private final Fragment[] fragments = {new HomeNewFragment(), new CertificationFragment(), new CommunityFragment(), new MyFragment()};
    private final int[] tabs = {R.id.rb_home, R.id.rb_certification, R.id.rb_community, R.id.rb_my};
    /**
     * Null until the first showFragment; compared by identity to skip repeats.
     */
    private Fragment current;
    private Dialog updateDialog;
    private String updateUrl;

    @Override
    protected void initView() {
        // Without a stored user the app starts at the login screen.
        if (TextUtils.isNullorEmpty(SpUtils.builder(false).getString("UserId"))) {
            skipActivity(LoginActivity.class);
            // finish and return stop here, so no tab is set up and no version request is sent.
            finish();
            return;
        }
        mDataBinding.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id not found in tabs shows nothing.
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i] == checkedId) {
                        showFragment(i);
                    }
                }
            }
        });
        // The listener is registered first, so this check opens the home tab.
        relaceFragment(0);
        mPresenter.getversion();
    }

    /**
     * Selects tab index (0 home, 1 certification, 2 community, 3 my); the checked listener shows it.
     */
    public void relaceFragment(int index) {
        // index must be 0 to 3.
        mDataBinding.rgTab.check(tabs[index]);
    }

    private void showFragment(int index) {
        // RadioGroup.check reports the change twice.
        if (current == fragments[index]) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        current = fragments[index];
        // A fragment is added only the first time it is shown; after that it is hidden and shown,
        // keeping its state.
        if (current.isAdded()) {
            transaction.show(current);
        } else {
            transaction.add(R.id.fl_content, current);
        }
        // Allowing state loss: event 1004 arrives while this screen is stopped behind MsgActivity.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void receiveEventBus(BaseEvent event) {
        super.receiveEventBus(event);
        // MsgActivity posts 1004 for community messages: show the community tab.
        if (event.getCode() == EventConstans.MSG) {
            relaceFragment(2);
        }
    }

    @Override
    public void setVersion(VersionBean.DataBean data) {
        // No dialog for a null answer, an empty version, or a server version that is not newer
        // than the installed one.
        if (data == null || TextUtils.isNullorEmpty(data.VERSION)
                || !isNewer(data.VERSION, BaseApp.getLocalVersion(this))) {
            return;
        }
        // Kept for the confirm button in onClickUtils.
        updateUrl = data.URL;
        DialogUpdateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_update, null, false);
        binding.dialogContent.setText("发现新版本 V" + data.VERSION + (TextUtils.isNullorEmpty(data.CONTENT) ? "" : "\n" + data.CONTENT));
        // Both buttons are handled by the dialog_sure and dialog_clear cases of onClickUtils.
        binding.dialogSure.setOnClickListener(this);
        binding.dialogClear.setOnClickListener(this);
        updateDialog = new Dialog(this);
        updateDialog.setContentView(binding.getRoot());
        updateDialog.show();
    }

    /**
     * Compares dotted version names part by part ("1.0.10" is newer than "1.0.9").
     */
    private static boolean isNewer(String server, String local) {
        // For example server "2.1" against local "2.1.0": the missing third part counts as 0, all
        // parts match and the result is false.
        String[] s = server.split("\\.");
        // A null local name is read as one empty part, which counts as 0.
        String[] l = (local == null ? "" : local).split("\\.");
        for (int i = 0; i < Math.max(s.length, l.length); i++) {
            int a = part(s, i);
            int b = part(l, i);
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        // Non-digits are stripped, so "v2" and "2beta" both count as 2, and a missing or
        // digit-free part counts as 0.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.dialog_sure:
                updateDialog.dismiss();
                // Without a URL the confirm button only closes the dialog.
                if (!TextUtils.isNullorEmpty(updateUrl)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                }
                break;
            case R.id.dialog_clear:
                updateDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only after an update has been offered.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }
}
