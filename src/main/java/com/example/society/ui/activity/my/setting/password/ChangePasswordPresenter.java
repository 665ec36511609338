/*
 * Posts a password change form to UrlUtils.editPsd with the stored user id and the old and new
 * passwords. It then either hands the reply data to the view or shows a toast.
 */
package com.example.society.ui.activity.my.setting.password;

import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.my.EditPsdBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.UiView> implements ChangePasswordContract.Presenter {


    @Override
    public void postchangePwd(String oldPassword, String newPassword) {
        Map<String, String> map = new HashMap<String, String>();
        // The user id comes from SpUtils under "UserId". oldPassword goes under OLDPASSWORD and
        // newPassword under NEWPASSWORD, so swapping the call arguments would swap the fields
        // sent.
        map.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        map.put("OLDPASSWORD", oldPassword);
        map.put("NEWPASSWORD", newPassword);

        OkNetUtils.postForm(mView.getContext(), UrlUtils.editPsd, map, new OkCallBack<BaseBean<EditPsdBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<EditPsdBean.DataBean> bean) throws Exception {
                // Uses the same success rule as the nickname presenter: only code "100" calls
                // setdata, which finishes the screen. Any other code shows the server's msg and
                // keeps the form open for another try.
                if ("100".equals(bean.getCode())) {
                    mView.setdata(bean.getT());
                } else {
                    ToastUtils.show(bean.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Failures that reach onFail leave the form open and show a generic failure toast.
                ToastUtils.show("修改失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }
}
