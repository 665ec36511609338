/*
 * Collects an injury audit submission. The screen requests permissions and loads a Hebei area list
 * from assets into city and district lists for a city picker. A location service started in
 * onStart sets the address string. The camera photo can only be taken once that address is known,
 * and savePic overwrites each photo and gallery image with a time-and-address watermark. Submit
 * checks the text fields and builds a parameter map from the intent extras, the stored user id and
 * the picked city. It passes that map with the image paths to the presenter, whose setdatasave
 * callback finishes the screen with RESULT_OK.
 */
package com.example.society.ui.activity.home.gongshangshenhe;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.society.R;
import com.example.society.base.AddressBean;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.databinding.ActivityInductrialInjuryAuditBinding;
import com.example.society.image.FullyGridLayoutManager;
import com.example.society.image.GlideEngine;
import com.example.society.image.GridImageAdapter;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.DateUtils;
import com.example.society.utils.GetFromAssetsCounty;
import com.example.society.utils.ImageWatermarkUtils;
import com.example.society.utils.LocationService;
import com.example.society.utils.TextUtils;
import com.example.society.widget.DefaultDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.permisson.PermissonCallBack;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;
import com.zaaach.citypicker.util.PinYinUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class InductrialInjuryAuditActivity extends MvpActivity<ActivityInductrialInjuryAuditBinding, InductrialInjuryAuditPresenter> implements InductrialInjuryAuditContract.UiView {
    /**
     * Holds the camera result list, and handlePicturePreview previews its first item once
     * choose_request is set.
     */
    private List<LocalMedia> selectList1;
    private Bitmap newBitmap1;
    Bitmap newbm;
    private GridImageAdapter adapter;
    private DefaultDialog mDefaultDialog;
    /**
     * Read from the "id_card" extra; at submit its data supplies cardUrl, name and idCard.
     */
    private UploadIdFirstBean uploadIDBean;

    private String score;


    private String faceLiveness;

    /**
     * Stays empty until the first accepted location fix. While it is empty, the camera and gallery
     * preview are blocked, and a watermark would end right after "@".
     */
    private String address = "";



    @Override
    protected void initView() {


        // The callback reacts to request code 1, so this request and the later repeats all use 1.
        startPermisson(1, permissonCallBack, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // Fills mAllCities and mAllQus before the city picker can be opened.
        initareaOther();
        uploadIDBean = (UploadIdFirstBean) getIntent().getSerializableExtra("id_card");
        score = getIntent().getStringExtra("score");
        faceLiveness = getIntent().getStringExtra("faceLiveness");
        mDataBinding.titleBarLayout.centerText.setText("工伤审核");
        // themeId must be set before the add-picture listener or item preview reads it.
        themeId = R.style.picture;
        // This manager is replaced by a plain three-column GridLayoutManager before the adapter is
        // attached, so only that later one takes effect.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mDataBinding.recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(InductrialInjuryAuditActivity.this, onAddPicClickListener);
        // The adapter gets the current list object; onActivityResult assigns a new list and passes
        // it again.
        adapter.setList(mSelectList);
        adapter.setSelectMax(maxSelectNum);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previewing gallery items needs a located address. Without it, the user is told
                // to enable location and the permissions are requested again.
                if (!TextUtils.isNullorEmpty(address)) {
                    if (mSelectList.size() > 0) {
                        PictureSelector.create(InductrialInjuryAuditActivity.this)
                                .themeStyle(themeId)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, mSelectList);
                    }
                } else {
                    ToastUtils.show("请打开定位权限");
                    startPermisson(1, permissonCallBack, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
                }
            }
        });
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDataBinding.recyclerView.setHasFixedSize(true);
        mDataBinding.recyclerView.setAdapter(adapter);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves all state as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // CHOOSE_REQUEST is the request code used for the single camera shot in
                // handlePicturePreview. Only the first result is used.
                case PictureConfig.CHOOSE_REQUEST:
                    selectList1 = PictureSelector.obtainMultipleResult(data);
                    // The compressed path is preferred over the Android Q path. Either way
                    // choose_request becomes non-empty, which lets submit pass and switches the
                    // photo click from camera to preview.
                    if (TextUtils.isNullorEmpty(selectList1.get(0).getCompressPath())) {
                        choose_request = selectList1.get(0).getAndroidQToPath();
                    } else {
                        choose_request = selectList1.get(0).getCompressPath();
                    }
                    file = new File(choose_request);
                    // savePic overwrites the chosen file with a watermarked version when it can
                    // decode it, so the preview and the upload both use the stamped image.
                    savePic(choose_request);
                    // Shows the file after savePic, so the view shows the watermarked image when
                    // decoding worked.
                    ImageLoader.newInstance().init(mDataBinding.imgPhoto, choose_request);

                    break;
                case PICTURES: // 图片选择结果回调
                    // The picker was opened with the current selection pre-ticked, so this result
                    // is the full new selection, not an addition to it.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    for (int i = 0; i < mSelectList.size(); i++) {
                        if (TextUtils.isNullorEmpty(mSelectList.get(i).getCompressPath())) {
                            path = mSelectList.get(i).getAndroidQToPath();
                        } else {
                            path = mSelectList.get(i).getCompressPath();
                        }
                        // file ends up pointing at the last image processed.
                        file = new File(path);
                        //添加水印
                        savePic(path);
                    }

                    // setList is needed again because mSelectList now refers to a new list object.
                    adapter.setList(mSelectList);
                    adapter.notifyDataSetChanged();
                    break;


            }
        }
    }


    /**
     * Re-encodes the image at mOldMedia as a JPEG with "<now>@<address>" drawn at the lower left,
     * and writes it back to the same path. An inSampleSize of 4 shrinks each side by four, so
     * 4000x3000 becomes 1000x750. Each save therefore makes the stored file smaller again. If
     * decoding fails, bm is null and the file is left as it is.
     */
    private void savePic(String mOldMedia) {


        // The current time forms the first half of the watermark text.
        String nowFORMAT_ONE = DateUtils.getNowFORMAT_ONE();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = 4;
        bm = BitmapFactory.decodeFile(mOldMedia, options);
        if (bm == null) {
            return;
        }
        File picFile = new File(mOldMedia);

        try {
            // Opening the stream truncates the original file. The decoded bm already holds the
            // pixels, so the source is no longer needed.
            FileOutputStream fOut = new FileOutputStream(picFile);


            String textString = nowFORMAT_ONE + "@" + address;
            newbm = ImageWatermarkUtils.drawTextToLeftBottom(this, bm, textString, 5, ContextCompat.getColor(this, R.color.submit), 10, 10);
            newbm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

            fOut.flush();
            fOut.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Limits both the adapter's grid and the gallery picker to eight images.
     */
    private int maxSelectNum = 8;

    /**
     * Opens the gallery in multiple-select mode with compression on. The result comes back under
     * PICTURES and is handled in onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(InductrialInjuryAuditActivity.this)
                    .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)//主题样式(不设置为默认样式)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(3)// 每行显示个数 int
                    .compress(true)
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                    .selectionMedia(mSelectList)
                    .minimumCompressSize(100)
                    .forResult(PICTURES);

        }
    };



    private void showMessageDialog(String title, String message) {
        // The dialog cannot change its text once built, so the one shown before is dropped and a
        // new one is built with this title and message.
        if (mDefaultDialog != null) {
            mDefaultDialog.dismiss();
            mDefaultDialog = null;
        }
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder2 = new DefaultDialog.Builder(getContext());
            builder2.setTitle(title)  //标题
                    .setMessage(message)  // 提示内容
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {  // 负面按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismisses whichever dialog the field holds when the button is
                            // pressed.
                            mDefaultDialog.dismiss();
                        }
                    });
            mDefaultDialog = builder2.create();
            mDefaultDialog.setCancelable(true);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    @Override
    public void onStart() {
        // Registers the listener and starts the service on every onStart, so returning to the
        // screen asks for a fresh fix.
        super.onStart();
        // -----------location config ------------
        locationService.registerListener(mListener);
        // set Location SDK 'scope' for High accuracy, Low power consumption, Only device
        LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();// After that, you can request a location by calling the location.
    }

    /**
     * Created with the activity. It is started in onStart and stopped after a fix, after a
     * diagnostic message and in onDestroy.
     */
    private LocationService locationService = new LocationService(getContext());

    @Override
    public void onDestroy() {
        super.onDestroy();
        // -----------location config ------------
        if (locationService != null) {
            // Unregister the listener is necessary, otherwise it will result in memory leaks
            locationService.unregisterListener(mListener);
            locationService.stop();
        }

    }

    /**
     * Monitor listener for location callbacks
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only a GPS, network or offline fix is accepted. Updates stop after the first accepted
            // fix, so address is set once per onStart.
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                //Get the latitude and longitude of the current GPS positioning
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                Log.e("onReceiveLocation: ", location.getAddress().city);
                // Floor is appended only when it is not empty. For example, province "A", city
                // "B", district "C", street "D", number "5" and an empty floor give "ABCD5".
                address = location.getProvince() + location.getCity() + location.getDistrict() + location.getStreet() + location.getStreetNumber() + (TextUtils.isNullorEmpty(location.getFloor()) ? "" : location.getFloor());
                // This log string appends the floor unconditionally, so a null floor appears as
                // "null" in the log.
                String textString = location.getProvince() + location.getCity() + location.getDistrict() + location.getStreet() + location.getStreetNumber() + location.getFloor();
                        Log.e("onReceiveLocation: ", textString);
                locationService.stop();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String connectWifiName, int linkSpotSsidType) {
            super.onConnectHotSpotMessage(connectWifiName, linkSpotSsidType);
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            String errorMessage;
            // The two cases handled here show a dialog. Any other locType shows nothing, but the
            // service is still stopped below.
            switch (locType) {
                case 67:
                    errorMessage = "定位失败";
                    showMessageDialog(errorMessage, "请您检查您的网络状态");
                    break;
                case BDLocation.TypeServerError:
                    if (diagnosticType == 8) {
                        errorMessage = "定位失败";
                        showMessageDialog(errorMessage, "请确认您定位的开关打开状态，是否赋予APP定位权限");
                    }
                    break;
            }
            // After a diagnostic message no further fixes arrive until the next onStart.
            locationService.stop();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击手机返回键触发
        //启动返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key returns result 1000, the same as the title bar's left button, while a
            // successful submit returns RESULT_OK.
            setResult(1000);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 数据显示
     */
    private List<City> hotCities = new ArrayList<City>();
    private boolean enable;
    private int themeId;
    private int anim;
    private List<City> mAllCities = new ArrayList<City>();
    private List<City> mAllQus = new ArrayList<City>();

    @Override
    protected int getLayout() {
        return R.layout.activity_inductrial_injury_audit;
    }

    /**
     * Sets quanxian to "1" when request code 1 is granted and clears it on any refusal.
     */
    private PermissonCallBack permissonCallBack = new PermissonCallBack() {
        @Override
        public void onPermissonSuccess(int requestCode) {
            if (requestCode == 1) {
                quanxian = "1";
            }

        }

        @Override
        public void onPermissonRepulse(int requestCode, String... permissons) {
            quanxian = "";

        }
    };

    @Override
    protected void onClickUtils(View v) {
        int i = v.getId();
        if (i == R.id.img_photo) {
            // Shows a preview once a camera photo exists; otherwise it opens the camera.
            handlePicturePreview();

        } else if (i == R.id.left_img) {
            setResult(1000);
            finish();

        } else if (i == R.id.tv_city) {
            checkaddress();

        } else if (i == R.id.tv_submit) {
            String description = mDataBinding.edFeedback.getText().toString();

            String cityText = mDataBinding.tvCity.getText().toString();
            String insuranceUnit = mDataBinding.etCanbaodanwei.getText().toString();
            // The camera photo is required through choose_request, which only the camera result
            // sets. An empty gallery list still passes, because only null is rejected.
            if (!TextUtils.isNullorEmpty(description) && mSelectList != null && !TextUtils.isNullorEmpty(choose_request) && !TextUtils.isNullorEmpty(cityText) && !TextUtils.isNullorEmpty(insuranceUnit)) {

                // A fresh map is built for each submit, so values from an earlier attempt do not
                // carry over.
                hashMap = new HashMap<>();

                hashMap.put("userId", SpUtils.builder(false).getString("UserId"));
                hashMap.put("score", score);
                hashMap.put("faceLiveness", faceLiveness);
                hashMap.put("description", description);
                // The card URL is the fixed prefix followed by the id bean's FACADEID.
                hashMap.put("cardUrl", "https://files.example/" + uploadIDBean.getData().getFACADEID());
                hashMap.put("name", uploadIDBean.getData().getNAME());
                hashMap.put("idCard", uploadIDBean.getData().getIDCARD());
                // Province, provinceId and districtId are fixed values; districtId is a single
                // space.
                hashMap.put("province", "河北省");
                // city, district and city_id are set only by the city picker's onPick.
                hashMap.put("city", city);
                hashMap.put("district", district);
                hashMap.put("provinceId", "01");
                hashMap.put("cityId", city_id);
                hashMap.put("districtId", " ");
                hashMap.put("insuredUnit", insuranceUnit);
                // The presenter gets the map, the camera photo path and the gallery list, and
                // calls setdatasave when the save succeeds.
                mPresenter.postsave(hashMap, choose_request, mSelectList);

            } else {
                ToastUtils.show("请填完完整");
            }
        }

    }

    private HashMap<String, String> hashMap;

    @Override
    public void setdatasave() {
        // RESULT_OK tells the caller the submit succeeded.
        setResult(RESULT_OK);
        finish();
    }

    private void checkaddress() {
        // Cleared first, so opening the picker again does not duplicate the hot cities.
        hotCities.clear();

        // Each HotCity is built from a name, a province and a two-digit code.
        HotCity city = new HotCity("衡水市", "河北省", "11");
        city.setFlag(1);
        HotCity city3 = new HotCity("廊坊市", "河北省", "10");
        city3.setFlag(1);
        HotCity city2 = new HotCity("承德市", "河北省", "08");
        city2.setFlag(1);


        hotCities.add(city);
        hotCities.add(city3);
        hotCities.add(city2);


        // The lists are reloaded from stored JSON only when they are empty, for example when
        // initareaOther failed before adding anything.
        if (this.mAllCities != null && this.mAllCities.size() == 0) {
            String mAllCities = SpUtils.builder(false).getString("mAllCities");
            if (mAllCities != null) {
                this.mAllCities = new Gson().fromJson(mAllCities, new TypeToken<List<City>>() {
                }.getType());

            }
        }
        if (this.mAllQus != null && this.mAllQus.size() == 0) {
            String mAllQus = SpUtils.builder(false).getString("mAllQus");
            if (mAllQus != null) {
                this.mAllQus = new Gson().fromJson(mAllQus, new TypeToken<List<City>>() {
                }.getType());

            }
        }

        // The located city is fixed to one city with code "01"; it does not come from the location
        // service.
        LocatedCity locatedCity = new LocatedCity();
        locatedCity.setName("石家庄市");
        locatedCity.setCode("01");
        locatedCity.setProvince("河北省");
        locatedCity.setPinyin("定位城市");
        locatedCity.setFlag(1);


        final CityPicker cityPicker = CityPicker.from(InductrialInjuryAuditActivity.this) //activity或者fragment
                .enableAnimation(enable).setAnimationStyle(R.style.CustomAnim)
                .setLocatedCity(null)
                .setLocatedCity(locatedCity)  //APP自身已定位的城市
                .setHotCities(hotCities)
                .setAllCities(mAllCities)
                .setAllQues(mAllQus);



        cityPicker.setOnPickListener(new OnPickListener() {

            @Override
            public void onPick(int position, City data) {
                // City name and id come from the stored "city" and "cityId" values; only the
                // district name comes from the picked item.
                InductrialInjuryAuditActivity.this.city = SpUtils.builder(false).getString("city");
                city_id = SpUtils.builder(false).getString("cityId");
                district = data.getName();
                // Displays the province name, city and district separated by spaces, e.g. "河北省 衡水市
                // <district>".
                mDataBinding.tvCity.setText(province_id + " " + InductrialInjuryAuditActivity.this.city + " " + data.getName());
                SpUtils.builder(true).put("province", "河北省").build(true);
                SpUtils.builder(true).put("district", data.getName()).build(true);

            }


            @Override
            public void onCancel() {
                Toast.makeText(getContext(), "取消选择", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLocate() {
                //定位接口，需要APP自身实现，这里模拟一下定位
                LocatedCity city = new LocatedCity(district_id, InductrialInjuryAuditActivity.this.city, "01");
                city.setProvince("河北省");
                city.setPinyin("定位城市");
                city.setFlag(1);
                CityPicker.from(InductrialInjuryAuditActivity.this).locateComplete(city, 132);
            }
        });
        cityPicker.show();
    }


    /**
     * Despite its name, this holds the province name, which is used as display text in tvCity.
     */
    private String province_id = "河北省";
    private String city_id = "";
    private String district_id = "";

    private String desData = "";
    ArrayList<String> provinceList = new ArrayList<>();
    List<String> provinceIdList = new ArrayList<>();
    List<AddressBean> provinceBeanList = new ArrayList<>();

    /**
     * Builds the city and district lists for the picker from the Hebei area JSON.
     */
    private void initareaOther() {
        try {
            desData = SpUtils.builder(false).getString("area");
            // The asset text is cached under "area" the first time. The line after it still
            // re-reads the asset through the picker library's loader, so parsing always uses the
            // asset.
            if (TextUtils.isNullorEmpty(desData)) {
                desData = GetFromAssetsCounty.getFromAssets(getContext(), "area_hebei.json");
                SpUtils.builder(true).put("area", desData).build(true);
            }
            desData = com.zaaach.citypicker.util.GetFromAssetsCounty.getFromAssets(getContext(), "area_hebei.json");
            provinceBeanList = new Gson().fromJson(desData,
                    new TypeToken<List<AddressBean>>() {
                    }.getType());
            // Each province adds its name and code. Each city becomes a City with flag 1 and its
            // BIANMA code, and each district string becomes a City with flag 2 that belongs to its
            // city.
            for (int provinceIndex = 0; provinceIndex < provinceBeanList.size(); provinceIndex++) {
                provinceList.add(provinceBeanList.get(provinceIndex).getName());// 把省份的名字加入内容集合
                provinceIdList.add(provinceBeanList.get(provinceIndex).getCode());
                cityBeanList = provinceBeanList.get(provinceIndex).getSub();
                for (int cityIndex = 0; cityIndex < cityBeanList.size(); cityIndex++) {

                    String cityNameSigle = cityBeanList.get(cityIndex).getName();
                    String bianma = cityBeanList.get(cityIndex).getBIANMA();
                    String pinyin = cityBeanList.get(cityIndex).getPinyin();
                    City city = new City();
                    city.setName(cityNameSigle);
                    city.setCode(bianma);
                    city.setProvince(provinceBeanList.get(provinceIndex).getName());
                    city.setPinyin(pinyin);
                    city.setFlag(1);

                    mAllCities.add(city);
                    // 取出三级地址
                    districtBeanList = cityBeanList.get(cityIndex).getSub();
    for (int districtIndex = 0; districtIndex < districtBeanList.size(); districtIndex++) {
        String districtNameSingle = districtBeanList.get(districtIndex);
        City city1 = new City();
        city1.setName(districtNameSingle);
        // District pinyin is computed from the name, while city pinyin comes from the JSON.
        city1.setPinyin(PinYinUtil.getPingYin(districtNameSingle));
        city1.setFlag(2);
        city1.setBelongCity(cityNameSigle);
        mAllQus.add(city1);
    }

                }
            }
            // Cities are ordered by pinyin. A null pinyin throws here, and the catch below leaves
            // the lists unsorted and unsaved.
            Collections.sort(mAllCities, new Comparator<City>() {
                @Override
                public int compare(City lhs, City rhs) {
                    String a = lhs.getPinyin();
                    String b = rhs.getPinyin();
                    return a.compareTo(b);
                }
            });

            // The lists are stored so that checkaddress can reload them when its own copies are
            // empty.
            if (mAllCities!= null && mAllCities.size() > 0) {
                Log.i("mAllCities", "initarea: " + mAllCities.toString());
                SpUtils.builder(true).put("mAllCities", mAllCities).build(true);


            }
            if (mAllQus != null && mAllQus.size() > 0) {
                Log.i("mAllQus", "initarea: " + mAllQus.toString());
                SpUtils.builder(true).put("mAllQus", mAllQus).build(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Working lists reused for each city and province in the loop.
     */
    List<String> districtBeanList = new ArrayList<>();
    List<AddressBean.SubBean> cityBeanList = new ArrayList<AddressBean.SubBean>();

    private Bitmap bm;

    /**
     * Request code for the gallery picker; it has the same value as the back result 1000, but the
     * two are unrelated.
     */
    private final int PICTURES = 1000;
    /**
     * The gallery selection shown in the grid; each PICTURES result replaces it.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    /**
     * preview image
     */
    private void handlePicturePreview() {

        // Once a camera photo exists, tapping shows it instead of taking another.
        if (!TextUtils.isNullorEmpty(choose_request)) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, selectList1);
        } else {
            // The camera opens only with a known address, so the photo's watermark carries a
            // location.
            if (!TextUtils.isNullorEmpty(address)) {
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .previewImage(true)
                        .compress(true)//是否压缩
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                ToastUtils.show("请打开定位权限");
                startPermisson(1, permissonCallBack, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
            }
        }
    }
    /**
     * path and file keep the last image handled in onActivityResult.
     */
    String path = "";
    File file = null;

    private String quanxian = "";
    private String province;
    private String city;
    private String district;
    /**
     * Path of the camera photo. It stays empty until a CHOOSE_REQUEST result and controls both
     * submit and the photo tap.
     */
    String choose_request = "";
}
