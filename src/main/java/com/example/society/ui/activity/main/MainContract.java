/*
 * Defines the main screen's contract: the presenter fetches version information and the view
 * receives it through setVersion.
 */
package com.example.society.ui.activity.main;

import com.example.society.base.VersionBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class MainContract {

    //UI接口
    public interface UiView extends IBaseUiView {

        void setVersion(VersionBean.DataBean data);

    }

    //presenter接口
    public interface Presenter extends IBasePresenter<UiView> {


        void getversion();
    }
}
