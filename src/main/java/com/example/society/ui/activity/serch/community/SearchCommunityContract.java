/*
 * Defines the contract between the post-search screen and its presenter: the presenter loads a
 * page for a keyword, and the view lends it the adapter and ends the refresh afterwards.
 */
package com.example.society.ui.activity.serch.community;

import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class SearchCommunityContract {
    public interface Presenter extends IBasePresenter<Uiview> {
        /**
         * 加载网络请求数据
         *
         * @param isPostData 是否刷新数据
         */

        public void postdata(String content, boolean isPostData);


    }

    public interface Uiview extends IBaseUiView {
        /**
         * Lets the presenter fill the list without owning it.
         */
        public DynamicListAdapter getAdapter();

        /**
         * 第一步
         * 加载网络请求
         * 第二步
         * 停止刷新
         *
         * @param ispostData 是否是下拉
         */

        public void respon(boolean ispostData);
    }
}
