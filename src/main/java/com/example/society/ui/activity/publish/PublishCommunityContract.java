/*
 * Pairs the publish screen with its presenter. The view receives tag lists through setdata and
 * setdata1 and a publish success through setdataadddynamic. The presenter fetches tags by level
 * and posts a dynamic from a form map plus images.
 */
package com.example.society.ui.activity.publish;

import com.example.society.base.community.CommunityTagAllListBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.HashMap;
import java.util.List;

public class PublishCommunityContract {

    public interface UiView extends IBaseUiView {
        void setdata(List<CommunityTagAllListBean.DataBean> list, String level);
        void setdataadddynamic();
        void setdata1(List<CommunityTagAllListBean.DataBean> alllistbean1, String level);
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void gettagAllList(String tagLevel);
        void postadddynamic(HashMap<String, String> map,List<LocalMedia> mSelectList);
        void gettagAllList1(String tagLevel);
    }

}
