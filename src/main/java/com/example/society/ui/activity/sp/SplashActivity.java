/*
 * Shows the splash layout fading from 40% to full opacity over 2000 ms. When the fade ends, it
 * either opens MainActivity or asks for consent in a dialog. MainActivity opens if the stored
 * JURISDICTION flag is set. The dialog text has two clickable ranges, and each opens WebActivity
 * with a different web value. Agreeing stores the flag and continues to MainActivity, while
 * disagreeing leaves without storing anything. The dialog is created once, and onClickUtils and
 * onDestroy dismiss it through WindowPureUtils.
 */
package com.example.society.ui.activity.sp;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.databinding.ActivitySplashBinding;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.web.WebActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.config.bar.BarUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.window.anim.WindowAnimStyle;
import com.lannevio.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;
import com.lannevio.ywc.purewhitelibrary.window.utils.WindowPureUtils;

/**
 * 启动页
 */

public class SplashActivity extends MvpActivity<ActivitySplashBinding, BasePresenter> {
    /**
     * Consent dialog, built on the first call to dialog() and reused by later calls; this activity
     * is its click listener.
     */
    private DialogUtils dialogExit;

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        // Fires once the 2000 ms fade started by initStartAnim has finished, so the splash is on
        // screen at least that long before it leaves or asks for consent.
        @Override
        public void onAnimationEnd(Animation animation) {
            // The flag is written only by the agree branch of onClickUtils, so until the user
            // agrees, the dialog is shown instead of MainActivity.
            if (SpUtils.builder(false).getBoolean("JURISDICTION")) {
                // 跳转页面
                skipActivity(MainActivity.class, -1, null, -1);
                backActivity();
            } else {
                dialog();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog stays while a link's WebActivity is in front and is torn down with this
        // activity.
        WindowPureUtils.onDialogDestory(dialogExit);
    }

    /**
     * Receives the dialog's button clicks because dialog() registers this activity as the dialog's
     * listener. Agree stores the flag before moving on, and disagree leaves without storing it.
     */
    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.dialog_sure:
                WindowPureUtils.onDialogDestory(dialogExit);
                // 存储sp 这样下次打开APP不用在提示了
                SpUtils.builder(true).put("JURISDICTION", true).build(true);
                skipActivity(MainActivity.class, -1, null, -1);
                backActivity();
                break;
            case R.id.dialog_clear:
                WindowPureUtils.onDialogDestory(dialogExit);
                backActivity();
                break;
        }
    }

    private void dialog() {
        // Built only when missing, so a second call reuses the same dialog and its layout.
        if (dialogExit == null) {
            dialogExit = DialogUtils.builder()
                    .setContentView(R.layout.dialog_jurisdiction)
                    .setOnClickListener(SplashActivity.this)
                    .setAnim(WindowAnimStyle.left_anim_window)
                    .buildDialog(getContext())
                    .setTextView(R.id.dialog_content, getString(R.string.jurisdiction), true)
                    .setTextView(R.id.dialog_sure, "同意", true)
                    .setTextView(R.id.dialog_clear, "不同意", true);
            dialogExit.setSplace(0.8f, 0.f);
        }
        // The spannable text is rebuilt on each call, so both link spans are set on fresh text
        // instead of piling up on the old text.
        String msg = getString(R.string.jurisdiction);
        SpannableString spannableString = new SpannableString(msg);
        TextView content = dialogExit.fdView(R.id.dialog_content);
        // Offsets are character indices into the jurisdiction string. This span covers indices 34
        // to 40 (seven characters, end exclusive) and opens WebActivity with web set to 2. A
        // shorter string makes setSpan throw, so these offsets must follow any change to that
        // text.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle b = new Bundle();
                b.putString("web", "2");
                skipActivity(WebActivity.class, b);
            }
        }, 34, 41, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Covers indices 42 to 47 and opens WebActivity with web set to 1; index 41 lies between
        // the two spans and is not clickable.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle b = new Bundle();
                b.putString("web", "1");
                skipActivity(WebActivity.class, b);
            }
        }, 42, 48, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to its ClickableSpans, so
        // neither link would respond.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        dialogExit.show();
    }

    @Override
    protected void initBar() {
        BarUtils.obtianBarConfig().with(this)
                .setStatusBar(6)
                .build();
    }

    @Override
    protected void beforeView() {
        super.beforeView();
        // 设置退出的时候不使用动画
        setFinishAnimStatue(-1);
    }

    @Override
    protected void initView() {

        initStartAnim();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    // 初始化动画
    private void initStartAnim() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.4f, 1.0f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setAnimationListener(animationListener);
        // The listener's onAnimationEnd runs when this fade completes.
        mDataBinding.relativeLayout.startAnimation(alphaAnimation);
    }

    // 设置字体渐变色
    private void setTextViewStyles(TextView textView) {
        // The gradient runs over textSize times the character count. For example, a 40 px text
        // size and 5 characters give 200 px: red at 0, green at 140 px and blue at 200 px. CLAMP
        // keeps the end colours past either edge.
        int[] colors = new int[]{Color.RED, Color.GREEN, Color.BLUE};
        float[] positions = new float[]{0f, 0.70f, 1f};
        LinearGradient linearGradient = new LinearGradient(0, 0,
                textView.getPaint().getTextSize() * textView.getText().length(), 0, colors, positions,
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }
}
