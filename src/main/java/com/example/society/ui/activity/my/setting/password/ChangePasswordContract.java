package com.example.society.ui.activity.my.setting.password;

import com.example.society.base.my.EditPsdBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

/**
 * Contract between the password screen and its presenter.
 */
public class ChangePasswordContract {

    public interface Presenter extends IBasePresenter<UiView> {

        /**
         * The old password comes first, then the new one. The order must match the callers.
         */
        void postchangePwd(String oldPassword, String newPassword);
    }


    public interface UiView extends IBaseUiView {
        void setdata(EditPsdBean.DataBean bean);

    }
}
