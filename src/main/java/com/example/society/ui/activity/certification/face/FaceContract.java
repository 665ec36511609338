/*
 * Declares the view and presenter interfaces for face certification: the presenter takes a
 * captured photo plus request parameters and reports results back through the view.
 */
package com.example.society.ui.activity.certification.face;

import com.example.society.base.certification.NewUploadBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;
import java.util.Map;

public class FaceContract {

    public interface UiView extends IBaseUiView {

        /**
         * FacePresenter passes "1" as flag on success and "2" on failure.
         */
        void setdata(String flag, NewUploadBean newUploadBean, String message);
        void setgongshang(float faceLiveNess,float score);

    }

    public interface Presenter extends IBasePresenter<UiView> {

        void sendimage(String authenticationnew, Map<String, String> params, File filenew, String type,String  clear);

    }

}
