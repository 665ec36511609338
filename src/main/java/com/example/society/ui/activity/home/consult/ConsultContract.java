/*
 * Declares the information screen's view and presenter roles, which add no calls beyond the base
 * interfaces.
 */
package com.example.society.ui.activity.home.consult;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class ConsultContract {
    public interface UiView extends IBaseUiView{

    }
    public interface Presenter extends IBasePresenter<UiView>{

    }
}
