/*
 * Opened with a banner bean, it asks the presenter for the full message by MESSAGE_ID. The
 * presenter's answer arrives in data, which hands the fields to MessageDetailsActivity.show on
 * this screen's own binding of the same layout.
 */
package com.example.society.ui.activity.home.banner;

import android.view.View;

import com.example.society.R;
import com.example.society.base.home.BannerMessageDetailsBanner;
import com.example.society.base.my.ShowRoundBean;
import com.example.society.config.TagUtils;
import com.example.society.databinding.ActivityMessagedetailsBinding;
import com.example.society.ui.activity.home.MessageList.messageDetails.MessageDetailsActivity;
import com.example.society.ui.mvp.MvpActivity;

/**
 * Details of the message a banner page points to: loaded by its MESSAGE_ID.
 */
public class BannerDetailsActivity extends MvpActivity<ActivityMessagedetailsBinding, BannerDetailsPresenter> implements BannerDetailsContract.UiView {

    @Override
    protected void initView() {
        // The title is set at once so it shows while the request runs; show later sets the same
        // text again.
        mDataBinding.titleBarLayout.centerText.setText("资讯详情");
        ShowRoundBean.DataBean bean = (ShowRoundBean.DataBean) getIntent().getSerializableExtra(TagUtils.BANNERMESSAGEDETAILS);
        // The banner extra must be present, or bean is null here.
        mPresenter.postbanner(bean.getMESSAGE_ID());
    }

    @Override
    public void data(BannerMessageDetailsBanner.DataBean t) {
        MessageDetailsActivity.show(mDataBinding, t.getINFO_NAME(), t.getUSERNAME(), t.getISSUE_TIME(),
                t.getCOUNT_PEOPLE(), t.getIMAGE_ADDRESS(), t.getCONTENT());
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                // Back goes through backActivity, as on the news details screen.
                backActivity();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_messagedetails;
    }
}
