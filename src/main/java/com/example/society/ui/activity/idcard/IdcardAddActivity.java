/*
 * Lets the user pick one image and enter a name for an identity check, then sends both to the
 * presenter along with a user id and a community id. The community id comes from the "addListBean"
 * extra when the screen starts. The picked image arrives through onActivityResult and is stored in
 * path. The submit tap needs both a chosen file and a non-empty name. When the presenter calls
 * setdata, the screen returns RESULT_OK to its caller and closes.
 */
package com.example.society.ui.activity.idcard;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.ActivityIdcardAddBinding;
import com.example.society.image.GlideEngine;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import java.io.File;
import java.util.List;

public class IdcardAddActivity extends MvpActivity<ActivityIdcardAddBinding, IdcardAddPresenter> implements IdcardAddContract.View {
    private int themeId;
    private String community_id;
    /**
     * Stays null until a gallery result arrives, and submit is ignored while it is null. Each new
     * pick replaces the earlier file.
     */
    File path = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_idcard_add;
    }

    @Override
    protected void initView() {
        // The caller must pass an AddListBean under "addListBean". Without it, the next line
        // dereferences null and throws during initView.
        CommunityListBean.DataBean.AddListBean addListBean = (CommunityListBean.DataBean.AddListBean) getIntent().getSerializableExtra("addListBean");
        this.community_id = addListBean.community_id;
        this.themeId = R.style.picture_default_style;
        mDataBinding.titleBarLayout.centerText.setText("身份认证");

    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()){
            case R.id.img_idcard:
                // Opens the gallery for one image in single mode with preview and compression. The
                // CHOOSE_REQUEST code is what onActivityResult matches to pick up the result.
                PictureSelector.create(IdcardAddActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_submit:
                String name = mDataBinding.etName.getText().toString().trim();
                // If either check fails, the tap does nothing and shows no message. The user id is
                // read from the "UserId" preference, which LoginPresenter writes after a
                // successful login.
                if (path!=null && !TextUtils.isNullorEmpty(name)){
                    mPresenter.postcommunityadmin(name, SpUtils.builder(false).getString("UserId"),community_id,path);
                }

                break;

            case R.id.left_img:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no Intent comes back, path and the preview keep their earlier values.
        if (data == null) {
            return;
        }
        //图片选择结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.e("onActivityResult: ", selectList.size() + "");
            // Prefer the compressed file; when compression produced no path, fall back to the
            // Android Q copy path, and below Android Q (no copy) to the original path. Assumes the
            // list holds at least one item.
            if (TextUtils.isNullorEmpty(selectList.get(0).getCompressPath())){
                path = new File(TextUtils.isNullorEmpty(selectList.get(0).getAndroidQToPath()) ?
                        selectList.get(0).getPath() : selectList.get(0).getAndroidQToPath());
            }else{
                path = new File(selectList.get(0).getCompressPath());
            }
            // Shows the chosen file (compressed or original) as the preview, so the user sees what
            // will be uploaded.
            mDataBinding.imgIdcard.setImageURI(Uri.fromFile(path));
        }
    }

    @Override
    public void setdata() {
        // RESULT_OK tells the screen that opened this one that the request was accepted. It is
        // called only after the second request reports status "0".
        setResult(RESULT_OK);
        finish();
    }
}
