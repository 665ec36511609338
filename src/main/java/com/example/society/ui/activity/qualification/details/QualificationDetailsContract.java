/*
 * Pairs the view and presenter interfaces for the qualification record detail screen.
 */
package com.example.society.ui.activity.qualification.details;

import com.example.society.base.qualification.QualificationDetailsBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class QualificationDetailsContract {

    public  interface  UiView extends IBaseUiView{

         /**
          * Receives the parsed detail once the server answers with status "0".
          */
         void setdata(QualificationDetailsBean.DataBean t);

    }
    public  interface Presenter extends IBasePresenter<UiView>{

         /**
          * Requests details for the given record on behalf of the stored user.
          */
         void postdetails(String recordId);

    }
}
