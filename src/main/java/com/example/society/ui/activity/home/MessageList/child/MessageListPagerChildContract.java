/*
 * Declares the contract between one column page and its presenter. The presenter loads news for a
 * column id, with needFlush choosing whether to start over from the first page. The view exposes
 * its list adapter for the presenter to fill, plus respon to end the pull-to-refresh indicator.
 */
package com.example.society.ui.activity.home.MessageList.child;

import com.example.society.ui.activity.home.MessageList.adapter.MessageListPagerChildAdapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class MessageListPagerChildContract {

    interface UiView extends IBaseUiView{

        /**
         * 获取Adapter
         * @return
         */
        MessageListPagerChildAdapter getAdapter();

        /**
         * 响应下拉刷新loading画面消失
         * @param flush
         */
        void respon(boolean flush);
    }


    interface Presenter extends IBasePresenter<MessageListPagerChildContract.UiView>{

        /**
         * 加载栏目的资讯列表
         * @param columnId  分类的id
         * @param needFlush 是否清空
         */
        void obtianMessageList(String columnId, boolean needFlush);
    }
}
