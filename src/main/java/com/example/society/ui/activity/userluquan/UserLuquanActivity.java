/*
 * Runs the manager certification upload screen. It shows the ID card number and name from an
 * identity bean passed in the intent, lets the user record a video (through LaunchActivity, with
 * the path read back from shared preferences) and take one photo with PictureSelector, and keeps
 * the device address for the video watermark. On submit it checks the form, builds a map from the
 * bean and the inputs, and passes the map and both files to the presenter. The presenter calls
 * setdata on success, which returns RESULT_OK and closes the screen. Location updates start in
 * onStart, stop after the first usable fix or any diagnostic message, and are unregistered in
 * onDestroy.
 */
package com.example.society.ui.activity.userluquan;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.society.R;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.databinding.ActivityUserluquanBinding;
import com.example.society.image.GlideEngine;
import com.example.society.ui.activity.audit.LaunchActivity;
import com.example.society.ui.activity.audit.VideoPlayerActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.LocationService;
import com.example.society.utils.TextUtils;
import com.example.society.utils.WaterMarkUtils;
import com.example.society.widget.DefaultDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;
import com.lannevio.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;
import com.lannevio.ywc.purewhitelibrary.window.utils.WindowPureUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class UserLuquanActivity extends MvpActivity<ActivityUserluquanBinding, UserLuquanPresenter> implements UserLuquanContract.UiView {




    /**
     * PictureSelector style set in initView and applied when the camera is opened for the photo.
     */
    private int themeId;

    /**
     * Only ever set to empty, by the video delete dialog; submit and playback read newvideo_path
     * instead.
     */
    private String video_path ="";



    /**
     * Local path of the recorded video, read from the "video_path" preference when request 100
     * returns RESULT_OK. While it is empty, submit is refused and tapping img starts recording
     * instead of playback.
     */
    private String newvideo_path ="";


    /**
     * Local path of the chosen photo, picked from the compressed, Android Q or original path;
     * empty blocks submit and is set back to empty by the photo delete dialog.
     */
    private String userUrl ="";



    private LocationService locationService = new LocationService(getContext());



    /**
     * Address text built by mListener from the latest usable fix; it stays empty until one arrives
     * and is handed to WaterMarkUtils before recording.
     */
    private String address = "";


    /**
     * Identity data from the previous screen; initView and submit both dereference it and its
     * getData(), so the caller must put a "uploadIDBean" extra.
     */
    private UploadIdFirstBean uploadIDBean;

    @Override
    protected void initView() {
        themeId = R.style.picture_default_style;
        uploadIDBean = (UploadIdFirstBean) getIntent().getSerializableExtra("uploadIDBean");
        mDataBinding.titleBarLayout.centerText.setText("管理人员认证上传");





        mDataBinding.etIdcard.setText(uploadIDBean.getIDCARD());

        // getData() values are written after the top-level IDCARD, so they are what the field
        // finally shows.
        mDataBinding.etIdcard.setText(uploadIDBean.getData().getIDCARD());
        mDataBinding.etName.setText(uploadIDBean.getData().getNAME());
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three request codes arrive here: 100 from the video recorder, 166, and
        // PictureConfig.CHOOSE_REQUEST from the photo camera.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    mDataBinding.tvDele1.setVisibility(View.VISIBLE);
                    // The recorder's result Intent is not read; the video path comes from shared
                    // preferences instead.
                    newvideo_path = SpUtils.builder(false).getString("video_path");
                    ImageLoader.newInstance().init(mDataBinding.img, newvideo_path);


                }
                break;

            case 166:
                List<LocalMedia> mediaLists = PictureSelector.obtainMultipleResult(data);
                // Nothing changes when no media came back or no UserId is stored, so userUrl keeps
                // its previous value.
                if (mediaLists.size() != 0) {
                    String UserId = SpUtils.builder(false).getString("UserId");
                    if (!TextUtils.isNullorEmpty(UserId)) {

                        // The compressed path is preferred, and the Android Q copy path is used
                        // when compression left no file, below Android Q the original path.
                        if (TextUtils.isNullorEmpty(mediaLists.get(0).getCompressPath())) {
                            userUrl = TextUtils.isNullorEmpty(mediaLists.get(0).getAndroidQToPath()) ?
                                    mediaLists.get(0).getPath() : mediaLists.get(0).getAndroidQToPath();
                            ImageLoader.newInstance().init(mDataBinding.img, userUrl);
                            mDataBinding.tvDele2.setVisibility(View.VISIBLE);
                        } else {
                            mDataBinding.tvDele2.setVisibility(View.VISIBLE);
                            userUrl = mediaLists.get(0).getCompressPath();
                            ImageLoader.newInstance().init(mDataBinding.img, userUrl);
                        }
                    }
                }
                break;
            // Result of the camera opened from img_photo; the chosen path is shown in imgPhoto and
            // kept for submit.
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> mediaLists1 = PictureSelector.obtainMultipleResult(data);
                if (mediaLists1.size() != 0) {
                    String UserId = SpUtils.builder(false).getString("UserId");
                    if (!TextUtils.isNullorEmpty(UserId)) {

                        // Path choice example: compress path empty and Android Q path "q.jpg"
                        // gives userUrl "q.jpg"; with both empty the original getPath() is used.
                        if (TextUtils.isNullorEmpty(mediaLists1.get(0).getCompressPath())) {
                            userUrl = TextUtils.isNullorEmpty(mediaLists1.get(0).getAndroidQToPath()) ?
                                    mediaLists1.get(0).getPath() : mediaLists1.get(0).getAndroidQToPath();
                            ImageLoader.newInstance().init(mDataBinding.imgPhoto, userUrl);
                            mDataBinding.tvDele2.setVisibility(View.VISIBLE);
                        } else {
                            mDataBinding.tvDele2.setVisibility(View.VISIBLE);
                            userUrl = mediaLists1.get(0).getCompressPath();
                            ImageLoader.newInstance().init(mDataBinding.imgPhoto, userUrl);
                        }
                    }
                }
                break;
        }
    }



    @Override
    protected void onClickUtils(View v) {
        // Dispatches every click handled by the base activity by view id.
        switch (v.getId()) {
            case R.id.tv_dele_1:
                deleteDialog("1");
                break;
            case R.id.tv_dele_2:
                deleteDialog("2");
                break;
            case R.id.tv_submit://提交

                String etPhone= mDataBinding.etPhone.getText().toString().trim();
                String etWeirenzheng= mDataBinding.etWeirenzheng.getText().toString().trim();
                // Phone, description and photo are checked first; the video is checked only after
                // the map has been built.
                if (TextUtils.isNullorEmpty(etPhone)|| TextUtils.isNullorEmpty(etWeirenzheng)||TextUtils.isNullorEmpty(userUrl)){
                    ToastUtils.show("请填写完整信息");
                    return;
                }

                HashMap<String, String> hashMap = new HashMap<>();

                hashMap.put("name",uploadIDBean.getData().getNAME());

                // The street value comes from the bean's address field, not from the location
                // address kept by this screen.
                hashMap.put("street",uploadIDBean.address);
                hashMap.put("idCard",uploadIDBean.getData().getIDCARD());
                hashMap.put("phone",etPhone);
                hashMap.put("notDescription",etWeirenzheng);
                hashMap.put("userId", SpUtils.builder(false).getString("UserId"));//	用户ID
                // cardUrl is the fixed bucket prefix followed by the front-side ID file id from
                // the bean.
                hashMap.put("cardUrl", "https://oss-bucket.example/"+uploadIDBean.getData().getFACADEID());//		身份证正面照片
                hashMap.put("pensionType", uploadIDBean.getData().PENSION_TYPE);//		养老类型
                hashMap.put("grantdetailId", uploadIDBean.getData().getAUTHENTIC_ID());//		上传数据ID

                if ("".equals(newvideo_path)){
                    ToastUtils.show("请填写完整信息");
                    return;
                }
                // An empty videoIdFile is passed because a non-null video File makes the presenter
                // upload the file instead of using that string.
                mPresenter.qualification_save(hashMap,new File(newvideo_path),new File(userUrl),"");


                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.img:
                // The same image view plays the video once one exists and otherwise starts
                // recording.
                if (!TextUtils.isNullorEmpty(newvideo_path)){
                    VideoPlayerActivity.start(UserLuquanActivity.this,newvideo_path);

                }else {


                    RxPermissions permissions = new RxPermissions(this);//实例化
                    permissions.request(Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        // RxPermissions emits true only when all four permissions are granted;
                        // otherwise nothing happens.
                        if (granted) {

                            // The watermark file gets the current address, which is still empty if
                            // no location fix has arrived yet.
                            WaterMarkUtils.initWaterFile(this, address);
                            // Request code 100 matches the recorder branch in onActivityResult.
                            skipActivity(LaunchActivity.class, 100, null);

                        }
                    });

                }
                break;
            case R.id.img_photo:
                // Opens the camera for a single compressed image with a cropping UI; the result
                // comes back under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeId)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .compress(true)
                        .hideBottomControls(true)
                        .minimumCompressSize(100)
                        .freeStyleCropEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;


        }
    }

    /**
     * A type of "1" clears all video state and restores the default image, and any other type
     * clears the photo. Cancelling leaves everything as it was.
     */
    private void deleteDialog(String type){
        Dialog dialog = new AlertDialog.Builder(this)
                .setMessage("1".equals(type) ? "是否删除视频?" : "是否删除图片?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if ("1".equals(type)) {
                            mDataBinding.img.setImageResource(R.mipmap.default_image);
                            video_path = "";
                            newvideo_path = "";
                            mDataBinding.tvDele1.setVisibility(View.GONE);

                        } else {
                            userUrl = "";

                            mDataBinding.tvDele2.setVisibility(View.GONE);
                            mDataBinding.imgPhoto.setImageResource(R.mipmap.ic_add_image);
                        }

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).create();
        dialog.show();
    }





    /**
     * Called by the presenter only when the server reply status is "0"; RESULT_OK tells the caller
     * the certification was saved.
     */
    @Override
    public void setdata() {
        setResult(RESULT_OK);
        finish();
    }


    /**
     * The dialog currently shown by showMessageDialog, kept so the next call can dismiss it and
     * the confirm button can close it.
     */
    private DefaultDialog mDefaultDialog;
    /**
     * 显示错误dialog
     *
     * @param content 显示内容
     */
    private void showMessageDialog( String title,String content) {
        // The dialog cannot change its text once built, so the one shown before is dropped and a
        // new one is built with this title and message.
        if (mDefaultDialog != null) {
            mDefaultDialog.dismiss();
            mDefaultDialog = null;
        }
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(getContext());
            builder.setTitle(title)
                    .setMessage(content)
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mDefaultDialog.dismiss();
                        }
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(true);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_userluquan;
    }


    private DialogUtils dialogExit;
    /**
     * The listener is registered and the options set before start, so the first location callback
     * already reaches mListener.
     */
    @Override
    public void onStart() {
        super.onStart();
        locationService.registerListener(mListener);
        LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }





    /**
     * Receives location results and diagnostics for the locationService started in onStart.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only a GPS, network or offline fix is used. Floor is appended only when present, so
            // it never adds the text "null".
            if (null != location && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation)) {


                // Concatenated with no separators, for example "ProvinceCityDistrictStreet12" for
                // a fix without a floor and "ProvinceCityDistrictStreet12F3" for one with floor
                // "F3".
                address = location.getProvince() + location.getCity()+
                        location.getDistrict()+location.getStreet()+
                        location.getStreetNumber()+( TextUtils.isNullorEmpty(location.getFloor()) ? "" :  location.getFloor());


                // Stopping after the first usable fix freezes address at that value until onStart
                // runs again.
                locationService.stop();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String connectInfo, int hotSpotState) {
            super.onConnectHotSpotMessage(connectInfo,hotSpotState);
        }

        // Only locType 67, and TypeServerError with diagnosticType 8, show a dialog; location is
        // stopped after every diagnostic, whatever its type.
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType,diagnosticType,diagnosticMessage);
            String title = "";
            String content = "";
            switch (locType) {

                case 67:
                    title = "定位失败";
                    content = "请您检查您的网络状态";
                    showMessageDialog(title,content);
                    break;


                case BDLocation.TypeServerError:
                    if (diagnosticType == 8) {
                        title = "定位失败";
                        content = "请确认您定位的开关打开状态，是否赋予APP定位权限";
                        showMessageDialog(title,content);
                    }
                    break;

            }
            locationService.stop();
        }
    };


    /**
     * Unregisters the listener and stops location so no callback reaches this activity after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != locationService) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        WindowPureUtils.onDialogDestory(dialogExit);
    }
}
