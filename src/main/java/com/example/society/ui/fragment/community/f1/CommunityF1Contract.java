/*
 * Declares the contract between the "my community" page and its presenter. The presenter side
 * offers the list load, join, exit, open-permission and user-info requests. The view side hands
 * over its two adapters and receives the refresh result, reload request, permission and user-info
 * callbacks. CommunityF1Fragment implements UiView and drives these Presenter calls.
 */
package com.example.society.ui.fragment.community.f1;

import com.example.society.base.login.LoginBean;
import com.example.society.ui.fragment.community.f1.adapter.CommunityF1Adapter;
import com.example.society.ui.fragment.community.f1.adapter.CommunityF1HeaderAdapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.HashMap;

/**
 * 功能描述：我的社区
 */
public class CommunityF1Contract {

    /**
     * Implemented by CommunityF1Fragment.
     */
    public interface UiView extends IBaseUiView {

        /**
         * 刷新完成
         *
         * @param isFlush 是否刷新成功
         */
        void respon(boolean isFlush);

        /**
         * Despite the prefix, it returns the view's header adapter, whose items are AddListBean
         * entries (the communities shown at the top).
         */
        CommunityF1HeaderAdapter setaddListadapter();

        /**
         * Despite the prefix, it returns the main list adapter, whose items are UnListBean
         * entries.
         */
        CommunityF1Adapter setunListadapter();

        /**
         * 重新加载数据
         */
        void setdata();

        /**
         * 开启社区权限
         */
        void setuserOpenCommunity();
        /**
         *  用户信息
         */
        void setuserinfodata(LoginBean.DataBean bean);



    }

    /**
     * The fragment passes in its request map, which always holds userId and only holds longitude
     * and latitude when they are stored.
     */
    public interface Presenter extends IBasePresenter<UiView> {
        /**
         * flush is passed as true by every caller in the fragment.
         */
        void getcommunityList(HashMap<String, String> map, boolean flush);
        /**
         * The fragment's map carries "userId" and "communityId".
         */
        void postaddcommunity(HashMap<String, String> map);

        /**
         * communityId is the community_id of the header entry the user last tapped to exit.
         */
        void postexitcommunity(String userId, String communityId);

        /**
         * Answered on the view side by setuserOpenCommunity.
         */
        void userOpenCommunity(String userId);
        //用户信息
        void postUserBean();
    }
}
