/*
 * Login view/presenter pair: postlogin takes the phone number, password and device id, and
 * logindata gives the view the logged-in user's data.
 */
package com.example.society.ui.activity.login;

import com.example.society.base.login.LoginBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class LoginContract {
    public interface View extends IBaseUiView{
        void logindata(LoginBean.DataBean data);
    }
    public interface Presenter extends IBasePresenter<View>{
        void postlogin(String phoneNumber, String password, String id);

    }
}
