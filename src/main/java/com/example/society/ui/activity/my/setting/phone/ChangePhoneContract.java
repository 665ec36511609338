/*
 * Pairs the phone-change screen's presenter requests (send a code, submit the new number) with the
 * view callbacks that answer them.
 */
package com.example.society.ui.activity.my.setting.phone;

import com.example.society.base.BaseBean;
import com.example.society.base.my.EditPhoneNumBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class ChangePhoneContract {

    public interface UiView extends IBaseUiView {
        //获取短信

        void datacode(BaseBean listBaseBean);
        /**
         * Called when sending the code fails.
         */
        void codefail();
        /**
         * Called with the reply data after a successful change.
         */
        void setchangphone(EditPhoneNumBean.DataBean listBaseBean);
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void postyanzhengma(String phonenum);
        void postchangphone(String phone,String verification);
    }
}
