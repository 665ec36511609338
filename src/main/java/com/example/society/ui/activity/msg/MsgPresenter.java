/*
 * Runs the message screen's three server calls: paged list, delete all and mark all read. Each
 * call sends the UserId stored in shared preferences. The list call sends the current page as
 * currentResult with a fixed showCount of 10. On status "0" it advances page and hands the rows to
 * the adapter, which replaces them on refresh and appends them otherwise. The delete and read
 * calls call back into the view only on status "0", and their failures are ignored.
 */
package com.example.society.ui.activity.msg;

import android.util.Log;

import com.example.society.base.BaseBean;
import com.example.society.base.msg.MessageListBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgPresenter extends BasePresenter<MsgContract.UiView> implements MsgContract.Presenter {
    @Override
    public void postdatamessageList(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page 1 before the parameters are built, so the request sends
            // currentResult=1.
            page = 1;//下拉刷新
        }
            	Log.e("postdatamessageList: ", page + "");
        Map<String, String> params = new HashMap<>();
            			Log.e("postdatamessageList: ",SpUtils.builder(false).getString("UserId"));
        params.put("userId", SpUtils.builder(false).getString("UserId"));
        params.put("currentResult", page + "");
        params.put("showCount", "10");
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_messageList, params, new OkCallBack<BaseBean<List<MessageListBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MessageListBean.DataBean>> response) throws Exception {
                if (response.getStatus().equals("0")) {
                    // The page advances only after a status "0" reply. For example, page 2
                    // succeeds and becomes 3, while a failed load-more leaves page at 2 so the
                    // retry asks for the same page.
                    ++page;//累加
                    List<MessageListBean.DataBean> datalist = response.getT();
                    // A null or empty list is still reported as a successful load, with null data,
                    // so the adapter can treat it as reaching the end.
                    if (null == datalist || 0 == datalist.size()) {
                        handlerAdapter(true, null);
                    } else {
                        handlerAdapter(true, datalist);
                    }

                } else {
                    // A server error reaches the adapter as a failed load, as a network failure
                    // does.
                    handlerAdapter(false, null);
                }
            }

            @Override
            public void onFail(Exception e) {
                handlerAdapter(false, null);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Tells the view which kind of request finished so the swipe layout can stop its
                // indicator.
                mView.respon(isRefresh);//刷新完成
            }

            //通用处理器
            private void handlerAdapter(boolean isSuccess, List<MessageListBean.DataBean> datalist) {
                // isRefresh decides whether data replaces the list or is appended.
                mView.getAdapter().addDataFlush(isRefresh, datalist, isSuccess);//加载完成
            }
        });
    }

    @Override
    public void getdeleteMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.deleteMessage, params, new OkCallBack<BaseBean>() {

            @Override
            public void onSuccess(BaseBean response) throws Exception {
                // A success makes the view clear its list and reload from page one.
                if (response.getStatus().equals("0")) {
                    mView.setdata();
                }
            }

            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onAfter() {
                super.onAfter();

            }


        });
    }


    @Override
    public void getreadMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.readMessage, params, new OkCallBack<BaseBean>() {

            @Override
            public void onSuccess(BaseBean response) throws Exception {
                // At startup the view has no tapped item yet, so this callback returns without
                // navigating.
                if (response.getStatus().equals("0")) {
                    mView.setdatareadMessage();
                }
            }

            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }
}
