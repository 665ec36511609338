/*
 * Pairs the identity screen with its presenter: postcommunityadmin takes the name, user id,
 * community id and image file, and setdata tells the view the request was accepted.
 */
package com.example.society.ui.activity.idcard;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;

public class IdcardAddContract {
    public interface View extends IBaseUiView {
        void setdata();
    }
    public interface Presentger extends IBasePresenter<View> {
        void postcommunityadmin(String name, String id, String community_id, File path);
    }
}
