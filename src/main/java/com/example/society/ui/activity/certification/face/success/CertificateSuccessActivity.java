package com.example.society.ui.activity.certification.face.success;

import android.view.View;

import com.example.society.R;
import com.example.society.databinding.ActivityCertificateSuccessBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;

/**
 * Shown after a passed certification; closing it answers RESULT_OK so the face and upload screens
 * behind it close too.
 */
public class CertificateSuccessActivity extends MvpActivity<ActivityCertificateSuccessBinding, BasePresenter> {

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("认证成功");
    }

    @Override
    protected void onClickUtils(View v) {
        // The title back arrow and the submit button both just close the screen. The overridden
        // finish adds the result.
        switch (v.getId()) {
            case R.id.left_img:
            case R.id.tv_submit:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        // Every way out (button, title back, system back) reports success to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_certificate_success;
    }
}
