/*
 * Handles the ID-card photo as three asynchronous steps, each started from the previous step's
 * success callback. It uploads the image to OSS, passes the returned location to
 * BaiDuManager.idcard for recognition, then posts a form with the recognised number. A loading
 * indicator is shown once at the start and hidden by whichever callback ends the chain, and each
 * failure ends it with a toast. A server code of "100" is parsed into an UploadIdFirstBean and
 * handed to the view.
 */
package com.example.society.ui.activity.home.statisticsave;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.baidu.BaiDuManager;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.network.UrlUtils;
import com.example.society.oss.IOSSUploadCallback;
import com.example.society.oss.OSSManager;
import com.example.society.utils.DateUtils;
import com.example.society.utils.fileutil.FileType;
import com.google.gson.Gson;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StatisticSavePresenter extends BasePresenter<StatisticSaveContract.UiView> implements StatisticSaveContract.Presenter {
    @Override
    public void postphoto(String type, String userId, File file) {
        // The form endpoint is fixed to UrlUtils.newUploadId, and only the file's absolute path
        // goes further.
        uploadIdcardFile(type, UrlUtils.newUploadId, file.getAbsolutePath());
    }

    /**
     * 上传身份证到OSS
     */
    private void uploadIdcardFile(String type, String url, String path) {
        showLoad("正在上传");
        // The object key is a yyyyMMdd folder, then the current millisecond count, then the file
        // type. A jpg file thus becomes today's folder plus a name like 1234567890123.jpg. Uploads
        // on the same day stay apart unless they start in the same millisecond.
        final String name = DateUtils.getCurrDate("yyyyMMdd") + File.separator + System.currentTimeMillis() + "." + FileType.getFileType(path);
        OSSManager.getDefault(mView.getContext())
                .uploadFile("uploadFiles/uploadIdcard/" + name, path, new IOSSUploadCallback() {
                    @Override
                    public void onProgress(int value) {
                    }

                    @Override
                    public void onSuccess(String result) {
                        // 通过百度接口识别身份证信息
                        idcardNumber(type, url, result);
                    }

                    @Override
                    public void onSuccess(List<String> results) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoad();
                        ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                });
    }

    /**
     * 根据百度接口识别对应身份证信息
     */
    private void idcardNumber(String type, String url, String path) {
        OkCallBack<String> callBack = new OkCallBack<String>() {
            @Override
            public void onSuccess(String idcard) throws Exception {
                // The recognised ID number is sent together with the uploaded image's location.
                send(type, url, idcard, path);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideLoad();
                ToastUtils.show("您上传的身份证不能被识别", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        BaiDuManager.getDefault().idcard(path, callBack);
    }

    /**
     * Builds the form from four fields; REGISTER_ID is read from SpUtils at send time, not taken
     * from the caller.
     */
    private void send(String type, String url, String idcardNumber, String facadeid) {
        Map<String, String> requestParams = new HashMap();
        requestParams.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        requestParams.put("TYPE", type);
        requestParams.put("IDCARD", idcardNumber);
        requestParams.put("FACADEID", facadeid);
        OkNetUtils.postForm(url, url, requestParams, new OkCallBack<String>() {
            @Override
            public void onSuccess(String result) throws Exception {
                // The loader is hidden before parsing, so a JSON exception thrown below cannot
                // leave it on screen.
                hideLoad();
                JSONObject object = new JSONObject(result);
                // optString returns an empty string when "code" is missing, so such a response
                // takes the else branch.
                String code = object.optString("code");
                if ("100".equals(code)) {
                    if (!TextUtils.isEmpty(result)) {
                        // The full response is parsed a second time, this time by Gson into the
                        // bean the view receives.
                        UploadIdFirstBean bean = new Gson().fromJson(result, UploadIdFirstBean.class);
                        mView.setdata(bean);
                    }
                } else {
                    String msg = object.optString("msg");
                    // Shows the server's msg, or the generic upload-failed text when msg is empty
                    // or missing.
                    ToastUtils.show(TextUtils.isEmpty(msg) ? "上传失败" : msg, 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }
}
