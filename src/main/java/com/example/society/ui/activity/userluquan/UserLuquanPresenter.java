/*
 * Submits the certification as a chain of steps. When a video file is given, it uploads the video
 * to OSS, then the photo, adding each returned URL to the form map, and then posts the map as a
 * form to luquan_save. Without a video file, it puts the given URL string into the map as videoUrl
 * and posts directly, skipping both uploads. Any failure and the server reply hide the loading
 * indicator, and a status of "0" calls the view's setdata.
 */
package com.example.society.ui.activity.userluquan;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.home.statisticanalysis.QualificationSaveBean;
import com.example.society.network.UrlUtils;
import com.example.society.oss.IOSSUploadCallback;
import com.example.society.oss.OSSManager;
import com.example.society.utils.DateUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class UserLuquanPresenter extends BasePresenter<UserLuquanContract.UiView> implements UserLuquanContract.Presenter {


    @Override
    public void qualification_save( HashMap<String, String> map, File videoFile, File userFile, String videoIdFile) {
        // userFile must be non-null on this branch because its path is read right away.
        if (videoFile!=null){
            videoFile(map,videoFile.getAbsolutePath(),userFile.getAbsolutePath());

        }else {
            map.put("videoUrl", videoIdFile);

            send(map);
        }

    }

    /**
     * Object name example: a file clip.mp4 becomes "uploadFiles/uploadVideo/" plus the yyyyMMdd
     * day, a separator, then "<millis>.clip.mp4"; the millisecond prefix keeps repeated uploads of
     * the same name apart.
     */
    private void videoFile(HashMap<String, String> map,String videoPath, String userUrl) {
        showLoad("正在上传");
        OSSManager ossManager = OSSManager.getDefault(mView.getContext());
        String fileType = "uploadFiles/uploadVideo/";
        String date = DateUtils.getCurrDate("yyyyMMdd");
        String filaName = System.currentTimeMillis() + "." + new File(videoPath).getName();
        String objectName = fileType + date + File.separator + filaName;

        ossManager.uploadFile(objectName, videoPath, new IOSSUploadCallback() {
            @Override
            public void onSuccess(List<String> urlList) {

            }

            @Override
            public void onSuccess(String fileUrl) {
                Log.e("onSuccessfileUrl: ", fileUrl);
                String newDirUrl = "https://oss-bucket.example/" + fileUrl;

                // The photo upload starts only after the video upload succeeds, so the map already
                // holds videoUrl when the photo URL is added.
                map.put("videoUrl", newDirUrl);

                postuserUrl(map, userUrl);

            }

            @Override
            public void onFailure(String errorInfo) {
                // On failure the chain ends here; neither the photo upload nor the form post
                // happens.
                hideLoad();
                ToastUtils.show("上传失败",60,Gravity.CENTER,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }


    private void postuserUrl( HashMap<String, String> map, String userPath ) {

        OSSManager ossManager = OSSManager.getDefault(mView.getContext());
        // The photo is stored under the same folder prefix and naming scheme as the video.
        String fileType = "uploadFiles/uploadVideo/";
        String date = DateUtils.getCurrDate("yyyyMMdd");
        String filaName = System.currentTimeMillis() + "." + new File(userPath).getName();
        String objectName = fileType + date + File.separator + filaName;

        ossManager.uploadFile(objectName, userPath, new IOSSUploadCallback() {
            @Override
            public void onSuccess(List<String> urlList) {

            }

            @Override
            public void onSuccess(String fileUrl) {
                Log.e("onSuccessfileUrl: ", fileUrl);
                String newDirUrl = "https://oss-bucket.example/" + fileUrl;



                map.put("userUrl", newDirUrl);

                // The form is posted only after both uploads have succeeded, with videoUrl and
                // userUrl in the map.
                send(map);

            }

            @Override
            public void onFailure(String errorInfo) {
                hideLoad();
                ToastUtils.show("上传失败",60,Gravity.CENTER,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * Posts the map as form fields. Both outcomes hide the loading indicator, and the server
     * message is shown whatever the status.
     */
    private void send(HashMap<String, String> map) {
        OkNetUtils.postForm(mView.getContext(), UrlUtils.luquan_save, map, new OkCallBack<BaseBean<QualificationSaveBean.DataBean>>() {

            @Override
            public void onSuccess(BaseBean<QualificationSaveBean.DataBean> bean) throws Exception {
                hideLoad();
                ToastUtils.show(bean.getMessage());
                // Only status "0" counts as saved and lets the view close with RESULT_OK.
                if ("0".equals(bean.getStatus())) {
                    mView.setdata();
                }

            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideLoad();
                ToastUtils.show("上传失败",60,Gravity.CENTER,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

}
