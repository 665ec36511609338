/*
 * Performs the network work for the publish screen: fetching tag lists by level and publishing a
 * dynamic. Both tag fetches call the same tag-list endpoint and pass the list on only when the
 * response status is "0": gettagAllList passes it to setdata, gettagAllList1 to setdata1.
 * Publishing shows a loading state and uploads any images to OSS. It then puts their comma-joined
 * URLs under "imgs" and posts the form in send, which hides the loading state and reports success
 * through setdataadddynamic.
 */
package com.example.society.ui.activity.publish;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.base.home.ComplainlistBean;
import com.example.society.network.UrlUtils;
import com.example.society.oss.IOSSUploadCallback;
import com.example.society.oss.OSSManager;
import com.example.society.utils.TextUtils;
import com.example.society.utils.fileutil.FileType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishCommunityPresenter extends BasePresenter<PublishCommunityContract.UiView>
        implements PublishCommunityContract.Presenter {
    @Override
    public void gettagAllList1(String tagLevel) {
        Map<String, String> map = new HashMap<>();
        map.put("tagLevel", tagLevel);
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_tagAllList, map, new OkCallBack<BaseBean<List<CommunityTagAllListBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CommunityTagAllListBean.DataBean>> listBaseBean) throws Exception {
                // Only status "0" reaches the view. Any other status leaves the view untouched.
                if (listBaseBean.getStatus().equals("0")) {
                    Log.e("onSuccess11: ", listBaseBean.getT().toString());
                    mView.setdata1(listBaseBean.getT(),tagLevel);
                }
            }
            @Override
            public void onFail(Exception e) {
                handlerAdapter(true, null);
            }

            private void handlerAdapter(boolean isError, List<ComplainlistBean.DataBean> data) {

            }

        });
    }

    @Override
    public void gettagAllList(String tagLevel) {
        Map<String, String> map = new HashMap<>();
        map.put("tagLevel", tagLevel);
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_tagAllList, map, new OkCallBack<BaseBean<List<CommunityTagAllListBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CommunityTagAllListBean.DataBean>> listBaseBean) throws Exception {
                if (listBaseBean.getStatus().equals("0")) {
                    Log.e("onSuccess11: ", listBaseBean.getT().toString());
                    mView.setdata(listBaseBean.getT(),tagLevel);
                }
            }
            @Override
            public void onFail(Exception e) {
                handlerAdapter(true, null);
            }

            private void handlerAdapter(boolean isError, List<ComplainlistBean.DataBean> data) {

            }

        });
    }

    @Override
    public void postadddynamic(HashMap<String, String> map, List<LocalMedia> mSelectList) {
        showLoad("正在上传");
        // null means there are no images, so the form is posted at once.
        if(mSelectList==null){
            send(map);// 上传数据
            return;
        }
        int size = mSelectList.size();
        List<String> mTenantInfoPath = new ArrayList<>();//存储OSS上传路径
        List<String> mLocalInfoPath = new ArrayList<>();//存储文件路径
        // Both lists grow together inside the try. An interrupted sleep therefore skips an item in
        // both, keeping local path i matched with OSS key i.
        for (int i = 0; i < size; i++) {
            try {
                // The 100 ms pause makes each item's System.currentTimeMillis differ, so the OSS
                // keys built below do not collide.
                Thread.sleep(100);
                // The compressed file is preferred; the Android Q copy path is the fallback when
                // no compressed path exists, and below Android Q (no copy) the original path.
                String filePath = mSelectList.get(i).getCompressPath();
                if (com.example.society.utils.TextUtils.isNullorEmpty(filePath))
                    filePath = mSelectList.get(i).getAndroidQToPath();
                if (com.example.society.utils.TextUtils.isNullorEmpty(filePath))
                    filePath = mSelectList.get(i).getPath();

                mLocalInfoPath.add(filePath);
                // An unrecognised file type falls back to the "jpg" extension.
                String fileType = FileType.getFileType(filePath);
                if (fileType == null) {
                    fileType = "jpg";
                }
                // Example: if getFileType returns "png" at millis 1000, the key is
                // uploadFiles/uploaDynamic/1000.png.
                mTenantInfoPath.add("uploadFiles/uploaDynamic/" + System.currentTimeMillis() + "." + fileType);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // uploadFile receives the OSS keys and the local paths as two parallel lists.
        OSSManager.getDefault(mView.getContext()).uploadFile(mTenantInfoPath, mLocalInfoPath, new IOSSUploadCallback() {
            @Override
            public void onSuccess(List<String> url) {
                // The returned URLs are joined with commas, e.g. [u1, u2] gives "u1,u2".
                map.put("imgs", StringUtils.join(url, ","));
                send(map);// 上传数据
            }
            @Override
            public void onFailure(String error) {
                // A failed upload only ends the loading state. Nothing is posted and the screen
                // stays open.
                hideLoad();
            }
            @Override
            public void onProgress(int percent) {
            }
            @Override
            public void onSuccess(String url) {

            }
        });

    }

    /**
     * Posts the form to add_dynamic. Both outcomes end the loading state and show a centered
     * toast: the server's message on a response, a fixed text on failure.
     */
    private void send(HashMap<String, String> map) {
        OkNetUtils.postForm(mView.getContext(), UrlUtils.add_dynamic, map, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean listBaseBean) throws Exception {
                hideLoad();
                // Only status "0" closes the screen through setdataadddynamic. Other statuses keep
                // it open with the server message shown.
                if (listBaseBean.getStatus().equals("0")) {
                    mView.setdataadddynamic();

                }
                ToastUtils.show(listBaseBean.getMessage(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
            @Override
            public void onFail(Exception e) {
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }
}
