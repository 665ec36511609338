/*
 * Declares the two sides of a tag-filtered post list: the presenter loads pages by tag id, and the
 * view exposes the adapter that receives them and is told when each load finishes.
 */
package com.example.society.ui.fragment.community.f2.child;

import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class CommunityF2ChlidContract {

    public interface UiView extends IBaseUiView {
        /**
         * Called once per request, success or failure, with the same flush flag the request was
         * started with.
         */
        void respon(boolean flush);

        void setdate();

        DynamicListAdapter getAdapter();
    }

    public interface Presenter extends IBasePresenter<UiView> {
        /**
         * A true flush restarts paging from page 1; false requests the page after the last one
         * that loaded.
         */
        void postdata(String tagId, boolean flush);
    }

}
