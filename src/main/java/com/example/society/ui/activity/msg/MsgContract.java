package com.example.society.ui.activity.msg;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

/**
 * View and presenter interfaces for the message list screen.
 */
public class MsgContract {
    //UI接口
    public interface UiView extends IBaseUiView {
        void setdata();//删除

        /**
         * Called after the server accepts the mark-all-read request.
         */
        void setdatareadMessage();

        /**
         * Lets the presenter push loaded pages into the list directly.
         */
        MsgAdapter getAdapter();

        /**
         * isRefresh tells the view whether the finished request was a refresh.
         */
        void respon(boolean isRefresh);//刷新

    }

    //presenter接口
    public interface Presenter extends IBasePresenter<UiView> {
        /**
         * isRefresh true reloads from page one; false requests the next page.
         */
        void postdatamessageList(boolean isRefresh);//消息列表

        void getdeleteMessage();

        void getreadMessage();
    }
}
