/*
 * Posts the stored user id and a record id as a form to the qualification details endpoint. The
 * response's data goes to the view through setdata, but only when the status is "0". Failures and
 * other statuses leave the view unchanged.
 */
package com.example.society.ui.activity.qualification.details;

import android.util.Log;

import com.example.society.base.BaseBean;
import com.example.society.base.qualification.QualificationDetailsBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class QualificationDetailsPresenter extends BasePresenter<QualificationDetailsContract.UiView> implements QualificationDetailsContract.Presenter {


    @Override
    public void postdetails(String recordId) {
        Map<String ,String> map=new HashMap<>();
        // Logs the stored user id at error level before it is added to the form.
        Log.e("post1ualification: ", SpUtils.builder(false).getString("UserId"));
        map.put("userId", SpUtils.builder(false).getString("UserId"));

         map.put("recordId",recordId);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.qualification_details, map, new OkCallBack<BaseBean<QualificationDetailsBean.DataBean>>() {

            // A network failure is ignored, so the screen keeps whatever initView showed.
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSuccess(BaseBean<QualificationDetailsBean.DataBean> bean) throws Exception {
                // Any status other than "0" is dropped the same way as a failure.
                if(bean.getStatus().equals("0")){
                    mView.setdata(bean.getT());
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });

    }
}
