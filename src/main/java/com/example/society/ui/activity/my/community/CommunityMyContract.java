/*
 * Pairs the view and presenter for the my-posts screen: the presenter loads pages and deletes
 * posts, then writes back through the view's adapter, respon and setdata.
 */
package com.example.society.ui.activity.my.community;

import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

/**
 * 我的动态
 */
public class CommunityMyContract {
    public interface UiView extends IBaseUiView {
        DynamicListAdapter getAdapter();
        void respon(boolean isFlush);
        void setdata();
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void postdata(boolean isFlush);
        void postdeleteDynamic(String id);

    }
}
