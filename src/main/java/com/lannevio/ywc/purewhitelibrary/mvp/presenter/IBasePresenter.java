/*
 * Presenter contract: attach a view, detach it, and show or hide a loading message.
 */
package com.lannevio.ywc.purewhitelibrary.mvp.presenter;

import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public interface IBasePresenter<V extends IBaseUiView> {

    void addView(V uiView);

    void deleteView();

    void showLoad(String message);
    void hideLoad();
}
