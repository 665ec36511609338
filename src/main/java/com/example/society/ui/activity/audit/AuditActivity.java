/*
 * A screen for submitting a qualification record. It fills the name and ID fields from beans
 * passed in the Intent, lets the user record a video on another screen, and hands the form and
 * video to the presenter. While the screen is started, a location service looks up the current
 * address, which becomes the watermark text for the recording. After the presenter reports a saved
 * record through setdata, the screen returns RESULT_OK and closes.
 */
package com.example.society.ui.activity.audit;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.society.R;
import com.example.society.base.certification.NewUploadBean;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.base.qualification.QualificationBean;
import com.example.society.databinding.ActivityAuditBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.LocationService;
import com.example.society.utils.TextUtils;
import com.example.society.utils.WaterMarkUtils;
import com.example.society.widget.DefaultDialog;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;
import com.lannevio.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;
import com.lannevio.ywc.purewhitelibrary.window.utils.WindowPureUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.HashMap;

public class AuditActivity extends MvpActivity<ActivityAuditBinding, AuditPresenter> implements AuditContract.UiView {
    /**
     * Holds the message dialog on screen; showMessageDialog replaces it on every call.
     */
    private DefaultDialog mDefaultDialog;
    private NewUploadBean newUploadBean;
    private UploadIdFirstBean uploadIDBean;
    private QualificationBean.DataBean.ListBean qualificationbean;
    /**
     * Only deleteDialog writes video_path; newvideo_path is the one that decides between playback
     * and recording and that is submitted.
     */
    private String video_path="";   //视频路径
    private String newvideo_path="";   //拍摄回情的路径
    private DialogUtils dialogExit;
    private LocationService locationService;
    /**
     * Stays empty until the first usable location fix, so a recording started before then gets an
     * empty watermark address.
     */
    private String address = "";

    public AuditActivity() {
        locationService =  new LocationService(getContext());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_audit;
    }

    @Override
    protected void initView() {
        // newUploadBean is required, because the next lines and the submit step dereference it
        // without a check; uploadIDBean is needed only when qualificationbean is absent.
        newUploadBean = (NewUploadBean) getIntent().getSerializableExtra("newUploadBean");
        uploadIDBean = (UploadIdFirstBean) getIntent().getSerializableExtra("uploadIDBean");
        qualificationbean = (QualificationBean.DataBean.ListBean) getIntent().getSerializableExtra("qualificationbean");
        mDataBinding.titleBarLayout.centerText.setText("资格认证上传");
        mDataBinding.etIdcard.setText(newUploadBean.getIDCARD());
        // When qualificationbean is present, its name, ID card and reason fill the form, and its
        // ID card replaces the one set just above.
        if(qualificationbean!=null){
            mDataBinding.etName.setText(qualificationbean.name);
            mDataBinding.etIdcard.setText(qualificationbean.id_card);
            mDataBinding.etWeirenzheng.setText(qualificationbean.not_description);
        }else {
            mDataBinding.etName.setText(uploadIDBean.getData().getNAME());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the current video and thumbnail unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    mDataBinding.tvDele1.setVisibility(View.VISIBLE);
                    // The recording screen's output path is read from shared preferences under
                    // "video_path", not from the result Intent, so that screen must store the path
                    // there before it returns.
                    newvideo_path=SpUtils.builder(false).getString("video_path");
                    ImageLoader.newInstance().init(mDataBinding.img,newvideo_path);
                    break;
            }
        }
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
                case R.id.img:
                // Once a video exists, tapping the image plays it instead of recording again; the
                // user has to delete it first to record a new one.
                if (!TextUtils.isNullorEmpty(newvideo_path)){
                    VideoPlayerActivity.start(this,newvideo_path);
                }else {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    // RxPermissions emits true only when all four permissions are granted; if any
                    // is refused, nothing happens.
                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // The watermark file is prepared with the current address
                                    // before the recording screen is opened, with request code 100
                                    // so that onActivityResult picks up its result.
                                    WaterMarkUtils.initWaterFile(this, address);
                                    skipActivity(LaunchActivity.class, 100, null);
                                }
                            });
                }
                break;
            case R.id.tv_dele_1:
                deleteDialog();
                break;
            case R.id.tv_submit:
                //提交数据
                String phone = mDataBinding.etPhone.getText().toString().trim();
                String wire = mDataBinding.etWeirenzheng.getText().toString().trim();
                // Phone and reason are checked before the map is built; the video check comes
                // later, after all the fields have been gathered.
                if (TextUtils.isNullorEmpty(phone) || TextUtils.isNullorEmpty(wire)) {
                    ToastUtils.show("请填写完整信息");
                    break;
                }
                HashMap<String, String> map = new HashMap<>();
                //上传参数
                if (qualificationbean != null) {
                    map.put("name", qualificationbean.name);
                    map.put("street", qualificationbean.street);
                }else{
                    map.put("name", uploadIDBean.getData().getNAME());
                    map.put("street", uploadIDBean.address);
                }
                map.put("idCard", newUploadBean.getIDCARD());
                map.put("phone", phone);
                map.put("notDescription", wire);
                map.put("userId", SpUtils.builder(false).getString("UserId"));
                Log.e("onClickUtils: ", "https://demo-bucket.oss.example/" + newUploadBean.getFACADEID() + ",https://demo-bucket.oss.example/" + newUploadBean.getData().getIDENTITYID());
                if (!newUploadBean.getFACADEID().startsWith("http")) {
                    map.put("cardUrl", "https://demo-bucket.oss.example/" + newUploadBean.getFACADEID());//身份证正面
                }else {
                    map.put("cardUrl", newUploadBean.getFACADEID());//身份证正面
                }
                map.put("userUrl", "https://demo-bucket.oss.example/" + newUploadBean.getFICEURL());//人脸图片
                map.put("faceLiveness", newUploadBean.getFace_liveness());//核身认证结果
                map.put("score", newUploadBean.getScore());//对比分数
                map.put("pensionType", newUploadBean.getPENSION_TYPE());//是否领取养老金
                map.put("grantdetailId", newUploadBean.getData().getAUTHENTIC_ID());//资格认证id
                // A video is required. Because a non-null File goes to the presenter, it uploads
                // the video first and ignores the empty videoUrl argument.
                if(TextUtils.isNullorEmpty(newvideo_path)){
                    ToastUtils.show("请填写完整信息");
                    return;
                }
                    //上传视频
                mPresenter.qualification_save(map, new File(newvideo_path), "");

                break;
        }
    }

    /**
     * Confirming clears both video paths, restores the placeholder image and hides the delete
     * button, so the next tap on the image starts a new recording.
     */
    private void deleteDialog() {
        new AlertDialog.Builder(this)
                .setMessage("删除图片?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mDataBinding.img.setImageResource(R.mipmap.default_image);
                        video_path="";
                        newvideo_path="";
                        mDataBinding.tvDele1.setVisibility(View.GONE);

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create().show();
    }

    @Override
    public void setdata() {
        // Called by the presenter only after the server returns status "0"; the caller then
        // receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
    private void showMessageDialog(String title, String message) {
        // The dialog cannot change its text once built, so the one shown before is dropped and a
        // new one is built with this title and message.
        if (mDefaultDialog != null) {
            mDefaultDialog.dismiss();
            mDefaultDialog = null;
        }
        if (mDefaultDialog == null) {
            final DefaultDialog.Builder builder = new DefaultDialog.Builder(getContext());
            builder.setTitle(title)
                    .setMessage(message)
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This refers to the field, not to the local builder's result, so it
                            // dismisses whichever dialog the field holds when the button is
                            // pressed.
                            mDefaultDialog.dismiss();
                        }
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(true);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    /**
     * The location listener is registered and a lookup started each time the screen starts; the
     * lookup stops after the first usable fix or after any diagnostic message.
     */
    @Override
    public void onStart() {
        super.onStart();
        // -----------location config ------------
        locationService.registerListener(mListener);
        LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();// 定位SDK
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onConnectHotSpotMessage(String connectInfo, int hotSpotState) {
            super.onConnectHotSpotMessage(connectInfo, hotSpotState);
        }

        @Override
        public void onLocDiagnosticMessage(int code, int type, String message) {
            super.onLocDiagnosticMessage(code, type, message);
            // Diagnostic code 67 shows a network message, and a server-error code with type 8
            // shows the switch and permission message; other codes show nothing.
            if (code != BDLocation.TypeNetWorkLocation) {
                if (code == 67) {
                    showMessageDialog("定位失败", "请您检查您的网络状态");
                } else if (code != 62 && code == BDLocation.TypeServerError && type == 8) {
                    showMessageDialog("定位失败", "请确认您定位的开关打开状态，是否赋予APP定位权限");
                }
            }
            // The service stops after every diagnostic message, whether or not a dialog was shown.
            locationService.stop();

        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // Only GPS, network and offline fixes set the address and stop the service; other
                // fix types leave both unchanged.
                if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation) {
                    // The parts are joined without separators, from province down to street
                    // number, and the floor is added only when it is non-empty.
                    StringBuffer sb = new StringBuffer(256);
                    sb.append(location.getProvince());
                    sb.append(location.getCity());
                    sb.append(location.getDistrict());
                    sb.append(location.getStreet());
                    sb.append(location.getStreetNumber());
                    sb.append(TextUtils.isNullorEmpty(location.getFloor()) ? "" : location.getFloor());
                    address = sb.toString();
                    locationService.stop();
                }
            }
        }
    };

    /**
     * The listener is removed and the service stopped here, since onStart registers the listener
     * again on every start.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationService != null) {
            // 取消监听
            locationService.unregisterListener(mListener);
            // 停止定位服务
            locationService.stop();
        }
        WindowPureUtils.onDialogDestory(dialogExit);
    }
}
