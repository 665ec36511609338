/*
 * Shows the FAQ from a bundled HTML asset in a WebView instead of fetching it from the server. It
 * has no presenter logic of its own.
 */
package com.example.society.ui.activity.home.question;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.society.R;
import com.example.society.databinding.ActivityQuestionOneBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;

public class QuestionOneActivity extends MvpActivity<ActivityQuestionOneBinding, BasePresenter> {
    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("常见问题");
        mDataBinding.webview.loadUrl("file:///android_asset/question.html");
        // The single-column layout, overview mode and wide viewport fit the page to the screen
        // width. Zoom is allowed with the built-in controls, and JavaScript is enabled for the
        // page.
        mDataBinding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mDataBinding.webview.getSettings().setLoadWithOverviewMode(true);
        mDataBinding.webview.getSettings().setSupportZoom(true);
        mDataBinding.webview.getSettings().setUseWideViewPort(true);
        mDataBinding.webview.getSettings().setBuiltInZoomControls(true);
        mDataBinding.webview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed from the page is loaded in this same WebView. Returning true
                // stops the system from handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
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
    protected int getLayout() {
        return R.layout.activity_question_one;
    }
}
