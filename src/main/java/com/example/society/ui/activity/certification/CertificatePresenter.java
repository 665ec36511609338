/*
 * Runs the ID photo step as a chain of three asynchronous calls. postphoto uploads the first
 * picked picture to OSS, and the upload's single-file success hands the object key to
 * idcardNumber. The recognised number then goes with the key to send. One loading dialog is shown
 * before the upload and hidden only where the chain ends: upload failure, recognition failure, or
 * either answer from the identity endpoint. Results reach the view through setdata or
 * setdataerror.
 */
package com.example.society.ui.activity.certification;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.baidu.BaiDuManager;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.network.UrlUtils;
import com.example.society.oss.IOSSUploadCallback;
import com.example.society.oss.OSSConfig;
import com.example.society.oss.OSSManager;
import com.example.society.utils.DateUtils;
import com.example.society.utils.fileutil.FileType;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ID card upload of the certification flow: OSS upload of the photo, OCR of the ID number, then
 * the identity upload endpoint, whose answer is the UploadIdFirstBean.
 */
public class CertificatePresenter extends BasePresenter<CertificateContract.UiView> implements CertificateContract.Presenter {

    @Override
    public void postphoto(String type, String userId, List<LocalMedia> result) {
        // Only the first selected item is used; an empty list throws here.
        LocalMedia media = result.get(0);
        // Prefers the compressed file, then the Android Q copy, then the original path.
        String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath()
                : !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
        showLoad("正在上传");
        // The object name is a yyyyMMdd folder, then the current millisecond time, then the type
        // FileType reports for the path as the extension; it is placed under OSS_IDCARD_PATH.
        String name = DateUtils.getCurrDate("yyyyMMdd") + File.separator + System.currentTimeMillis() + "." + FileType.getFileType(path);
        OSSManager.getDefault(mView.getContext())
                .uploadFile(OSSConfig.OSS_IDCARD_PATH + name, path, new IOSSUploadCallback() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(String key) {
                        // The key is both the recognition input and, later, the FACADEID field.
                        idcardNumber(type, userId, key);
                    }

                    @Override
                    public void onSuccess(List<String> fileUlList) {
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoad();
                        ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                });
    }

    /**
     * 百度接口识别身份证号
     */
    private void idcardNumber(String type, String userId, String key) {
        BaiDuManager.getDefault().idcard(key, new OkCallBack<String>() {
            @Override
            public void onSuccess(String idcard) throws Exception {
                // The recognised number is passed on; the loader stays up until send gets its
                // answer.
                send(type, userId, idcard, key);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideLoad();
                mView.setdataerror("您上传的身份证不能被识别");
            }
        });
    }

    /**
     * Form fields: REGISTER_ID, TYPE, the recognised IDCARD and the OSS key as FACADEID.
     */
    private void send(String type, String userId, String idcard, String key) {
        Map<String, String> params = new HashMap<>();
        params.put("REGISTER_ID", userId);
        params.put("TYPE", type);
        params.put("IDCARD", idcard);
        params.put("FACADEID", key);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.uploadID, params, new OkCallBack<String>() {
            @Override
            public void onSuccess(String result) throws Exception {
                hideLoad();
                JSONObject object = new JSONObject(result);
                // Success only when code is the string "100"; a missing code gives "" and takes
                // the error branch, which shows the server's msg.
                if ("100".equals(object.optString("code"))) {
                    // The same body is parsed a second time, by Gson, into the result bean.
                    mView.setdata(new Gson().fromJson(result, UploadIdFirstBean.class));
                } else {
                    mView.setdataerror(object.optString("msg"));
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideLoad();
                mView.setdataerror("上传失败");
            }
        });
    }
}
