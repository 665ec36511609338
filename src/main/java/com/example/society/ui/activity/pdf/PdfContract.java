/*
 * The view receives the list of checkup records, and the presenter fetches them by name, ID number
 * and an optional date.
 */
package com.example.society.ui.activity.pdf;

import com.example.society.base.PhysicalBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

public class PdfContract {
    public interface UiView extends IBaseUiView {
        void setdata(List<PhysicalBean> cardMessageBaseBea);
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void getphysical(String name,String cardnum,String time);
    }
}
