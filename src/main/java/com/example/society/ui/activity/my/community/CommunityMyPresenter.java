/*
 * Loads the current user's posts page by page and deletes a post, reporting back to the view.
 * postdata sends a GET with the stored UserId, the page as currentResult and a fixed showCount of
 * 10, then passes the result to the adapter's addDataFlush and calls respon in onAfter.
 * postdeleteDynamic posts the UserId and post id as a form, shows a loading dialog while it waits
 * and calls setdata only on status "0".
 */
package com.example.society.ui.activity.my.community;

import com.example.society.base.BaseBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityMyPresenter extends BasePresenter<CommunityMyContract.UiView> implements CommunityMyContract.Presenter {
    @Override
    public void postdata(boolean isFlush) {
        if (isFlush) {
            // A refresh restarts at page 1; a next-page call reuses whatever page the last success
            // left.
            page = 1;
        }

        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("currentResult", page + "");
        map.put("showCount", "10");
        OkNetUtils.get(mView.getContext(), UrlUtils.dynamicListByUser, map, new OkCallBack<BaseBean<List<DynamicListBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                handlerAdapter(false, null);
            }

            @Override
            public void onSuccess(BaseBean<List<DynamicListBean.DataBean>> response) throws Exception {
                if (response.getStatus().equals("0")) {
                    // The page advances on any status "0" reply, even an empty one, and stays put
                    // on failure, so loadAgain refetches the same page. For example, a refresh
                    // asks for page 1, success sets page 2, and the next pull-up asks for page 2.
                    page++;
                    List<DynamicListBean.DataBean> lists = response.getT();
                    if (lists != null && lists.size() > 0) {
                        handlerAdapter(true, lists);
                        return;
                    }
                }
                // A non-"0" status or an empty list passes null, which the adapter takes as nothing
                // more to load.
                handlerAdapter(true, null);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.respon(isFlush);
            }

            private void handlerAdapter(boolean epid, List<DynamicListBean.DataBean> lists) {
                // epid is false only when called from onFail. isFlush is postdata's own argument,
                // so each reply is handed over as the kind of request that started it.
                mView.getAdapter().addDataFlush(isFlush, lists, epid);
            }

        });
    }

    @Override
    public void postdeleteDynamic(String id) {
        Map<String,String> map=new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("id",id);
        showLoad("正在删除");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.deleteDynamic, map, new OkCallBack<BaseBean>() {
            @Override
            public void onFail(Exception e) {
                // On failure only the loading dialog closes; the list is left unchanged.
                hideLoad();
            }

            @Override
            public void onSuccess(BaseBean response) throws Exception {
             hideLoad();
             if (response.getStatus().equals("0")){
                 mView.setdata();
             }
            }
        });
    }
}
