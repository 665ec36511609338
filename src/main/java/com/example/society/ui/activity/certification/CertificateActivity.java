/*
 * Runs a certification screen whose behaviour is chosen by the home_type intent extra: that value
 * sets the title and the authentication label, and on every click it is mapped to type1, the type
 * code sent onward. The user shoots or picks one image with PictureSelector, and the result goes
 * to the presenter's postphoto with the stored UserId; the presenter answers through setdata or
 * setdataerror. setdata then routes by type to the entry screen, straight to face capture, or to
 * the manual-review or camera-choice dialog. The camera buttons open FaceActivity with the chosen
 * camera and the clear flag, and a face result of RESULT_OK or 1000 is handed back to the caller
 * before this screen closes.
 */
package com.example.society.ui.activity.certification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.example.society.R;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.base.qualification.QualificationBean;
import com.example.society.config.TagUtils;
import com.example.society.databinding.ActivityCertificateBinding;
import com.example.society.image.GlideEngine;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.activity.userluquan.UserLuquanActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.app.AppUtils;
import com.lannevio.ywc.purewhitelibrary.config.bundle.BundleUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.window.anim.WindowAnimStyle;
import com.lannevio.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;
import com.lannevio.ywc.purewhitelibrary.window.utils.WindowPureUtils;

import java.util.List;

public class CertificateActivity extends MvpActivity<ActivityCertificateBinding, CertificatePresenter> implements CertificateContract.UiView {


    private DialogUtils dialogExit;//相机选择
    private DialogUtils dialogExit4;//请求出错提示
    private DialogUtils dialogExit1;//人脸认证提示
    private DialogUtils dialogExit3;//选择是否为人工审核的dialog
    /**
     * Holds "否" or "是" as chosen in the manual-review dialog and is sent as the clear extra on
     * every FaceActivity launch; it starts as "否".
     */
    private String clear = "否";
    /**
     * Raw home_type extra read in initView; it is compared with "1" to "5", "8" and "tijian", and
     * any other value leaves the title and label unset.
     */
    private String type;
    private int themeId;
    /**
     * Only filled for type "5", and only forwarded to FaceActivity when type1 is "5".
     */
    private QualificationBean.DataBean.ListBean qualificationbean;
    /**
     * Forwarded as the authentication extra and used as the error dialog's title; it stays empty
     * for an unmatched type.
     */
    private String authentication = "";
    /**
     * Last bean passed to setdata; for types other than "4" and "5" the camera buttons read its
     * REGISTER_ID, so they rely on setdata having run first.
     */
    private UploadIdFirstBean uploadIDBean;
    /**
     * Empty until the first click; onClickUtils sets it before handling any button, so a picker
     * opened by a click already has it when onActivityResult uploads with it.
     */
    String type1 = "";




    @Override
    protected void initView() {
        //设置主题样式
        themeId = R.style.picture_default_style;
        //设置标题
        type = getIntent().getStringExtra("home_type");
        // Types "1" and "3" give the same title and label here, although onClickUtils later maps
        // both to type1 "2".
        if ("1".equals(type)) {
            mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.pension_certification));
            authentication = "资格认证";
        } else if ("2".equals(type)) {
            mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.work_injury_certification));
            authentication = "工伤认证";
        } else if ("3".equals(type)) {
            mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.pension_certification));
            authentication = "资格认证";
        } else if ("4".equals(type)) {
            mDataBinding.titleBarLayout.centerText.setText("工伤审核");
            authentication = "工伤审核";
        } else if ("5".equals(type)) {
            mDataBinding.titleBarLayout.centerText.setText("资格认证");
            authentication = "资格认证";
            //获取状态

            qualificationbean = (QualificationBean.DataBean.ListBean) getIntent().getSerializableExtra("qualificationbean");

            // For type "5" the manual-review question appears at once, before any image is picked
            // or uploaded.
            dialog3();
        } else if ("8".equals(type)) {
            mDataBinding.titleBarLayout.centerText.setText("审核录入");
            authentication = "审核录入";
        } else if ("tijian".equals(type)) {
            mDataBinding.titleBarLayout.centerText.setText("体检报告");
            authentication = "体检报告";
        }

    }

    /**
     * 人脸识别提醒
     */
    private void dialog1() {
        // The dialog is built on first use and reused; its tv_submit button comes back through
        // onClickUtils and opens the camera-choice dialog.
        if (dialogExit1 == null) {
            dialogExit1 = DialogUtils.builder()
                    .setContentView(R.layout.dialog_tishi)
                    .setOnClickListener(this)
                    .setAnim(WindowAnimStyle.bottom_anim_window)
                    .buildDialog(getContext())
                    .setTextView(R.id.tv_submit, "开始人脸采集", true)
                    .setSplace(0.8f, 0f);
        }
        dialogExit1.show();
    }

    /**
     * 连续认证失败后询问是否进入人工审核
     */
    private void dialog3() {
        if (dialogExit3 == null) {
            dialogExit3 = DialogUtils.builder()
                    .setContentView(R.layout.dialog_three)
                    .setOnClickListener(this)
                    .setAnim(WindowAnimStyle.left_anim_window)
                    .buildDialog(getContext())
                    .setTextView(R.id.dialog_content, "您已连续认证失败，是否进入人工审核？", false)
                    .setTextView(R.id.dialog_sure, "是", true)
                    .setTextView(R.id.dialog_clear, "否", true)
                    .setSplace(0.8f, 0f);

        }
        dialogExit3.show();

    }

    /**
     * 请求结果数据
     *
     * @param uploadIDBean
     */
    @Override
    public void setdata(UploadIdFirstBean uploadIDBean) {
        this.uploadIDBean = uploadIDBean;
        Log.e("setdataisIS_SHOW: ", uploadIDBean.isIS_SHOW() + "");
        Bundle bundle = new Bundle();
        // Types "8" and "tijian" are checked before IS_SHOW, so for them neither dialog is shown.
        if (type.equals("8")) {

            bundle.putSerializable("uploadIDBean", this.uploadIDBean);
            skipActivity(UserLuquanActivity.class, TagUtils.GETUSERLUQUAN, bundle);
        } else if (type.equals("tijian")) {
            // This path always uses camera "1", passes null authentication and qualificationbean,
            // and takes type from type1 as set by the last click.
            skipActivity(FaceActivity.class, TagUtils.INTENT_FACE, BundleUtils.buidler().put("type", type1).put("camera", "1").put("authentication", null).put("qualificationbean", null).put("clear", clear).put("id_card", this.uploadIDBean).build());
        } else if (uploadIDBean.getData().IS_SHOW) {
            dialog3();
        } else {
            dialog();
        }
    }

    @Override
    public void setdataerror(String result) {
        // The dialog is built only once; each error puts its own message in it before it is shown.
        if (dialogExit4 == null) {
            dialogExit4 = DialogUtils.builder()
                    .setContentView(R.layout.dialog_error)
                    .setOnClickListener(this)
                    .setAnim(WindowAnimStyle.left_anim_window)
                    .buildDialog(getContext())
                    .setTextView(R.id.dialog_name, authentication, false)
                    .setTextView(R.id.dialog_error_content, result, false)
                    .setTextView(R.id.dialog_error, "确定", true)
                    .setSplace(0.8f, 0f);

        }
        dialogExit4.setTextView(R.id.dialog_error_content, result, false);
        dialogExit4.show();
    }

    /**
     * 相机启动界面
     */
    private void dialog() {
        if (dialogExit == null) {
            dialogExit = DialogUtils.builder()
                    .setContentView(R.layout.dialog_chang)
                    .setOnClickListener(this)
                    .setAnim(WindowAnimStyle.bottom_anim_window)
                    .buildDialog(getContext())
                    .setTextView(R.id.front_camera, "开启前摄像头", true)
                    .setTextView(R.id.rear_camera, "开启后摄像头", true)
                    .setTextView(R.id.cancel, "取消", true)
                    .setSplace(0.8f, 0f);

        }
        dialogExit.show();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_certificate;
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    protected void onClickUtils(View v) {
        // Example: home_type "2" becomes type1 "3", and "1" or "3" becomes "2"; for any other type
        // the previous type1 is kept.
        if ("4".equals(type)) {
            type1 = "4";
        } else if ("2".equals(type)) {
            type1 = "3";
        } else if ("5".equals(type)) {
            type1 = "5";
        } else if ("1".equals(type) || "3".equals(type)) {
            type1 = "2";
        } else if ("8".equals(type)) {
            type1 = "8";
        } else if ("tijian".equals(type)) {
            type1 = "tijian";
        }
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_submit: //打开相机选择
                dialog();
                break;
            case R.id.front_camera: //打开前置摄像头
                // Type1 "4" sends the uploaded bean as id_card, and "5" sends qualificationbean
                // instead; every other type1 launches only when REGISTER_ID is not empty.
                if ("4".equals(type1)) {
                    skipActivity(FaceActivity.class, TagUtils.INTENT_FACE, BundleUtils.buidler().put("type", type1).put("camera", "1").put("authentication", authentication).put("id_card", uploadIDBean).put("clear", clear).build());
                } else if ("5".equals(type1)) {
                    skipActivity(FaceActivity.class, TagUtils.INTENT_FACE, BundleUtils.buidler().put("type", type1).put("camera", "1").put("authentication", authentication).put("qualificationbean", qualificationbean).put("clear", clear).build());
                } else {
                    if (!TextUtils.isNullorEmpty(uploadIDBean.getREGISTER_ID())) {
                        skipActivity(FaceActivity.class, TagUtils.INTENT_FACE, BundleUtils.buidler().put("type", type1).put("camera", "1").put("authentication", authentication).put("clear", clear).put("id_card", uploadIDBean).build());
                    }
                }
                // The camera dialog is released whether or not FaceActivity was started.
                WindowPureUtils.onDialogDestory(dialogExit);

                break;
            // Same routing as the front camera, but with camera "2".
            case R.id.rear_camera: //打开后置摄像头
                if ("4".equals(type1)) {
                    skipActivity(FaceActivity.class, TagUtils.INTENT_FACE, BundleUtils.buidler().put("type", type1).put("camera", "2").put("authentication", authentication).put("id_card", uploadIDBean).put("clear", clear).build());
                } else if ("5".equals(type1)) {
                    skipActivity(FaceActivity.class, TagUtils.INTENT_FACE, BundleUtils.buidler().put("type", type1).put("camera", "2").put("authentication", authentication).put("qualificationbean", qualificationbean).put("clear", clear).build());
                } else {
                    if (!TextUtils.isNullorEmpty(uploadIDBean.getREGISTER_ID())) {
                        skipActivity(FaceActivity.class, TagUtils.INTENT_FACE, BundleUtils.buidler().put("type", type1).put("camera", "2").put("clear", clear).put("authentication", authentication).put("id_card", uploadIDBean).build());
                    }
                }
                WindowPureUtils.onDialogDestory(dialogExit);
                break;
            case R.id.cancel:
                // Cancelling closes the whole screen, not just the dialog.
                dialogExit.dismiss();
                finish();
                break;
            case R.id.dialog_error:
                WindowPureUtils.onDialogDestory(dialogExit4);
                break;
            case R.id.dialog_sure:  //点击是，进行人工审核录入
                // Choosing manual review first shows the face-capture prompt; the clear value set
                // here is what FaceActivity later receives.
                clear = "是";
                dialog1();
                dialogExit3.dismiss();

                break;
            case R.id.dialog_clear: //点击否，进行拍照
                // Declining manual review goes straight to camera choice with clear reset to "否".
                clear = "否";
                dialog();
                dialogExit3.dismiss();
                break;
            // Opens the camera for one image, compressed and freely croppable; the result comes
            // back under CHOOSE_REQUEST.
            case R.id.tv_photograph:
                //拍照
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
            // Gallery picking of one image with the in-gallery camera entry turned off; it uses
            // the same request code as the camera.
            case R.id.tv_photo_album:
                //相册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(themeId)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .compress(true)
                        .hideBottomControls(true)
                        .isCamera(false)
                        .minimumCompressSize(100)
                        .freeStyleCropEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                //图片选择回调
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

                // An empty selection ends here with no upload and no message.
                if (result.size() != 0) {
                    // With no stored UserId the stored preferences are cleared and the app is
                    // closed instead of uploading.
                    if (TextUtils.isNullorEmpty(SpUtils.builder(false).getString("UserId"))) {
                        SpUtils.builder(true).clear().build(true);
                        AppUtils.closeApp();
                        finish();
                    } else {
                        // Uploads with type1, not the raw type, so the server sees the mapped
                        // code, for example "3" for home_type "2".
                        mPresenter.postphoto(type1, SpUtils.builder(false).getString("UserId"), result);
                    }
                }

                break;
            case TagUtils.INTENT_FACE:
                //人脸识别
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                } else if (resultCode == 1000) {
                    setResult(1000);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // All four dialogs are released here, including any that were never built.
        super.onDestroy();
        WindowPureUtils.onDialogDestory(dialogExit);
        WindowPureUtils.onDialogDestory(dialogExit1);
        WindowPureUtils.onDialogDestory(dialogExit4);
        WindowPureUtils.onDialogDestory(dialogExit3);
    }
}
