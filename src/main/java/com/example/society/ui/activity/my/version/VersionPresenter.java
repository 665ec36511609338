/*
 * Presenter with no behaviour beyond BasePresenter, bound to the version screen.
 */
package com.example.society.ui.activity.my.version;

import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;

public class VersionPresenter extends BasePresenter<VersionContract.UiView> implements VersionContract.Presenter {

}
