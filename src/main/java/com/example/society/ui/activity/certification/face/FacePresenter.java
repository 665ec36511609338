/*
 * Runs one face certification pass: the captured photo is uploaded to object storage, its URL is
 * scored for liveness and then matched against the FACADEID parameter, and the two numbers either
 * go straight to the view or are posted with the form parameters to a server. The fields carry the
 * state of one pass between the chained asynchronous callbacks, so each sendimage call overwrites
 * them. Further private methods encrypt evidence and record data for an external service, and each
 * of those paths ends in postauthenticSave, which saves the authentication status. A loading
 * indicator is shown when the upload starts and is hidden on the callbacks that end a pass.
 */
package com.example.society.ui.activity.certification.face;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.baidu.BaiDuManager;
import com.example.society.base.AuthenticSaveBean;
import com.example.society.base.BaseBean;
import com.example.society.base.certification.NewUploadBean;
import com.example.society.network.UrlUtils;
import com.example.society.oss.IOSSUploadCallback;
import com.example.society.oss.OSSManager;
import com.example.society.utils.DateUtils;
import com.example.society.utils.GetFileMD5s;
import com.example.society.utils.TestApi;
import com.example.society.utils.TextUtils;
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

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class FacePresenter extends BasePresenter<FaceContract.UiView> implements FaceContract.Presenter {
    /**
     * Same map object the caller passed in; send adds the photo URL and both scores to it, so the
     * caller's map is changed too.
     */
    private Map<String, String> params;
    /**
     * url is the form endpoint chosen in sendimage; faceUrl is the uploaded photo's URL, set by
     * the upload callback and read by every later step.
     */
    private String authenticationnew, url, faceUrl, clear, type;
    /**
     * Results of faceVerify and faceMatch, kept until send or setgongshang uses them.
     */
    private float faceLiveNess, score;
    /**
     * Captured photo, reused by update for its MD5 hash and image content.
     */
    private File filenew;

    @Override
    public void sendimage(String authenticationnew, Map<String, String> params, File filenew, String type, String clear) {
        this.params = params;

        this.authenticationnew = authenticationnew;

        this.clear = clear;
        this.type = type;
        Log.e("sendimage: ", type);
        // Type "3" selects uploadIdOrHumanFaceNew; any other type selects
        // newUploadIdOrHumanFaceTwo.
        if ("3".equals(type)) {
            this.url = UrlUtils.uploadIdOrHumanFaceNew;
        } else {
            this.url = UrlUtils.newUploadIdOrHumanFaceTwo;
        }
        this.filenew = filenew;
        // filenew must be non-null; everything after this call runs inside callbacks.
        uploadFaceFile(filenew.getAbsolutePath());
    }

    private void uploadFaceFile(String key) {
        showLoad("正在上传");
        // Builds an object key of the form uploadFiles/live/<yyyyMMdd>/<millis>.<ext>, grouping
        // photos by day and naming each by its upload time in milliseconds; the extension comes
        // from FileType.getFileType on the local path.
        String fileUrl = "uploadFiles/live/" + DateUtils.getCurrDate("yyyyMMdd") + File.separator + System.currentTimeMillis() + "." + FileType.getFileType(key);
        OSSManager.getDefault(mView.getContext()).uploadFile(fileUrl, key, new IOSSUploadCallback() {
            @Override
            public void onProgress(int progress) {

            }

            // Only the single-URL success callback continues the chain; progress and the list
            // variant are ignored.
            @Override
            public void onSuccess(String url) {
                faceUrl = url;
                faceVerify();
            }

            @Override
            public void onSuccess(List<String> url) {

            }

            @Override
            public void onFailure(String msg) {
                // Upload failure ends the pass with a toast only; setdata is not called.
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    private void faceVerify() {
        OkCallBack<Float> okCallBack = new OkCallBack<Float>() {
            @Override
            public void onSuccess(Float bean) throws Exception {
                // Stores liveness before matching, because faceMatch's callback reads this field
                // when it hands both numbers on.
                faceLiveNess = bean;
                faceMatch();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideLoad();
                mView.setdata("2", null, "照片对比失败,请重新拍照");
            }
        };
        BaiDuManager.getDefault().faceVerify(faceUrl, okCallBack);
    }

    private void faceMatch() {
        OkCallBack<Float> okCallBack = new OkCallBack<Float>() {
            @Override
            public void onSuccess(Float bean) throws Exception {
                score = bean;
                // authenticationnew must be non-null here; for the 工伤审核 case the scores go only to
                // setgongshang and nothing is posted.
                if (authenticationnew.equals("工伤审核")) {
                    hideLoad();
                    mView.setgongshang(faceLiveNess, score);
                } else {
                    send();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideLoad();
                mView.setdata("2", null, "照片对比失败,请重新拍照");
            }
        };
        // Passes the uploaded photo URL together with the value stored under FACADEID in params.
        BaiDuManager.getDefault().faceMatch(faceUrl, params.get("FACADEID"), okCallBack);
    }

    private void send() {
        // These three keys are added just before posting, so they reach the endpoint chosen in
        // sendimage.
        params.put("FICEURL", faceUrl);
        params.put("face_liveness", String.valueOf(faceLiveNess));
        params.put("score", String.valueOf(score));
        OkNetUtils.postForm(mView.getContext(), url, params, new OkCallBack<NewUploadBean>() {
            @Override
            public void onSuccess(NewUploadBean bean) throws Exception {
                // Only code "100" counts as success; any other code is reported with flag "2" and
                // the server's message.
                if ("100".equals(bean.getCode())) {
                    // Stores AUTHENTIC_ID in shared preferences under the key authenticId.
                    SpUtils.builder(true).put("authenticId", bean.getData().getAUTHENTIC_ID()).build(true);
                    Log.e("AUTHENTIC_ID: ", bean.getData().getAUTHENTIC_ID());
                    // Branch trace: with no planId, or with a planId and a type other than "5" or
                    // "2", the view gets flag "1" and the server message; with a planId and type
                    // "5" or "2", postauthenticSave runs with status "0" and an empty message, so
                    // the view later gets flag "1" with an empty message.
                    if (com.example.society.utils.TextUtils.isNullorEmpty(params.get("planId"))) {
                        hideLoad();
                        mView.setdata("1", bean, bean.getMsg());
                    } else if (type.equals("5") || type.equals("2")) {
                        // An empty recordId is what authenticSave receives in this path.
                        bean.recordId = "";
                        postauthenticSave(bean,
                                "0",
                                "");
                    } else {
                        hideLoad();
                        mView.setdata("1", bean, bean.getMsg());
                    }

                } else {
                    hideLoad();
                    String msg = bean.getMsg();
                    mView.setdata("2", bean, msg);
                }
            }

            @Override
            public void onFail(Exception e) {
                mView.setdata("2", null, "照片对比失败,请重新拍照");
                hideLoad();
            }
        });
    }

    private void update(NewUploadBean newUploadBean) {
        // Hashes the photo with GetFileMD5s using argument 32; the result is sent as fileMd5.
        String md5 = GetFileMD5s.getFileMD5s(filenew, 32);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clientId", "YOUR_CLIENT_ID");//客户编号  固定
            jsonObject.put("fileMd5", md5);
            jsonObject.put("fileType", ".jpg");
            jsonObject.put("suffix", ".jpg");
            jsonObject.put("idPlanId", params.get("planId"));
            try {
                // The image content is added last, then the whole JSON is encrypted as one string
                // and posted with the clientId header.
                jsonObject.put("fileByte", TestApi.GetImageStr(filenew.getAbsolutePath()));
                String messageResponse = TestApi.encrypt(jsonObject.toString(), "YOUR_ENCRYPT_KEY");
                Log.e("update: ", messageResponse);
                MediaType JSON = MediaType.parse("application/json");
                HashMap<String, String> headers = new HashMap<>();
                headers.put("clientId", "YOUR_CLIENT_ID");
                headers.put("Content-Type", "application/json");
                OkNetUtils.postString(mView.getContext(), "https://he.12333.gov.cn/ids/api/prov/v6/evidence", JSON, messageResponse, headers, new OkCallBack<String>() {
                    @Override
                    public void onSuccess(String bean) throws Exception {
                        hideLoad();
                        // Drops the first and last characters of the body before decrypting, so
                        // the body needs at least two characters or substring throws.
                        String s = bean.substring(1);
                        String decrypt = TestApi.decrypt(s.substring(0, s.length() - 1), "YOUR_ENCRYPT_KEY");
                        BaseBean baseBean = new Gson().fromJson(decrypt, BaseBean.class);
                        Log.e("PostDemoActivity: ", baseBean.getMessage());
                        // The decrypted message becomes idEvidenceCap, while the failure path uses
                        // an empty one; both paths copy idEvidenceBase and planId from params and
                        // then call setrecord.
                        newUploadBean.idEvidenceCap = baseBean.getMessage();
                        newUploadBean.idEvidenceBase = params.get("idEvidenceBase");
                        newUploadBean.getData().planId = params.get("planId");
                        setrecord(newUploadBean);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideLoad();
                        Log.e("onFail: ", e.toString());
                        newUploadBean.idEvidenceCap = "";
                        newUploadBean.idEvidenceBase = params.get("idEvidenceBase");
                        newUploadBean.getData().planId = params.get("planId");
                        setrecord(newUploadBean);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setrecord(NewUploadBean newUploadBean) {
        try {
            // idDate is the current time as formatted by DateUtils.getNowFORMAT_THREE_New when the
            // record is built.
            String nowFORMAT_THREE_New = DateUtils.getNowFORMAT_THREE_New();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clientId", "YOUR_CLIENT_ID");//客户编号固定
            jsonObject.put("idDate", nowFORMAT_THREE_New);
            jsonObject.put("idEvidenceBase", newUploadBean.idEvidenceBase);
            jsonObject.put("idEvidenceCap", newUploadBean.idEvidenceCap);
            jsonObject.put("idMethod", "001");//使用的是哪种核验方式
            jsonObject.put("idPlanId", newUploadBean.getData().planId);//受益人Id
            jsonObject.put("idcard", newUploadBean.getData().getIDCARD());//身份证号码
            jsonObject.put("name", newUploadBean.getData().getNAME());//身份证姓名
            try {
                // Encrypted with the same key and posted with the same clientId header as in
                // update.
                String messageResponse = TestApi.encrypt(jsonObject.toString(), "YOUR_ENCRYPT_KEY");
                Log.e(": ", messageResponse);
                MediaType JSON = MediaType.parse("application/json");
                HashMap<String, String> headers = new HashMap<>();
                headers.put("clientId", "YOUR_CLIENT_ID");
                headers.put("Content-Type", "application/json");
                OkCallBack<String> callbakc = new OkCallBack<String>() {
                    @Override
                    public void onSuccess(String bean) throws Exception {
                        Log.e("PostDemoActivity", "handleMessage: " + bean);
                        // Same stripping of the first and last characters as in update.
                        String s = bean.substring(1);
                        String decrypt = TestApi.decrypt(s.substring(0, s.length() - 1), "YOUR_ENCRYPT_KEY");
                        // A decrypted body containing an HTML doctype counts as a failed record:
                        // status "0", and the decrypted text itself becomes the message the view
                        // receives.
                        if (decrypt.contains("<!DOCTYPE html>")) {
                            newUploadBean.recordId = "";
                            postauthenticSave(newUploadBean
                                    , "0",
                                    decrypt);
                        } else {
                            BaseBean baseBean = new Gson().fromJson(decrypt, BaseBean.class);
                            // Parsed JSON counts as success with status "1"; a null or empty
                            // recordId becomes an empty string, so this path never puts null into
                            // the save request.
                            newUploadBean.recordId = com.example.society.utils.TextUtils.isNullorEmpty(baseBean.getRecordId()) ? "" : baseBean.getRecordId();
                            postauthenticSave(newUploadBean, "1", "");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        Log.e("onFail: ", e.toString());
                        newUploadBean.recordId = "";
                        // Network failure also saves status "0" with an empty recordId and an
                        // empty message.
                        postauthenticSave(newUploadBean, "0", "");
                    }
                };
                OkNetUtils.postString(mView.getContext(), "https://he.12333.gov.cn/ids/api/prov/v7/record", JSON, messageResponse, headers, callbakc);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //状态status  0:失败，1：成功
    private void postauthenticSave(NewUploadBean newUploadBean, String status, String decrypt3) {
        // Posts AUTHENTIC_ID, recordId and status to authenticSave; on success the view gets flag
        // "1", with decrypt3 as the message when status is "0" and the server's msg when it is
        // "1".
        Map<String, String> map = new HashMap<>();
        map.put("AUTHENTIC_ID", newUploadBean.getData().getAUTHENTIC_ID());
        map.put("recordId", newUploadBean.recordId);
        map.put("status", status);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.authenticSave, map, new OkCallBack<AuthenticSaveBean>() {

            @Override
            public void onSuccess(AuthenticSaveBean bean) throws Exception {
                hideLoad();
                if (status.equals("0")) {
                    mView.setdata("1", newUploadBean, decrypt3);
                } else {
                    mView.setdata("1", newUploadBean, bean.msg);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideLoad();
                // A failed save shows only a toast; setdata is not called.
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

}
