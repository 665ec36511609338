/*
 * Pairs the complaint list screen with its presenter. The presenter fills the screen's adapter
 * directly.
 */
package com.example.society.ui.activity.home.feedback.complainlist;

import com.example.society.ui.activity.home.feedback.complainlist.adapter.ComplainlistAdapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class ComplainlistContract {
    interface UiView extends IBaseUiView{
        /**
         * Returns the adapter the presenter writes results into.
         */
        ComplainlistAdapter getAdapter();
    }

    interface Presenter extends IBasePresenter<UiView>{
        void postComplainlist();
    }
}
