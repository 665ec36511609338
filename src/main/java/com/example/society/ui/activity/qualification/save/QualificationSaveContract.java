/*
 * Pairs an empty view interface with a presenter interface typed to that view, adding nothing
 * beyond the base library contracts.
 */
package com.example.society.ui.activity.qualification.save;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class QualificationSaveContract {
    public interface UiView extends IBaseUiView {
    }

    public interface Presenter extends IBasePresenter<UiView> {
    }
}
