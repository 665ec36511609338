/*
 * Declares both halves of the home screen's MVP pair: the presenter's three request methods and
 * the view callbacks and adapter list they report into.
 */
package com.example.society.ui.fragment.homenew;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.example.society.base.login.LoginBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

public class HomeNewContract {


    public interface Presenter extends IBasePresenter<UiView> {

        void postCountStatus();

        public void postDict(String province, String city, String district);

        public void getUserLuquan();


    }


    public interface UiView extends IBaseUiView {

        void userdata(LoginBean.DataBean data);

        void setMessageList(String status);

        void setdictdata(String name);

        /**
         * The presenter casts entries of this list by index, so the adapter order must match what
         * it expects at each position.
         */
        List<DelegateAdapter.Adapter> getListAdapter();
    }
}
