/*
 * Pairs the nickname screen with its presenter. The view calls Presenter.editNick with the typed
 * name, and the presenter answers through UiView.editNick with the reply data.
 */
package com.example.society.ui.activity.my.setting.name;

import com.example.society.base.my.EditNickBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class ChangeNameContract {

    public interface Presenter extends IBasePresenter<UiView> {

        void editNick(String newNickName);
    }


    public interface UiView extends IBaseUiView {
        void editNick(EditNickBean.DataBean bean);

    }
}
