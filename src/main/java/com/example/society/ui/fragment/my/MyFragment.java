/*
 * Profile screen that reads the cached user record from shared preferences, shows avatar, name,
 * phone and version, and routes taps on its rows to other screens. The presenter supplies fresh
 * user data at start, whenever a USERDATA event arrives, and after an avatar upload.
 * setuserinfodata then stores the record back into preferences and redraws. A new avatar is picked
 * through PictureSelector; the result comes back in onActivityResult as a file, which goes to the
 * presenter together with the cached REGISTER_ID.
 */
package com.example.society.ui.fragment.my;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.society.R;
import com.example.society.app.BaseApp;
import com.example.society.base.login.LoginBean;
import com.example.society.config.EventConstans;
import com.example.society.databinding.FragmentMyBinding;
import com.example.society.image.GlideEngine;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.feedback.FeedbackListActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.my.community.CommunityMyActivity;
import com.example.society.ui.activity.my.phone.PhoneActivity;
import com.example.society.ui.activity.my.setting.SettingActivity;
import com.example.society.ui.activity.my.setting.name.ChangeNameActivity;
import com.example.society.ui.activity.my.version.VersionActivity;
import com.example.society.ui.mvp.MvpFragment;
import com.example.society.utils.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.event.BaseEvent;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;
import com.lannevio.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;
import com.lannevio.ywc.purewhitelibrary.window.utils.WindowPureUtils;

import java.io.File;
import java.util.List;

public class MyFragment extends MvpFragment<FragmentMyBinding,MyPresenter> implements MyContract.UiView{
    /**
     * Last known user record, first loaded from preferences, then replaced by each server response
     * in setdata, and read for REGISTER_ID when uploading.
     */
    private LoginBean.DataBean userdatabean;
    /**
     * Picker theme, set only when a cached user exists.
     */
    private int themeId;
    private DialogUtils dialogExit;

    @Override
    protected int getLayout() {
        return R.layout.fragment_my;
    }
    @Override
    protected boolean isEventBus() {
        // Turns on event delivery so receiveEventBus can reload on USERDATA.
        return true;
    }

    @Override
    protected void initView() {
        String userDatadata = SpUtils.builder(false).getString("UserDatadata");
        // Parsed with a TypeToken for LoginBean.DataBean from the same "UserDatadata" key that
        // setdata writes.
        userdatabean = SpUtils.getGson().fromJson(userDatadata, new TypeToken<LoginBean.DataBean>() {
        }.getType());
            // Without a cached record nothing is set up: no click listeners, no version text and
            // no request to the presenter.
            if (userdatabean!=null){
            themeId = R.style.picture_default_style;
            // Only the avatar comes from the cache; name and phone are filled in when the server
            // response reaches setdata.
            setAvatar(userdatabean.getHEADADDRESS());
            setversion();
            setOnClickListener(mDataBinding.imageHead,mDataBinding.tvName,
                    mDataBinding.imgSetting,mDataBinding.llNews,
                    mDataBinding.llCertificationQuery,mDataBinding.llPaymentRecords,
                    mDataBinding.llYijianfankui,mDataBinding.llVersions,
                    mDataBinding.llCommunityMy,mDataBinding.llTijian);
            getuserinfo();
        }

    }

    @Override
    protected void receiveEventBus(BaseEvent event) {
        super.receiveEventBus(event);
        // Only USERDATA triggers a reload.
        if (event.getCode()==EventConstans.USERDATA){
            getuserinfo();
        }
    }

    private void getuserinfo() {
        mPresenter.postUserBean();
    }

    private void setversion() {
        String localVersion = BaseApp.getLocalVersion(getContext());
        mDataBinding.tvVersion.setText("V："+localVersion);
    }


    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()){
            case R.id.image_head:
                // Single-image pick with compression on and minimumCompressSize 100; the result
                // arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(getFragment())
                        .openGallery(PictureMimeType.ofImage())
                        .theme(themeId)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.img_setting:
                skipActivity(SettingActivity.class);
                break;
            case R.id.tv_name:
                skipActivity(ChangeNameActivity.class);
                break;
            case R.id.ll_news:
                skipActivity(PhoneActivity.class);
                break;
            case R.id.ll_certification_query:
                // Switches the host's tab instead of opening an activity; outside MainActivity the
                // tap does nothing.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).relaceFragment(1);
                }
                break;
            case R.id.ll_payment_records:
                ToastUtils.show("正在开发",60,Gravity.CENTER,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.ll_yijianfankui:
                skipActivity(FeedbackListActivity.class);
                break;
            case R.id.ll_versions:
                skipActivity(VersionActivity.class);
                break;
            case R.id.ll_community_my:
                skipActivity(CommunityMyActivity.class);
                break;
            case R.id.ll_tijian:
                // Same CertificateActivity as elsewhere, opened with home_type "tijian" in the
                // bundle.
                Bundle bundle=new Bundle();
                bundle.putString("home_type","tijian");
                skipActivity(CertificateActivity.class,bundle);
                break;

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 权限申请回调
        switch (requestCode) {
            case PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE:
                // Each grant result is handled on its own, so a mix of grants and denials can both
                // clear the picture cache and show the denial toast.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
                    } else {
                        // 拒绝权限
                        Toast.makeText(getContext(),
                                getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty selection uploads nothing.
                if (selectList.size()==0){
                }else {
                    // 如果是开启压缩过的则取 LocalMedia 里的压缩地址
                    // 如果是开启Android Q 版本特性则取 LocalMedia 里的 AndroidQToPath 地址
                    //其他情况下取原图地址
                    String path = "";
                    if (selectList.size()!=0){
                        // For example, an uncompressed pick with an empty AndroidQToPath falls
                        // through to getPath().
                        path=selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() :
                                TextUtils.isNullorEmpty(selectList.get(0).getAndroidQToPath()) ? selectList.get(0).getPath()
                                        : selectList.get(0).getAndroidQToPath();
                        File file=new File(path);
                        // Only the first item is uploaded; the picker was opened with
                        // maxSelectNum(1).
                        mPresenter.postphoto(userdatabean.getREGISTER_ID(),file);
                    }

                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the exit dialog together with the fragment.
        WindowPureUtils.onDialogDestory(dialogExit);
    }

    @Override
    public void setuserinfodata(LoginBean.DataBean dataBean) {
        // Called by the presenter after either the user-data request or the avatar upload returns
        // code "100".
        setdata(dataBean);
    }
    private void setdata(LoginBean.DataBean dataBean) {
        userdatabean=dataBean;
        Gson gsonall = new Gson();
        String userdatabeang = gsonall.toJson(dataBean);
        // The whole record and its REGISTER_ID are saved separately; initView reads the first, and
        // MyPresenter.postUserBean sends the second as "UserId".
        SpUtils.builder(true).put("UserDatadata",userdatabeang).build(true);
        SpUtils.builder(true).put("UserId",dataBean.getREGISTER_ID()).build(true);
        setAvatar(dataBean.getHEADADDRESS());
        String name = dataBean.getNICKNAME();
        // An empty nickname shows a prompt text instead of a blank label.
        mDataBinding.tvName.setText(android.text.TextUtils.isEmpty(name) ? "请输入您的昵称" : name);
        mDataBinding.tvPhone.setText(dataBean.getPHONENUMBER());
    }
    private void setAvatar(String heading) {
        // An empty or null value leaves the current image in place.
        if (android.text.TextUtils.isEmpty(heading)) {
            return;
        }
        // Relative paths get the media host prefixed; anything starting with "http", including
        // https, is used as is.
        if (!heading.startsWith("http")) {
            //不是网络开头
            heading = "https://media.example/" + heading;
        }
        ImageLoader.newInstance().initCircle(mDataBinding.imageHead, heading);
    }
}
