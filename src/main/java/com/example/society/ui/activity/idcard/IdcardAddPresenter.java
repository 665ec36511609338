/*
 * Uploads in two chained steps. First it posts the image file as a form to file_save. If that
 * reply has status "0", it sends the returned url with the name, user id and community id to
 * community_admin. A second status "0" calls the view's setdata. The loading indicator shown at
 * the start is hidden on a failure or non-zero status in step one, and on any reply from step two.
 */
package com.example.society.ui.activity.idcard;

import android.util.Log;

import com.example.society.base.BaseBean;
import com.example.society.base.FileSaveBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdcardAddPresenter extends BasePresenter<IdcardAddContract.View> implements IdcardAddContract.Presentger {
    @Override
    public void postcommunityadmin(String name, String user_id, String communityId, File path) {
        showLoad("正在上传");
        // The map holds only the one file, keyed by the file's own name.
        Map<String, File> params = new HashMap<>();
        params.put(path.getName(), path);

        OkNetUtils.postForm(mView.getContext(), UrlUtils.file_save, null, "file", params, new OkCallBack<BaseBean<FileSaveBean.DataBean>>() {

            @Override
            public void onFail(Exception e) {
                hideLoad();
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean<FileSaveBean.DataBean> baseBean) throws Exception {
                // A non-"0" status hides the loading indicator and stops without a message. On "0"
                // the indicator stays up until submit's request answers.
                if (baseBean.getStatus().equals("0")) {
                    ToastUtils.show(baseBean.getMessage());
                    Log.e("onSuccess: ", baseBean.getT().url);
                    submit(name, user_id, communityId,baseBean.getT().url);
                } else {
                    hideLoad();
                }
            }
        });
    }
    /**
     * Builds the second form from the uploaded url. The view is told of success only if this reply
     * also has status "0".
     */
    private void submit(String name, String id, String community_id, String url) {
        List<String> imgs = new ArrayList<>();
        imgs.add(url);
        Map<String, String> params = new HashMap<>();
        params.put("userId", id);
        params.put("name", name);
        params.put("communityId", community_id);
        // The list is sent as its toString text, so an uploaded url "a.jpg" goes out as "[a.jpg]".
        params.put("imgs", imgs.toString());
        OkNetUtils.postForm(mView.getContext(), UrlUtils.community_admin, params, new OkCallBack<BaseBean>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean baseBean) throws Exception {
                hideLoad();
                // On a non-"0" status, loading is already hidden but no message appears and the
                // screen stays open.
                if (baseBean.getStatus().equals("0")) {
                    ToastUtils.show(baseBean.getMessage());
                    mView.setdata();
                }
            }
        });
    }
}
