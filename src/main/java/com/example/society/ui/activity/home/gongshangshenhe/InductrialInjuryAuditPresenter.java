/*
 * Submits an industrial-injury audit as a chain of three asynchronous steps. postsave uploads the
 * single file at face, and its success callback stores the resulting address in hashMap under
 * userUrl and calls setdata. setdata uploads the picked media as one batch, and that batch's
 * success callback stores the URL list as descriptionUrls and calls send, which posts the whole
 * form. Every step mutates the same hashMap, so each step relies on the keys added before it. The
 * loader shown at the start is hidden on each failure and when the form post returns.
 */
package com.example.society.ui.activity.home.gongshangshenhe;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.network.UrlUtils;
import com.example.society.oss.IOSSUploadCallback;
import com.example.society.oss.OSSManager;
import com.example.society.utils.DateUtils;
import com.example.society.utils.TextUtils;
import com.example.society.utils.fileutil.FileType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InductrialInjuryAuditPresenter extends BasePresenter<InductrialInjuryAuditContract.UiView>
        implements InductrialInjuryAuditContract.Presenter {

    @Override
    public void postsave(HashMap<String, String> hashMap, String face, List<LocalMedia> selectList) {
        showLoad("正在上传");
        //uploadFiles/uploadIdcard/年月日/当前时间戳.文件类型
        String picUrl = "uploadFiles/uploadIdcard/" + DateUtils.getCurrDate("yyyyMMdd") + File.separator + System.currentTimeMillis() + "." + FileType.getFileType(face);
        OSSManager.getDefault(mView.getContext()).uploadFile(picUrl, face, new IOSSUploadCallback() {
            @Override
            public void onSuccess(List<String> urlList) {

            }

            @Override
            public void onSuccess(String key) {
                Log.e("onSuccess11: ", "https://bucket.oss.example/" + key);
                // userUrl is the fixed prefix plus the returned key, and it must be in the map
                // before setdata, because send later posts this same map.
                hashMap.put("userUrl", "https://bucket.oss.example/" + key);
                setdata(hashMap, selectList);
            }

            @Override
            public void onFailure(String message) {
                // A failure here ends the chain, so setdata and send never run and the loader has
                // to be hidden at this point.
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * besidesList and ossPicturePathList are filled in step, so index i of each refers to the same
     * file. An empty selectList still reaches uploadFile with two empty lists.
     */
    private void setdata(HashMap<String, String> hashMap, List<LocalMedia> selectList) {
        int size = selectList.size();
        List<String> besidesList = new ArrayList<>();
        List<String> ossPicturePathList = new ArrayList<>();
        for (int i = 0; i < size; i++) {

            try {
                // keeps the timestamp-based file names distinct
                Thread.sleep(100);
                // The path added to ossPicturePathList is the file that is uploaded, while the key
                // built below only borrows its extension.
                String photo = selectList.get(i).getCompressPath();
                if (TextUtils.isNullorEmpty(photo)) {
                    photo = selectList.get(i).getAndroidQToPath();
                }
                ossPicturePathList.add(photo);
                String type = FileType.getFileType(photo);
                // An unrecognised type falls back to jpg, giving a key such as
                // uploadFiles/injuryInsurance/1700000000100.jpg.
                if (type == null) {
                    type = "jpg";
                }
                String itemPath = "uploadFiles/injuryInsurance/" + System.currentTimeMillis() + "." + type;
                besidesList.add(itemPath);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        OSSManager.getDefault(mView.getContext()).uploadFile(besidesList, ossPicturePathList, new IOSSUploadCallback() {
            @Override
            public void onSuccess(List<String> urlList) {
                Log.e("onSuccess11: ", urlList.toString());
                // The whole list is stored as its toString form, for example "[url1, url2]", in
                // the single descriptionUrls field.
                hashMap.put("descriptionUrls", urlList.toString());
                send(hashMap);
            }

            @Override
            public void onSuccess(String key) {

            }

            @Override
            public void onFailure(String message) {
                // A batch failure hides the loader without a message, and send is not reached.
                hideLoad();
            }

            @Override
            public void onProgress(int progress) {


            }
        });
    }

    private void send(HashMap<String, String> hashMap) {
        OkNetUtils.postForm(mView.getContext(), UrlUtils.injury_save, hashMap, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                hideLoad();
                // Only status "0" triggers setdatasave on the view, but the server's message is
                // toasted in either case.
                if (bean.getStatus().equals("0")) {
                    mView.setdatasave();
                }
                ToastUtils.show(bean.getMessage(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onFail(Exception e) {
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

}
