/*
 * Declares the contract between the certificate screen and its presenter: the view calls postphoto
 * with the type code, user id and picked images, and receives either a bean through setdata or an
 * error text through setdataerror.
 */
package com.example.society.ui.activity.certification;

import com.example.society.base.certification.UploadIdFirstBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

public class CertificateContract {


    public interface UiView extends IBaseUiView {

        void setdata(UploadIdFirstBean uploadIDBean);



        void setdataerror(String result);

    }

    public interface Presenter extends IBasePresenter<UiView> {

        /**
         * The type argument is the mapped type1 code from the screen, not the raw home_type.
         */
        void postphoto(String type,String userId,List<LocalMedia> result);


    }
}
