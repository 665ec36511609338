/*
 * A static news screen: initView only sets the title from the news string resource, and tapping
 * the left title-bar image goes back through backActivity.
 */
package com.example.society.ui.activity.my.news;

import android.view.View;

import com.example.society.R;
import com.example.society.databinding.ActivityNewsBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;

public class NewsActivity extends MvpActivity<ActivityNewsBinding, BasePresenter> {


    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.news));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news;
    }

    @Override
    protected void onClickUtils(View v) {
        if (v.getId() == R.id.left_img){
            backActivity();
        }
    }
}
