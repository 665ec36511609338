/*
 * Shows one guidance article. On start it asks GuidancePresenter to fetch the list, and the
 * presenter calls setdata, which puts the first entry's NAME in the title bar and renders its
 * CONTENT as HTML in tvContent. The back image closes the screen.
 */
package com.example.society.ui.activity.home.guidance;

import android.text.Html;
import android.view.View;

import com.example.society.R;
import com.example.society.base.home.GuidanceBean;
import com.example.society.databinding.ActivityGuidanceBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.ImageGetterUtils;

import java.util.List;

public class GuidanceActivity extends MvpActivity<ActivityGuidanceBinding, GuidancePresenter> implements GuidanceContract.UiView {

    @Override
    protected void initView() {
        // Starts the request; the content arrives later through setdata.
        mPresenter.getdata();
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                backActivity();
                break;
        }
    }


    @Override
    public void setdata(List<GuidanceBean.DataBean> data) {
        // Only the first entry is shown; its NAME becomes the title. With no entry the screen
        // stays empty.
        if (data == null || data.isEmpty()) {
            return;
        }
        mDataBinding.titleBarLayout.centerText.setText(data.get(0).NAME);
        // Images in CONTENT are resolved by MyImageGetter, which is given this context and
        // tvContent; no custom tag handler is passed.
        mDataBinding.tvContent.setText(Html.fromHtml(data.get(0).CONTENT
                , new ImageGetterUtils.MyImageGetter(this, mDataBinding.tvContent), null));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_guidance;
    }
}
