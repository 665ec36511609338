/*
 * Handles two requests for the community-name search screen. getcommunityList shows a loading
 * indicator, sends a GET with the view's parameter map, hides the indicator on both success and
 * failure, and flushes the unjoined communities (unList) into the view's adapter. Failures,
 * non-zero statuses and null or empty lists all flush null. postaddcommunity posts the join form;
 * status "0" makes the view close with RESULT_OK, and any other outcome shows a toast while the
 * screen stays open.
 */
package com.example.society.ui.activity.serch.communityname;

import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityListBean;
import com.example.society.network.UrlUtils;
import com.example.society.ui.fragment.community.f1.adapter.CommunityF1Adapter;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;

public class SearchCommunityNamePresenter extends BasePresenter<SearchCommunityNameContract.UiView> implements SearchCommunityNameContract.Presenter {
    @Override
    public void getcommunityList(HashMap<String, String> hashMap) {
        // Paired with hideLoad in both onFail and onSuccess, so the indicator is dismissed on
        // either path.
        showLoad("");
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_communityList, hashMap, new OkCallBack<BaseBean<CommunityListBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                SearchCommunityNamePresenter.this.hideLoad();
                handlerAdapter1(true, null);
            }

            @Override
            public void onSuccess(BaseBean<CommunityListBean.DataBean> bean) throws Exception {
                SearchCommunityNamePresenter.this.hideLoad();
                // With status "0" the code needs getT() to be non-null, because both lists are
                // read from it.
                if (bean.getStatus().equals("0")) {
                    List<CommunityListBean.DataBean.AddListBean> addListBean = bean.getT().addList;
                    List<CommunityListBean.DataBean.UnListBean> unListBeans = bean.getT().unList;
                    //设置适配器
                    if (unListBeans != null ) {
                        if (unListBeans.size() > 0) {
                            handlerAdapter1(true, unListBeans);
                        }else{
                            handlerAdapter1(true, null);
                        }
                    }else{
                        handlerAdapter1(true, null);
                    }
                }else{
                    handlerAdapter1(true, null);
                }
            }

            private void handlerAdapter1(boolean status, List<CommunityListBean.DataBean.UnListBean> datas) {
                CommunityF1Adapter adapter = mView.setunListadapter();
                // The status is true on every path, so the adapter gets only the data or null.
                adapter.flush(datas, status);
            }
        });
    }

    @Override
    public void postaddcommunity(HashMap<String, String> hashMap) {
        // The join is sent as a form POST with the user id and community id built by the activity.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.add_community, hashMap, new OkCallBack<BaseBean>() {
            @Override
            public void onFail(Exception e) {
                // A network failure is logged and shown; the screen stays open.
                Log.e("onFail: ", e.toString());
                ToastUtils.show("加入失败",60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                // Only status "0" counts as joined. Otherwise the server's message is shown and
                // the screen stays open.
                if (bean.getStatus().equals("0")) {
                   mView.setdata();
                }else{
                    ToastUtils.show(bean.getMessage(),60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });
    }
}
