/*
 * Defines the calls between the record list screen and its presenter: the presenter loads a page
 * by ID card, and the view supplies its adapter and ends the refresh indicator.
 */
package com.example.society.ui.activity.recordlist;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class RecordListContract {

    public interface UiView extends IBaseUiView {
        RecordListAdapter getAdapter();

        void respon(boolean flush);
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void postdatamessageList(boolean flush, String id_card);
    }
}
