/*
 * Pairs the feedback form with its presenter. Both interfaces are package-private.
 */
package com.example.society.ui.activity.home.feedback;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class FeedbackContract {
    interface   UiView extends IBaseUiView{
        void  setcomplaint();
    }
    interface Presenter extends IBasePresenter<UiView>{
        /**
         * Takes the trimmed feedback text.
         */
        void postsubmit(String edFeedback);
    }
}
