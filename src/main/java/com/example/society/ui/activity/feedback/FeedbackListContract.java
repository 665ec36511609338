/*
 * Pairs a view, which exposes its list adapter and a request-finished callback, with a presenter
 * that loads complaint pages, either from the start or continuing.
 */
package com.example.society.ui.activity.feedback;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public  class FeedbackListContract {

    public interface Uiview extends IBaseUiView {

        FeedbacklistAdapter getAdapter();

        /**
         * Called once when each request finishes, with the flag the request used.
         */
        void respon(boolean refresh);

    }

    public interface Presenter extends IBasePresenter<FeedbackListContract.Uiview> {

        void getComplaintList(boolean isRefresh);

    }

}
