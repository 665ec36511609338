/*
 * Sends a nickname change as a form post to UrlUtils.editNick, using the user id read from SpUtils
 * under "UserId". It reports the result either to the view or as a toast.
 */
package com.example.society.ui.activity.my.setting.name;

import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.my.EditNickBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class ChangeNamePresenter extends BasePresenter<ChangeNameContract.UiView> implements ChangeNameContract.Presenter {


    @Override
    public void editNick(String newNickName) {

        Map<String, String> map = new HashMap<>();
        map.put("NEWNICKNAME", newNickName);
        // REGISTER_ID is whatever value is stored under "UserId", read with builder(false).
        map.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));


        OkNetUtils.postForm(mView.getContext(), UrlUtils.editNick, map, new OkCallBack<BaseBean<EditNickBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<EditNickBean.DataBean> bean) throws Exception {
                // Only the code "100" counts as success. Any other code, including null because
                // "100".equals(null) is false, shows the server's msg and leaves the screen open.
                if ("100".equals(bean.getCode())) {
                    mView.editNick(bean.getT());
                } else {
                    ToastUtils.show(bean.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Failures that reach onFail leave the screen open and show a generic failure
                // toast.
                ToastUtils.show("修改失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }
}
