/*
 * Pairs a presenter that loads audit list pages, where true restarts at page 1, with a view that
 * exposes its adapter and a hook to end the refresh.
 */
package com.example.society.ui.activity.home.gongshangshenhe.list;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class InductrialInjuryAuditListContract {
    public interface Presenter extends IBasePresenter<InductrialInjuryAuditListContract.UiView> {
        /*
         * 获取投诉列表
         **/
        void getComplaintList(boolean flag);

    }

    public interface UiView extends IBaseUiView {
        /*
         * 获取adapter
         **/
        InductrialInjuryAuditListAdapter getAdapter();

        /*
         * 停止转动
         **/
        void respon(boolean flag);
    }
}
