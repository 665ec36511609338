/*
 * Presenter for the information screen, with no members of its own.
 */
package com.example.society.ui.activity.home.consult;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;

public class ConsultPresenter extends BasePresenter<ConsultContract.UiView> implements ConsultContract.Presenter {
}
