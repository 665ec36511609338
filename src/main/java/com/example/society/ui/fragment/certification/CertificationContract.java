/*
 * Holds the two interfaces that tie the certification list presenter to its view. The presenter
 * loads pages of entries and deletes one entry. The view hands over its adapter, hears when a load
 * ends, and hears when a delete succeeds.
 */
package com.example.society.ui.fragment.certification;

import com.example.society.base.certification.ListAuthenticBean;
import com.example.society.ui.fragment.certification.adapter.CertificationAdapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class CertificationContract {
    public interface Presenter extends IBasePresenter<UiView> {
        //获取认证列表
        void listAuthentic(boolean flash);
        //删除 REGISTER_ID IDCARD

        void postdel(ListAuthenticBean.DataBean dataBean);
    }


    public interface UiView extends IBaseUiView {
        CertificationAdapter getAdapter();
        //获取列表结束
        void respon(boolean flash);

        //删除数据成功
        void setdate();

    }
}
