/*
 * Reads the message bean from the TagUtils.MESSAGEDETAILS extra and passes its fields to the
 * static show, which fills the shared details layout. BannerDetailsActivity calls the same show
 * with fields from its own request, so both screens look the same and any change to show affects
 * both.
 */
package com.example.society.ui.activity.home.MessageList.messageDetails;

import android.text.Html;
import android.view.View;

import com.example.society.R;
import com.example.society.base.home.MessageListUpBean;
import com.example.society.config.TagUtils;
import com.example.society.databinding.ActivityMessagedetailsBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.ImageGetterUtils;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

/**
 * Shows one news message passed in "messagedetails"; no request is made.
 */
public class MessageDetailsActivity extends MvpActivity<ActivityMessagedetailsBinding, BasePresenter> {

    @Override
    protected void initView() {
        // The extra must be present; a null bean fails on the next line.
        MessageListUpBean.DataBean bean = (MessageListUpBean.DataBean) getIntent().getSerializableExtra(TagUtils.MESSAGEDETAILS);
        show(mDataBinding, bean.getINFO_NAME(), bean.getUSERNAME(), bean.getISSUE_TIME(),
                bean.getCOUNT_PEOPLE(), bean.getIMAGE_ADDRESS(), bean.getCONTENT());
    }

    /**
     * Fills activity_messagedetails; also used by BannerDetailsActivity. CONTENT is HTML.
     */
    public static void show(ActivityMessagedetailsBinding binding, String title, String name, String time,
                            int count, String image, String content) {
        binding.titleBarLayout.centerText.setText("资讯详情");
        binding.tvTitle.setText(title);
        binding.tvName.setText(name);
        binding.tvTime.setText(time);
        // View count with a fixed prefix, for example 12 shows as "浏览 12".
        binding.tvCount.setText("浏览 " + count);
        // The picture view is made visible only for a non-empty address; otherwise it keeps the
        // layout's visibility.
        if (!TextUtils.isNullorEmpty(image)) {
            binding.img.setVisibility(View.VISIBLE);
            ImageLoader.newInstance().init(binding.img, image);
        }
        // Null content renders as empty text; the image getter is given the TextView so inline
        // HTML images are loaded for it.
        binding.tvContent.setText(Html.fromHtml(content == null ? "" : content,
                new ImageGetterUtils.MyImageGetter(binding.getRoot().getContext(), binding.tvContent), null));
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                backActivity();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_messagedetails;
    }
}
