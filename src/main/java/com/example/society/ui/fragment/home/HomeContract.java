/*
 * Declares the home screen's view and presenter. The presenter fetches the user status, banner,
 * region dictionary, latest messages, unread count and coupon data. It pushes each result either
 * to a view callback or straight into one of the view's section adapters.
 */
package com.example.society.ui.fragment.home;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.example.society.base.home.GetUserLuquanBean;
import com.example.society.base.login.LoginBean;
import com.example.society.base.msg.MessageCountBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

public class HomeContract {

    public interface UiView extends IBaseUiView {
        /**
         * The presenter reaches into this list by index: position 0 must be a HomeBannerAdapter
         * and position 4 a MessageListUpAdapter.
         */
        List<DelegateAdapter.Adapter> getListAdapter();

        void setdataMessageCountBean(MessageCountBean messageCountBean);

        void sedgetUserLuquan(GetUserLuquanBean getUserLuquanBean);

        /**
         * Receives the resolved app name for the region, or a fixed fallback name when lookup
         * fails.
         */
        void setdictdata(String app_name);

        /**
         * "1" means the latest-messages request returned data, "0" means it failed or returned
         * none.
         */
        void setMessageList(String status);

        void userdata(LoginBean.DataBean dataBean);

        void respon(boolean flush);

    }

    public interface Presenter extends IBasePresenter<UiView> {
        void getmessageCount();

        void getUserLuquan();

        /**
         * Resolves the region to a dictionary id, then chains the message and banner requests.
         */
        void postDict(String province, String city, String district);

        void postCountStatus();

        void postshowRound(String dictionariesId);

        void postmessageListUp(String dictionariesId, String pageNum);
    }
}
