/*
 * Runs the profile screen's two form POSTs through OkNetUtils and reports the results to the view.
 * Both success callbacks treat code "100" as success and pass the returned LoginBean.DataBean to
 * setuserinfodata. Any other code shows the server message in a toast. Failures are handled
 * differently: the upload shows a toast, while the user-data request only logs.
 */
package com.example.society.ui.fragment.my;

import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.example.society.base.BaseBean;
import com.example.society.base.login.LoginBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MyPresenter extends BasePresenter<MyContract.UiView> implements MyContract.Presenter  {
    @Override
    public void postphoto(String userid, File imgfi) {
        Map<String, String> map = new HashMap<>();
        // The user id is sent as the form field USER_ID, and the image goes under the field name
        // "file", keyed by its file name.
        map.put("USER_ID",userid);
        Map<String, File> filemap = new HashMap<>();
        filemap.put(imgfi.getName(), imgfi);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.userHeadPhoto, map,"file", filemap, new OkCallBack<BaseBean<LoginBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                // The view gets no callback and keeps its old data; a toast tells the user the
                // upload failed.
                Log.e("onFail: ", e.toString());
                ToastUtils.show("上传失败", 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onSuccess(BaseBean<LoginBean.DataBean> baseBean) throws Exception {
                if ("100".equals(baseBean.getCode())) {
                    mView.setuserinfodata(baseBean.getT());
                }else {
                    ToastUtils.show( baseBean.getMsg(), 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });
    }

    @Override
    public void postUserBean() {
        Map<String, String> params=new HashMap<>();
        // Uses the id that MyFragment.setdata stored under "UserId".
        params.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.postForm(mView.getContext(), UrlUtils.countStatus, params, new OkCallBack<BaseBean<LoginBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                // A failed fetch is not shown to the user; the screen keeps its current values.
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean<LoginBean.DataBean> baseBean) throws Exception {
                if ("100".equals(baseBean.getCode())){
                   mView.setuserinfodata(baseBean.getT());
                }else {
                    ToastUtils.show( baseBean.getMsg(), 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });
    }
}
