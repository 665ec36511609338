/*
 * Defines the contract between the community-name search screen and its presenter: the presenter
 * fetches the community list and joins a community, and the view supplies the adapter and closes
 * on a successful join.
 */
package com.example.society.ui.activity.serch.communityname;

import com.example.society.ui.fragment.community.f1.adapter.CommunityF1Adapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.HashMap;

public class SearchCommunityNameContract {
    public interface Presenter extends IBasePresenter<UiView> {
        /**
         * 获取社区列表
         */
        public void getcommunityList(HashMap<String, String> hashMap);
        /**
         * 我的社区——>加入社区
         */
        public void postaddcommunity(HashMap<String, String> hashMap);
    }

    public interface UiView extends IBaseUiView {
        /**
         * Returns the adapter that the presenter flushes results into.
         */
        public CommunityF1Adapter setunListadapter();
        public  void setdata();
    }
}
