/*
 * Pairs the ID-card screen with its presenter: the view asks Presenter.postphoto to upload a
 * photo, and the presenter answers through UiView.setdata with the parsed server response.
 */
package com.example.society.ui.activity.home.statisticsave;

import com.example.society.base.certification.UploadIdFirstBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;

public class StatisticSaveContract {

    public interface Presenter extends IBasePresenter<UiView> {
        void postphoto(String type, String userId, File file);
    }

    public interface UiView extends IBaseUiView {
        void setdata(UploadIdFirstBean mData);
    }
}
