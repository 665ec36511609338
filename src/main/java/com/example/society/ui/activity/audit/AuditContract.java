/*
 * Pairs the audit screen with its presenter: the presenter saves the form with an optional video,
 * and the view's setdata is called once the save succeeds.
 */
package com.example.society.ui.activity.audit;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;
import java.util.HashMap;

public class AuditContract {
    public interface Presenter extends IBasePresenter<UiView> {
        void qualification_save(HashMap<String, String> map, File video_path, String videoUrl);



    }
    public interface UiView extends IBaseUiView{
        void setdata();


    }
}
