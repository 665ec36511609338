/*
 * Fetches the query types, the community lists by level and parent, and the paged list of
 * unverified records for the unverified-query screen, and hands each result to the view. Each
 * request goes through OkNetUtils.get with an OkCallBack, and only a response whose status is "0"
 * counts as data. The list request uses the page counter inherited from BasePresenter across
 * calls, so a refresh and the load-more calls after it must run in order for the page numbers to
 * line up.
 */
package com.example.society.ui.activity.unverified;

import com.example.society.base.BaseBean;
import com.example.society.base.unverified.ATypeBean;
import com.example.society.base.unverified.FindCommunityBean;
import com.example.society.base.unverified.UnverifiedBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;

public class UnverifiedPresenter extends BasePresenter<UnverifiedContract.UiView> implements UnverifiedContract.Presenter {


    @Override
    public void getaType() {
        // The loading indicator is hidden on both failure and success, but on failure or a non-"0"
        // status the view receives nothing at all.
        showLoad("正在获取未认证查询类型");
        OkNetUtils.get(mView.getContext(), UrlUtils.injury_aType, null, new OkCallBack<BaseBean<List<ATypeBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
            }

            @Override
            public void onSuccess(BaseBean<List<ATypeBean.DataBean>> bean) throws Exception {
                hideLoad();
                if (bean.getStatus().equals("0")) {
                    mView.setinjury_aType(bean.getT());
                }

            }
        });
    }

    @Override
    public void getfindCommunity(String level, String parentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("level", level);
        map.put("parentId", parentId);
        showLoad("正在获取县级数据");
        OkNetUtils.get(mView.getContext(), UrlUtils.findCommunity, map, new OkCallBack<BaseBean<List<FindCommunityBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
            }

            @Override
            public void onSuccess(BaseBean<List<FindCommunityBean.DataBean>> bean) throws Exception {
                hideLoad();
                if (bean.getStatus().equals("0")) {
                    // level is passed back with the list so the view can tell which level of the
                    // hierarchy these entries fill, since the same callback serves every level.
                    mView.setfindCommunity(level, bean.getT());
                }

            }
        });
    }

    @Override
    public void getnoneList(HashMap<String, String> map, boolean isUpdate) {
        // A refresh restarts paging at 1; a load-more keeps the current page, which only advances
        // after a successful response. This page is the one requested.
        if (isUpdate) {
            page = 1;
        }
        map.put("currentPage", "" + page);
        OkNetUtils.get(mView.getContext(), UrlUtils.injury_noneList, map, new OkCallBack<BaseBean<UnverifiedBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
                // A failed request, an empty or null list and a non-"0" status all reach the
                // adapter as a null list, so the view handles them the same way.
                handlerAdapter(true, null);
            }

            @Override
            public void onSuccess(BaseBean<UnverifiedBean.DataBean> bean) throws Exception {
                hideLoad();
                if (bean.getStatus().equals("0")) {
                    // Example: a refresh requests page 1 and, on success, leaves page at 2, which
                    // the next load-more sends; a failure leaves page unchanged, so a retry asks
                    // for the same page again.
                    page++;
                    List<UnverifiedBean.DataBean.ListBean> listBeans = bean.getT().list;
                    if (listBeans != null && listBeans.size() > 0) {
                        handlerAdapter(true, listBeans);
                    } else {
                        handlerAdapter(true, null);
                    }
                } else {
                    handlerAdapter(true, null);
                }
            }

            @Override
            public void onAfter() {
                // Reports which kind of load ended, so the view can close its matching refresh
                // state.
                super.onAfter();
                mView.respon(isUpdate);
            }

            //处理adapter
            private void handlerAdapter(boolean isHasMore, List<UnverifiedBean.DataBean.ListBean> list) {
                // Every call passes true for the has-more flag, and isUpdate from getnoneList is
                // forwarded unchanged with the list.
                mView.getAdapter().addDataFlush(isUpdate, list, isHasMore);
            }


        });

    }


}
