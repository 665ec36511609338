/*
 * Runs the home screen's network requests and routes each result to the view. postDict is the
 * entry point for region-based content. It resolves province, city and district to a dictionary
 * id, saves that id, then starts postmessageListUp and postshowRound with it. If the code is not
 * "100" it starts both with an empty id instead. The message and banner results bypass the view
 * callbacks and go straight into the adapters at positions 4 and 0 of getListAdapter. The count,
 * coupon and user-status requests each pass their result through one view callback, and their
 * failures are ignored.
 */
package com.example.society.ui.fragment.home;

import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.example.society.base.BaseBean;
import com.example.society.base.GetDictBean;
import com.example.society.base.home.GetUserLuquanBean;
import com.example.society.base.home.MessageListUpBean;
import com.example.society.base.login.LoginBean;
import com.example.society.base.msg.MessageCountBean;
import com.example.society.base.my.ShowRoundBean;
import com.example.society.network.UrlUtils;
import com.example.society.ui.fragment.home.adapter.HomeBannerAdapter;
import com.example.society.ui.fragment.home.adapter.MessageListUpAdapter;
import com.example.society.utils.TextUtils;
import com.google.gson.Gson;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomePresenter extends BasePresenter<HomeContract.UiView> implements HomeContract.Presenter {

    @Override
    public void postCountStatus() {
        Map<String, String> map = new HashMap<>();
        // The server key REGISTER_ID carries the stored user id.
        map.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.<BaseBean<LoginBean.DataBean>>postForm(mView.getContext(), UrlUtils.countStatus, map, new OkCallBack<BaseBean<LoginBean.DataBean>>() {

            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSuccess(BaseBean<LoginBean.DataBean> data) throws Exception {
                Log.e("onSuccesshome: ", "1");
                // Code "100" means success for this endpoint; any other code shows the server's
                // message as a centered toast.
                if ("100".equals(data.getCode())) {
                    mView.userdata(data.getT());
                } else {
                    ToastUtils.show(data.getMsg(), 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });
    }

    @Override
    public void postshowRound(String dictionariesId) {
        Map<String, String> map = new HashMap<>();
        // An empty id is sent as-is when postDict could not resolve a region.
        map.put("TOWN_ID", dictionariesId);
        OkNetUtils.<BaseBean<List<ShowRoundBean.DataBean>>>postForm(mView.getContext(), UrlUtils.showRound, map, new OkCallBack<BaseBean<List<ShowRoundBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                ((HomeBannerAdapter) mView.getListAdapter().get(0)).flushT(null);
            }

            @Override
            public void onSuccess(BaseBean<List<ShowRoundBean.DataBean>> datas) throws Exception {
                Log.e("onSuccesshome: ", "2" + "轮播图" + datas.getT().size());
                /**
                 * 轮播图
                 * */
                ((HomeBannerAdapter) mView.getListAdapter().get(0)).flushT(datas.getT());
            }

        });
    }

    @Override
    public void postDict(String province, String city, String district) {
        Map<String, String> map = new HashMap<>();
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        Log.e("onSuccesshome: ", "3" + "," + province + "," + city + "," + district);
        // The response is taken as a raw string so the code and data fields can be checked before
        // mapping.
        OkNetUtils.<String>postForm(mView.getContext(), UrlUtils.getDict, map, new OkCallBack<String>() {
            @Override
            public void onFail(Exception e) {
                Log.e("onSuccesshome: ", "3异常");
            }

            @Override
            public void onSuccess(String Data) throws Exception {
                Log.e("onSuccesshome: ", "3");
                // optString and optJSONObject return defaults instead of throwing, so a missing
                // code simply falls to the else branch.
                JSONObject jsonObject = new JSONObject(Data);
                String CODE = jsonObject.optString("code");
                if ("100".equals(CODE)) {
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    // With code "100" but no data object, nothing further happens: no app name is
                    // set and neither follow-up request runs.
                    if (jsonData != null) {
                        GetDictBean.DataBean submitBean = new Gson().<GetDictBean.DataBean>fromJson(jsonData.toString(), GetDictBean.DataBean.class);
                        mView.setdictdata(submitBean.getAPP_NAME());
                        Log.e("onSuccesshome: ", "3h" + submitBean.getAPP_NAME());
                        // The resolved id is stored under "columnlistall" before the follow-up
                        // requests are made.
                        SpUtils.builder(true).put("columnlistall", submitBean.getDICTIONARIES_ID()).build(true);
                        // Page "1" requests the first page of latest messages for this region.
                        postmessageListUp(submitBean.getDICTIONARIES_ID(), "1");
                        postshowRound(submitBean.getDICTIONARIES_ID());
                    }
                } else {
                    // Without a region id, both sections are still loaded with an empty TOWN_ID,
                    // and a fixed app name is shown.
                    postmessageListUp("", "1");
                    postshowRound("");
                    String msg = jsonObject.optString("msg");
                    mView.setdictdata("捷铧民生");
                }
            }
        });
    }

    @Override
    public void postmessageListUp(String dictionariesId, String pageNum) {
        Map<String, String> map = new HashMap<>();
        Log.e("postmessageListUp: ", dictionariesId);
        map.put("TOWN_ID", dictionariesId);
        map.put("pageNum", pageNum);
        // Parsed by hand because this endpoint reports success with code "200", not the "100" used
        // elsewhere.
        OkNetUtils.<String>get(mView.getContext(), UrlUtils.messageListUp, map, new OkCallBack<String>() {

            @Override
            public void onFail(Exception e) {
                Log.e("onFail: ", e.toString());
                // A failed request marks the message section as having no data.
                mView.setMessageList("0");
                Log.e("onSuccesshome: ", "4hhh");
            }

            @Override
            public void onSuccess(String Data) throws Exception {
                Log.e("onSuccesshome: ", "4" + Data);
                JSONObject jsonObject = new JSONObject(Data);
                String CODE = jsonObject.optString("code");
                String MESSAGE = jsonObject.optString("msg");
                if ("200".equals(CODE)) {
                    Log.e("onSuccesshome: ", "4" + "," + jsonObject.optString("data"));
                    // optString gives "" when data is missing, so a missing or empty data field
                    // both take the else branch.
                    if (!TextUtils.isNullorEmpty(jsonObject.optString("data"))) {
                        // The "has data" flag is set before parsing; if parsing throws, the
                        // exception is only logged and the adapter keeps its old items.
                        mView.setMessageList("1");
                        try {
                            // fastjson parses the data text, then parseArray maps its string form
                            // to message beans.
                            Object json = com.alibaba.fastjson.JSONObject.parse(jsonObject.optString("data"));
                            List<MessageListUpBean.DataBean> home1Bean = com.alibaba.fastjson.JSONObject.parseArray(json.toString(), MessageListUpBean.DataBean.class);
                            /**
                             * 最新消息
                             * */
                            ((MessageListUpAdapter) mView.getListAdapter().get(4)).flush(home1Bean);
                        } catch (Exception e) {
                            Log.e("onFail: ", e.toString());
                        }

                    } else {
                        mView.setMessageList("0");
                        Log.e("onSuccesshome: ", "4" + "hhh" + "wo hhh");
                        /**
                         * 最新消息
                         * */
                        ((MessageListUpAdapter) mView.getListAdapter().get(4)).flush(null);
                    }

                } else {
                    /**
                     * 最新消息
                     * */
                    ((MessageListUpAdapter) mView.getListAdapter().get(4)).flush(null);
                }

            }

        });
    }

    @Override
    public void getmessageCount() {
        Map<String, String> map = new HashMap<>();
        // Counts are requested for the stored user id and the whole response bean goes to the view
        // unchecked.
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.<MessageCountBean>get(mView.getContext(), UrlUtils.messageCount, map, new OkCallBack<MessageCountBean>() {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSuccess(MessageCountBean datas) throws Exception {
                Log.e("onSuccesshome: ", "6未读信息");
                // No status or code check here; any parsed response is passed on.
                mView.setdataMessageCountBean(datas);
            }

        });
    }

    @Override
    public void getUserLuquan() {
        Map<String, String> map = new HashMap<>();
        // Uses the same stored user id; failures leave the view unchanged.
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.<GetUserLuquanBean>get(mView.getContext(), UrlUtils.getUserLuquan, map, new OkCallBack<GetUserLuquanBean>() {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSuccess(GetUserLuquanBean datas) throws Exception {
                Log.e("onSuccesshome: ", "7新添加");
                // The whole bean is passed to the view without any code check.
                mView.sedgetUserLuquan(datas);
            }

        });
    }
}
