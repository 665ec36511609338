/*
 * Shows one qualification review record passed in by the caller and lets the user watch its video
 * or resubmit. initView fills the screen from the serialized ListBean extra. setdata can overwrite
 * those fields with server details that the presenter fetches. Resubmitting opens
 * CertificateActivity for a result. When that returns OK, this screen also finishes with OK, and
 * the back button does the same.
 */
package com.example.society.ui.activity.qualification.details;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.society.R;
import com.example.society.base.qualification.QualificationBean;
import com.example.society.base.qualification.QualificationDetailsBean;
import com.example.society.config.TagUtils;
import com.example.society.databinding.ActivityQualificationQetailsBinding;
import com.example.society.ui.activity.audit.VideoPlayerActivity;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.config.bundle.BundleUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

public class QualificationDetailsActivity extends MvpActivity<ActivityQualificationQetailsBinding, QualificationDetailsPresenter> implements QualificationDetailsContract.UiView {

    private String recordId;
    /**
     * The record shown on screen. It is also reused for the video URL and passed on when
     * resubmitting.
     */
    private QualificationBean.DataBean.ListBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_qualification_qetails;
    }

    @Override
    protected void initView() {
        // The caller must put a ListBean under the "recordId" key; without it bean is null and the
        // reads below fail.
        bean = (QualificationBean.DataBean.ListBean) getIntent().getSerializableExtra("recordId");
        // The resubmit button depends on this separate extra, not on bean.is_audit, and it stays
        // hidden when the extra is missing, because the default is 0.
        int is_audit = getIntent().getIntExtra("is_audit",0);
        mDataBinding.titleBarLayout.centerText.setText("资格认证审核记录");
        mDataBinding.tvName.setText(bean.name);
        mDataBinding.tvQualificationAddress.setText(TextUtils.isNullorEmpty(bean.street) ? "" : bean.street);
        mDataBinding.tvQualificationIdcard.setText(TextUtils.toFormatidcard(bean.id_card));
        mDataBinding.tvQualificationTme.setText(bean.update_time);
        mDataBinding.tvQualificationYuanyin.setText(bean.not_description);
        // The colour is reset first so that only status 3 ends up red. Statuses 0 and 1 share one
        // label, and a value outside 0 to 4 keeps the layout's default text.
        mDataBinding.tvQualificationType.setTextColor(ContextCompat.getColor(getContext(), R.color.weizhi));
        if (bean.is_audit == 0) {
            mDataBinding.tvQualificationType.setText("审核中");
        } else if (bean.is_audit == 1) {
            mDataBinding.tvQualificationType.setText("审核中");
        } else if (bean.is_audit == 2) {
            mDataBinding.tvQualificationType.setText("审核通过");
        } else if (bean.is_audit == 3) {
            mDataBinding.tvQualificationType.setText("未通过");
            mDataBinding.tvQualificationType.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else if (bean.is_audit == 4) {
            mDataBinding.tvQualificationType.setText("已提交");
        }
        if(is_audit==3){
            mDataBinding.tvSubmit.setVisibility(View.VISIBLE);
        }
        // The record's video URL is loaded into the vido view, which opens the player when tapped.
        ImageLoader.newInstance().init(mDataBinding.vido,bean.video_url);

    }

    @Override
    protected void onClickUtils(View v) {
        super.onClickUtils(v);
        switch (v.getId()) {
            case R.id.left_img:

                // Back returns RESULT_OK rather than the default cancel, so the caller treats
                // leaving this screen as a result.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.vido:

                VideoPlayerActivity.start(QualificationDetailsActivity.this,bean.video_url);
                break;

            case R.id.tv_submit:
                // Opens CertificateActivity for a result under INTENT_CERTIFICATE, with home_type
                // "5" and the current record. onActivityResult listens for that request code.
                skipActivity(CertificateActivity.class, TagUtils.INTENT_CERTIFICATE, BundleUtils.buidler
                        ().put("home_type", "5")
                        .put("qualificationbean",bean).build());
                break;
        }
    }

    /**
     * Fills the view from the server's detail response. The address joins its parts with spaces,
     * except between district and street: province "A", city "B", district "C", street "D" and
     * number "5" give "A B CD 5". A null part shows as "null". Colour and status labels follow the
     * same rules as initView.
     */
    @Override
    public void setdata(QualificationDetailsBean.DataBean t) {
        mDataBinding.tvName.setText(t.name);
        mDataBinding.tvQualificationAddress.setText(t.province+" "+t.city+" "+t.district+t.street+" "+t.street_number);
        mDataBinding.tvQualificationIdcard.setText(TextUtils.toFormatidcard(t.id_card));
        mDataBinding.tvQualificationTme.setText(t.update_time);
        mDataBinding.tvQualificationType.setTextColor(ContextCompat.getColor(getContext(), R.color.weizhi));
        if (t.is_audit == 0) {
            mDataBinding.tvQualificationType.setText("审核中");
        } else if (t.is_audit == 1) {
            mDataBinding.tvQualificationType.setText("审核中");
        } else if (t.is_audit == 2) {
            mDataBinding.tvQualificationType.setText("审核通过");
        } else if (t.is_audit == 3) {
            mDataBinding.tvQualificationType.setText("未通过");
            mDataBinding.tvQualificationType.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else if (t.is_audit == 4) {
            mDataBinding.tvQualificationType.setText("已提交");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful resubmission passes RESULT_OK back to this screen's caller and closes it,
        // so both screens close together.
        if (requestCode == TagUtils.INTENT_CERTIFICATE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
