/*
 * Saves a qualification record in one or two steps. With a video file, it uploads the file to
 * object storage under a dated key, adds the resulting URL to the form as videoUrl and posts the
 * form. Without a file, it posts the form with the given URL. The loading indicator shown before
 * the upload is hidden when the upload fails or when the post finishes. Only status "0" in the
 * response tells the view to close.
 */
package com.example.society.ui.activity.audit;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.home.statisticanalysis.QualificationSaveBean;
import com.example.society.network.UrlUtils;
import com.example.society.oss.IOSSUploadCallback;
import com.example.society.oss.OSSConfig;
import com.example.society.oss.OSSManager;
import com.example.society.utils.DateUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class AuditPresenter extends BasePresenter<AuditContract.UiView> implements AuditContract.Presenter {


    @Override
    public void qualification_save(HashMap<String, String> map, File video_path, String videoUrl) {
        //如果有视频
        if (video_path != null) {
            // When a file is present, the videoUrl argument is not used.
            videoFile(map, video_path.getAbsolutePath());
        }else {
            map.put("videoUrl", videoUrl);
            send(map);
        }
    }

    /**
     * 上传视频
     */
    private void videoFile(HashMap<String, String> map, String video_path) {
        showLoad("正在上传");
        // The key is the video folder prefix, a yyyyMMdd day folder, the millisecond clock, a dot
        // and the file's name, so for clip.mp4 the last part is the current milliseconds followed
        // by ".clip.mp4".
        String location =OSSConfig.OSS_UPLOADVIDEO_PATH + DateUtils.getCurrDate("yyyyMMdd") + File.separator + System.currentTimeMillis() + "." + new File(video_path).getName();
        OSSManager.getDefault(mView.getContext()).uploadFile(location, video_path, new IOSSUploadCallback() {
            @Override
            public void onProgress(int progress) {
            }
            // Receives the object key, not a URL; the bucket host is put in front of it to form
            // videoUrl, and the post runs from the SDK's callback thread.
            @Override
            public void onSuccess(String fileUrl) {
                Log.e("onSuccessfileUrl: ",fileUrl );
                map.put("videoUrl","https://demo-bucket.oss.example/" +fileUrl);
                send(map);
            }
            @Override
            public void onSuccess(List<String> fileUlList) {
            }
            @Override
            public void onFailure(String msg) {
                // On upload failure the form is not posted, and the loading indicator shown in
                // videoFile is hidden here.
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

    }

    private void send(HashMap<String, String> map) {
        OkNetUtils.postForm(mView.getContext(), UrlUtils.qualification_save, map, new OkCallBack<BaseBean<QualificationSaveBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<QualificationSaveBean.DataBean> bean) throws Exception {
                hideLoad();
                ToastUtils.show(bean.getMessage());
                // The server's message is shown whatever the status, but only "0" makes the view
                // set its result and close.
                if ("0".equals(bean.getStatus())) {
                    mView.setdata();
                }
            }
            @Override
            public void onFail(Exception e) {
                // A failed post hides the loading indicator and shows the same centred toast as a
                // failed upload.
                super.onFail(e);
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

    }
}
