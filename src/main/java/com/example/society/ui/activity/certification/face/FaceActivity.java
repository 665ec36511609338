/*
 * Runs a camera liveness check and uploads the captured face photo for one of several verification
 * flows, chosen by the intent's "type" extra. initView reads the extras and adds a SurfaceView;
 * onResume and surfaceChanged open the camera and start the preview, and every preview frame goes
 * to the SDK liveness strategy, which reports back through onLivenessCompletion. On success, the
 * "HeadDown" frame is written to a temp JPEG and sent through the presenter. The request headers
 * come from the type's bean and the last location fix. The presenter answers through setdata or
 * setgongshang, which open the success, audit, PDF or injury-audit screen, or show an error
 * dialog. Sound state is shared by the title-bar toggle, volume broadcasts and the strategy.
 */
package com.example.society.ui.activity.certification.face;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.aip.face.stat.Ast;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.ui.FaceSDKResSettings;
import com.baidu.idl.face.platform.ui.utils.CameraUtils;
import com.baidu.idl.face.platform.ui.utils.VolumeUtils;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.baidu.idl.face.platform.utils.APIUtils;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.face.platform.utils.CameraPreviewUtils;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.society.R;
import com.example.society.base.certification.ListAuthenticBean;
import com.example.society.base.certification.NewUploadBean;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.base.qualification.QualificationBean;
import com.example.society.databinding.ActivityFaceBinding;
import com.example.society.ui.activity.audit.AuditActivity;
import com.example.society.ui.activity.certification.face.success.CertificateSuccessActivity;
import com.example.society.ui.activity.home.gongshangshenhe.InductrialInjuryAuditActivity;
import com.example.society.ui.activity.pdf.PdfActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.LocationService;
import com.example.society.utils.StringUtils;
import com.example.society.utils.TextUtils;
import com.example.society.widget.DefaultDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.bundle.BundleUtils;
import com.lannevio.ywc.purewhitelibrary.config.permisson.PermissonCallBack;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.window.anim.WindowAnimStyle;
import com.lannevio.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;
import com.lannevio.ywc.purewhitelibrary.window.utils.WindowPureUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Also acts as the surface, preview, camera-error, volume and liveness callback, so the camera,
 * SDK and broadcast receiver all call into this one instance.
 */
public class FaceActivity extends MvpActivity<ActivityFaceBinding, FacePresenter> implements FaceContract.UiView, SurfaceHolder.Callback, Camera.PreviewCallback, Camera.ErrorCallback, VolumeUtils.VolumeCallback, ILivenessStrategyCallback {
    /**
     * Filled by startPreview with the preview height as its width and the preview width as its
     * height, then handed to the strategy on the first frame; e.g. a chosen 1280x720 preview gives
     * a 720x1280 rect.
     */
    private Rect mPreviewRect = new Rect();
    // 预览宽高
    protected int mPreviewWidth;
    /**
     * Set only in startPreview from the best preview size; the spelling is used as is throughout.
     */
    protected int mPreviewHight;
    // 屏幕宽高
    protected int mDisplayWidth = 0;
    protected int mDisplayHeight = 0;
    protected int mSurfaceWidth = 0;
    protected int mSurfaceHeight = 0;
    /**
     * Set from volume and config in initView, flipped by the toggle and overwritten by
     * volumeChanged; each change is pushed to the strategy when one exists, otherwise it is
     * applied when onPreviewFrame creates it.
     */
    protected volatile boolean mIsEnableSound = true;
    protected HashMap<String, String> mBase64ImageMap = new HashMap<String, String>();

    // Surface 创建状态
    protected boolean mIsCreateSurface = false;
    /**
     * Latched true on the first OK status and never reset, so onPreviewFrame and
     * onLivenessCompletion return at once afterwards and the upload is sent at most once per
     * activity instance.
     */
    protected boolean mIsCompletion = false;
    // 人脸提示小图标
    protected Drawable mTipsIcon;
    /**
     * SDK 内部自己处理的活体动作
     **/
    protected ILivenessStrategy mILivenessStrategy;
    /**
     * Taken from the SDK manager singleton in initView; supplies the isSound default and the
     * liveness action list given to the strategy.
     */
    protected FaceConfig mFaceConfig;
    // 音量广播接收
    protected BroadcastReceiver mVolumeReceiver;
    /**
     * Overwritten by both open and displayOrientation, so it holds whichever camera was queried
     * last.
     */
    private Camera.CameraInfo cameraInfo;
    /**
     * Index of the opened camera; displayOrientation reads it, so it must be set by open before
     * the orientation is computed.
     */
    protected int mCameraId;
    protected Camera mCamera;
    protected Camera.Parameters mCameraParam;
    /**
     * Rotation passed to the strategy; front camera uses the display orientation, any other choice
     * adds 180 without wrapping.
     */
    protected int mPreviewDegree;
    protected SurfaceView mSurfaceView;
    protected SurfaceHolder mSurfaceHolder;


    /**
     * flagnew and newUploadBeannew are stored by setdata and read later when the error dialog's
     * button is tapped.
     */
    private String flagnew;
    private String msgnew;
    private NewUploadBean newUploadBeannew;
    /**
     * Built once in setdata and then only shown again, so its title and message text come from the
     * first call that built it.
     */
    private DialogUtils dialogExit4;
    private String authentication;
    /**
     * "1" asks open for a front-facing camera; any other value, including null, asks for a
     * back-facing one.
     */
    private String camera;
    /**
     * Selects which serializable extra initView reads and which headers onLivenessCompletion
     * sends; "tijian" skips the upload entirely.
     */
    private String type;
    private ListAuthenticBean.DataBean listauthenticbean;
    private QualificationBean.DataBean.ListBean qualificationbean;
    private UploadIdFirstBean uploadIDBean;
    /**
     * Forwarded to the presenter with the upload; the value "否" makes the error dialog finish
     * instead of opening the audit screen.
     */
    private String clear = "";

    /*
     * 权限回调接口
     * */
    private PermissonCallBack permissonCallBack = new PermissonCallBack() {
        // Runs for request code 1 from initView; once granted, the picture library's image cache
        // directory is emptied. A refusal does nothing here.
        @Override
        public void onPermissonSuccess(int requestCode) {
            if (requestCode == 1) {
                PictureFileUtils.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());

            }
        }

        @Override
        public void onPermissonRepulse(int requestCode, String... permissions) {

        }
    };

    @Override
    protected void initView() {
        // All six permissions share request code 1, so one callback result covers the whole set.
        startPermisson(1, permissonCallBack, Manifest.permission.WRITE_EXTERNAL_STORAGE, //写入文件
                Manifest.permission.CAMERA, //相机
                Manifest.permission.READ_EXTERNAL_STORAGE, //拍照
                Manifest.permission.ACCESS_COARSE_LOCATION, //定位
                Manifest.permission.ACCESS_FINE_LOCATION, //定位
                Manifest.permission.READ_PHONE_STATE //设备号
        );

        FaceSDKResSettings.initializeResId();
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Sound starts on only when the music stream volume is above zero and the config enables
        // it; a muted stream forces it off whatever the config says.
        mIsEnableSound = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0 ? mFaceConfig.isSound : false;
        if (mIsEnableSound) {
            // The label names the action the next tap performs, so "on" state shows the turn-off
            // text.
            mDataBinding.tvSpeech.setText("关闭声音");
        } else {
            mDataBinding.tvSpeech.setText("打开声音");
        }
        clear = getIntent().getStringExtra("clear");
        /**
         * 0打开后置摄像头
         * 1打开前置摄像头
         */
        camera = getIntent().getStringExtra("camera");
        // Used as the error dialog title and forwarded to the presenter and the injury-audit
        // screen.
        authentication = getIntent().getStringExtra("authentication");
        type = getIntent().getStringExtra("type");
        // "1" reads listauthentic_data, "5" reads qualificationbean, and "2", "3", "4" and
        // "tijian" read id_card; any other type leaves all three beans null.
        if ("1".equals(type)) {
            listauthenticbean = (ListAuthenticBean.DataBean) getIntent().getSerializableExtra("listauthentic_data");
        } else if ("2".equals(type)) {
            uploadIDBean = (UploadIdFirstBean) getIntent().getSerializableExtra("id_card");
        } else if ("3".equals(type)) {
            uploadIDBean = (UploadIdFirstBean) getIntent().getSerializableExtra("id_card");
        } else if ("4".equals(type)) {
            uploadIDBean = (UploadIdFirstBean) getIntent().getSerializableExtra("id_card");
        } else if ("5".equals(type)) {
            qualificationbean = (QualificationBean.DataBean.ListBean) getIntent().getSerializableExtra("qualificationbean");
        }else if ("tijian".equals(type)) {
            uploadIDBean = (UploadIdFirstBean) getIntent().getSerializableExtra("id_card");
        }
        // Screen size feeds the surface size here, the best preview size in startPreview and the
        // detect rect in onPreviewFrame.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mDisplayWidth = displayMetrics.widthPixels;
        mDisplayHeight = displayMetrics.heightPixels;
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.face));
        // 初始化音量键
        mDataBinding.titleBarLayout.soundExt.setVisibility(View.VISIBLE);
        mSurfaceView = new SurfaceView(this);
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.setSizeFromLayout();
        mSurfaceHolder.addCallback(this);
        // The surface takes 75% of each screen dimension, centered; e.g. a 1080x1920 screen gives
        // an 810x1440 surface.
        int width = (int) (mDisplayWidth * 0.75f);
        int height = (int) (mDisplayHeight * 0.75f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        mSurfaceView.setLayoutParams(layoutParams);
        mDataBinding.livenessSurfaceLayout.addView(mSurfaceView);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mDataBinding.titleBarLayout.soundExt.setImageResource(mIsEnableSound ? R.mipmap.ic_enable_sound_ext
                : R.mipmap.ic_disable_sound_ext);
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            // The back arrow goes through finish, which also stops location and releases the
            // camera.
            case R.id.left_img:
                finish();
                break;
            case R.id.sound_ext:
            case R.id.tv_speech:
                // The label offers what the next tap does, as initView sets it.
                if (mIsEnableSound) {
                    mDataBinding.tvSpeech.setText("打开声音");
                } else {
                    mDataBinding.tvSpeech.setText("关闭声音");
                }
                mIsEnableSound = !mIsEnableSound;
                mDataBinding.titleBarLayout.soundExt.setImageResource(mIsEnableSound ? R.mipmap.ic_enable_sound_ext
                        : R.mipmap.ic_disable_sound_ext);


                // With no strategy yet, the new flag is applied when onPreviewFrame creates one.
                if (mILivenessStrategy != null) {
                    mILivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
                }
                break;
            // Routing after a failed or flagged upload. Type "1" goes by flagnew alone: "1" opens the
            // success screen, anything else toasts and finishes. For other types, a bean with
            // IS_SHOW either finishes (clear is "否") or opens the audit screen. A bean without
            // IS_SHOW opens the success screen. A null bean falls back to flagnew. The dialog is
            // destroyed after every branch.
            case R.id.dialog_error:
                if (!"1".equals(type)) {
                    if (newUploadBeannew != null) {
                        if (newUploadBeannew.isIS_SHOW()) {
                            Log.e("setdataisIS_SHOW: ", newUploadBeannew.isIS_SHOW() + "");
                            if ("否".equals(clear)) {
                                finish();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("newUploadBean", newUploadBeannew);
                                // Only type "5" carries the qualification bean on to the audit
                                // screen.
                                if("5".equals(type)){
                                    bundle.putSerializable("qualificationbean", qualificationbean);
                                }
                                // Inside this branch the type is never "1", so uploadIDBean is
                                // always added, null for type "5".
                                if (!"1".equals(type)) {
                                    bundle.putSerializable("uploadIDBean", uploadIDBean);
                                }
                                bundle.putSerializable("newUploadBean", newUploadBeannew);
                                // Request code 2, so the audit screen's result reaches
                                // onActivityResult and can close this screen too.
                                skipActivity(AuditActivity.class, 2, bundle);
                            }
                        } else {
                            skipActivity(CertificateSuccessActivity.class, 2, null);
                        }
                    } else {
                        if ("1".equals(flagnew)) {
                            skipActivity(CertificateSuccessActivity.class, 2, null);
                        } else {
                            finish();
                        }
                    }
                } else {
                    if ("1".equals(flagnew)) {
                        ToastUtils.show("认证成功", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        skipActivity(CertificateSuccessActivity.class, 2, null);
                    } else {
                        ToastUtils.show("认证未通过：照片对比差异大", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        finish();
                    }
                }
                WindowPureUtils.onDialogDestory(dialogExit4);
                break;
            default:
                break;
        }
    }

    @Override
    public void volumeChanged() {
        try {
            AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mIsEnableSound = currentVolume > 0;
                mDataBinding.titleBarLayout.soundExt.setImageResource(mIsEnableSound ? R.mipmap.ic_enable_sound_ext
                        : R.mipmap.ic_disable_sound_ext);
                if (mILivenessStrategy != null) {
                    mILivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mIsCompletion) {
            return;
        }
        // The strategy is built lazily on the first frame after each stopPreview, because
        // stopPreview drops it; it then gets the current degree, sound flag, preview rect and
        // detect rect.
        if (mILivenessStrategy == null) {
            mILivenessStrategy = FaceSDKManager.getInstance().getLivenessStrategyModule();
            mILivenessStrategy.setPreviewDegree(mPreviewDegree);
            mILivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
            // Arguments go as display width, then preview height, then preview width, matching the
            // swapped preview rect.
            Rect detectRect = FaceDetectRoundView.getPreviewDetectRect(mDisplayWidth, mPreviewHight,
                    mPreviewWidth);
            mILivenessStrategy.setLivenessStrategyConfig(mFaceConfig.getLivenessTypeList(),
                    mPreviewRect, detectRect, this);
        }
        // Each frame is handed to the strategy, which reports progress and results through
        // onLivenessCompletion.
        mILivenessStrategy.livenessStrategy(data);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        mIsCreateSurface = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        if (surfaceHolder.getSurface() == null) {
            return;
        }
        startPreview(camera);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        mIsCreateSurface = false;
    }

    @Override
    public void onError(int error, Camera camera) {

    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        if (mIsCompletion) {
            return;
        }
        onRefreshView(status, message);
        Log.e("onLivenessCompletion: ", status + "");
        if (status == FaceStatusEnum.OK) {
            mIsCompletion = true;
            Log.e("onLivenessCompletion: ", base64ImageMap.keySet().toString());
            saveImage(base64ImageMap);
            Ast.getInstance().faceHit("liveness");
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            String title = "活体识别失败";
            showMessageDialog(title, "人脸识别失败");
        }
        // The latch is set only on OK, so this block runs once, right after saveImage.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            // TYPE is always "2"; the rest depend on type: "1" uses the authentic-list bean, "5"
            // the saved UserId and qualification bean, "4" omits REGISTER_ID and AUTHENTIC_ID, and
            // any other type sends all six id-card fields.
            headers = new HashMap<>();
            headers.put("TYPE", "2");
            if ("1".equals(type)) {
                headers.put("REGISTER_ID", listauthenticbean.getREGISTER_ID());
                headers.put("FACADEID", listauthenticbean.getFACADEID());
                headers.put("IDCARD", listauthenticbean.getIDCARD());
                headers.put("AUTHENTIC_ID", listauthenticbean.getAUTHENTIC_ID());
            } else if ("5".equals(type)) {
                headers.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
                headers.put("FACADEID", qualificationbean.card_url);
                headers.put("IDCARD", qualificationbean.id_card);
                headers.put("AUTHENTIC_ID", qualificationbean.user_id);
            } else if ("tijian".equals(type)){
                // The "tijian" flow sends nothing and opens the PDF screen with the id-card bean,
                // then closes this one.
                skipActivity(PdfActivity.class, 2, BundleUtils.buidler()
                        .put("id_card", uploadIDBean)
                        .build());
                finish();
                return;
            } else if ("4".equals(type)) {
                headers.put("FACADEID", uploadIDBean.getData().getFACADEID());
                headers.put("IDCARD", uploadIDBean.getData().getIDCARD());
                headers.put("planId", uploadIDBean.getData().getPlanId());
                headers.put("idEvidenceBase", uploadIDBean.idEvidenceBase);
            } else {
                headers.put("REGISTER_ID", uploadIDBean.getData().getREGISTER_ID());
                headers.put("FACADEID", uploadIDBean.getData().getFACADEID());
                headers.put("IDCARD", uploadIDBean.getData().getIDCARD());
                headers.put("AUTHENTIC_ID", uploadIDBean.getData().getAUTHENTIC_ID());
                headers.put("planId", uploadIDBean.getData().getPlanId());
                headers.put("idEvidenceBase", uploadIDBean.idEvidenceBase);

            }

            // If no location fix arrived before the check ended, the fields are null and empty
            // strings are sent; otherwise each value is encoded for a header.
            headers.put("PROVINCE", TextUtils.isNullorEmpty(province) ? "" : StringUtils.encodeHeadInfo(province));
            headers.put("CITY", TextUtils.isNullorEmpty(city) ? "" : StringUtils.encodeHeadInfo(city));
            headers.put("COUNTY", TextUtils.isNullorEmpty(district) ? "" : StringUtils.encodeHeadInfo(district));

            // The file is the JPEG written by saveImage just above; the presenter answers through
            // setdata or setgongshang.
            mPresenter.sendimage(authentication, headers, new File(filePath), type, clear);

        }
    }

    /**
     * Rebuilt from scratch on each successful completion.
     */
    private Map<String, String> headers;

    private DefaultDialog mDefaultDialog;

    /**
     * Built once, so later calls show the first title and text; confirming dismisses and finishes
     * the activity. Dismissing before showing keeps a single visible instance.
     */
    private void showMessageDialog(String title, String text) {
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builderWaring = new DefaultDialog.Builder(this);
            builderWaring.setTitle(title);
            builderWaring.setMessage(text);
            builderWaring.setNegativeButton("确认", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mDefaultDialog.dismiss();
                    finish();
                }
            });
            mDefaultDialog = builderWaring.create();
            mDefaultDialog.setCancelable(true);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    /**
     * Success states hide the warning and show the success image; HeadDown shows the message
     * without it; the four pitch-range states show the fixed warning tip; every other status shows
     * the message with processDrawState(true).
     */
    private void onRefreshView(FaceStatusEnum status, String message) {
        switch (status) {
            case OK:
            case Liveness_OK:
            case Liveness_Completion:
                onRefreshTipsView(false, message);
                mDataBinding.livenessFaceRound.processDrawState(false);
                onRefreshSuccessView(true);
                break;
            case Liveness_HeadDown:
                onRefreshTipsView(false, message);
                mDataBinding.livenessFaceRound.processDrawState(false);
                onRefreshSuccessView(false);
                break;
            case Detect_PitchOutOfUpMaxRange:
            case Detect_PitchOutOfDownMaxRange:
            case Detect_PitchOutOfLeftMaxRange:
            case Detect_PitchOutOfRightMaxRange:
                onRefreshTipsView(true, message);
                mDataBinding.livenessFaceRound.processDrawState(true);
                onRefreshSuccessView(false);
                break;
            default:
                onRefreshTipsView(false, message);
                mDataBinding.livenessFaceRound.processDrawState(true);
                onRefreshSuccessView(false);
                break;
        }
    }

    /**
     * A warning shows a fixed string resource and an icon loaded once and scaled to 70%, e.g. a
     * 40x40 icon drawn at 28x28. Otherwise the icon is cleared and a null or empty message keeps
     * the previous text.
     */
    private void onRefreshTipsView(boolean isWarning, String message) {
        if (isWarning) {
            if (mTipsIcon == null) {
                mTipsIcon = getResources().getDrawable(R.mipmap.ic_warning);
                mTipsIcon.setBounds(0, 0, (int) (mTipsIcon.getMinimumWidth() * 0.7f),
                        (int) (mTipsIcon.getMinimumHeight() * 0.7f));
                mDataBinding.livenessTopTips.setCompoundDrawablePadding(15);
            }
            mDataBinding.livenessTopTips.setBackgroundResource(R.drawable.bg_tips);
            mDataBinding.livenessTopTips.setText(R.string.detect_standard);
            mDataBinding.livenessTopTips.setCompoundDrawables(mTipsIcon, null, null, null);
        } else {
            mDataBinding.livenessTopTips.setBackgroundResource(R.drawable.bg_tips_no);
            mDataBinding.livenessTopTips.setCompoundDrawables(null, null, null, null);
            if (!TextUtils.isNullorEmpty(message)) {
                mDataBinding.livenessTopTips.setText(message);
            }
        }
    }

    /**
     * The image is positioned once, centered on the face round and straddling its top edge; the
     * tag marks that it is done. E.g. round centerX 540, top 300 and a 100x100 image give margins
     * left 490, top 250.
     */
    private void onRefreshSuccessView(boolean isSuccess) {
        Object tagObject = mDataBinding.livenessSuccessImage.getTag();
        if (tagObject == null) {
            Rect rect = mDataBinding.livenessFaceRound.getFaceRoundRect();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.livenessSuccessImage
                    .getLayoutParams();
            int left = rect.centerX() - (mDataBinding.livenessSuccessImage.getWidth() / 2);
            int top = rect.top - (mDataBinding.livenessSuccessImage.getHeight() / 2);
            layoutParams.setMargins(left, top, 0, 0);
            mDataBinding.livenessSuccessImage.setLayoutParams(layoutParams);
            mDataBinding.livenessSuccessImage.setTag("setlayout");
        }
        mDataBinding.livenessSuccessImage.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
    }

    private File fileEye;
    private String filePath;

    /**
     * Only the "HeadDown" entry is used; the other captured images are ignored. On IOException,
     * filePath keeps its previous value.
     */
    private void saveImage(HashMap<String, String> base64ImageMap) {

        Bitmap eyeImage = base64ToBitmap(base64ImageMap.get("HeadDown"));
        try {
            // A new temp file per success, written as JPEG at quality 100.
            fileEye = File.createTempFile("file", ".jpg");
            FileOutputStream out = new FileOutputStream(fileEye);
            eyeImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            filePath = fileEye.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the text with the SDK's Base64Utils, then into a Bitmap; BitmapFactory returns null
     * when the bytes are not a decodable image.
     */
    private static Bitmap base64ToBitmap(String base64String) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        byte[] bitmapArray;
        bitmapArray = Base64Utils.decode(base64String, 2);
        bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        return bitmap;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the hardware volume keys adjust the music stream that volumeChanged watches.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mVolumeReceiver = VolumeUtils.registerVolumeReceiver(this, this);
        if (mDataBinding.livenessTopTips != null) {
            mDataBinding.livenessTopTips.setText(R.string.detect_face_in);
        }
        startPreview(camera);
    }


    /**
     * Returns the first camera whose facing matches the request, falling back to index 0 when none
     * match, and null when the device has none. E.g. back at 0 and front at 1 with "1" opens index
     * 1. Camera.open may throw; startPreview catches it.
     */
    private Camera open(String camera) {
        Camera openedCamera;
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            return null;
        }
        int index = 0;
        while (index < count) {
            cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(index, cameraInfo);
            if ("1".equals(camera)) {
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    break;
                }
            } else {
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }

            index++;
        }
        if (index < count) {
            openedCamera = Camera.open(index);
            mCameraId = index;
        } else {
            openedCamera = Camera.open(0);
            mCameraId = 0;
        }
        return openedCamera;
    }

    /**
     * Opens the camera if needed and returns quietly if that fails. Parameters are read once and
     * cached, then orientation, picture format and the best preview size for the screen are
     * applied before the preview is (re)started.
     */
    protected void startPreview(String camera) {
        // Re-adds the holder callback that stopPreview removed, so surfaceChanged can restart the
        // preview after a pause.
        if (null != mSurfaceView && null != mSurfaceView.getHolder()) {
            mSurfaceHolder = mSurfaceView.getHolder();
            mSurfaceHolder.addCallback(this);
        } else {
            Log.e("startPreview: ", "dfsa");
        }
        if (mCamera == null) {
            try {
                mCamera = open(camera);
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mCamera == null) {
            return;
        }
        if (mCameraParam == null) {
            mCameraParam = mCamera.getParameters();
        }
        mCameraParam.setPictureFormat(ImageFormat.JPEG);
        int orientation = displayOrientation(this);
        mCamera.setDisplayOrientation(orientation);
        mCameraParam.set("rotation", orientation);
        if ("1".equals(camera)) {
            mPreviewDegree = orientation;
        } else {
            // E.g. a 90-degree orientation gives 270 for the back camera and 90 for the front.
            mPreviewDegree = orientation + 180;
        }
        Point size = CameraPreviewUtils.getBestPreview(mCameraParam, new Point(mDisplayWidth, mDisplayHeight));
        mPreviewWidth = size.x;
        mPreviewHight = size.y;
        // Keeps an existing strategy in step when the display rotation changes.
        if (mILivenessStrategy != null) {
            mILivenessStrategy.setPreviewDegree(mPreviewDegree);
        }
        // 用于绘制人脸框，请根据实际预览尺寸，等比例拉伸
        mPreviewRect.set(0, 0, mPreviewHight, mPreviewWidth);
        mCameraParam.setPreviewSize(mPreviewWidth, mPreviewHight);
        mCamera.setParameters(mCameraParam);
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            // Stopping first lets this method restart a preview that is already running.
            mCamera.stopPreview();
            mCamera.setErrorCallback(this);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (RuntimeException e) {
            e.printStackTrace();
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        } catch (Exception e) {
            e.printStackTrace();
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }
    }

    /**
     * Always releases the camera in finally, even if stopping throws, then removes the holder
     * callback and drops the strategy so the next frame builds a new one.
     */
    protected void stopPreview() {
        if (mCamera != null) {
            try {
                mCamera.setErrorCallback(null);
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                CameraUtils.releaseCamera(mCamera);
                mCamera = null;
            }
        }
        // 清理surface
        if (mSurfaceHolder != null) {
            mSurfaceHolder.removeCallback(this);
        }
        if (mILivenessStrategy != null) {
            mILivenessStrategy = null;
        }
    }

    /**
     * Combines display rotation with the sensor mount to get the preview rotation. E.g. display at
     * 0: a back camera mounted at 90 gives (90-0+360)%360 = 90, a front camera at 270 gives
     * (360-270)%360 = 90.
     */
    private int displayOrientation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int rotation = display.getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // This default is kept only when hasGingerbread is false.
        int result = (0 - degrees + 360) % 360;
        if (APIUtils.hasGingerbread()) {
            cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (cameraInfo.orientation + degrees) % 360;
                result = (360 - result) % 360;
            } else {
                result = (cameraInfo.orientation - degrees + 360) % 360;
            }
        }
        return result;
    }

    @Override
    public void onPause() {
        // Releases the camera on every pause; onResume reopens it.
        super.onPause();
        // onResume registers the volume receiver again.
        VolumeUtils.unRegisterVolumeReceiver(this, mVolumeReceiver);
        mVolumeReceiver = null;
        stopPreview();
    }

    @Override
    public void finish() {
        // Resets the strategy before stopPreview drops the reference, then undoes what onStart and
        // onResume set up.
        if (mILivenessStrategy != null) {
            mILivenessStrategy.reset();
        }
        VolumeUtils.unRegisterVolumeReceiver(this, mVolumeReceiver);
        mVolumeReceiver = null;

        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务

        stopPreview();
        super.finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_face;
    }

    /*
     * 百度定位
     * */
    private LocationService locationService = new LocationService(getContext());

    @Override
    protected void onStart() {
        super.onStart();
        locationService.registerListener(mListener);
        //注册监听
        LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    private String province;
    private String city;
    private String district;
    /**
     * Fills province, city and district for the upload headers.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix or a server-error type leaves the fields as they were and keeps the
            // service running.
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                province = location.getProvince();
                city = location.getCity();
                district = location.getDistrict();
                Log.e("onReceiveLocation: ", "" + location.getProvince());
                locationService.stop();
            }

        }

        @Override
        public void onConnectHotSpotMessage(String connectInfo, int hotSpotState) {
            super.onConnectHotSpotMessage(connectInfo, hotSpotState);

        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            // Any diagnostic message also stops location, so the fields may stay null.
            locationService.stop();
        }
    };

    @Override
    public void setdata(String flag, NewUploadBean newUploadBean, String msg) {
        flagnew = flag;
        newUploadBeannew = newUploadBean;
        msgnew = msg;
        if (!"1".equals(type)) {
            if (newUploadBeannew != null) {
                if (!newUploadBeannew.isIS_SHOW()) {
                    skipActivity(CertificateSuccessActivity.class, 2, null);
                    return;
                }
            } else {
                if ("1".equals(flagnew)) {
                    skipActivity(CertificateSuccessActivity.class, 2, null);
                    return;
                }
            }
        } else {
            if ("1".equals(flagnew)) {
                skipActivity(CertificateSuccessActivity.class, 2, null);
                return;
            }
        }
        if (dialogExit4 == null) {
            // The button is wired to this activity, so a tap lands in onClickUtils under
            // dialog_error.
            dialogExit4 = DialogUtils.builder()
                    .setContentView(R.layout.dialog_error)
                    .setOnClickListener(this)
                    .setAnim(WindowAnimStyle.left_anim_window)
                    .buildDialog(getContext())
                    .setTextView(R.id.dialog_name, authentication, false)
                    .setTextView(R.id.dialog_error_content, msg, false)
                    .setTextView(R.id.dialog_error, "确定", true)
                    .setSplace(0.8f, 0.0f);


        }
        dialogExit4.show();
    }

    @Override
    public void setgongshang(float faceLiveness, float score) {
        BundleUtils.Builder builder = BundleUtils.buidler()
                .put("score", score + "");
        skipActivity(InductrialInjuryAuditActivity.class, 2,
                builder
                        .put("faceLiveness", faceLiveness + "")
                        .put("authentication", authentication)
                        .put("id_card", uploadIDBean)
                        .build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if (resultCode == 1000) {
                    setResult(1000);
                    finish();
                }
                break;
        }
    }
}
