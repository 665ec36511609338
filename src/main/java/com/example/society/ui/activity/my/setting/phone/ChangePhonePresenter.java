/*
 * Sends the phone-change screen's two form POSTs through OkNetUtils and turns their replies into
 * view callbacks or toasts. The code request posts the number with TYPE "1" to UrlUtils.check. The
 * change request adds the stored user id and the code, and counts a reply as success only when its
 * code is "100".
 */
package com.example.society.ui.activity.my.setting.phone;

import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.my.EditPhoneNumBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class ChangePhonePresenter extends BasePresenter<ChangePhoneContract.UiView> implements ChangePhoneContract.Presenter {

    @Override
    public void postyanzhengma(String phonenum) {
        Map<String, String> data = new HashMap<>();
        data.put("PHONENUMBER",phonenum);
        data.put("TYPE","1");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.check, data, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean listBaseBean) throws Exception {
                // Any reply that reaches onSuccess goes to datacode whatever its code; only onFail
                // leads to codefail.
                mView.datacode(listBaseBean);
            }

            @Override
            public void onFail(Exception e) {
                mView.codefail();
            }
        });
    }

    @Override
    public void postchangphone(String phone, String verification) {
        Map<String, String> data = new HashMap<>();
        // The user id is read from shared preferences under the key "UserId".
        data.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        data.put("PHONENUMBER",phone);
        data.put("MESSAGECHECK",verification);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.editPhoneNum, data, new OkCallBack<BaseBean<EditPhoneNumBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<EditPhoneNumBean.DataBean> listBaseBean) throws Exception {
                // Putting the constant first means a null code simply compares false and falls to
                // the else branch.
                if ("100".equals(listBaseBean.getCode())){
                    mView.setchangphone(listBaseBean.getT());
                }else {
                    // Other codes show the server's own message and leave the screen open for
                    // another try.
                    ToastUtils.show(listBaseBean.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed request only toasts; the screen stays open with its fields intact.
                ToastUtils.show("修改失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }
}
