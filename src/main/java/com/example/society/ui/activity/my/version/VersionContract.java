/*
 * Empty view and presenter interfaces that let the version screen fit the MVP base classes.
 */
package com.example.society.ui.activity.my.version;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class VersionContract {
    public interface UiView extends IBaseUiView {

    }

    public interface Presenter extends IBasePresenter<VersionContract.UiView> {

    }
}
