/*
 * Loads the current user's complaints by stored user id and hands them to the screen's adapter.
 * Every outcome goes through handlerAdapter as a refresh. That is a non-empty list on a "200"
 * response, or null for any other code, an empty list, or a network failure.
 */
package com.example.society.ui.activity.home.feedback.complainlist;

import com.example.society.base.BaseBean;
import com.example.society.base.home.ComplainlistBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投诉列表
 */
public class ComplainlistPresenter extends BasePresenter<ComplainlistContract.UiView> implements ComplainlistContract.Presenter {
    @Override
    public void postComplainlist() {
        Map<String,String> map=new HashMap<>();
        map.put("register_id", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.postForm(mView.getContext(), UrlUtils.complaintList, map, new OkCallBack<BaseBean<List<ComplainlistBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                handlerAdapter(true,null);
            }

            @Override
            public void onSuccess(BaseBean<List<ComplainlistBean.DataBean>> baseBean) throws Exception {
                if("200".equals(baseBean.getCode())){
                    List<ComplainlistBean.DataBean> obtainT = baseBean.getT();
                    // An empty list on a "200" response is treated like a failure and passed on as
                    // null.
                    if(obtainT !=null && obtainT.size()>0){
                        handlerAdapter(true,obtainT);
                        return;
                    }
                }
                handlerAdapter(true,null);
            }
            // Callers always pass true, so each result is handed to the adapter as a refresh.
            private void handlerAdapter(boolean isRefresh,List<ComplainlistBean.DataBean> list){
                mView.getAdapter().addData(list,isRefresh);
            }
        });
    }
}
