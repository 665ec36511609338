/*
 * Declares the view and presenter interfaces that pair MessageListActivity with
 * MessageListPresenter: the presenter fetches columns for a town id, and the view receives the
 * resulting list to build its pages.
 */
package com.example.society.ui.activity.home.MessageList;

import com.example.society.base.home.ColumnListAllBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

public class MessageListContract {

    /**
     * Package-private, so only classes in this package can implement or reference it.
     */
    interface UiView extends IBaseUiView{

        /**
         * 填充分页的栏目列表
         */
        void setColumnListAll(List<ColumnListAllBean.DataBean> column_list);
    }


    interface Presenter extends IBasePresenter<MessageListContract.UiView>{

        /**
         * 获取分页的栏目列表
         */
        void getcolumnListAll(String TOWN_ID);
    }
}
