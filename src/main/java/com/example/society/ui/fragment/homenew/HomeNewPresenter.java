/*
 * Drives the home screen's data. Each method sends one request through OkNetUtils and pushes the
 * reply into the view or into one of the view's vlayout adapters, picked by its index in
 * getListAdapter. postDict starts a chain: its reply decides the town id with which
 * postmessageListUp and postshowRound are then called, and it also saves the resolved id to
 * preferences. postCountStatus and getUserLuquan read the saved user id and refresh single
 * adapters on their own. The casts assume the view keeps the banner adapter at 0, TwoNewAdapter at
 * 1, HomeThreeNewAdapter at 2 and MessageListUpAdapter at 4.
 */
package com.example.society.ui.fragment.homenew;

import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.example.society.R;
import com.example.society.base.BaseBean;
import com.example.society.base.GetDictBean;
import com.example.society.base.home.GetUserLuquanBean;
import com.example.society.base.home.MessageListUpBean;
import com.example.society.base.login.LoginBean;
import com.example.society.base.my.ShowRoundBean;
import com.example.society.network.UrlUtils;
import com.example.society.ui.fragment.home.adapter.MessageListUpAdapter;
import com.example.society.ui.fragment.homenew.adapter.HomeBannerNewAdapter;
import com.example.society.ui.fragment.homenew.adapter.HomeThreeNewAdapter;
import com.example.society.ui.fragment.homenew.adapter.TwoNewAdapter;
import com.example.society.utils.TextUtils;
import com.google.gson.Gson;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomeNewPresenter extends BasePresenter<HomeNewContract.UiView> implements HomeNewContract.Presenter {

    @Override
    public void postCountStatus() {
        Map<String, String> stringStringMap = new HashMap<>();
        // The register id is the user id saved in preferences under "UserId", the same key
        // getUserLuquan sends.
        stringStringMap.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.postForm(mView.getContext(), UrlUtils.countStatus, stringStringMap, new OkCallBack<BaseBean<LoginBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean.DataBean> response) throws Exception {
                Log.e("onSuccesshome: ", "1");
                // Only code "100" counts as success, and the payload then goes both to the view
                // and to the adapter at index 2. Any other code just shows the server message as a
                // centred toast.
                if ("100".equals(response.getCode())) {
                    mView.userdata(response.getT());
                    ((HomeThreeNewAdapter) mView.getListAdapter().get(2)).flushT(response.getT());
                } else {
                    ToastUtils.show(response.getMsg(), 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }

            }

            // Network failures are ignored here, so the view and the adapter keep whatever they
            // showed before.
            @Override
            public void onFail(Exception e) {

            }
        });

    }

    /**
     * 根据省市区获取字典信息
     *
     * @param province
     * @param city
     * @param district
     */
    @Override
    public void postDict(String province, String city, String district) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("province", province);
        stringStringMap.put("city", city);
        stringStringMap.put("district", district);
        Log.e("postDict: ", "3," + province + "," + city + "," + district);
        // Loading dialog is hidden in every outcome; a "100" without "data" is handled as a
        // failure.
        showLoad("正在获取数据");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.getDict, stringStringMap, new OkCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Exception {
                Log.e("onSuccesshome: ", "3");
                JSONObject jsondata = new JSONObject(response);
                String code = jsondata.optString("code");
                // Success needs code "100" and an object under "data". For example, a reply with
                // code "100" and no data field takes the else branch, just like an error code.
                if ("100".equals(code) && null != jsondata.optJSONObject("data")) {
                    JSONObject data = jsondata.optJSONObject("data");
                    if (null != data) {
                        GetDictBean.DataBean mGsonDictBean = new Gson().fromJson(data.toString(), GetDictBean.DataBean.class);
                        mView.setdictdata(mGsonDictBean.getAPP_NAME());
                        Log.e("onSuccesshome: ", "3h" + mGsonDictBean.getAPP_NAME());
                        // The dictionary id is saved under "columnlistall" and then used as the
                        // town id for page 1 of the message list and for the banner request.
                        SpUtils.builder(true).put("columnlistall", mGsonDictBean.getDICTIONARIES_ID()).build(true);
                        postmessageListUp(mGsonDictBean.getDICTIONARIES_ID(), "1");
                        postshowRound(mGsonDictBean.getDICTIONARIES_ID());
                        hideLoad();
                    }
                } else {
                    //失败时按空的 TOWN_ID 加载资讯和轮播图
                    postmessageListUp("", "1");
                    postshowRound("");
                    jsondata.optString("msg");
                    // Without dictionary data, the view gets a fixed fallback name in place of an
                    // app name.
                    mView.setdictdata("\u6377\u94e7\u6c11\u751f");
                    hideLoad();
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed request only hides the loading dialog; neither the message list nor the
                // banner is requested in this case.
                hideLoad();
                Log.e("onSuccesshome: ", "3异常");
            }
        });
    }

    /**
     * 资讯信息列表
     *
     * @param townId
     * @param pageNum
     */
    public void postmessageListUp(String townId, String pageNum) {
        Map<String, String> stringStringMap = new HashMap<>();
        Log.e("postmessageListUp: ", townId);
        stringStringMap.put("TOWN_ID", townId);
        stringStringMap.put("pageNum", pageNum);
        OkNetUtils.get(mView.getContext(), UrlUtils.messageListUp, stringStringMap, new OkCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Exception {
                Log.e("onSuccesshome: ", "4" + response);
                JSONObject jsondata = new JSONObject(response);
                String code = jsondata.optString("code");
                jsondata.optString("msg");
                // This endpoint signals success with "200", unlike the "100" checked by the other
                // requests. Any other code clears the list without changing the message-list
                // state.
                if ("200".equals(code)) {
                    Log.e("onSuccesshome: ", "4," + jsondata.optString("data"));
                    // optString returns an empty string when "data" is missing, so an absent field
                    // and an empty one both lead to state "0" and a cleared list.
                    if (TextUtils.isNullorEmpty(jsondata.optString("data"))) {
                        mView.setMessageList("0");
                        Log.e("onSuccesshome: ", "4hhhwo hhh");
                        ((MessageListUpAdapter) mView.getListAdapter().get(4)).flush(null);
                    } else {
                        mView.setMessageList("1");
                        try {
                            // A parse error sets the list state back to "0" and clears the adapter.
                            Object parse = com.alibaba.fastjson.JSONObject.parse(jsondata.optString("data"));
                            // The data text is parsed generically and turned back into text before
                            // parseArray, so the adapter receives a typed list of DataBean items.
                            List<MessageListUpBean.DataBean> mGsonMessageListUpBean = com.alibaba.fastjson.JSONObject.parseArray(parse.toString(), MessageListUpBean.DataBean.class);
                            ((MessageListUpAdapter) mView.getListAdapter().get(4)).flush(mGsonMessageListUpBean);
                        } catch (Exception e) {
                            Log.e("onFail: ", e.toString());
                            mView.setMessageList("0");
                            ((MessageListUpAdapter) mView.getListAdapter().get(4)).flush(null);
                        }

                    }
                } else {
                    ((MessageListUpAdapter) mView.getListAdapter().get(4)).flush(null);
                }

            }

            @Override
            public void onFail(Exception e) {
                // On a network failure the state is set to "0", but the adapter at index 4 is not
                // flushed, so it keeps its earlier items.
                Log.e("onFail: ", e.toString());
                mView.setMessageList("0");
                Log.e("onSuccesshome: ", "4hhh");
            }
        });
    }

    /**
     * 根据用户 luquanStatus 刷新首页分类
     */
    @Override
    public void getUserLuquan() {
        Map<String, String> stringBeanMap = new HashMap<>();
        stringBeanMap.put("userId", SpUtils.builder(false).getString("UserId"));
        Log.e("新添加: ", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.getUserLuquan, stringBeanMap, new OkCallBack<GetUserLuquanBean>() {

            @Override
            public void onSuccess(GetUserLuquanBean response) throws Exception {
                Log.e("onSuccesshome: ", "7新添加" + response.data.luquanStatus);
                // Both string arrays are loaded on each reply. A luquanStatus of "0" picks
                // tab_homefragment_two, and any other value picks tab_homefragment_two_new for the
                // adapter at index 1.
                List<String> stringArray = Arrays.asList(mView.getContext().getResources().getStringArray(R.array.tab_homefragment_two));
                List<String> luquanarr = Arrays.asList(mView.getContext().getResources().getStringArray(R.array.tab_homefragment_two_new));
                ((TwoNewAdapter) mView.getListAdapter().get(1)).flush("0".equals(response.data.luquanStatus) ? stringArray : luquanarr);
            }

            // A failure leaves the category adapter with its current labels.
            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * 首页轮播图
     *
     * @param townId
     */
    public void postshowRound(String townId) {
        Map<String, String> homeMoudle = new HashMap<>();
        // postDict passes an empty town id here when no dictionary data came back, and it is sent
        // as an empty TOWN_ID value.
        homeMoudle.put("TOWN_ID", townId);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.showRound, homeMoudle, new OkCallBack<BaseBean<List<ShowRoundBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ShowRoundBean.DataBean>> response) throws Exception {
                // Every successful reply replaces the banner adapter's data with the response
                // payload, whatever it contains.
                Log.e("onSuccesshome: ", "2轮播图" + response.getT().size());
                ((HomeBannerNewAdapter) mView.getListAdapter().get(0)).flushT(response.getT());
            }

            // On failure the banner adapter is flushed with null rather than left with its
            // previous images.
            @Override
            public void onFail(Exception e) {
                ((HomeBannerNewAdapter) mView.getListAdapter().get(0)).flushT(null);
            }
        });
    }


}
