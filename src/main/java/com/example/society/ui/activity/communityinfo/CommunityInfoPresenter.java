/*
 * Turns each detail-screen action into one OkNetUtils request that carries the stored UserId, read
 * from SpUtils on every call. Details answers go to setdata. Comment and like successes call
 * setcomment and setcount, which make the activity request the details again. Marking a message
 * read ignores its answer. The two answer shapes differ: details use an integer status of 0, while
 * BaseBean carries a string status compared with "0".
 */
package com.example.society.ui.activity.communityinfo;

import com.example.society.base.BaseBean;
import com.example.society.base.community.DynamicDetailsBean_one;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class CommunityInfoPresenter extends BasePresenter<CommunityInfoContract.UiView> implements CommunityInfoContract.Presenter {

    @Override
    public void getdynamicDetails(String dynamicId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("id", dynamicId);
        OkNetUtils.get(mView.getContext(), UrlUtils.dynamicDetails, map, new OkCallBack<DynamicDetailsBean_one>() {
            @Override
            public void onSuccess(DynamicDetailsBean_one bean) throws Exception {
                // Needs status 0 and non-null data; otherwise the server message is shown and the
                // screen keeps its old content.
                if (0 == bean.status && bean.data != null) {
                    mView.setdata(bean.data);
                } else {
                    ToastUtils.show(bean.message);
                }
            }
        });
    }

    @Override
    public void getdynamicMessage(String messageId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("id", messageId);
        OkNetUtils.get(mView.getContext(), UrlUtils.dynamicMessage, map, new OkCallBack<BaseBean>() {
            // Nothing happens on success; the read mark has no visible effect on this screen.
            @Override
            public void onSuccess(BaseBean bean) throws Exception {
            }
        });
    }

    @Override
    public void postaddcomment(String dynamicId, String comment, String pCommentId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("dynamicId", dynamicId);
        map.put("comment", comment);
        // pCommentId is sent only for replies, so the server sees a plain comment when it is null.
        if (pCommentId != null) {
            map.put("pCommentId", pCommentId);
        }
        // The loader covers comments only; both callbacks hide it.
        showLoad("正在提交");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.add_commentt, map, new OkCallBack<BaseBean>() {
            @Override
            public void onFail(Exception e) {
                // A failed request only hides the loader and shows no message.
                hideLoad();
            }

            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                hideLoad();
                // Any status other than "0" shows the server message, and the typed comment stays
                // in the field because setcomment is not called.
                if (bean.getStatus().equals("0")) {
                    mView.setcomment();
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void postaddcount(String dynamicId, String commentId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        // A comment id takes the place of dynamicId, so a comment like never sends the post id.
        if (commentId != null) {
            map.put("commentId", commentId);
        } else {
            map.put("dynamicId", dynamicId);
        }
        // Likes run without a loader.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.add_count, map, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                if (bean.getStatus().equals("0")) {
                    mView.setcount();
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }
}
