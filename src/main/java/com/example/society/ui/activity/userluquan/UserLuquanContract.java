/*
 * Connects the certification screen, which needs only a setdata callback for a successful save, to
 * a presenter that takes the form map, the video and photo files, and a fallback video URL.
 */
package com.example.society.ui.activity.userluquan;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;
import java.util.HashMap;

public class UserLuquanContract {
    public interface UiView extends IBaseUiView {

        void setdata();
    }

    public interface Presenter extends IBasePresenter<UiView> {

        void qualification_save( HashMap<String, String> map, File videoFile, File userFile, String videoIdFile);

    }
}
