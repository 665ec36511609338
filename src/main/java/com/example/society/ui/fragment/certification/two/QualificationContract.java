/*
 * Interfaces for the qualification list screen: the presenter loads pages and deletes by ID
 * number; the view supplies its adapter, ends a refresh, and reloads after a delete.
 */
package com.example.society.ui.fragment.certification.two;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class QualificationContract {
    public interface UiView extends IBaseUiView {
        QualificationAdapter getAdapter();
        void respon(boolean isFlush);
        void setdate();
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void post1ualification(boolean isFlush);
        void postdel (String id);
    }
}
