/*
 * Declares the MVP pair for the profile screen: the presenter uploads an avatar file and requests
 * user data, and the view gets the resulting LoginBean.DataBean through setuserinfodata.
 */
package com.example.society.ui.fragment.my;

import com.example.society.base.login.LoginBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;

public class MyContract {
    public interface Presenter extends IBasePresenter<UiView> {

        void postphoto(String userid, File imgfi);

        void postUserBean();
    }

    public interface UiView extends IBaseUiView {

        void setuserinfodata(LoginBean.DataBean userBean);

    }
}
