/*
 * Declares the insured-person entry screen's roles: the view adds nothing to the base, and the
 * presenter adds submit, which takes the finished form map.
 */
package com.example.society.ui.activity.home.authentic;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.Map;

public class AuthenticContract {
    public interface UiView extends IBaseUiView{
    }

    public interface Presenter extends IBasePresenter<UiView>{
        void submit(Map<String,String> map);
    }
}
