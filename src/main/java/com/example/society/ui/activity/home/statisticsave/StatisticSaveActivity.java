/*
 * First screen of a two-step identity check. The user shoots or picks one ID-card photo, and the
 * presenter uploads and recognises it; when the server accepts it, setdata opens
 * StatisticFaceActivity with the returned bean. Both buttons start the picture selector with
 * request code CHOOSE_REQUEST, and onActivityResult turns the chosen item into a file path for the
 * presenter. When the face screen later reports RESULT_OK under INTENT_FACE_SAVE, this screen also
 * sets RESULT_OK and finishes, so its caller gets one result for the whole flow.
 */
package com.example.society.ui.activity.home.statisticsave;

import android.content.Intent;
import android.view.View;

import com.example.society.R;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.config.TagUtils;
import com.example.society.databinding.ActivityStatisticsaveBinding;
import com.example.society.image.GlideEngine;
import com.example.society.ui.activity.home.statisticsave.child.StatisticFaceActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.config.bundle.BundleUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import java.io.File;
import java.util.List;

public class StatisticSaveActivity extends MvpActivity<ActivityStatisticsaveBinding, StatisticSavePresenter>
        implements StatisticSaveContract.UiView {

    /**
     * Selector style resource, set in initView before any click can read it.
     */
    private int themeId;
    /**
     * Latest bean delivered by the presenter; it is also sent on as the "id_card" extra.
     */
    private UploadIdFirstBean uploadIDBean;
    private List<LocalMedia> selectList;

    @Override
    protected int getLayout() {
        return R.layout.activity_statisticsave;
    }

    @Override
    protected void initView() {
        themeId = R.style.picture_default_style;
        mDataBinding.titleBarLayout.centerText.setText(R.string.statistic_save);
    }

    @Override
    public void setdata(UploadIdFirstBean mData) {
        uploadIDBean = mData;
        skipActivity(StatisticFaceActivity.class, TagUtils.INTENT_FACE_SAVE, BundleUtils.buidler()
                .put("id_card", uploadIDBean)
                .build());
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                backActivity();
                break;
            // Camera capture. It uses the same CHOOSE_REQUEST code as the gallery button, so one
            // branch of onActivityResult handles both.
            case R.id.tv_photograph:
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeId)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)// 最大图片选择数量
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .compress(true)// 是否压缩
                        .hideBottomControls(true)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .freeStyleCropEnabled(true)// 是否可裁剪 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            // Gallery pick with isCamera(false), so the camera tile is hidden and the two buttons
            // stay separate.
            case R.id.tv_photo_album:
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
                        .freeStyleCropEnabled(true)// 是否可裁剪 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TagUtils.INTENT_FACE_SAVE:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                // Only the first item is used, because maxSelectNum is 1 and the selection mode is
                // SINGLE.
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() != 0) {
                    String path;
                    // A compressed item uses its compressed path; compression applies only to
                    // images of at least 100 KB. Otherwise the Android Q copy path is used when it
                    // is non-empty, else the plain path. For example, a 50 KB gallery image with
                    // no Q path resolves to getPath().
                    if (selectList.get(0).isCompressed()) {
                        path = selectList.get(0).getCompressPath();

                    } else {
                        path = TextUtils.isNullorEmpty(selectList.get(0).getAndroidQToPath()) ?
                                selectList.get(0).getPath() : selectList.get(0).getAndroidQToPath();
                    }
                    // Type "1" becomes the TYPE form field. The presenter keeps only the file's
                    // absolute path and takes REGISTER_ID from its own SpUtils read.
                    mPresenter.postphoto("1", SpUtils.builder(false).getString("UserId"), new File(path));
                }
                break;
        }
    }
}
