/*
 * Interfaces for the authentication list screen: the presenter loads pages and deletes records,
 * and calls back for the view's adapter, to end a refresh and to reload after a delete.
 */
package com.example.society.ui.fragment.certification.one;

import com.example.society.base.certification.ListAuthenticBean;
import com.example.society.ui.fragment.certification.adapter.CertificationAdapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class CertificationOneContract {
    public interface UiView extends IBaseUiView {
        CertificationAdapter getAdapter();
        /**
         * Receives the same isFlush the load was started with, so the view knows which kind of
         * refresh has finished.
         */
        void respon(boolean isFlush);
        void setdate();
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void listAuthentic(boolean isFlush);
        void postdel (ListAuthenticBean.DataBean bean);
    }

}
