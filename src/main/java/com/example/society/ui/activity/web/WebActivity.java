/*
 * Shows one of two fixed web pages, the service page or the privacy page, inside a WebView under a
 * matching title. The "web" intent extra picks the page, and the host comes from the
 * "society.server" system property with a built-in fallback. initView sets up the WebView, keeps
 * every link inside it and drives the progress bar from load progress. The back key and the
 * title-bar back image both step back through the page history before leaving the screen.
 */
package com.example.society.ui.activity.web;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.society.R;
import com.example.society.databinding.ActivityWebBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;

public class WebActivity extends MvpActivity<ActivityWebBinding, BasePresenter> {
    /**
     * Text-size level from 1 to 5; it is fixed at 3, so the page is always shown at NORMAL, and
     * any value outside 1 to 5 would leave the WebView's own default size.
     */
    private int fontSize = 3;

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img: {
                // The title bar back button steps back through the page history, as the back key
                // does, and closes the screen when there is none.
                if (!mDataBinding.webView.canGoBack()) {
                    finish();
                } else {
                    mDataBinding.webView.goBack();
                }

                break;
            }
        }
    }

    @Override
    protected void initView() {
        // A missing extra gives null, which fails the "1" check and so opens the privacy page;
        // only the exact string "1" opens the service page.
        String message = getIntent().getStringExtra("web");
        String url;
        if ("1".equals(message)) {
            mDataBinding.titleBarLayout.centerText.setText("用户服务协议");
            // With the property unset, the fallback base plus "download/service.html" gives the
            // full address; a base set without a trailing slash would join the two parts with no
            // separator.
            url = System.getProperty("society.server", "http://www.company.example/") + "download/service.html";
        } else {
            mDataBinding.titleBarLayout.centerText.setText("隐私政策");
            url = System.getProperty("society.server", "http://www.company.example/") + "download/privacy.html";
        }
        mDataBinding.titleBarLayout.leftImg.setVisibility(View.VISIBLE);
        mDataBinding.titleBarLayout.centerText.setVisibility(View.VISIBLE);
        WebSettings webSettings = mDataBinding.webView.getSettings();
        //设置支持javaSrcipt；有些网页中需要用到js
        webSettings.setJavaScriptEnabled(true);
        //设置是否允许访问文件数据
        webSettings.setAllowFileAccess(false);
        //不显示缩放控件
        webSettings.setBuiltInZoomControls(false);
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        //调整字体大小
        switch (fontSize) {
            case 1:
                webSettings.setTextSize(WebSettings.TextSize.SMALLEST);
                break;
            case 2:
                webSettings.setTextSize(WebSettings.TextSize.SMALLER);
                break;
            case 3:
                webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                break;
            case 4:
                webSettings.setTextSize(WebSettings.TextSize.LARGER);
                break;
            case 5:
                webSettings.setTextSize(WebSettings.TextSize.LARGEST);
                break;
        }
        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开，为false调用系统浏
                // 览器或第三方浏览系统器
                view.loadUrl(url);
                // Loading the address here and returning true keeps every followed link in this
                // WebView rather than handing it to another app.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        // 设置WebChromeClient ，包括网页加载进度条
        mDataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //加载完成时隐藏进度条，显示网页
                if (newProgress == 100) {
                    mDataBinding.progressBar.setVisibility(View.GONE);
                    mDataBinding.webView.setVisibility(View.VISIBLE);
                } else {
                    // The page stays hidden for the whole load, so a half-drawn page is never
                    // shown; it appears only when progress reaches 100.
                    mDataBinding.webView.setVisibility(View.INVISIBLE);
                    // The bar hidden when the last load finished is shown again for this one.
                    if (View.GONE == mDataBinding.progressBar.getVisibility()) {
                        mDataBinding.progressBar.setVisibility(View.VISIBLE);
                    }
                    // Progress here is below 100, so the bar always shows an unfinished load.
                    mDataBinding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        mDataBinding.webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 判断 WebView 是否能后退，能则执行 goBack() 操作
            if (mDataBinding.webView.canGoBack()) {
                mDataBinding.webView.goBack();
                return true;
            }
        }
        // Back with no page history, and any other key, falls through to the default activity
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }
}
