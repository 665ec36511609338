/*
 * Second screen of the identity flow. It shows the name and ID number from the "id_card" bean,
 * lets the user choose or shoot one face photo and enter a phone number, and hands all three to
 * the presenter. The chosen photo's path is kept in a field and previewed in img. Submit needs a
 * non-empty phone number and a non-empty selection. On presenter success it opens
 * CertificateSuccessActivity with request code 2; when that returns RESULT_OK, this screen sets
 * RESULT_OK and finishes, which StatisticSaveActivity receives under INTENT_FACE_SAVE.
 */
package com.example.society.ui.activity.home.statisticsave.child;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.example.society.R;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.base.home.StatisticFaceBean;
import com.example.society.databinding.ActivityStatisticFaceBinding;
import com.example.society.image.GlideEngine;
import com.example.society.ui.activity.certification.face.success.CertificateSuccessActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.io.File;
import java.util.List;

public class StatisticFaceActivity extends MvpActivity<ActivityStatisticFaceBinding, StatisticFacePresenter> implements StatisticFaceContract.UiView {

    private int themeId;
    /**
     * Read from the intent in initView; initView calls getData() on it directly, so the screen
     * needs the "id_card" extra to start.
     */
    private UploadIdFirstBean uploadIDBean;
    /**
     * Holds the last picker result; submit uses it to tell whether a photo was chosen.
     */
    private List<LocalMedia> selectList;
    /**
     * Assigned only in onActivityResult, in the same step that sets a non-empty selectList.
     */
    private String path;

    @Override
    protected int getLayout() {
        return R.layout.activity_statistic_face;
    }

    @Override
    protected void initView() {
        themeId = R.style.picture_default_style;
        // Put there by StatisticSaveActivity.setdata.
        uploadIDBean = (UploadIdFirstBean) getIntent().getSerializableExtra("id_card");
        mDataBinding.titleBarLayout.centerText.setText(R.string.statistic_save);
        mDataBinding.tvName.setText(uploadIDBean.getData().getNAME());
        mDataBinding.tvIdcard.setText(uploadIDBean.getData().getIDCARD());
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                backActivity();
                break;
            // Gallery with the camera tile enabled, so one tap on the image offers both picking
            // and shooting.
            case R.id.img:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(themeId)
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .maxSelectNum(1)// 最大图片选择数量
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .isCamera(true)// 是否显示拍照按钮
                        .previewImage(true)// 是否可预览图片
                        .compress(true)// 是否压缩
                        .hideBottomControls(true)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .freeStyleCropEnabled(true)// 是否可裁剪 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.tv_submit:
                String phonenumber = mDataBinding.etPhonenumber.getText().toString();
                // A non-empty selectList means onActivityResult has already set path from its
                // first item, so new File(path) below always gets that path.
                if (TextUtils.isNullorEmpty(phonenumber) || selectList == null || selectList.isEmpty()) {
                    ToastUtils.show("请填写完整信息", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    return;
                }
                // Hands over the first screen's bean, the typed phone number and the chosen face
                // photo.
                mPresenter.postphoto(uploadIDBean, phonenumber, new File(path));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 2 matches the request code passed to skipActivity in setdata.
            case 2:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() != 0) {
                    if (selectList != null) {
                        // Same choice as on the ID-card screen: compressed path first, then the
                        // non-empty Android Q path, else the plain path.
                        if (selectList.get(0).isCompressed()) {
                            path = selectList.get(0).getCompressPath();

                        } else {
                            path = TextUtils.isNullorEmpty(selectList.get(0).getAndroidQToPath()) ?
                                    selectList.get(0).getPath() : selectList.get(0).getAndroidQToPath();
                        }
                        // Previews the chosen local file in the same view that was tapped to pick
                        // it.
                        ImageLoader.newInstance().init(mDataBinding.img, path);
                    }

                }
                break;
        }
    }

    @Override
    public void setdata(StatisticFaceBean.DataBean mData) {
        skipActivity(CertificateSuccessActivity.class, 2, null);
        ToastUtils.show("认证成功", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
