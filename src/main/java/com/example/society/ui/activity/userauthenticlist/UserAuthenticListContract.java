/*
 * Declares what the authentication-list screen and its presenter expose to each other: the view
 * hands over its adapter and ends refreshes, and the presenter loads pages.
 */
package com.example.society.ui.activity.userauthenticlist;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class UserAuthenticListContract {
    public interface UiView extends IBaseUiView {
        void respon(boolean isUpdate);

        UserAuthenticListAdapter getAdapter();
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void postdata(String content,boolean isUpdate);
    }
}
