/*
 * Screen for composing and publishing a community post: text, an optional title, up to 8 picked
 * images, a community, tags and the device location. initView asks the presenter for level-2 tags.
 * When the screen is started with an addListBean extra, it also asks for level-1 tags. The
 * presenter answers through setdata and setdata1, whose listeners keep the chosen ids in
 * tagIdxuanze and tagId. A Baidu location listener fills latitude, longitude and district_id in
 * the background. Tapping right_fabu gathers all this into a form map for postadddynamic, and a
 * "0" status comes back as setdataadddynamic, which closes the screen with RESULT_OK.
 */
package com.example.society.ui.activity.publish;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.society.R;
import com.example.society.adapter.baioqian.OnFlexboxSubscribeListener;
import com.example.society.app.BaseApp;
import com.example.society.base.community.CommunityListBean;
import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.databinding.ActivityPublishNewDynamicBinding;
import com.example.society.image.FullyGridLayoutManager;
import com.example.society.image.GlideEngine;
import com.example.society.image.GridImageAdapter;
import com.example.society.ui.activity.publish.checkcommunity.CheckCommunityActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.LocationService;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MultipartBody;

import org.apache.commons.lang3.StringUtils;

public class PublishCommunityActivity extends MvpActivity<ActivityPublishNewDynamicBinding, PublishCommunityPresenter>
        implements PublishCommunityContract.UiView {
    /**
     * An empty string means no community is chosen, and publish then leaves communityId out of the
     * form. It is set from the addListBean extra in initView or from the chooser result in
     * onActivityResult.
     */
    private String communityId = "";
    private List<CommunityTagAllListBean.DataBean> alllistbean;
    private List<String> tagIds;
    private String tagId;
    private List<CommunityTagAllListBean.DataBean> alllistbean1;
    private List<String> tagIdsnew;
    private String tagIdnew;
    private StringTagAdapter mStringTagAdapter;
    /**
     * Stays "" until a location fix arrives. Publish treats "" as no fix and then omits both
     * latitude and longitude.
     */
    private String latitude = "";
    private String longitude = "";
    private LocationService locationService;
    private BDAbstractLocationListener mListener;
    /**
     * Non-null only when the screen was started with the "addListBean" extra. It fixes the
     * community, makes initView request level-1 tags, and makes publish send isTop "1".
     */
    private CommunityListBean.DataBean.AddListBean addListBean;
    StringTagAdapter mStringTagAdapter2;
    // 选择社区的请求码
    private static final int REQUEST_CODE_CHOOSE_NEW = 1;
    /**
     * Holds BDLocation.getDistrict() from the last accepted fix. It is null until then, and
     * tv_address reports that case as a location failure.
     */
    private String district_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_new_dynamic;
    }

    @Override
    protected void initView() {
        // The extra may be absent, which leaves addListBean null and skips the preset-community
        // block below.
        addListBean = (CommunityListBean.DataBean.AddListBean) getIntent().getSerializableExtra("addListBean");

        // With a preset community, the title field is shown and the community label is made
        // unclickable. Level-1 tags are fetched and arrive in setdata1 for multFlowLayout1.
        if (addListBean != null) {
            mDataBinding.etBiaoti.setVisibility(View.VISIBLE);
            mDataBinding.tvSehqu.setText(addListBean.name);
            communityId = addListBean.community_id;
            mDataBinding.tvSehqu.setClickable(false);
            mPresenter.gettagAllList1("1");
        }
        mParts = new ArrayList<>();
        themeId = R.style.picture;
        // This four-column manager is replaced by the three-column GridLayoutManager set further
        // down, so the grid shows three images per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mDataBinding.rvPublishNewDynamic.setLayoutManager(manager);
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.publish_new_dynamic));
        mDataBinding.titleBarLayout.rightFabu.setVisibility(View.VISIBLE);
        // Level-2 tags are requested on every start, and the list arrives in setdata.
        mPresenter.gettagAllList("2");
        // The adapter's add-picture tile calls onAddPicClickListener, which opens the gallery.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview opens only when images exist. position indexes mSelectList, the same
                // list the adapter was given in onActivityResult.
                if (mSelectList.size() > 0) {
                    Log.e("onItemClick1: ", mSelectList.size() + "," + position);
                    PictureSelector.create(PublishCommunityActivity.this)
                            .themeStyle(themeId)
                            .openExternalPreview(position, mSelectList);
                }
            }
        });
        mDataBinding.rvPublishNewDynamic.setAdapter(adapter);
        // This manager replaces the four-column one set above and is the one the grid keeps.
        mDataBinding.rvPublishNewDynamic.setLayoutManager(new GridLayoutManager(getContext(), 3));

        mDataBinding.rvPublishNewDynamic.setHasFixedSize(true);
        mDataBinding.rvPublishNewDynamic.setAdapter(adapter);
    }

    /**
     * Ids of the level-2 tags selected now; each selection callback replaces them.
     */
    private List<String> tagIdxuanze = new ArrayList<>();


    /**
     * Only RESULT_OK results are handled, so a cancelled chooser or gallery keeps the previous
     * community and images.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_NEW:
                    // The chooser returns its pick under "CheckCommunity_tag". Its name labels
                    // tvSehqu and its id becomes the communityId sent on publish.
                    CommunityListBean.DataBean.AddListBean addListBean = (CommunityListBean.DataBean.AddListBean) data.getSerializableExtra("CheckCommunity_tag");
                    mDataBinding.tvSehqu.setText(addListBean.name);
                    communityId = addListBean.community_id;
                    break;
                case PICTURES:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // The gallery result replaces mSelectList rather than being appended to it.
                    // The adapter is given the new list and redrawn.
                    adapter.setList(mSelectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private List<MultipartBody.Part> mParts;

    /**
     * Fills multFlowLayout with the level-2 tags and attaches the multi-select listener. A second
     * call replaces the adapter, and tagIds keeps the ids in list order.
     */
    @Override
    public void setdata(List<CommunityTagAllListBean.DataBean> alllistbean, String level) {
        this.alllistbean = alllistbean;
        List<String> tagName = new ArrayList<>();
        tagIds = new ArrayList<>();
        for (int i = 0; i < alllistbean.size(); i++) {
            tagName.add("#" + alllistbean.get(i).name);
            tagIds.add(alllistbean.get(i).id);
        }
        mStringTagAdapter2 = new StringTagAdapter(this, alllistbean);
        // 设置适配器
        mDataBinding.multFlowLayout.setAdapter(mStringTagAdapter2);
        mStringTagAdapter2.setOnSubscribeListener(new MyOnFlexboxSubscribeListener());
    }

    /**
     * Called by the presenter once the server returns status "0". The caller of this screen
     * receives RESULT_OK with no data.
     */
    @Override
    public void setdataadddynamic() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Each callback reports the whole current selection, so tagIdxuanze is refilled from it.
     */
    private class MyOnFlexboxSubscribeListener implements OnFlexboxSubscribeListener<CommunityTagAllListBean.DataBean> {

        @Override
        public void onSubscribe(List<CommunityTagAllListBean.DataBean> list) {
            // Clearing first keeps ids of tags the user has since deselected out of the list.
            tagIdxuanze.clear();
            for (int i = 0; i < list.size(); i++) {
                tagIdxuanze.add(list.get(i).id);
            }
        }
    }

    /**
     * Same as setdata but for level-1 tags bound to multFlowLayout1. It is reached only when
     * addListBean was given, since only then does initView call gettagAllList1.
     */
    @Override
    public void setdata1(List<CommunityTagAllListBean.DataBean> alllistbean1, String level) {
        this.alllistbean1 = alllistbean1;
        List<String> tagName = new ArrayList<>();
        tagIdsnew = new ArrayList<>();
        for (int i = 0; i < alllistbean1.size(); i++) {
            tagName.add("#" + alllistbean1.get(i).name);
            tagIdsnew.add(alllistbean1.get(i).id);
        }
        mStringTagAdapter = new StringTagAdapter(this, alllistbean1);
        mDataBinding.multFlowLayout1.setAdapter(mStringTagAdapter);
        mStringTagAdapter.setOnSubscribeListener(new MyOnFlexboxSubscribeListener1());
    }

    /**
     * Keeps only the last id of the reported list, so at most one level-1 tag is sent; an empty
     * list leaves none.
     */
    private class MyOnFlexboxSubscribeListener1 implements OnFlexboxSubscribeListener<CommunityTagAllListBean.DataBean> {

        @Override
        public void onSubscribe(List<CommunityTagAllListBean.DataBean> list) {
            // Resetting first means a deselect-all clears the earlier choice instead of keeping
            // the old id.
            tagId = null;
            for (int i = 0; i < list.size(); i++) {
                tagId = list.get(i).id;
            }
        }
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.right_fabu:
                // Form fields for the add-dynamic request. Optional fields are put only when
                // present, so the server sees them as absent rather than empty.
                HashMap<String, String> map = new HashMap<>();

                String content = mDataBinding.etNeirong.getText().toString().trim();
                String etBiaoti = mDataBinding.etBiaoti.getText().toString().trim();
                // userId is read from the shared-preferences key "UserId".
                map.put("userId", SpUtils.builder(false).getString("UserId"));
                if (!"".equals(communityId)) {
                    map.put("communityId", communityId);
                }
                if (!TextUtils.isNullorEmpty(content)) {
                    map.put("content", content);
                }
                // isTop is "1" when started with a preset community and "0" otherwise.
                if (addListBean != null) {
                    map.put("isTop", "1");
                } else {
                    map.put("isTop", "0");
                }
                // longitude is set in the same listener step as latitude, so checking latitude
                // alone covers both.
                if (!"".equals(latitude)) {
                    map.put("latitude", latitude);
                    map.put("longitude", longitude);
                }
                // tagId joins a copy of the level-2 ids, so a failed publish leaves the selection
                // as it was; the dedupe below keeps the joined result stable, e.g. [a, b, a]
                // becomes "a,b".
                List<String> tagIdsSent = new ArrayList<>(tagIdxuanze);
                // Example: tagIdxuanze [3, 5] with tagId "5" gives tagIdsSent [3, 5, 5], and the
                // form gets tagId "3,5".
                if (!TextUtils.isNullorEmpty(tagId)) {
                    tagIdsSent.add(tagId);
                }
                if (tagIdxuanze != null) {
                    // The HashSet only detects repeats while newList keeps first-seen order. The
                    // joined string therefore follows selection order, with the level-1 id last
                    // unless it repeats one.
                    Set<String> set = new HashSet<>();
                    List<String> newList = new ArrayList<>();
                    for (String item : tagIdsSent) {
                        if (set.add(item)) {
                            newList.add(item);
                        }
                    }
                    // With no tags selected, the list is empty and tagId is sent as an empty
                    // string.
                    String join = StringUtils.join(newList, ",");
                    Log.e("onClickUtils: ", join);
                    map.put("tagId", join);
                }

                if (!TextUtils.isNullorEmpty(etBiaoti)) {
                    map.put("contentTitle", etBiaoti);
                }
                // An empty image list is passed as null, so the presenter skips the OSS upload and
                // posts the form directly.
                if (mSelectList != null && mSelectList.size() != 0) {
                    mPresenter.postadddynamic(map, mSelectList);
                } else {
                    mPresenter.postadddynamic(map, null);
                }

                break;
            case R.id.tv_sehqu:
                // The chooser's pick comes back through onActivityResult under
                // REQUEST_CODE_CHOOSE_NEW.
                skipActivity(CheckCommunityActivity.class, REQUEST_CODE_CHOOSE_NEW);
                break;
            case R.id.tv_address:
                // With no accepted fix yet, a toast reports the failure and the address label is
                // left unchanged.
                if (TextUtils.isNullorEmpty(district_id)) {
                    ToastUtils.show("定位失败");
                    return;
                }
                mDataBinding.tvAddress.setText(district_id);
                break;
            default:
                break;
        }
    }


    /**
     * Gallery request code. It differs from REQUEST_CODE_CHOOSE_NEW so onActivityResult can tell
     * the two results apart.
     */
    private final int PICTURES = 1000;
    /**
     * Current images, shared by the grid adapter, the preview and the gallery's preselection. An
     * empty list means publish uploads no images.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private GridImageAdapter adapter;
    private int maxSelectNum = 8;

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the image gallery preloaded with mSelectList, allowing 1 to maxSelectNum
            // images with compression. The result returns to onActivityResult under PICTURES.
            PictureSelector.create(PublishCommunityActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(themeId)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .compress(true)
                    // 多选模式
                    .selectionMode(PictureConfig.MULTIPLE)
                    // 是否可预览图片
                    .previewImage(true)
                    // 是否显示拍照按钮
                    .isCamera(true)
                    // 是否开启动画
                    .isZoomAnim(true)
                    .imageFormat(PictureMimeType.PNG)
                    // 已选图片
                    .selectionMedia(mSelectList)
                    // 最小压缩大小 100kb
                    .minimumCompressSize(100)
                    .forResult(PICTURES);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The location service is held by BaseApp rather than created per screen.
        locationService = ((BaseApp) getApplication()).locationService;
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }

    {
        // Built in an instance initializer, so the listener exists before onStart registers it.
        mListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location != null) {
                    //当错误类型为167时无法定位成功，请检查权限以及网络是否正常
                    if (location.getLocType() == BDLocation.TypeServerError) {
                        return;
                    }
                    district_id = location.getDistrict();
                    double mLatitude = location.getLatitude();  //获取纬度信息
                    double mLongitude = location.getLongitude();    //获取经度信息
                    // The fix is also stored in shared preferences under the keys "latitude" and
                    // "logitude " exactly as written, including the space, so readers must use the
                    // same literals.
                    SpUtils.builder(true).put("latitude", mLatitude).build(true);
                    SpUtils.builder(true).put("logitude ", mLongitude).build(true);
                    // Stopping after the first accepted fix makes this a one-shot lookup.
                    locationService.stop();
                    // The doubles become strings by concatenation, e.g. 30.25 becomes "30.25", the
                    // form sent on publish.
                    latitude = mLatitude + "";
                    longitude = mLongitude + "";
                }
            }
            @Override
            public void onConnectHotSpotMessage(String connectInfo, int hotSpotState) {
                super.onConnectHotSpotMessage(connectInfo, hotSpotState);
            }

            @Override
            public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
                super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
                // A diagnostic message also stops location updates, whether or not a fix was
                // received.
                locationService.stop();
            }
        };

    }

    /**
     * Set to R.style.picture in initView and used by both the gallery and the image preview.
     */
    private int themeId;
}
