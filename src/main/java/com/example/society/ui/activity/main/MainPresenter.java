/*
 * Fetches version information for the main screen and passes it to the view. getversion sends a
 * GET to the new-version endpoint with type=0 and the view's context. On success the response's
 * payload goes straight to setVersion. A failed request is ignored, so the view gets no callback.
 */
package com.example.society.ui.activity.main;

import com.example.society.base.BaseBean;
import com.example.society.base.VersionBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

public class MainPresenter extends BasePresenter<MainContract.UiView> implements MainContract.Presenter {
    @Override
    public void getversion() {
        OkNetUtils.get(mView.getContext(), UrlUtils.NEWVERSIONEDITION + "?type=0", null,
                new OkCallBack<BaseBean<VersionBean.DataBean>>() {
                    @Override
                    public void onSuccess(BaseBean<VersionBean.DataBean> t) throws Exception {
                        mView.setVersion(t.getT());
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }
}
