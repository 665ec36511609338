package com.example.society.ui.activity.communityinfo;

import com.example.society.base.community.DynamicDetailsBean_one;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

/**
 * 动态详情: the post with its comments and replies, commenting and likes.
 */
public class CommunityInfoContract {

    /**
     * setcomment and setcount are called only when the presenter sees status "0".
     */
    public interface UiView extends IBaseUiView {
        void setdata(DynamicDetailsBean_one.DataBean bean);//详情

        void setcomment();//评论成功

        void setcount();//点赞成功
    }

    public interface Presenter extends IBasePresenter<UiView> {
        /**
         * Answers with setdata. A non-zero status or missing data only shows a toast.
         */
        void getdynamicDetails(String dynamicId);

        /**
         * Marks the message the screen was opened from as read.
         */
        void getdynamicMessage(String messageId);

        /**
         * pCommentId null comments the post; otherwise it replies under that comment.
         */
        void postaddcomment(String dynamicId, String comment, String pCommentId);

        /**
         * commentId null likes the post; otherwise that comment.
         */
        void postaddcount(String dynamicId, String commentId);
    }
}
