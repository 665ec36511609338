/*
 * Contract between the guidance screen and its presenter: the presenter's getdata loads the
 * entries and hands the list to the view's setdata.
 */
package com.example.society.ui.activity.home.guidance;

import com.example.society.base.home.GuidanceBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

public class GuidanceContract {
    public interface UiView extends IBaseUiView {
        void setdata(List<GuidanceBean.DataBean> data);
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void getdata();
    }
}
