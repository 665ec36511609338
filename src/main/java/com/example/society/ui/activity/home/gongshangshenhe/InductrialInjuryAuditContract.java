/*
 * Pairs an injury-audit submission presenter, which receives form fields, one file path and picked
 * media, with a view that is notified once saving succeeds.
 */
package com.example.society.ui.activity.home.gongshangshenhe;

import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.HashMap;
import java.util.List;

public class InductrialInjuryAuditContract {
    public interface Presenter extends IBasePresenter<InductrialInjuryAuditContract.UiView> {
        void postsave(HashMap<String,String> hashMap, String face, List<LocalMedia> selectList);
    }

    public interface UiView extends IBaseUiView {
        void setdatasave();
    }

}
