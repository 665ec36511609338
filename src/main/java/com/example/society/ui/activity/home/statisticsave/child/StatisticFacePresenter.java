/*
 * Runs face authentication as a chain of asynchronous steps that share instance fields. postphoto
 * builds the form map, the OSS upload stores faceUrl, BaiDuManager.faceVerify stores faceLiveNess,
 * and faceMatch compares faceUrl with the ID-card image in FACADEID and stores score. send then
 * adds all three values to the form and posts it. Each step starts only from the previous step's
 * success, so within one run every field is set before send reads it. Loading is shown when the
 * upload starts and hidden by whichever callback ends the chain.
 */
package com.example.society.ui.activity.home.statisticsave.child;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.baidu.BaiDuManager;
import com.example.society.base.BaseBean;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.base.home.StatisticFaceBean;
import com.example.society.network.UrlUtils;
import com.example.society.oss.IOSSUploadCallback;
import com.example.society.oss.OSSManager;
import com.example.society.utils.DateUtils;
import com.example.society.utils.fileutil.FileType;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticFacePresenter extends BasePresenter<StatisticFaceContract.UiView> implements StatisticFaceContract.Presenter {

    /**
     * Form for the current run; postphoto replaces it with a new map and send adds three more keys
     * to it.
     */
    private Map<String, String> params;
    /**
     * Location returned by OSS for the face image, used by both Baidu calls and sent as
     * IDENTITYID.
     */
    private String faceUrl;
    private float faceLiveNess;
    private float score;

    @Override
    public void postphoto(UploadIdFirstBean bean, String phonenumber, File file) {
        // The upper-case keys are the form field names expected by newappauthenticsave. NAME,
        // IDCARD and FACADEID come from the first step's response.
        Map<String, String> param = new HashMap();
        param.put("PHONENUMBER", phonenumber);
        param.put("NAME", bean.getData().getNAME());
        param.put("IDCARD", bean.getData().getIDCARD());
        // FACADEID is the uploaded ID-card image location; faceMatch uses it as the second image
        // to compare.
        param.put("FACADEID", bean.getData().getFACADEID());
        params = param;
        uploadFaceFile(file.getAbsolutePath());
    }

    /**
     * 上传人脸图片到OSS
     */
    private void uploadFaceFile(String path) {
        showLoad("正在上传");
        // Same key scheme as the ID-card upload (date folder plus millisecond name), but under
        // uploadFiles/live/.
        final String name = DateUtils.getCurrDate("yyyyMMdd") + File.separator + System.currentTimeMillis() + "." + FileType.getFileType(path);
        OSSManager.getDefault(mView.getContext())
                .uploadFile("uploadFiles/live/" + name, path, new IOSSUploadCallback() {
                    @Override
                    public void onProgress(int value) {
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Stored before faceVerify runs, because faceVerify reads the field rather
                        // than taking a parameter.
                        faceUrl = result;
                        //人脸检测
                        faceVerify();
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
     * 人脸检测接口
     */
    private void faceVerify() {
        OkCallBack<Float> callBack = new OkCallBack<Float>() {
            @Override
            public void onSuccess(Float liveness) throws Exception {
                // Liveness value from face detection; it is kept as a float until send turns it
                // into text.
                faceLiveNess = liveness;
                //人脸对比
                faceMatch();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Both Baidu failures end the chain with the same retake-photo message.
                hideLoad();
                ToastUtils.show("照片对比失败,请重新拍照", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        BaiDuManager.getDefault().faceVerify(faceUrl, callBack);
    }

    /**
     * 人脸对比接口
     */
    private void faceMatch() {
        OkCallBack<Float> callBack = new OkCallBack<Float>() {
            @Override
            public void onSuccess(Float matchScore) throws Exception {
                score = matchScore;
                //提交请求
                send();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideLoad();
                ToastUtils.show("照片对比失败,请重新拍照", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        // Compares the new face image with the ID-card image named in the form map.
        BaiDuManager.getDefault().faceMatch(faceUrl, params.get("FACADEID"), callBack);
    }

    private void send() {
        params.put("IDENTITYID", faceUrl);
        // String.valueOf formats the floats with Java's default rules, so 0.95f is sent as "0.95"
        // and 1.0f as "1.0".
        params.put("face_liveness", String.valueOf(faceLiveNess));
        params.put("score", String.valueOf(score));
        OkNetUtils.postForm(UrlUtils.newappauthenticsave, UrlUtils.newappauthenticsave, params, new OkCallBack<BaseBean<StatisticFaceBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<StatisticFaceBean.DataBean> bean) throws Exception {

                hideLoad();
                // On code "100", the record's AUTHENTIC_ID is stored in SpUtils before the view is
                // notified, so it is already saved when the view moves to the next screen.
                if ("100".equals(bean.getCode())) {
                    SpUtils.builder(true).put("authenticId", bean.getT().getAUTHENTIC_ID()).build(true);
                    mView.setdata(bean.getT());
                } else {
                    // Shows the server's msg, or the generic upload-failed text when msg is empty.
                    String msg = bean.getMsg();
                    ToastUtils.show(TextUtils.isEmpty(msg) ? "上传失败" : msg, 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Network and response-handling failures of the final post show the same message
                // as the face-check failures.
                hideLoad();
                ToastUtils.show("照片对比失败,请重新拍照", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }
}
