/*
 * Declares the banner detail screen's roles: the presenter fetches one message by its ID, and the
 * view receives the resulting detail data through data().
 */
package com.example.society.ui.activity.home.banner;

import com.example.society.base.home.BannerMessageDetailsBanner;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class BannerDetailsContract {

    public interface UiView extends IBaseUiView{
        /**
         * Called only with the payload of a reply whose code is "200".
         */
        void data(BannerMessageDetailsBanner.DataBean t);
    }

    public interface Presenter extends IBasePresenter<UiView>{
        /**
         *
         * @param MESSAGER_ID ： 消息ID
         */

        void postbanner(String MESSAGER_ID);
    }
}
