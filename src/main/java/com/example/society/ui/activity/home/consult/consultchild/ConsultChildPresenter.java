package com.example.society.ui.activity.home.consult.consultchild;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;

public class ConsultChildPresenter extends BasePresenter<ConsultChildContract.UiView> implements ConsultChildContract.Presenter {
    /**
     * Empty body: no request is sent, so the list stays empty and respon is never called.
     */
    @Override
    public void obtianConsultChildList(int configTag,boolean isRefresh) {

    }
}
