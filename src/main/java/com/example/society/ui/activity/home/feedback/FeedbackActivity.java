/*
 * Feedback form screen. It sets up the title bar and feedback icon, routes taps to go back, to
 * open the feedback list, or to submit. Trimmed text is sent to the presenter, which calls
 * setcomplaint when the server accepts it, and this closes the screen.
 */
package com.example.society.ui.activity.home.feedback;

import android.view.View;

import com.example.society.R;
import com.example.society.databinding.ActivityFeedbackBinding;
import com.example.society.ui.activity.feedback.FeedbackListActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;

public class FeedbackActivity extends MvpActivity<ActivityFeedbackBinding,FeedbackPresenter> implements FeedbackContract.UiView {

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.retroaction));//标题
        mDataBinding.titleBarLayout.fankui.setVisibility(View.VISIBLE);//反馈图标
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()){
            case R.id.left_img://返回
                backActivity();
                break;
            case R.id.fankui:
               skipActivity(FeedbackListActivity.class);
                break;
            case R.id.tv_submit://提交
                // Trimmed, so text made only of spaces counts as empty.
                String edFeedback = mDataBinding.edFeedback.getText().toString().trim();
                // Empty input is ignored without any message.
                if(!TextUtils.isNullorEmpty(edFeedback)){
                    mPresenter.postsubmit(edFeedback);
                }
                break;
        }
    }

    @Override
    public void setcomplaint() {
          finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

}
