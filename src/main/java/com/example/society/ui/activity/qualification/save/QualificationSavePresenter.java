/*
 * Presenter for the save contract's view type, with no behaviour beyond the library base class.
 */
package com.example.society.ui.activity.qualification.save;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;

public class QualificationSavePresenter extends BasePresenter<QualificationSaveContract.UiView>
        implements QualificationSaveContract.Presenter {
}
