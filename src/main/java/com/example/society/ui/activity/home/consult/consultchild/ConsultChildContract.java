/*
 * Pairs the consult tab page with its presenter: the presenter loads a page and fills the view's
 * adapter, then tells the view the load is over.
 */
package com.example.society.ui.activity.home.consult.consultchild;

import com.example.society.ui.activity.home.consult.consultchild.adapter.ConsultChildAdapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class ConsultChildContract {

    public interface UiView extends IBaseUiView{
        ConsultChildAdapter getadapter();
        /**
         * Called once a load ends, with the same refresh flag the load was started with.
         */
        void respon(boolean isrefresh);
    }
    public interface Presenter extends IBasePresenter<UiView>{
        void obtianConsultChildList(int configTag,boolean isRefresh);
    }

}
