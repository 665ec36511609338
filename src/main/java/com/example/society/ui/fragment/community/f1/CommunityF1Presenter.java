package com.example.society.ui.fragment.community.f1;

import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityListBean;
import com.example.society.base.login.LoginBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityF1Presenter extends BasePresenter<CommunityF1Contract.UiView> implements CommunityF1Contract.Presenter {
    @Override
    public void getcommunityList(HashMap<String, String> params, boolean flush) {
        showLoad("");
        if (flush) {
            page = 1;
        }
        params.put("currentResult", page + "");
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_communityList, params, new OkCallBack<BaseBean<CommunityListBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
                handlerAdapter1(flush, null);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.respon(flush);
            }

            @Override
            public void onSuccess(BaseBean<CommunityListBean.DataBean> bean) throws Exception {
                hideLoad();
                if (bean.getStatus().equals("0")) {
                    page++;
                    List<CommunityListBean.DataBean.AddListBean> addList = bean.getT().addList;
                    List<CommunityListBean.DataBean.UnListBean> unList = bean.getT().unList;

                    if (unList != null && unList.size() > 0) {
                        // 是否有数据
                        handlerAdapter1(flush, unList);
                    }else {
                        handlerAdapter1(flush,null);
                    }

                    // The joined communities come whole with every page, so they always replace.
                    if (addList != null && addList.size() > 0) {
                        // 是否有数据
                        handlerAdapter(true, addList);
                    }else {
                        handlerAdapter(true, null);
                    }
                } else {
                    handlerAdapter1(flush, null);
                }
            }

            /**
             * 绑定是否有数据
             * @param flush
             * @param addList
             */
            private void handlerAdapter(boolean flush, List<CommunityListBean.DataBean.AddListBean> addList) {
                mView.setaddListadapter().flush(addList, flush);
            }

            /**
             * 绑定是否有数据
             * @param flush
             * @param unList
             */
            private void handlerAdapter1(boolean flush, List<CommunityListBean.DataBean.UnListBean> unList) {
                mView.setunListadapter().flush(unList, flush);
            }
        });
    }

    @Override
    public void postaddcommunity(HashMap<String, String> params) {
        OkNetUtils.postForm(mView.getContext(), UrlUtils.add_community, params, new OkCallBack<BaseBean>() {

            @Override
            public void onFail(Exception e) {
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                if (bean.getStatus().equals("0")) {
                    mView.setdata();
                } else {
                    ToastUtils.show(bean.getMessage(), 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });

    }

    @Override
    public void postexitcommunity(String userId, String communityId) {

        HashMap<String, String> builder = new HashMap<>();
        builder.put("userId",userId);
        builder.put("communityId",communityId);

        OkNetUtils.postForm(mView.getContext(), UrlUtils.exit_community, builder, new OkCallBack<BaseBean>() {

            @Override
            public void onFail(Exception e) {
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                if (bean.getStatus().equals("0")) {
                    mView.setdata();
                } else {
                    ToastUtils.show(bean.getMessage(), 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });

    }

    @Override
    public void userOpenCommunity(final String userId) {

        HashMap<String, String> builder = new HashMap<>();
        builder.put("userId",userId);

        OkNetUtils.get(mView.getContext(), UrlUtils.userOpenCommunity, builder, new OkCallBack<BaseBean>() {

            @Override
            public void onFail(Exception e) {
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                if (bean.getStatus().equals("0")) {
                    mView.setuserOpenCommunity();
                } else {
                    ToastUtils.show(bean.getMessage(), 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    @Override
    public void postUserBean() {
        Map<String, String> builder = new HashMap<>();
        builder.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.postForm(mView.getContext(), UrlUtils.countStatus, builder, new OkCallBack<BaseBean<LoginBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean<LoginBean.DataBean> bean) throws Exception {
                if ("100".equals(bean.getCode())) {
                    mView.setuserinfodata(bean.getT());
                } else {
                    ToastUtils.show(bean.getMsg(), 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });
    }


}
