/*
 * Pairs the unconfirmed-list screen with its presenter through two interfaces. The presenter side
 * loads the list and fetches options for the type and the county, town and village fields.
 * UnverifiedActivity implements the view side, handing over its adapter, ending refreshes and
 * showing pickers for the options that arrive.
 */
package com.example.society.ui.activity.unverified;

import com.example.society.base.unverified.ATypeBean;
import com.example.society.base.unverified.FindCommunityBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.HashMap;
import java.util.List;

/**
 * 未确认
 */

public class UnverifiedContract {
    public interface UiView extends IBaseUiView {
        UnverifiedAdapter getAdapter();

        /**
         * UnverifiedActivity passes isUpdate to the swipe layout's refreshComplete.
         */
        void respon(boolean isUpdate);

        /*未认证类型*/
        void setinjury_aType(List<ATypeBean.DataBean> bean);

        /*获取县 乡 村信息*/
        void setfindCommunity(String level, List<FindCommunityBean.DataBean> bean);
    }

    /**
     * In UnverifiedActivity, type options are handled by setinjury_aType, and community options by
     * setfindCommunity using the level string that was requested.
     */
    public interface Presenter extends IBasePresenter<UiView> {
        /**
         * 获取未确认的列表
         *
         * @param hashMap 传递参数
         * @param isUpdate 是否是刷新
         */
        void getnoneList(HashMap<String, String> hashMap, boolean isUpdate);

        /*未认证类型*/
        void getaType();

        /*获取县 乡 村信息*/
        void getfindCommunity(String level, String parentId);
    }
}
