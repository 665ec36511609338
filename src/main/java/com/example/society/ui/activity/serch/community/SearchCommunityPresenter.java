/*
 * Loads one page of posts that match a keyword and hands the result to the view's adapter. The
 * page counter is inherited from BasePresenter; a refresh resets it to 1, and each successful
 * response moves it forward. Whatever the outcome, onAfter tells the view to end its refresh
 * indicator, passing the same flag as the request.
 */
package com.example.society.ui.activity.serch.community;

import com.example.society.base.BaseBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.network.UrlUtils;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchCommunityPresenter extends BasePresenter<SearchCommunityContract.Uiview> implements SearchCommunityContract.Presenter {
    @Override
    public void postdata(String content, boolean isPostData) {
        // With false the counter keeps its value. For example, after two successful loads a
        // pull-up sends page 3.
        if (isPostData)
            page = 1;
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("userId", SpUtils.builder(false).getString("UserId"));
        // currentResult carries the page number, not an item offset, and showCount fixes the page
        // at 10 items.
        maps.put("currentResult", page + "");
        maps.put("showCount", "10");
        maps.put("content", content);
        OkNetUtils.get(mView.getContext(), UrlUtils.dynamicList, maps, new OkCallBack<BaseBean<List<DynamicListBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                // A failure reaches the adapter as null data with status true.
                handlerAdapter(true, null);
            }

            @Override
            public void onSuccess(BaseBean<List<DynamicListBean.DataBean>> bean) throws Exception {
                if (bean.getStatus().equals("0")) {
                    // The counter advances on any status "0", even when the list is empty.
                    page++;
                    List<DynamicListBean.DataBean> datas = bean.getT();
                    if (datas != null && datas.size() > 0) {
                        // Empty and non-zero statuses are also passed as null, so the adapter sees
                        // a single "no data" case.
                        handlerAdapter(true, datas);
                    } else {
                        handlerAdapter(true, null);
                    }
                } else {
                    handlerAdapter(true, null);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // This runs after both success and failure, so the refresh indicator always ends.
                mView.respon(isPostData);
            }

            private void handlerAdapter(boolean status, List<DynamicListBean.DataBean> datas) {
                DynamicListAdapter adapter = mView.getAdapter();
                // The request's isPostData is passed along, so the adapter knows whether this load
                // was a refresh or a next page.
                adapter.addDataFlush(isPostData, datas, status);
            }
        });
    }



}
