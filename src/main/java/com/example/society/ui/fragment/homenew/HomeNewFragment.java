/*
 * Shows the home screen: a vertically stacked list of section adapters (banner, round shortcut
 * buttons, three management entries, help entries, news list) whose clicks all go through one
 * shared listener that opens the matching activity. On setup it loads the Hebei area JSON into
 * city and district lists for the city picker, starts Baidu location and asks the presenter for
 * dictionary data for a saved or default district. Saved preferences ("1", "city", "district",
 * "province") link the setup, the location callback and the picker. The presenter answers through
 * setdictdata, userdata and setMessageList, which set the title, may force a logout and decide
 * what the first shortcut button does.
 */
package com.example.society.ui.fragment.homenew;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.society.R;
import com.example.society.app.BaseApp;
import com.example.society.base.AddressBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.base.home.MessageListUpBean;
import com.example.society.base.login.LoginBean;
import com.example.society.base.my.ShowRoundBean;
import com.example.society.databinding.FragmentHomeBinding;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.activity.home.MessageList.MessageListActivity;
import com.example.society.ui.activity.home.MessageList.messageDetails.MessageDetailsActivity;
import com.example.society.ui.activity.home.authentic.AuthenticActivity;
import com.example.society.ui.activity.home.banner.BannerDetailsActivity;
import com.example.society.ui.activity.home.consult.ConsultActivity;
import com.example.society.ui.activity.home.feedback.FeedbackActivity;
import com.example.society.ui.activity.home.gongshangshenhe.list.InductrialInjuryAuditListActivity;
import com.example.society.ui.activity.home.guidance.GuidanceActivity;
import com.example.society.ui.activity.home.question.QuestionActivity;
import com.example.society.ui.activity.home.statistic.StatisticAnalysisActivity;
import com.example.society.ui.activity.home.statisticsave.StatisticSaveActivity;
import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.activity.msg.MsgActivity;
import com.example.society.ui.fragment.home.adapter.BannerPagerAdapter;
import com.example.society.ui.fragment.home.adapter.HomeDynamicListAdapter;
import com.example.society.ui.fragment.home.adapter.MessageListUpAdapter;
import com.example.society.ui.fragment.home.adapter.SixAdapter;
import com.example.society.ui.fragment.homenew.adapter.HomeBannerNewAdapter;
import com.example.society.ui.fragment.homenew.adapter.HomeThreeNewAdapter;
import com.example.society.ui.fragment.homenew.adapter.TwoNewAdapter;
import com.example.society.ui.mvp.MvpFragment;
import com.example.society.utils.GetFromAssetsCounty;
import com.example.society.utils.LocationService;
import com.example.society.utils.TextUtils;
import com.example.society.widget.DefaultDialog;
import com.example.tbslibrary.app.TbsAppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnPagerItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.vlayout.VlayoutAdapter;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.window.anim.WindowAnimStyle;
import com.lannevio.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;
import com.lannevio.ywc.purewhitelibrary.window.utils.WindowPureUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;
import com.zaaach.citypicker.util.PinYinUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 描述: 首页
 */
public class HomeNewFragment extends MvpFragment<FragmentHomeBinding, HomeNewPresenter> implements HomeNewContract.UiView {
    /**
     * Section adapters in on-screen order, top to bottom; getListAdapter hands out this same list,
     * so the presenter can reach the sections built in initRecycler.
     */
    private ArrayList<DelegateAdapter.Adapter> mList = new ArrayList<>();
    private VlayoutAdapter vlayoutAdapter;
    /**
     * 百度地图定位
     */

    private LocationService locationService;
    private VirtualLayoutManager virtualLayoutManager;
    private DialogUtils dialogExit;
    private String desData = "";
    ArrayList<String> provinceList = new ArrayList<>();
    List<String> provinceIdList = new ArrayList<>();
    List<AddressBean> provinceBeanList = new ArrayList<>();
    List<AddressBean.SubBean> cityBeanList = new ArrayList<>();
    private String typeaddress = "";
    private LoginBean.DataBean userInfoBean = new LoginBean.DataBean();
    /**
     * Controls the first round button: "0" shows a no-news toast, "2" opens the city picker, and
     * any other value opens the message list. It stays "2" until setMessageList replaces it.
     */
    private String setMessageListsize = "2";//默认2

    /**
     * Handles banner page taps: only a banner whose MESSAGE_ID is non-empty opens the details
     * screen, passing the whole bean under "bannermessageDetails"; other banners ignore the tap.
     */
    private OnPagerItemListener onPagerItemListener = new OnPagerItemListener() {
        @Override
        public void onClick(PagerAdapter adapter, View view, int position, boolean isDataPosition) {

            if (adapter instanceof BannerPagerAdapter) {
                ShowRoundBean.DataBean dataBean = ((BannerPagerAdapter) adapter).obtainT(position);
                if (!TextUtils.isNullorEmpty(dataBean.getMESSAGE_ID())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bannermessageDetails", dataBean);
                    skipActivity(BannerDetailsActivity.class, bundle);
                }
            }
        }
    };
    /**
     * Shared click handler for every section adapter; it tells sections apart by adapter class,
     * then by position or clicked view id, and opens the matching screen. Each instanceof block is
     * separate, so one tap only matches the block for its own adapter type.
     */
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isDataPosition) {

            if (adapter instanceof TwoNewAdapter) {
                // Position is the index of the tapped round button. For example, with
                // setMessageListsize still at its default "2", tapping index 0 opens the city
                // picker rather than the message list.
                switch (position) {
                    case 0:
                        if ("0".equals(setMessageListsize)) {
                            ToastUtils.show("此地区暂无咨询信息", 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        } else if ("2".equals(setMessageListsize)) {
                            //城市选择
                            checkaddress();
                        } else {
                            skipActivity(MessageListActivity.class);
                        }
                        break;
                    case 1:
                        // Indexes 1, 2 and 4 all open CertificateActivity and differ only in the
                        // "home_type" extra ("1", "2", "8"), which that activity reads.
                        Bundle indexBundle = new Bundle();
                        indexBundle.putString("home_type", "1");
                        skipActivity(CertificateActivity.class, indexBundle);
                        break;
                    case 2:
                        Bundle ViceindexBundle = new Bundle();
                        ViceindexBundle.putString("home_type", "2");
                        skipActivity(CertificateActivity.class, ViceindexBundle);

                        break;
                    case 3:
                        skipActivity(InductrialInjuryAuditListActivity.class);

                        break;
                    case 4:
                        Bundle introductionBundle = new Bundle();
                        introductionBundle.putString("home_type", "8");
                        skipActivity(CertificateActivity.class, introductionBundle);
                        break;

                }
            }
            if (adapter instanceof HomeThreeNewAdapter) {
                // This section is told apart by the id of the tapped child view rather than by
                // position.
                switch (view.getId()) {
                    case R.id.ll_canbaoren://参保人管理
                        skipActivity(AuthenticActivity.class);
                        break;
                    case R.id.ll_guanliyuan://业务受理人管理
                        skipActivity(StatisticSaveActivity.class);

                        break;
                    case R.id.ll_tongjifenxi:
                        skipActivity(StatisticAnalysisActivity.class);
                        break;

                }
            }
            if (adapter instanceof MessageListUpAdapter) {
                // The "more" view opens the full list; any other tap on this section opens the
                // details of the news item at that position, passed under "messagedetails".
                switch (view.getId()) {
                    case R.id.tv_more://显示更多
                        skipActivity(MessageListActivity.class);
                        break;
                    default:
                        MessageListUpBean.DataBean dynamicListBean = ((MessageListUpAdapter) adapter).obtain(position);
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("messagedetails", dynamicListBean);
                        skipActivity(MessageDetailsActivity.class, bundle1);
                        break;
                }
            }
            if (adapter instanceof SixAdapter) {
                switch (position) {
                    case 0://常见问题
                        skipActivity(QuestionActivity.class);
                        break;
                    case 1://新手指导
                        skipActivity(GuidanceActivity.class);
                        break;
                    case 2://意见反馈
                        skipActivity(FeedbackActivity.class);
                        break;
                }
            }


            // Opens the community detail screen with the tapped dynamic item, passed under
            // "dynamicDetails".
            if (adapter instanceof HomeDynamicListAdapter) {
                DynamicListBean.DataBean dynamicListBean = ((HomeDynamicListAdapter) adapter).obtain(position);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("dynamicDetails", dynamicListBean);
                skipActivity(CommunityInfoActivity.class, bundle1);
            }
        }
    };
    private String province;
    private String typeone;

    @Override
    protected void initView() {
        // Flag "1" is written as "1" on every setup, and the location callback changes it to "2"
        // after it stores a fix. As a result, the check on typeone below only depends on whether a
        // city was saved.
        SpUtils.builder(true).put("1", "1").build(true);
        // Seeds empty latitude and longitude entries when none are saved, so later reads find the
        // keys. The location callback overwrites them with the real fix.
        if (TextUtils.isNullorEmpty(SpUtils.builder(false).getString("latitude"))) {
            SpUtils.builder(true).put("latitude", "").build(true);
            SpUtils.builder(true).put("logitude ", "").build(true);
        }
        mList = new ArrayList<>();
        // The area lists must be filled before the picker can be opened from the title bar or the
        // round button.
        initareaOther();
        mDataBinding.titleBarLayout.leftText.setVisibility(View.VISIBLE);
        mDataBinding.titleBarLayout.leftImg.setVisibility(View.GONE);
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.home));
        mDataBinding.titleBarLayout.imgInfor.setVisibility(View.VISIBLE);

        // The title text opens the consult screen, the left text (the current district) opens the
        // city picker, and the message icon opens the message screen; all three are routed through
        // onClickUtils.
        setOnClickListener(mDataBinding.titleBarLayout.centerText, mDataBinding.titleBarLayout.leftText, mDataBinding.titleBarLayout.imgInfor);
        initRecycler();
        // -----------location config ------------
        locationService = ((BaseApp) TbsAppUtils.getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
        city_id = SpUtils.builder(false).getString("city");
        district_id = SpUtils.builder(false).getString("district");
        typeone = SpUtils.builder(false).getString("1");

        Log.e("onReceiveLocation: ", city_id + ',' + typeone);
        // With no saved city, the fixed default district is shown and requested; otherwise the
        // saved city and district are used. When a location fix arrives later, the callback may
        // replace this default with the located district.
        if (TextUtils.isNullorEmpty(city_id) && "1".equals(typeone)) {
            mDataBinding.titleBarLayout.leftText.setText("裕华区");
            mPresenter.postDict("河北省", "石家庄市", "裕华区");
            Log.e("userdata: ", "河北省" + "hh" + city_id + "hhh" + SpUtils.builder(false).getString("district"));
        } else {
            mDataBinding.titleBarLayout.leftText.setText(district_id);

            mPresenter.postDict("河北省", city_id, district_id);
        }

        // These two presenter calls run on every setup, independent of which district was chosen
        // above.
        mPresenter.getUserLuquan();
        mPresenter.postCountStatus();
    }

    private void initRecycler() {
        // String arrays with the labels for the round buttons and the help entries, passed to
        // their adapters.
        List<String> two = Arrays.asList(getResources().getStringArray(R.array.tab_homefragment_two));
        List<String> two_new = Arrays.asList(getResources().getStringArray(R.array.tab_homefragment_two_new));
        List<String> six = Arrays.asList(getResources().getStringArray(R.array.tab_homefragment_six));


        //实现vlayout联动的核心代码,重用holder
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        //相当于Adapter的getItemViewType的返回值，总共5种条目,每个条目的holder标识自定义，标识相同holder重用
        viewPool.setMaxRecycledViews(0, 1);//轮播图
        viewPool.setMaxRecycledViews(1, 1);//功能圆形
        viewPool.setMaxRecycledViews(2, 1);//合作
        viewPool.setMaxRecycledViews(3, 1);//最新资讯
        viewPool.setMaxRecycledViews(4, 10);//附近动态news
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(virtualLayoutManager);

        // VlayoutAdapter wraps the virtual layout manager and renders the adapters given to
        // setAdapters one after another in list order.
        vlayoutAdapter = new VlayoutAdapter(virtualLayoutManager);
        mDataBinding.recyclerView.setAdapter(vlayoutAdapter);


        //轮播图
        HomeBannerNewAdapter homeBannerNewAdapter = new HomeBannerNewAdapter(0, onPagerItemListener);
        homeBannerNewAdapter.setOnItemListener(onItemListener);
        homeBannerNewAdapter.setItemClick(true);
        mList.add(homeBannerNewAdapter);

        //圆形功能按钮
        TwoNewAdapter twoAdapter = new TwoNewAdapter(getContext(), two, two_new);
        twoAdapter.setOnItemListener(onItemListener);
        mList.add(twoAdapter);
        //参保人管理，业务受理人管理，统计分析
        HomeThreeNewAdapter threeAdapter = new HomeThreeNewAdapter("1", "1");
        threeAdapter.setOnItemListener(onItemListener);
        mList.add(threeAdapter);
        //常见问题，新手指导，意见反馈
        SixAdapter sixAdapter = new SixAdapter(six);
        sixAdapter.setOnItemListener(onItemListener);
        mList.add(sixAdapter);

        //资讯列表
        MessageListUpAdapter messageListAdapter = new MessageListUpAdapter(4);
        messageListAdapter.setOnItemListener(onItemListener);
        messageListAdapter.setItemClick(true);
        mList.add(messageListAdapter);

        //初始化加载控件
        vlayoutAdapter.setAdapters(mList);


        //初始化加载控件
        vlayoutAdapter.setAdapters(mList);
    }

    @Override
    protected void onClickUtils(View v) {
        // dialog_sure belongs to the logout dialog, which passes this fragment as its click
        // listener, so its taps arrive here as well.
        switch (v.getId()) {
            case R.id.img_infor: //触发事件
                skipActivity(MsgActivity.class, 100);
                break;
            case R.id.center_text:
                skipActivity(ConsultActivity.class);
                break;
            case R.id.left_text://城市选择
                checkaddress();
                break;
            case R.id.dialog_sure://用户弹窗
                // Clearing all preferences removes the saved user id, city and district before the
                // login screen opens; finishing the activity keeps the home screen from staying on
                // the back stack.
                SpUtils.builder(true).clear().build(true);
                skipActivity(LoginActivity.class);
                getActivity().finish();
                break;
        }
    }

    /**
     * Builds the picker's city list (flag 1) and district list (flag 2) from the area JSON, sorts
     * the cities by pinyin and caches both lists in preferences. Any exception is printed and the
     * method returns, leaving the lists as filled up to that point.
     */
    private void initareaOther() {
        try {
            // The "area" preference is filled from the asset file when it is empty. The parsed
            // text is then read again from the asset at the next step, so the lists always come
            // from the asset file.
            desData = SpUtils.builder(false).getString("area");
            if (TextUtils.isNullorEmpty(desData)) {
                desData = GetFromAssetsCounty.getFromAssets(getContext(), "area_hebei.json");
                SpUtils.builder(true).put("area", desData).build(true);
            }
            desData = com.zaaach.citypicker.util.GetFromAssetsCounty.getFromAssets(getContext(), "area_hebei.json");
            Gson gson = new Gson();
            // The lists are emptied first, so setting the view up again adds no duplicates.
            provinceList.clear();
            provinceIdList.clear();
            mAllCities.clear();
            mAllQus.clear();
            provinceBeanList = gson.fromJson(desData, new TypeToken<List<AddressBean>>() {
            }.getType());
            // Nested walk: each province holds cities, and each city holds plain district names. A
            // city keeps its code and pinyin from the JSON, while a district gets its pinyin
            // computed from its name and is linked to its city by name.
            for (int i = 0; i < provinceBeanList.size(); i++) {
                //添加省份
                provinceList.add(provinceBeanList.get(i).getName());
                provinceIdList.add(provinceBeanList.get(i).getCode());
                //获取市看
                cityBeanList = provinceBeanList.get(i).getSub();
                //遍历该省份下的所有市
                for (int j = 0; j < cityBeanList.size(); j++) {
                    String cityName = cityBeanList.get(j).getName();//获取城市名字
                    String code = cityBeanList.get(j).getBIANMA();//获取城市
                    String pinyin = cityBeanList.get(j).getPinyin();//获取城市
                    City city = new City();
                    city.setName(cityName);
                    city.setCode(code);
                    city.setProvince(provinceBeanList.get(i).getName());
                    city.setPinyin(pinyin);
                    city.setFlag(1);
                    mAllCities.add(city);
                    districtBeanList = cityBeanList.get(j).getSub();
                    //该城市对应地区所有数据
                    for (int k = 0; k < districtBeanList.size(); k++) {
                        String area = districtBeanList.get(k);//获取该城市下的所有县区
                        City cityTwo = new City();
                        cityTwo.setName(area);
                        cityTwo.setPinyin(PinYinUtil.getPingYin(area));
                        cityTwo.setFlag(2);
                        cityTwo.setBelongCity(cityName);
                        mAllQus.add(cityTwo);
                    }
                }
            }
            //自定义排序
            Collections.sort(mAllCities, new Comparator<City>() {
                @Override
                public int compare(City lhs, City rhs) {
                    return lhs.getPinyin().compareTo(rhs.getPinyin());
                }
            });
            // The caches are written only when a list is non-empty, so a failed or empty parse
            // keeps the previous cached lists.
            if (mAllCities != null && mAllCities.size() > 0) {
                Log.i("mAllCities", "initarea: " + mAllCities.toString());
                //缓存城市
                SpUtils.builder(true).put("mAllCities", mAllCities).build(true);
            }
            if (mAllQus != null && mAllQus.size() > 0) {
                Log.i("mAllQus", "initarea: " + mAllQus.toString());
                //缓存县区
                SpUtils.builder(true).put("mAllQus", mAllQus).build(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the city picker with three fixed hot cities, the full city and district lists, and a
     * fixed located city. A pick requests dictionary data for the chosen district and saves it.
     */
    private void checkaddress() {
        // The hot list is rebuilt on each call, and the clear keeps repeated openings from
        // stacking duplicates.
        hotCities.clear();
        HotCity hotCity1 = new HotCity("衡水市", "河北省", "11");
        hotCity1.setFlag(1);
        HotCity hotCity2 = new HotCity("廊坊市", "河北省", "10");
        hotCity2.setFlag(1);
        HotCity hotCity3 = new HotCity("承德市", "河北省", "08");
        hotCity3.setFlag(1);
        hotCities.add(hotCity1);
        hotCities.add(hotCity2);
        hotCities.add(hotCity3);


        //城市列表为空时，从缓存读取
        if (mAllCities != null && mAllCities.size() == 0) {
            String mAllCities_cache = SpUtils.builder(false).getString("mAllCities");
            if (mAllCities_cache != null) {
                Gson gson = new Gson();
                mAllCities = gson.fromJson(mAllCities_cache, new TypeToken<List<City>>() {
                }.getType());
            }

        }
        if (mAllQus != null && mAllQus.size() == 0) {
            String mAllQus_cache = SpUtils.builder(false).getString("mAllQus");
            if (mAllQus_cache != null) {
                Gson gson = new Gson();
                mAllQus = gson.fromJson(mAllQus_cache, new TypeToken<List<City>>() {
                }.getType());
            }

        }
        LocatedCity locatedCity = new LocatedCity();
        locatedCity.setName("石家庄市");
        locatedCity.setCode("01");
        locatedCity.setProvince("河北省");
        locatedCity.setPinyin("定位城市");
        locatedCity.setFlag(1);
        Log.e("checkaddress: ", "dingwei");
        CityPicker.from(getActivity())
                .enableAnimation(true)    //启用动画效果
                .setAnimationStyle(R.style.CustomAnim)  //自定义动画
                .setLocatedCity(null)
                .setLocatedCity(locatedCity)
                .setHotCities(hotCities)  //指定热门城市
                .setAllCities(mAllCities)
                .setAllQues(mAllQus)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        Log.e("onPick: ", "河北省" + data.getName());
                        //点击监听区域
                        city_id = SpUtils.builder(false).getString("city");

                        Log.e("onPick: ", "河北省" + city_id + data.getName());
                        mPresenter.postDict(province_id, city_id, data.getName());
                        mDataBinding.titleBarLayout.leftText.setText(data.getName());
                        SpUtils.builder(true).put("province", "河北省").build(true);
                        SpUtils.builder(true).put("district", data.getName()).build(true);
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getContext(), "取消选择", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onLocate() {
                        if (!TextUtils.isNullorEmpty(district_id) && !TextUtils.isNullorEmpty(city)) {
                            LocatedCity locatedCity = new LocatedCity(district_id, city, "01");
                            locatedCity.setProvince("河北省");
                            locatedCity.setPinyin("定位城市");
                            locatedCity.setFlag(1);
                            CityPicker.from(HomeNewFragment.this)
                                    .locateComplete(locatedCity, 132);
                        } else {
                            CityPicker.from(HomeNewFragment.this)
                                    .locateComplete(new LocatedCity("定位失败", "", ""), 321);
                        }

                    }

                })
                .show();

    }

    /**
     * province_id never changes, so every request made from the picker uses this province.
     */
    private String province_id = "河北省";
    private String city_id = "";
    private String district_id = "";
    /**
     * City from the last location fix; it is only read by the picker's onLocate.
     */
    private String city = "";
    private List<City> hotCities = new ArrayList<>();
    private List<City> mAllCities = new ArrayList<>();
    private List<City> mAllQus = new ArrayList<>();
    private List<String> districtBeanList = new ArrayList<>();
    private DefaultDialog mDefaultDialog;
    /**
     * Receives Baidu location results and diagnostics. A usable fix is saved as the user's area
     * only when no city is saved yet, while latitude and longitude are saved on every usable fix.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            if (location != null) {
                // The return skips the stop() call below, so after a server-error result the
                // location service keeps running.
                if (location.getLocType() == BDLocation.TypeServerError) {
                    return;
                } else {
                    //获取定位结果
                    province = location.getProvince();
                    city = location.getCity();
                    district_id = location.getDistrict();
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    typeone = SpUtils.builder(false).getString("1");
                    city_id = SpUtils.builder(false).getString("city");
                    Log.e("userdataloc: ", city_id + "," + typeone);

                    // Only the first usable fix with no saved city is stored. The flag is set to
                    // "2" so that later fixes in this session only refresh the coordinates.
                    if (TextUtils.isNullorEmpty(city_id) && "1".equals(typeone)) {
                        SpUtils.builder(true).put("province", province).build(true);
                        SpUtils.builder(true).put("city", city).build(true);
                        SpUtils.builder(true).put("district", district_id).build(true);

                        mPresenter.postDict("河北省", city, district_id);
                        SpUtils.builder(true).put("1", "2").build(true);
                        mDataBinding.titleBarLayout.leftText.setText(district_id);
                    }
                    Log.e("userdataloc: ", province + "," + city + "," + district_id);
                    SpUtils.builder(true).put("latitude", latitude).build(true);
                    SpUtils.builder(true).put("logitude ", longitude).build(true);
                    typeaddress = "1";
                }

                // After one non-error result, the service stops and no more fixes are received.
                locationService.stop();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String ssid, int netAvailable) {
            super.onConnectHotSpotMessage(ssid, netAvailable);
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            // Shows a network hint for locType 67, and a permission hint only for a server error
            // whose diagnostic type is 8. Every diagnostic stops the service.
            switch (locType) {
                case 67:
                    showMessageDialog("定位失败", "请您检查您的网络状态");
                    break;
                case BDLocation.TypeServerError: //无法定位导致
                    if (diagnosticType == 8) {
                        //需要定位权限授权
                        showMessageDialog("定位失败", "请确认您定位的开关打开状态，是否赋予APP定位权限");
                    }
                    break;
            }
            locationService.stop();
        }
    };

    private void showMessageDialog(String text, String message) {
        // The dialog cannot change its text once built, so the one shown before is dropped and a
        // new one is built with this title and message.
        if (mDefaultDialog != null) {
            mDefaultDialog.dismiss();
            mDefaultDialog = null;
        }
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(getContext());
            builder.setTitle(text)
                    .setMessage(message)
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismisses the dialog through the field, which still points to this
                            // dialog while it is shown.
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and stopping here keeps callbacks from touching this fragment's binding
        // after it is destroyed.
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
        // Releases the logout dialog through the window library helper.
        WindowPureUtils.onDialogDestory(dialogExit);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void setdictdata(String data) {
        // The dictionary text from the presenter becomes the title, which also opens the consult
        // screen when tapped.
        mDataBinding.titleBarLayout.centerText.setText(data);
    }

    @Override
    public List<DelegateAdapter.Adapter> getListAdapter() {

        return mList;
    }

    @Override
    public void userdata(LoginBean.DataBean userBean) {
        // Keeps the returned user, then compares its register id with the one saved under
        // "UserId". A mismatch means the account is in use elsewhere, and the logout prompt is
        // shown.
        userInfoBean = userBean;
        String registerId = SpUtils.builder(false).getString("UserId");
        if (!userBean.getREGISTER_ID().equals(registerId)) {
            logOutDialog();
        }
    }

    private void logOutDialog() {
        // The dialog is built once and reused on later calls. Its confirm button is routed to
        // onClickUtils, where dialog_sure clears preferences and returns to login.
        if (dialogExit == null) {
            dialogExit = DialogUtils.builder()
                    .setContentView(R.layout.dialog_exit)
                    .setOnClickListener(this) //dialog的控件的点击事件
                    .setAnim(WindowAnimStyle.left_anim_window) //dialog的显示动画
                    .buildDialog(getContext())
                    .setTextView(R.id.dialog_content, "此账号已在其他设备登录，请重新登录", false)
                    .setTextView(R.id.dialog_sure, "确定", true)
                    .setSplace(0.8f, 0);
        }
        dialogExit.show();
    }

    @Override
    public void setMessageList(String messageListsize) {
        // Stores the value read by the first round button's click handling; see
        // setMessageListsize.
        setMessageListsize = messageListsize;
    }
}
