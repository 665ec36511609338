package com.example.society.ui.activity.login.res;

import com.example.society.base.BaseBean;
import com.example.society.base.login.LoginBean;
import com.example.society.base.register.RegisterBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class RegisterContract {
    /**
     * Callbacks made by the presenter once the server answers with code "100". datacode gets every
     * response from the code request, codefail its failure.
     */
    public interface View extends IBaseUiView {
        void datacode (BaseBean mBaseBean);
        void codefail ();
        void registerdata (RegisterBean.DataBean dataBean);
        void registerpassword (BaseBean mBaseBean);
        void logindata (LoginBean.DataBean dataBean);
    }
    /**
     * confirm is passed in but the presenter never sends it.
     */
    public interface Presenter extends IBasePresenter<RegisterContract.View> {
        void postyanzhengma (String mPhone);
        void postregister (String mPhone,String password,String confirm,String code);
        void postResetPassword(String mPhone,String password,String confirm,String code);
        void postlogin (String phone,String pwd,String imei);
    }
}
