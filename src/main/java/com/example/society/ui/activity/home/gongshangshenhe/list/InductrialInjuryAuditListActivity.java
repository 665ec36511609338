/*
 * Shows the user's industrial-injury audit submissions as a paged list and starts a new submission
 * from the title bar. Pull-down, the full-state retry and any RESULT_OK return reload from page 1
 * through getComplaintList(true). Pull-up and the per-page retry keep the presenter's counter and
 * fetch the next page. The right title button requests storage, camera and phone-state
 * permissions. Once these are granted, the picture cache is cleared and CertificateActivity opens;
 * if they are refused, the user is sent to a settings screen chosen by device brand.
 */
package com.example.society.ui.activity.home.gongshangshenhe.list;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.society.R;
import com.example.society.config.TagUtils;
import com.example.society.databinding.ActionScrollRecBinding;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.PermissionUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.bundle.BundleUtils;
import com.lannevio.ywc.purewhitelibrary.config.permisson.PermissonCallBack;

public class InductrialInjuryAuditListActivity extends MvpActivity<ActionScrollRecBinding, InductrialInjuryAuditListPresenter>
        implements InductrialInjuryAuditListContract.UiView {
    private InductrialInjuryAuditListAdapter adapter;
    Bundle mBundle;
    /**
     * Both callbacks pass false, so the presenter keeps its page counter and asks for the
     * following page rather than restarting.
     */
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            mPresenter.getComplaintList(false);
        }

        @Override
        public void loadAgain() {
            mPresenter.getComplaintList(false);
        }
    };

    private SwipLoadListener swipLoadListener = new SwipLoadListener() {

        @Override
        public void pullDown() {
            mPresenter.getComplaintList(true);

        }
    };
    /**
     * Unlike the retry above, this one passes true and reloads from page 1.
     */
    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            mPresenter.getComplaintList(true);
        }
    };

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("工伤审核");
        mDataBinding.titleBarLayout.rightFabu.setText("审核");
        mDataBinding.titleBarLayout.rightFabu.setVisibility(View.VISIBLE);
        adapter = new InductrialInjuryAuditListAdapter();
        // Page size 10 matches the showCount the presenter sends, so changing one means changing
        // the other.
        adapter.setFullState(1);
        adapter.setPageSize(10);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadListener(onLoadListenerImp);
        adapter.setOnFullListener(onFullListener);
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The initial load runs only after the adapter is attached, because the presenter's
        // callback writes into getAdapter().
        mPresenter.getComplaintList(true);
    }

    @Override
    public InductrialInjuryAuditListAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getLayout() {
        return R.layout.action_scroll_rec;
    }

    @Override
    public void respon(boolean flush) {
        // Called from the presenter's onAfter for success and failure alike, passing on whether
        // that request was a reload.
        mDataBinding.swipeLayout.refreshComplete(flush);
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.right_fabu:
                // Request code 1 is the only code the permission callback acts on.
                startPermisson(1,permissonCallBack, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE","android.permission.READ_PHONE_STATE");
                // Records which action asked for permissions, and setdata opens a screen only for
                // "1".
                permisson="1";
                break;

        }
    }

    /**
     * Holds the action code of the pending permission request and is empty until the title button
     * is tapped.
     */
    private String permisson="";
    private PermissonCallBack permissonCallBack = new PermissonCallBack() {
        @Override
        public void onPermissonSuccess(int requestCode) {
            if (requestCode == 1) {
                // Clears the picture picker's cached image files before a new submission starts.
                PictureFileUtils.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
                setdata(permisson);

            }
        }

        @Override
        public void onPermissonRepulse(int requestCode, String... permison) {
            ToastUtils.show("权限未打开", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The brand is lower-cased and compared against a few names that each have their own
            // permission screen; any other brand is sent to the system's app detail settings.
            String manufacturer = Build.BRAND;
            if (TextUtils.equals(manufacturer.toLowerCase(), "redmi") || TextUtils.equals(manufacturer.toLowerCase(), "xiaomi")) {//小米
                PermissionUtils.gotoMiuiPermission(getContext());
            } else if (TextUtils.equals(manufacturer.toLowerCase(), "meizu")) { //魅族
                PermissionUtils.gotoMeizuPermission(getContext());
            } else if (TextUtils.equals(manufacturer.toLowerCase(), "huawei") || TextUtils.equals(manufacturer.toLowerCase(), "honor")) { //华为
                PermissionUtils.gotoHuaweiPermission(getContext());
            } else {//其他手机
                startActivity(PermissionUtils.getAppDetailSettingIntent(getContext()));
            }
        }
    };

    private void setdata(String type) {
        // Any value other than "1" does nothing.
        if ("1".equals(type)) {
            mBundle = BundleUtils.buidler()
                    .put("home_type", "4")
                    .build();
            // Request code INTENT_CERTIFICATE; a RESULT_OK return reloads the list from page 1 in
            // onActivityResult.
            skipActivity(CertificateActivity.class, TagUtils.INTENT_CERTIFICATE, mBundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any activity returning RESULT_OK reloads the list from
        // page 1.
        if (resultCode == RESULT_OK) {
            mPresenter.getComplaintList(true);
        }

    }
}
