/*
 * Builds the home tab as a stack of delegate adapters inside one RecyclerView, and keeps the
 * chosen area in shared preferences so later launches can reuse it. initView turns the Hebei area
 * asset into city and district lists for the picker and starts the first presenter requests. The
 * presenter answers through the UiView callbacks, and userdata rebuilds the list there, which
 * needs sedgetUserLuquan to have run first. The area in the title bar can come from the cache,
 * from the Baidu location listener started in onStart, or from a CityPicker choice, and each of
 * these can pass province, city and district to postDict. All five list adapters share one item
 * listener that routes taps by adapter type, position, view id and the user's role flags, while
 * banner pages use a separate pager listener.
 */
package com.example.society.ui.fragment.home;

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
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.society.R;
import com.example.society.app.BaseApp;
import com.example.society.base.AddressBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.base.home.GetUserLuquanBean;
import com.example.society.base.home.MessageListUpBean;
import com.example.society.base.login.LoginBean;
import com.example.society.base.msg.MessageCountBean;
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
import com.example.society.ui.fragment.home.adapter.HomeBannerAdapter;
import com.example.society.ui.fragment.home.adapter.HomeDynamicListAdapter;
import com.example.society.ui.fragment.home.adapter.HomeThreenewAdapter;
import com.example.society.ui.fragment.home.adapter.MessageListUpAdapter;
import com.example.society.ui.fragment.home.adapter.SixAdapter;
import com.example.society.ui.fragment.home.adapter.TwoAdapter;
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
 * 首页图片 banner；状态管理员+简参人、其他人：待办的事，空余位置消息类表，快速入口、常见问题、指南、意见与反馈 动态
 */
public class HomeFragment extends MvpFragment<FragmentHomeBinding, HomePresenter> implements HomeContract.UiView {
    /**
     * Taken from the application object in onStart; onDestroy unregisters the listener and stops
     * the service, so null here means onStart has not run.
     */
    private LocationService locationService;
    /**
     * Not assigned in this class, so the boolean default false is what enableAnimation receives.
     */
    private boolean enable; //地址选择器是否启用动画
    private int anim;//动画效果
    /**
     * Delegate adapters in display order, from top to bottom. initRecycler replaces the list on
     * each call, and getListAdapter returns this same instance.
     */
    private ArrayList<DelegateAdapter.Adapter> mList = new ArrayList<>();
    private VlayoutAdapter vlayoutAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    ArrayList<String> provinceList = new ArrayList<>();
    List<String> provinceIdList = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Parsed area tree from the Hebei asset. Each AddressBean holds its cities in getSub, and each
     * city holds its district names as plain strings.
     */
    List<AddressBean> provinceBeanList = new ArrayList<>();
    List<AddressBean.SubBean> cityBeanList = new ArrayList<>();
    private List<String> districtBeanList;

    /**
     * Default province; userdata overwrites it with the cached "province" value, which may be
     * empty.
     */
    private String province_id = "河北省";
    private String city_id = "";
    private String district_id = "";
    /**
     * Location failure dialog, rebuilt on each showMessageDialog call.
     */
    private DefaultDialog mDefaultDialog;
    /**
     * Copy of the preference under key "1", which initView writes as "1". Both the cache branch
     * and the location branch send requests only when it equals "1".
     */
    private String typeone;
    private String desData = "";
    /**
     * Last value given to setMessageList, read when the first to-do item is tapped: "0" shows a
     * toast, "2" opens the area picker, and any other value opens the message list. Because it
     * starts at "2", a tap before the presenter reports opens the picker.
     */
    private String setMessageListsize = "2";
    /**
     * Starts as an empty bean until userdata replaces it with the logged-in user's data; the role
     * checks in onItemListener read it.
     */
    private LoginBean.DataBean userInfoBean = new LoginBean.DataBean();
    private String typeaddress = "";
    private String address;
    private String province;
    /**
     * Province and city from the latest location fix. city is assigned only in onReceiveLocation,
     * so before a fix arrives onLocate reports failure.
     */
    private String city;
    /**
     * Stored by sedgetUserLuquan. initRecycler reads its data.luquanStatus without a null check,
     * so this must be set before userdata runs.
     */
    private GetUserLuquanBean getUserLuquanBean;

    /**
     * area
     */
    private List<City> hotCities = new ArrayList<>();
    /**
     * Cities with flag 1, sorted by pinyin. If the list is empty when the picker opens,
     * checkaddress reloads it from the JSON stored under "mAllCities".
     */
    private List<City> mAllCities = new ArrayList<>();
    /**
     * Districts with flag 2, each tied to its city through belongCity. It is reloaded the same way
     * from "mAllQus".
     */
    private List<City> mAllQus = new ArrayList<>();
    /**
     * Logout prompt, built once by logOutDialog and released in onDestroy.
     */
    private DialogUtils dialogExit;

    /**
     * The area lists are built before any picker can open. The flag under key "1" is written
     * before typeone reads it back, so the cache check below sees "1".
     */
    @Override
    protected void initView() {
        // Stores "1" under key "1". typeone reads it back below and again in onReceiveLocation,
        // and both branches that call postDict require exactly this value.
        SpUtils.builder(true).put("1", "1").build(true);
        mDataBinding.titleBarLayout.leftText.setVisibility(View.VISIBLE);
        mDataBinding.titleBarLayout.leftImg.setVisibility(View.GONE);
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.home));
        //地区
        initareaOther();
        // Blanks the stored coordinates so that only a fix from this session fills them;
        // onReceiveLocation writes new values under these same keys.
        SpUtils.builder(true).put("latitude", "").build(true);
        SpUtils.builder(true).put("logitude ", "").build(true);
        // Starts the presenter requests for luquan status and count status.
        mPresenter.getUserLuquan();
        mPresenter.postCountStatus();
        //添加监听
        setOnClickListener(mDataBinding.titleBarLayout.centerText, mDataBinding.titleBarLayout.leftText, mDataBinding.titleBarLayout.imgInfor);
        //有缓存的城市时直接用缓存地址请求
        city_id = SpUtils.builder(false).getString("city");
        district_id = SpUtils.builder(false).getString("district");
        typeone = SpUtils.builder(false).getString("1");
        Log.e("onReceiveLocation: ", city_id + "," + typeone);
        // Requests with the cached area only when a city was cached. It uses the fixed province
        // name rather than the cached "province"; for example, cached 保定市 and 莲池区 give
        // postDict("河北省", "保定市", "莲池区").
        if (!TextUtils.isNullorEmpty(city_id) && "1".equals(typeone)) {
            mPresenter.postDict("河北省", city_id, district_id);
            Log.e("userdata: ", "河北省hh" + city_id + "hhh" + SpUtils.builder(false).getString("district"));
        }
    }

    /**
     * Only defers to the base class.
     */
    @Override
    protected void soleLoad() {
        super.soleLoad();
    }


    /**
     * Builds the picker lists from the Hebei area asset. Each city under each province becomes one
     * City with flag 1, and each district string under a city becomes one City with flag 2 whose
     * belongCity is that city's name. Any exception, such as a null sub list or a null pinyin
     * during sorting, is printed and swallowed, leaving the lists filled only up to that point.
     * checkaddress falls back to stored copies only when a list is still empty.
     */
    private void initareaOther() {

        try {
            // On first run, with no cached "area" text, the asset text is read and stored under
            // "area".
            desData = SpUtils.builder(false).getString("area");
            if (TextUtils.isNullorEmpty(desData)) {
                desData = GetFromAssetsCounty.getFromAssets(getContext(), "area_hebei.json");
                SpUtils.builder(true).put("area", desData).build(true);
            }
            desData = com.zaaach.citypicker.util.GetFromAssetsCounty.getFromAssets(getContext(), "area_hebei.json");
            // Gson needs the anonymous TypeToken subclass to keep the generic List<AddressBean>
            // type for deserialization.
            provinceBeanList = new Gson().fromJson(desData, new TypeToken<List<AddressBean>>() {
            }.getType());
            for (int i = 0; i < provinceBeanList.size(); i++) {
                provinceList.add(provinceBeanList.get(i).getName());
                provinceIdList.add(provinceBeanList.get(i).getCode());
                // Reassigned for each province, so after the loop it holds the last province's
                // cities.
                cityBeanList = provinceBeanList.get(i).getSub();
                for (int j = 0; j < cityBeanList.size(); j++) {
                    String name = cityBeanList.get(j).getName();
                    String id = cityBeanList.get(j).getBIANMA();
                    String pinyin = cityBeanList.get(j).getPinyin();
                    City city = new City();
                    city.setName(name);
                    city.setCode(id);
                    city.setProvince(provinceBeanList.get(i).getName());
                    city.setPinyin(pinyin);
                    // Flag 1 marks a city entry; the district entries built below use flag 2.
                    city.setFlag(1);
                    mAllCities.add(city);

                    districtBeanList = cityBeanList.get(j).getSub();

                    for (int k = 0; k < districtBeanList.size(); k++) {
                        String district = districtBeanList.get(k);
                        City city1 = new City();
                        city1.setName(district);
                        // District entries are bare strings with no pinyin of their own, so pinyin
                        // is computed from the name.
                        city1.setPinyin(PinYinUtil.getPingYin(district));
                        city1.setFlag(2);
                        city1.setBelongCity(name);
                        mAllQus.add(city1);
                    }
                }
            }


            // Orders cities by their pinyin string for the picker's index, so "baoding" sorts
            // before "chengde". Districts keep their asset order.
            Collections.sort(mAllCities, new Comparator<City>() {
                @Override
                public int compare(City lhs, City rhs) {
                    return lhs.getPinyin().compareTo(rhs.getPinyin());
                }
            });


            // Empty lists are not written, so a failed parse leaves any earlier stored copy in
            // place.
            if (mAllCities != null && mAllCities.size() > 0) {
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

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Handles the title bar clicks and the confirm button of the logout dialog, whose click
     * listener logOutDialog sets to this fragment.
     */
    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.center_text://点咨询跳转咨询页面
                skipActivity(ConsultActivity.class);
                break;
            case R.id.img_infor://点击消息中心
                // Opened with request code 100.
                skipActivity(MsgActivity.class, 100);
                break;
            case R.id.left_text://点击地址
                //地址选择器
                checkaddress();
                break;
            case R.id.dialog_sure:
                //清除数据
                SpUtils.builder(true).clear().build(true);
                skipActivity(LoginActivity.class);
                getActivity().finish();
                break;
        }
    }

    /**
     * 地址选择器
     */
    private void checkaddress() {
        // Cleared and refilled on each open, so repeated opens do not duplicate the three hot
        // cities.
        hotCities.clear();
        HotCity hotCity0 = new HotCity("衡水市", "河北省", "11");
        hotCity0.setFlag(1);
        HotCity hotCity1 = new HotCity("廊坊市", "河北省", "10");
        hotCity1.setFlag(1);
        HotCity hotCity2 = new HotCity("承德市", "河北省", "08");
        hotCity2.setFlag(1);
        hotCities.add(hotCity0);
        hotCities.add(hotCity1);
        hotCities.add(hotCity2);
        // If initareaOther left a list empty, it is restored from the JSON stored under
        // "mAllCities" or "mAllQus". A null stored string leaves that list empty.
        if (mAllCities != null && mAllCities.size() == 0) {
            String address = SpUtils.builder(false).getString("mAllCities");
            if (address != null) {
                mAllCities = new Gson().fromJson(address, new TypeToken<List<City>>() {
                }.getType());
            }
        }
        if (mAllQus != null && mAllQus.size() == 0) {
            String mAllQuss = SpUtils.builder(false).getString("mAllQus");
            if (mAllQuss != null) {
                mAllQus = new Gson().fromJson(mAllQuss, new TypeToken<List<City>>() {
                }.getType());
            }
        }
        // Fixed located entry shown when the picker opens; onLocate later reports the result of
        // the location fix.
        LocatedCity locatedCity = new LocatedCity();
        locatedCity.setName("石家庄市");
        locatedCity.setCode("01");
        locatedCity.setProvince("河北省");
        locatedCity.setPinyin("定位城市");
        locatedCity.setFlag(1);

        Log.e("checkaddress: ", "dingwei");

        // The picker shows the located city, the hot cities, and all cities and districts, and
        // reports choices through the listener below.
        CityPicker.from(getActivity())
                .enableAnimation(enable)
                .setAnimationStyle(R.style.CustomAnim)
                .setLocatedCity(null)
                .setLocatedCity(locatedCity)
                .setHotCities(hotCities)
                .setAllCities(mAllCities)
                .setAllQues(mAllQus)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // position is not read; the logs and the chosen district come from data.
                        // The city sent to the presenter is the one stored under "city" in
                        // preferences, not taken from the pick.
                        Log.e("onPick: ", "河北省" + data.getName());
                        // Storing the picked name as "district" makes it the cached district that
                        // initView and userdata send on later launches.
                        SpUtils.builder(true).put("province", "河北省").build(true);
                        SpUtils.builder(true).put("district", data.getName()).build(true);
                        city_id = SpUtils.builder(false).getString("city");
                        Log.e("userdata: ", "河北省" + city_id + data.getName());
                        mPresenter.postDict("河北省", city_id, data.getName());
                        // The left title text shows the picked district.
                        mDataBinding.titleBarLayout.leftText.setText(data.getName());
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getContext(), "取消选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLocate() {
                        // Uses the district and city from the last location fix; if either is
                        // empty or unset, a failed entry is reported instead.
                        if (!TextUtils.isNullorEmpty(district_id) && !TextUtils.isNullorEmpty(city)) {
                            LocatedCity locatedCitys = new LocatedCity(district_id, city, "01");
                            locatedCitys.setProvince("河北省");
                            locatedCitys.setPinyin("定位城市");
                            locatedCitys.setFlag(1);
                            CityPicker.from(HomeFragment.this).locateComplete(locatedCitys, 132);
                        } else {
                            CityPicker.from(HomeFragment.this).locateComplete(new LocatedCity("定位失败", "", ""), 321);

                        }
                    }

                })
                .show();

    }

    /**
     * Rebuilds the whole home list on each call, with a new layout manager, a new VlayoutAdapter
     * and a new mList, so adapters from an earlier call are dropped. Adapters are added in display
     * order: banner, to-do grid, role panel, quick entries, message list.
     */
    private void initRecycler(LoginBean.DataBean bean) {

        // Both arrays are loaded and TwoAdapter uses one of them. luquanStatus "0" selects the
        // list without the statistics entry, and any other value selects the one with it.
        List<String> data2 = Arrays.asList(getResources().getStringArray(R.array.tab_homefragment_two)); //统计分析不显示
        List<String> data22 = Arrays.asList(getResources().getStringArray(R.array.tab_homefragment_two_new)); //统计分析
        List<String> datasix = Arrays.asList(getResources().getStringArray(R.array.tab_homefragment_six)); //快速入口
        //复用池
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 1);
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 1);
        viewPool.setMaxRecycledViews(3, 1);
        viewPool.setMaxRecycledViews(4, 10);
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(virtualLayoutManager);
        vlayoutAdapter = new VlayoutAdapter(virtualLayoutManager);
        mDataBinding.recyclerView.setAdapter(vlayoutAdapter);

        mList = new ArrayList<DelegateAdapter.Adapter>();

        // Taps on banner pages go through onPagerItemListener; the banner row itself also shares
        // onItemListener.
        HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(0, onPagerItemListener);
        homeBannerAdapter.setOnItemListener(onItemListener);
        homeBannerAdapter.setItemClick(true);
        mList.add(homeBannerAdapter);
        /**
         * 统计分析根据接口判断是否显示
         */
        TwoAdapter twoAdapter = new TwoAdapter(("0".equals(getUserLuquanBean.data.luquanStatus)) ? data2 : data22, getUserLuquanBean.data.luquanStatus);
        twoAdapter.setOnItemListener(onItemListener);
        mList.add(twoAdapter);

        Log.e("initRecycler: ", getUserLuquanBean.data.luquanStatus);
        // Passes the user's CONTROLMANGER and DEMO flags so the panel matches the role checks in
        // onItemListener.
        HomeThreenewAdapter homeThreenewAdapter = new HomeThreenewAdapter((TextUtils.isNullorEmpty(bean.getCONTROLMANGER() + "") ? "" : bean.getCONTROLMANGER()), (TextUtils.isNullorEmpty(bean.getDEMO() + "") ? "" : bean.getDEMO()));
        homeThreenewAdapter.setOnItemListener(onItemListener);
        mList.add(homeThreenewAdapter);

        SixAdapter sixAdapter = new SixAdapter(datasix);
        sixAdapter.setOnItemListener(onItemListener);
        mList.add(sixAdapter);
        //inform_list
        MessageListUpAdapter messageAdapter = new MessageListUpAdapter(4);
        messageAdapter.setOnItemListener(onItemListener);
        messageAdapter.setItemClick(true);
        mList.add(messageAdapter);

        //添加到Adapter列表中
        vlayoutAdapter.setAdapters(mList);

    }

    /**
     * Handles only BannerPagerAdapter pages. A banner whose MESSAGE_ID is empty opens nothing.
     */
    private OnPagerItemListener onPagerItemListener = new OnPagerItemListener() {
        @Override
        public void onClick(PagerAdapter adapter, View v, int position, boolean isItemClick) {
            if (adapter instanceof BannerPagerAdapter) {
                ShowRoundBean.DataBean bannerbean = ((BannerPagerAdapter) adapter).obtainT(position);
                if (!TextUtils.isNullorEmpty(bannerbean.getMESSAGE_ID())) {

                    Bundle bundlebanner = new Bundle();
                    // The whole banner bean goes to the details page as a Serializable extra.
                    bundlebanner.putSerializable("bannermessageDetails", bannerbean);
                    skipActivity(BannerDetailsActivity.class, bundlebanner);
                }
            }
        }
    };

    /**
     * Shared by all five list adapters. Each block tests the adapter type, so a tap runs only the
     * blocks that match its source.
     */
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isDataPosition) {
            /**
             * 待办点击
             */
            if (adapter instanceof TwoAdapter) {
                Bundle bundle = new Bundle();
                // The position selects the to-do item. 0 is consult messages; 1, 2 and 4 open the
                // certificate page with home_type "1", "2" and "8"; 3 opens the injury audit list.
                switch (position) {
                    case 0:
                        // Branches on the value last given to setMessageList; with the initial "2"
                        // this opens the area picker.
                        if ("0".equals(setMessageListsize)) {
                            ToastUtils.show("此地区暂无咨询信息", 60, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        } else if ("2".equals(setMessageListsize)) {
                            checkaddress();
                        } else {
                            skipActivity(MessageListActivity.class);
                        }
                        break;
                    case 1:
                        //养老保险待审核
                        bundle.putString("home_type", "1");
                        skipActivity(CertificateActivity.class, bundle);
                        break;
                    case 2:
                        //医疗保险待审核
                        bundle.putString("home_type", "2");
                        skipActivity(CertificateActivity.class, bundle);
                        break;
                    case 3:
                        //工伤保险待审核
                        skipActivity(InductrialInjuryAuditListActivity.class);
                        break;
                    case 4:
                        //生育保险待审核
                        bundle.putString("home_type", "8");
                        skipActivity(CertificateActivity.class, bundle);
                        break;
                }
            }
            // The role panel reacts according to two flags. DEMO "1" without manager enables the
            // insured-person and manager entries; both flags "1" also enable statistics analysis;
            // manager alone enables only statistics. When neither flag is "1", the panel ignores
            // taps.
            if (!"1".equals(userInfoBean.getCONTROLMANGER()) && "1".equals(userInfoBean.getDEMO())) {

                /**
                 * 标志1 为管理员
                 * 点击参保人，跳转到参保人统计页面
                 * 点击管理员，跳转到统计保存页面
                 */
                if (adapter instanceof HomeThreenewAdapter) {
                    switch (view.getId()) {

                        case R.id.ll_canbaoren:
                            skipActivity(AuthenticActivity.class);
                            break;

                        case R.id.ll_guanliyuan:
                            skipActivity(StatisticSaveActivity.class);
                            break;

                        default:
                            break;
                    }
                }

            } else if ("1".equals(userInfoBean.getCONTROLMANGER()) && "1".equals(userInfoBean.getDEMO())) {

                /**
                 * 标志1 为管理员
                 * 点击参保人，跳转到参保人统计页面
                 * 点击管理员，跳转到统计保存页面
                 * 点击统计分析，跳转到统计分析页面
                 */
                if (adapter instanceof HomeThreenewAdapter) {
                    switch (view.getId()) {

                        case R.id.ll_canbaoren:
                            skipActivity(AuthenticActivity.class);
                            break;

                        case R.id.ll_guanliyuan:
                            skipActivity(StatisticSaveActivity.class);
                            break;

                        case R.id.ll_tongjifenxi:
                            skipActivity(StatisticAnalysisActivity.class);
                            break;

                    }
                }
            } else if ("1".equals(userInfoBean.getCONTROLMANGER()) && !"1".equals(userInfoBean.getDEMO())) {

                /**
                 * 标志1 为管理员
                 * 点击统计分析，跳转到统计分析页面
                 */
                if (adapter instanceof HomeThreenewAdapter) {
                    switch (view.getId()) {

                        case R.id.ll_tongjifenxi:
                            skipActivity(StatisticAnalysisActivity.class);
                            break;


                        default:
                            break;
                    }
                }
            }

            /**
             * 消息列表点击
             */
            if (adapter instanceof MessageListUpAdapter) {

                // The "more" view opens the full list. Any other view in a row opens that row's
                // message, passed whole under "messagedetails".
                if (view.getId() == R.id.tv_more) {
                    skipActivity(MessageListActivity.class);
                } else {
                    MessageListUpBean.DataBean bean = ((MessageListUpAdapter) adapter).obtain(position);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("messagedetails", bean);
                    skipActivity(MessageDetailsActivity.class, bundle);
                }
            }
            /**
             * 点击快速入口
             * 常见问题 办事指南 意见与反馈
             */
            if (adapter instanceof SixAdapter) {
                // Positions 0, 1 and 2 open questions, guidance and feedback; other positions do
                // nothing.
                switch (position) {
                    case 0:
                        //常见问题
                        skipActivity(QuestionActivity.class);
                        break;

                    case 1:
                        //办事指南
                        skipActivity(GuidanceActivity.class);
                        break;
                    case 2:
                        //意见与反馈
                        skipActivity(FeedbackActivity.class);
                        break;
                }
            }

            // Dynamic list entries open community info with the tapped bean under
            // "dynamicDetails".
            if (adapter instanceof HomeDynamicListAdapter) {
                DynamicListBean.DataBean dataBean = ((HomeDynamicListAdapter) adapter).obtain(position);
                Bundle bundlelist = new Bundle();
                bundlelist.putSerializable("dynamicDetails", dataBean);
                skipActivity(CommunityInfoActivity.class, bundlelist);
            }
        }
    };

    /**
     * Returns the live mList, which stays empty until userdata first calls initRecycler.
     */
    @Override
    public List<DelegateAdapter.Adapter> getListAdapter() {
        //刷新复用
        Log.e("getListAdapter: ", mList.size() + "");
        return mList;
    }

    /**
     * Replaces the centre title, which initView set to the home label, with the address from the
     * dictionary request. Tapping it still opens the consult page.
     */
    @Override
    public void setdictdata(String address) {

        mDataBinding.titleBarLayout.centerText.setText(address);
    }

    /**
     * Only stored here; it is read when the first to-do item is tapped.
     */
    @Override
    public void setMessageList(String size) {
        setMessageListsize = size;
    }

    /**
     * @param bean 本地缓存了地址 未传用此缓存地址 否则赋值
     */
    @Override
    public void userdata(LoginBean.DataBean bean) {//获取个人信息以后拿到个人对应的地址去请求数据
        // Saved first because the role checks in onItemListener read userInfoBean.
        userInfoBean = bean;
        // The area comes from preferences, not from the bean; the cached district also becomes the
        // left title text.
        province_id = SpUtils.builder(false).getString("province");
        city_id = SpUtils.builder(false).getString("city");
        district_id = SpUtils.builder(false).getString("district");
        Log.e("onSuccesshome: ", "8");
        Log.e("userdata: ", province_id + "," + city_id + "," + district_id);
        //登录以后调用
        if (TextUtils.isNullorEmpty(city_id)) {
            mDataBinding.titleBarLayout.leftText.setText("请选择地址");
            mPresenter.postshowRound("");
            mPresenter.postDict("", "", "");
        } else {
            mPresenter.postDict(province_id, city_id, district_id);
            mDataBinding.titleBarLayout.leftText.setText(district_id);
        }

        String registerId = SpUtils.builder(false).getString("UserId");
        // A REGISTER_ID that differs from the stored "UserId" shows the logout dialog, but the
        // list is still built below.
        if (!bean.getREGISTER_ID().equals(registerId)) {
            logOutDialog();
        }

        // Needs getUserLuquanBean to have been set by sedgetUserLuquan, and rebuilds the list on
        // every call.
        initRecycler(userInfoBean);

    }

    /**
     * 更新未读消息数
     */
    @Override
    public void setdataMessageCountBean(MessageCountBean bean) {
        // The badge shows the exact count when it is positive and is hidden otherwise; a count of
        // 3 shows "3".
        if (bean.data.messageCount > 0) {
            mDataBinding.titleBarLayout.tvInfoSize.setVisibility(View.VISIBLE);
            mDataBinding.titleBarLayout.tvInfoSize.setText(bean.data.messageCount + "");
        } else {
            mDataBinding.titleBarLayout.tvInfoSize.setVisibility(View.GONE);
        }
    }

    /**
     * 提示账号在其他设备登陆
     */
    private void logOutDialog() {
        // Built once and reused; later calls only show it again.
        if (dialogExit == null) {
            dialogExit = DialogUtils.builder().setContentView(R.layout.dialog_exit).setOnClickListener(HomeFragment.this).setAnim(WindowAnimStyle.left_anim_window).buildDialog(getContext())
                    .setTextView(R.id.dialog_content, "此账号已在其他设备登录，请重新登录", false)
                    .setTextView(R.id.dialog_sure, "确定", true).setSplace(0.8f, 0);
        }
        dialogExit.show();
    }

    // 定位失败提示弹框
    private void showMessageDialog(String title, String message) {
        // The dialog cannot change its text once built, so the one shown before is dropped and a
        // new one is built with this title and message.
        if (mDefaultDialog != null) {
            mDefaultDialog.dismiss();
            mDefaultDialog = null;
        }
        // Dismissing before showing keeps a single visible copy.
        if (mDefaultDialog == null) {
            DefaultDialog.Builder dialog = new DefaultDialog.Builder(getContext());
            dialog.setTitle(title)
                    .setMessage(message)
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismisses whatever dialog the field holds at tap time, which is the
                            // one built by the latest call.
                            mDefaultDialog.dismiss();
                        }
                    });
            mDefaultDialog = dialog.create();
            mDefaultDialog.setCancelable(true);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }


    /***
     * 开启定位
     */
    @Override
    public void onStart() {
        super.onStart();
        // 获取LocationClient类
        locationService = ((BaseApp) TbsAppUtils.getApplication()).locationService;
        //注册监听函数
        locationService.registerListener(mListener);

        // Applies the default client options before starting.
        LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
        //开始定位
        locationService.start();
    }

    /**
     * 实现实时位置回调监听
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // Returns before the stop call below, so a null fix or a server error leaves the
            // service running.
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            province = location.getProvince();
            city = location.getCity();
            // Overwrites the cached district read in initView; onLocate and the title bar then use
            // the located one.
            district_id = location.getDistrict();
            // 纬度
            double mCurrentLat = location.getLatitude();
            // 经度
            double mCurrentLon = location.getLongitude();
            typeone = SpUtils.builder(false).getString("1");
            city_id = SpUtils.builder(false).getString("city");
            Log.e("onReceiveLocation: ", city_id + "," + typeone);
            // Sends the located area only when no city is cached and the flag is "1"; once a city
            // is stored, the cached area is used instead. For example, with no cache a fix in
            // 石家庄市, 长安区 gives postDict("河北省", "石家庄市", "长安区").
            if (TextUtils.isNullorEmpty(city_id) && "1".equals(typeone)) {

                mPresenter.postDict("河北省", city, district_id);
                Log.e("userdata: ", "河北省hh" + city_id + "hhh" + SpUtils.builder(false).getString("district"));
            }
            Log.e("userdataloc: ", province + "," + city + "," + district_id);

            // Stores the coordinates as doubles under the keys that initView blanked.
            SpUtils.builder(true).put("latitude", mCurrentLat).build(true);
            SpUtils.builder(true).put("logitude ", mCurrentLon).build(true);

            // Shows the located district even when a cached area was used for the requests.
            mDataBinding.titleBarLayout.leftText.setText(district_id);

            //获取到定位信息，关掉定位
            locationService.stop();
        }

        /**
         * 回调定位诊断信息，开发者可以根据相关信息解决定位遇到的一些问题
         * @param locType 当前定位类型
         * @param diagnosticType 诊断类型
         * @param diagnosticMessage 具体的诊断信息释义
         */
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            // Only non-network location types show a prompt: type 67 shows the network prompt, and
            // a server error with diagnostic type 8 shows the permission prompt. Other types show
            // nothing, and the service is stopped in every case.
            if (locType != BDLocation.TypeNetWorkLocation) {
                if (locType == 67) {
                    showMessageDialog("定位失败", "请您检查您的网络状态");
                } else if (locType == BDLocation.TypeServerError && diagnosticType == 8) {
                    showMessageDialog("定位失败", "请确认您定位的开关打开状态，是否赋予APP定位权限");
                }
            }
            //停止定位服务
            locationService.stop();
        }

        /**
         * 连接热点回调函数，当判断设备网络环境没有网络连接，且设备已连接wifi热点的情况下调用
         * @param ssid wifi热点的名称
         * @param netAvailable wifi热点是否可用
         */
        @Override
        public void onConnectHotSpotMessage(String ssid, int netAvailable) {
            super.onConnectHotSpotMessage(ssid, netAvailable);
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭定位
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        // Releases the logout dialog, which may still be null if it was never shown.
        WindowPureUtils.onDialogDestory(dialogExit);
    }


    /**
     * 重新获取消息数
     */
    @Override
    public void onResume() {

        // Requested on each resume, before super.onResume, so the badge is refreshed after
        // returning from the message center.
        mPresenter.getmessageCount();
        super.onResume();
    }

    @Override
    public void respon(boolean flush) {
        // Ends the pull-to-refresh animation, passing the flag through unchanged.
        mDataBinding.swipeLayout.refreshComplete(flush);
    }

    @Override
    public void sedgetUserLuquan(GetUserLuquanBean getUserLuquanBean) {
        // Only stored here; initRecycler reads it when userdata runs.
        this.getUserLuquanBean = getUserLuquanBean;
    }
}
