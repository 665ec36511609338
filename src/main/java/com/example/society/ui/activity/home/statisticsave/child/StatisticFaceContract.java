/*
 * Pairs the face screen with its presenter: the view calls postphoto with the ID-card bean from
 * the first step, the phone number and the face photo. The presenter replies through setdata with
 * the saved record, which it does only when the server answers code "100".
 */
package com.example.society.ui.activity.home.statisticsave.child;

import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.base.home.StatisticFaceBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;

public class StatisticFaceContract {
    public interface Presenter extends IBasePresenter<UiView> {
        void postphoto(UploadIdFirstBean bean, String phonenumber, File file);
    }

    public interface UiView extends IBaseUiView {
        void setdata(StatisticFaceBean.DataBean mData);
    }
}
