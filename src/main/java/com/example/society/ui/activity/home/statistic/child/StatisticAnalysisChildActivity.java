/*
 * Shows a paged statistics list for one entry of the StatisticAnalysisBean passed in the intent,
 * under a header of filters: a start and end date, a town, a second level that is a country for
 * pension type 103 and a company otherwise, and, for 103, a village. initView asks the presenter
 * for the area data, which answers through setArea for type 103 or setGetOrganization otherwise;
 * setCountry, setLinkage and setEnterprise answer later as the user drills down. Each filter
 * change clears toStatisticsmap, refills it from the header TextViews' text and asks
 * posttoStatistics for a refresh; all but the date picker also ask totalCertification for the
 * count shown by setTotalCertification. Pull-down and pull-up reuse the last map, so paging keeps
 * the filters chosen last. Picker lists are built in leibie1 and mLeibie, which every tap empties
 * first.
 */
package com.example.society.ui.activity.home.statistic.child;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.society.R;
import com.example.society.base.home.TotalCertification;
import com.example.society.base.home.statisticanalysis.StatisticAnalysisBean;
import com.example.society.base.home.statisticanalysis.StatisticAnalysisChildAreaBean;
import com.example.society.databinding.ActivityStatisticanalysischildBinding;
import com.example.society.ui.activity.home.statistic.child.adapter.TostatisticsAdapter;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.DateUtils;
import com.example.society.utils.TextUtils;
import com.example.society.utils.YincangJianpan;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract's View: getAdapter exposes the list adapter, and the presenter pushes
 * area, list and count results back through the set methods and respon.
 */
public class StatisticAnalysisChildActivity extends MvpActivity<ActivityStatisticanalysischildBinding, StatisticAnalysisChildPresenter> implements StatisticAnalysisChildContract.View {
    private TostatisticsAdapter adapter;
    /**
     * Index into statisticanalysisbean.getList() of the entry this screen shows; 0 when the intent
     * has no statisticanalysis_pos.
     */
    private int intExtra;
    private StatisticAnalysisBean.DataBean statisticanalysisbean;
    private StatisticAnalysisChildAreaBean.DataBean areabean;
    /**
     * PENSION_TYPE of that entry; "103" selects the town, country and village path in every
     * handler below, any other value the town and company path.
     */
    private String pension_type;
    private TextView tvTimeStart;
    private TextView tvTimeEnd;
    /**
     * Pull-up and load-again both pass false with the current toStatisticsmap, so further pages
     * keep the filters of the last rebuild; pull-down and filter changes pass true.
     */
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            mPresenter.posttoStatistics(toStatisticsmap, pension_type, false);
        }

        @Override
        public void loadAgain() {
            mPresenter.posttoStatistics(toStatisticsmap, pension_type, false);
        }
    };
    private TextView tvArea;
    private TextView tvSelectCompany;
    private TextView tvCountySum;
    private TextView tvSelectVillage;

    @Override
    protected void initView() {
        // Created before any presenter request, because setArea, setGetOrganization and the
        // pickers clear and refill this map.
        toStatisticsmap = new HashMap<>();
        intExtra = getIntent().getIntExtra("statisticanalysis_pos", 0);
        // The title, pension type, hint and column label all read the list entry at intExtra of
        // this serialized bean.
        statisticanalysisbean = (StatisticAnalysisBean.DataBean) getIntent().getSerializableExtra("statisticanalysis_data");
        mDataBinding.titleBarLayout.centerText.setText(statisticanalysisbean.getList().get(intExtra).getOFFICE());

        pension_type = statisticanalysisbean.getList().get(intExtra).getPENSION_TYPE();
        // Type 103 loads the area tree and is answered in setArea; other types keep the bean's
        // TOWN_ID and are answered in setGetOrganization. Both answers write to the header
        // TextViews assigned further down, so they rely on arriving after initView has finished.
        if ("103".equals(pension_type)) {
            mPresenter.postArea(statisticanalysisbean);
        } else {
            TOWN_ID = statisticanalysisbean.getTOWN_ID();
            mPresenter.postOrganization(statisticanalysisbean, pension_type);
        }

        adapter = new TostatisticsAdapter();
        adapter.setFullState(1);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Header row holding all the filter views; it is added to the adapter as a head view, and
        // its TextViews are kept in fields because every handler reads their text to build the
        // query.
        View inflate = getLayoutInflater().inflate(R.layout.adapter_head_statis, null);

        tvTimeStart = inflate.findViewById(R.id.tv_time_start);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        tvTimeEnd = inflate.findViewById(R.id.tv_time_end);
        tvArea = inflate.findViewById(R.id.tv_area);
        tvSelectCompany = inflate.findViewById(R.id.tv_select_company);
        tvCountySum = inflate.findViewById(R.id.tv_county_sum);
        // This hint, chosen from the OFFICE text, is set again later: setGetOrganization sets
        // "请选择公司" and two branches of setArea set "请选择乡".
        tvSelectCompany.setHint("城乡养老认证人员".equals(statisticanalysisbean.getList().get(intExtra).getOFFICE()) ? "请选择乡" : "请选择公司");
        tvName.setText("城乡养老认证人员".equals(statisticanalysisbean.getList().get(intExtra).getOFFICE()) ? "村名" : "公司名");
        tvSelectVillage = inflate.findViewById(R.id.tv_select_village);

        adapter.addHeadView(inflate);

        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadListener(onLoadListenerImp);
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());          //  添加动画
    }

    private Map<String, String> toStatisticsmap;

    /**
     * Pull-down reloads the first page with the last filters, passing true where pull-up passes
     * false.
     */
    private SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            mPresenter.posttoStatistics(toStatisticsmap, pension_type, true);
        }
    };

    /**
     * Empties both picker buffers before each tap. setCountry and setLinkage, which answer a tap,
     * append to mLeibie without clearing, so they rely on this clear having run.
     */
    private void isclear() {
        if (leibie1 != null) {
            leibie1.clear();
        }
        if (mLeibie != null) {
            mLeibie.clear();
        }
    }

    /**
     * Names for the next picker. Index i matches index i of the bean list it was built from,
     * except in the company list, which has an extra "请选择" row at index 0.
     */
    private List<String> leibie1 = new ArrayList<>();
    private OptionsPickerView leibiepickerview;
    private ArrayList<String> mLeibie = new ArrayList<>();
    private TextView mTv;
    /**
     * Text of the row picked last; a null list leaves the earlier value in place.
     */
    private String tx = "";
    /**
     * Bean lists that back the pickers; setArea, setGetOrganization, setEnterprise, setCountry and
     * setLinkage replace them whole.
     */
    private List<StatisticAnalysisChildAreaBean.DataBean.TownListBean> townList = new ArrayList<>();
    private List<StatisticAnalysisChildAreaBean.DataBean.CountryListBean> countryList = new ArrayList<>();
    private List<StatisticAnalysisChildAreaBean.DataBean.VillageListBean> villageList = new ArrayList<>();
    private List<StatisticAnalysisChildAreaBean.DataBean.OrganizationListBean> organizationList = new ArrayList<>();
    /**
     * Ids of the current selection; TOWN_ID and COUNTRY_ID decide whether a tap fetches the next
     * level or shows a cached list.
     */
    private String TOWN_ID = "";
    private String COUNTRY_ID = "";
    private String VILLAGE_ID = "";
    /**
     * Town id passed to postlinkage to fetch that town's countries; set together with TOWN_ID when
     * a town is shown or picked.
     */
    private String DICTIONARIES_COUNY_ID = "";
    /**
     * "townid" after a type 103 country pick means the villages must be fetched; a stored
     * "villageid" lets the village tap show villageList directly.
     */
    private String idchange = "";
    /**
     * Country id passed to postlinkage to fetch that country's villages; set when a type 103
     * country is picked.
     */
    private String DICTIONARIES_VILLAGE_ID = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_statisticanalysischild;
    }

    @Override
    protected void onClickUtils(View view) {
        isclear();
        YincangJianpan.yinchangjianpan(getContext(), mDataBinding.ly);
        switch (view.getId()) {
            case R.id.left_img:
                backActivity();
                break;
            // 省市区
            case R.id.tv_area:
                // Both pension types list townList the same way; nothing opens while it is empty,
                // for example before the presenter has answered.
                if ("103".equals(pension_type)) {
                    if (townList.size() > 0) {
                        for (int i = 0; i < townList.size(); i++) {
                            leibie1.add(townList.get(i).getNAME());
                        }
                        mLeibie = new ArrayList<>(leibie1);
                        initOptionPicker(mLeibie, view, 0);
                        leibiepickerview.show();
                    }
                } else {
                    if (townList.size() > 0) {
                        for (int i = 0; i < townList.size(); i++) {
                            leibie1.add(townList.get(i).getNAME());
                        }
                        mLeibie = new ArrayList<>(leibie1);
                        initOptionPicker(mLeibie, view, 0);
                        leibiepickerview.show();
                    }
                }
                break;
            // 乡
            case R.id.tv_select_company:

                if ("103".equals(pension_type)) {
                    // With a town but no country, the countries are fetched for
                    // DICTIONARIES_COUNY_ID and shown by setCountry. Otherwise the cached
                    // countryList is shown, but only when the company field already has text.
                    if (!TextUtils.isNullorEmpty(TOWN_ID) && TextUtils.isNullorEmpty(COUNTRY_ID)) {
                        mPresenter.postlinkage(DICTIONARIES_COUNY_ID, "townid");
                    } else {
                        if (!TextUtils.isNullorEmpty(tvSelectCompany.getText().toString()) && countryList.size() > 0) {
                            // After setCountry, or an earlier tap here, countryList already
                            // starts with the placeholder. The placeholder is inserted here only
                            // when it is not there yet, so it is never added twice.
                            if (!"请选择".equals(countryList.get(0).getNAME())) {
                                countryList.add(0, new StatisticAnalysisChildAreaBean.DataBean.CountryListBean("请选择乡", "请选择"));
                            }
                            for (int i = 0; i < countryList.size(); i++) {
                                mLeibie.add(countryList.get(i).getNAME());
                            }
                            initOptionPicker(mLeibie, tvSelectCompany, 2);
                            leibiepickerview.show();
                        }
                    }
                } else {
                    // Non-103 types list the organizations loaded by setGetOrganization or
                    // setEnterprise behind a "请选择" row at index 0; picking that row drops the
                    // company filter.
                    if (organizationList != null && organizationList.size() > 0) {
                        mLeibie.add("请选择");
                        for (int i = 0; i < organizationList.size(); i++) {
                            mLeibie.add(organizationList.get(i).ORGANIZATION);
                        }
                        initOptionPicker(mLeibie, tvSelectCompany, 2);
                        leibiepickerview.show();
                    }
                }
                break;
            // 村
            case R.id.tv_select_village:
                // The village picker needs a town and a country. With idchange "villageid",
                // villageList already holds the villages and placeholder from setLinkage and is
                // shown as is; with "townid", set by a country pick, villages are fetched for
                // DICTIONARIES_VILLAGE_ID and shown by setLinkage.
                if (!TextUtils.isNullorEmpty(TOWN_ID) && !TextUtils.isNullorEmpty(COUNTRY_ID) && "villageid".equals(idchange)) {
                    if (villageList.size() > 0) {
                        if (!"villageid".equals(idchange)) {
                            villageList.add(0, new StatisticAnalysisChildAreaBean.DataBean.VillageListBean("请选择村", "请选择"));
                        }
                        for (int i = 0; i < villageList.size(); i++) {
                            leibie1.add(villageList.get(i).getNAME());
                        }
                        mLeibie = new ArrayList<>(leibie1);
                        initOptionPicker(mLeibie, view, 3);
                        leibiepickerview.show();
                    }
                } else if (!TextUtils.isNullorEmpty(TOWN_ID) && !TextUtils.isNullorEmpty(COUNTRY_ID) && idchange.equals("townid")) {
                    mPresenter.postlinkage(DICTIONARIES_VILLAGE_ID, "villageid");
                }
                break;


            case R.id.tv_time_start:
                gettime(tvTimeStart);
                break;
            case R.id.tv_time_end:
                gettime(tvTimeEnd);
                break;
        }
    }

    private void gettime(TextView view) {

        // Only year, month and day wheels are shown. On confirm the date goes into the tapped
        // field and the query is rebuilt from both date fields and the area fields, then
        // refreshed; unlike the other rebuilds it does not ask for the total count.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                view.setText(DateUtils.getTime(date));
                toStatisticsmap.clear();
                toStatisticsmap.put("lastStart", TextUtils.isNullorEmpty(tvTimeStart.getText().toString()) ? "" : tvTimeStart.getText().toString());
                toStatisticsmap.put("lastEnd", TextUtils.isNullorEmpty(tvTimeEnd.getText().toString()) ? "" : tvTimeEnd.getText().toString());
                toStatisticsmap.put("PENSION_TYPE", pension_type);
                toStatisticsmap.put("town", TextUtils.isNullorEmpty(tvArea.getText().toString()) ? "" : tvArea.getText().toString());
                // Empty or placeholder fields are sent as in initOptionPicker, and a company
                // stays in the query as ORGANIZATION.
                String company = "请选择".equals(tvSelectCompany.getText().toString()) ? "" : tvSelectCompany.getText().toString();
                toStatisticsmap.put("country", TextUtils.isNullorEmpty(company) ? "请选择乡" : company);
                if (!"103".equals(pension_type) && !TextUtils.isNullorEmpty(company)) {
                    toStatisticsmap.put("ORGANIZATION", company);
                }
                toStatisticsmap.put("village", !TextUtils.isNullorEmpty(tvSelectVillage.getText().toString()) && !"请选择".equals(tvSelectVillage.getText().toString()) ? tvSelectVillage.getText().toString() : "请选择村");
                mPresenter.posttoStatistics(toStatisticsmap, pension_type, true);
            }
        });
        timePickerBuilder
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20) //标题文字大小
                .setTitleText("时间")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动

                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色

                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色

                .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build().show();

    }

    @Override
    public TostatisticsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean isfresh) {
        // Called when a load ends; the flag is handed to the swipe layout as received.
        mDataBinding.swipeLayout.refreshComplete(isfresh);
    }

    @Override
    public void setTotalCertification(TotalCertification.DataBean bena) {
        // Shows the count returned for totalCertification.
        tvCountySum.setText("县城：" + bena.count);
    }

    @Override
    public void setGetOrganization(StatisticAnalysisChildAreaBean.DataBean bena, String townid, String countryid) {
        // Answer to postOrganization for non-103 types. Null or empty ids are stored as "", so the
        // TextUtils checks elsewhere treat them as unset; the organization list is taken only when
        // a town came back.
        areabean = bena;
        TOWN_ID = TextUtils.isNullorEmpty(townid) ? "" : townid;
        COUNTRY_ID = TextUtils.isNullorEmpty(countryid) ? "" : countryid;
        countryList = bena.getCountryList();
        villageList = bena.getVillageList();
        if (!TextUtils.isNullorEmpty(townid)) {
            organizationList = bena.organizationList;
        }
        townList = null;
        townList = bena.getTownList();

        // Without a town only hints are set; with one the town name is shown and its id kept for
        // country lookups.
        if (TextUtils.isNullorEmpty(townid)) {
            tvArea.setHint("请选择");
            tvSelectCompany.setHint("请选择公司");
        } else if (!TextUtils.isNullorEmpty(townid)) {
            tvArea.setText(areabean.getTown().getNAME());
            DICTIONARIES_COUNY_ID = bena.getTown().getDICTIONARIES_ID();
            tvSelectCompany.setHint("请选择公司");
        }
        // This first query sends only dates, type, town and, when the company field has text,
        // ORGANIZATION; no country or village keys.
        toStatisticsmap.clear();
        toStatisticsmap.put("lastStart", TextUtils.isNullorEmpty(tvTimeStart.getText().toString()) ? "" : tvTimeStart.getText().toString());
        toStatisticsmap.put("lastEnd", TextUtils.isNullorEmpty(tvTimeEnd.getText().toString()) ? "" : tvTimeEnd.getText().toString());
        toStatisticsmap.put("PENSION_TYPE", pension_type);
        toStatisticsmap.put("town", TextUtils.isNullorEmpty(tvArea.getText().toString()) ? "" : tvArea.getText().toString());
        if (!TextUtils.isNullorEmpty(tvSelectCompany.getText().toString())) {
            toStatisticsmap.put("ORGANIZATION", tvSelectCompany.getText().toString());
        }
        mPresenter.posttoStatistics(toStatisticsmap, pension_type, true);
        // The count is keyed by the town text, or "" when no town is shown.
        mPresenter.totalCertification(pension_type, !TextUtils.isNullorEmpty(tvArea.getText().toString()) ? tvArea.getText().toString() : "");
    }

    @Override
    public void setEnterprise(StatisticAnalysisChildAreaBean.DataBean bena, String townid) {
        // Answer to postEnterprise after a town pick on the company path. That pick cleared the
        // company field, so the query goes out without ORGANIZATION, and the new organizationList
        // feeds the next company tap.
        areabean = bena;
        organizationList = null;
        organizationList = bena.organizationList;

        toStatisticsmap.clear();
        toStatisticsmap.put("lastStart", TextUtils.isNullorEmpty(tvTimeStart.getText().toString()) ? "" : tvTimeStart.getText().toString());
        toStatisticsmap.put("lastEnd", TextUtils.isNullorEmpty(tvTimeEnd.getText().toString()) ? "" : tvTimeEnd.getText().toString());
        toStatisticsmap.put("PENSION_TYPE", pension_type);
        toStatisticsmap.put("town", TextUtils.isNullorEmpty(tvArea.getText().toString()) ? "" : tvArea.getText().toString());
        if (!TextUtils.isNullorEmpty(tvSelectCompany.getText().toString())) {
            toStatisticsmap.put("ORGANIZATION", tvSelectCompany.getText().toString());
        }
        mPresenter.posttoStatistics(toStatisticsmap, pension_type, true);
        mPresenter.totalCertification(pension_type, !TextUtils.isNullorEmpty(tvArea.getText().toString()) ? tvArea.getText().toString() : "");
    }

    /**
     * Builds a one-column picker over leibie; position tells the listener which filter it serves:
     * 0 town, 2 country or company, 3 village. Ids are read from the bean list at the picked
     * index, which relies on leibie being built from that list in the same order.
     */
    @SuppressWarnings("unchecked")
    private void initOptionPicker(final ArrayList<String> leibie, final View view, final int position) {

        leibiepickerview = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                if (leibie != null) {
                    // The query is built from this text in the TextViews, not from the ids.
                    tx = leibie.get(options1);
                }
                switch (position) {
                    // 省市区
                    case 0:
                        mTv = (TextView) view;
                        mTv.setText(tx);
                        // townList has no placeholder row, so options1 indexes it directly.
                        TOWN_ID = townList.get(options1).getDICTIONARIES_ID();
                        DICTIONARIES_COUNY_ID = townList.get(options1).getDICTIONARIES_ID();
                        // A new town invalidates the country or company and the village below it,
                        // so their texts and ids are cleared before the request is rebuilt from the
                        // TextViews.
                        tvSelectCompany.setText("");
                        tvSelectVillage.setText("");
                        COUNTRY_ID = "";
                        VILLAGE_ID = "";
                        break;
                    // 乡
                    case 2:
                        mTv = (TextView) view;
                        mTv.setText(tx);
                        // Only type 103 keeps a country id; on the company path the text alone is
                        // the filter, so the extra "请选择" row never shifts an index into
                        // organizationList.
                        if ("103".equals(pension_type)) {
                            COUNTRY_ID = countryList.get(options1).getDICTIONARIES_ID();
                            DICTIONARIES_VILLAGE_ID = countryList.get(options1).getDICTIONARIES_ID() ;
                            // A new country invalidates the village and the village list loaded
                            // for the old one, so the list is dropped and the village picker asks
                            // for the new one.
                            tvSelectVillage.setText("");
                            VILLAGE_ID = "";
                            villageList = new ArrayList<>();
                            idchange = "townid";
                        }

                        break;
                    // 村
                    case 3:
                        mTv = (TextView) view;
                        mTv.setText(tx);
                        VILLAGE_ID = villageList.get(options1).getDICTIONARIES_ID();
                        break;
                }

                // On the company path a town pick first reloads the organizations with
                // postEnterprise(tx, ...) and returns; setEnterprise then sends the query.
                if (!"103".equals(pension_type)) {
                    if (!TextUtils.isNullorEmpty(TOWN_ID) && position == 0) {
                        mPresenter.postEnterprise(tx, pension_type);
                        return;
                    }
                }

                toStatisticsmap.clear();
                toStatisticsmap.put("lastStart", TextUtils.isNullorEmpty(tvTimeStart.getText().toString()) ? "" : tvTimeStart.getText().toString());
                toStatisticsmap.put("lastEnd", TextUtils.isNullorEmpty(tvTimeEnd.getText().toString()) ? "" : tvTimeEnd.getText().toString());
                toStatisticsmap.put("PENSION_TYPE", pension_type);
                toStatisticsmap.put("town", TextUtils.isNullorEmpty(tvArea.getText().toString()) ? "" : tvArea.getText().toString());
                // The placeholder text "请选择" is sent as "请选择乡" or "请选择村", the same values sent for
                // an empty field. Example: a company list "请选择", "A", "B" picked at 1 sends
                // country and ORGANIZATION "A"; picked at 0 it sends country "请选择乡" and no
                // ORGANIZATION.
                if ("请选择".equals(tvSelectCompany.getText().toString())) {
                    toStatisticsmap.put("country", "请选择乡");
                } else {
                    toStatisticsmap.put("country", !TextUtils.isNullorEmpty(tvSelectCompany.getText().toString()) ? tvSelectCompany.getText().toString() : "请选择乡");
                    if (!"103".equals(pension_type)) {
                        if (!TextUtils.isNullorEmpty(tvSelectCompany.getText().toString())) {
                            toStatisticsmap.put("ORGANIZATION", tvSelectCompany.getText().toString());
                        }
                    }
                }
                if ("请选择".equals(tvSelectVillage.getText().toString())) {
                    toStatisticsmap.put("village", "请选择村");
                } else {
                    toStatisticsmap.put("village", !TextUtils.isNullorEmpty(tvSelectVillage.getText().toString()) ? tvSelectVillage.getText().toString() : "请选择村");
                }
                mPresenter.posttoStatistics(toStatisticsmap, pension_type, true);
                mPresenter.totalCertification(pension_type, !TextUtils.isNullorEmpty(tvArea.getText().toString()) ? tvArea.getText().toString() : "");
            }
        }).build();
        // Each call builds a new picker that replaces leibiepickerview; callers call show() on it
        // afterwards.
        leibiepickerview.setPicker(leibie);
    }

    @Override
    public void setArea(StatisticAnalysisChildAreaBean.DataBean bena, String townid, String countyid) {
        // Answer to postArea for type 103. The branch follows which ids came back: none leaves
        // hints, a town shows its name and keeps its id for country lookups, a town and a country
        // show both names.
        areabean = bena;
        TOWN_ID = TextUtils.isNullorEmpty(townid) ? "" : townid;
        COUNTRY_ID = TextUtils.isNullorEmpty(countyid) ? "" : countyid;
        townList = bena.getTownList();
        countryList = bena.getCountryList();
        villageList = bena.getVillageList();

        if (TextUtils.isNullorEmpty(townid) && TextUtils.isNullorEmpty(countyid)) {
            tvArea.setHint("请选择");
            tvSelectCompany.setHint("请选择乡");
            tvSelectVillage.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isNullorEmpty(townid) && TextUtils.isNullorEmpty(countyid)) {
            tvArea.setText(areabean.getTown().getNAME());
            DICTIONARIES_COUNY_ID = bena.getTown().getDICTIONARIES_ID();
            tvSelectVillage.setVisibility(View.VISIBLE);
            tvSelectCompany.setHint("请选择乡");
        } else if (!TextUtils.isNullorEmpty(townid) && !TextUtils.isNullorEmpty(countyid)) {
            tvArea.setText(areabean.getTown().getNAME());
            tvSelectCompany.setText(areabean.getCountry().getNAME());
            tvSelectVillage.setVisibility(View.VISIBLE);
        }

        toStatisticsmap.clear();
        toStatisticsmap.put("lastStart", TextUtils.isNullorEmpty(tvTimeStart.getText().toString()) ? "" : tvTimeStart.getText().toString());
        toStatisticsmap.put("lastEnd", TextUtils.isNullorEmpty(tvTimeEnd.getText().toString()) ? "" : tvTimeEnd.getText().toString());
        toStatisticsmap.put("PENSION_TYPE", pension_type);
        toStatisticsmap.put("town", TextUtils.isNullorEmpty(tvArea.getText().toString()) ? "" : tvArea.getText().toString());
        // Unlike setGetOrganization, this query always carries country and village, using "请选择乡"
        // or "请选择村" for empty fields.
        toStatisticsmap.put("country", !TextUtils.isNullorEmpty(tvSelectCompany.getText().toString()) ? tvSelectCompany.getText().toString() : "请选择乡");
        toStatisticsmap.put("village", TextUtils.isNullorEmpty(tvSelectVillage.getText().toString()) ? "请选择村" : tvSelectVillage.getText().toString());
        mPresenter.posttoStatistics(toStatisticsmap, pension_type, true);
        mPresenter.totalCertification(pension_type, !TextUtils.isNullorEmpty(tvArea.getText().toString()) ? tvArea.getText().toString() : "");
    }

    @Override
    public void setCountry(List<StatisticAnalysisChildAreaBean.DataBean.CountryListBean> countries, String idchange) {
        this.idchange = idchange;
        // The tag is stored even when the list is empty, and then no picker opens. Otherwise the
        // placeholder goes in at index 0 of the received list itself, so picker index i matches
        // countryList index i, and the later cached-list tap finds it there and adds none.
        if (countries.size() > 0) {
            countryList = countries;
            countryList.add(0, new StatisticAnalysisChildAreaBean.DataBean.CountryListBean("请选择乡", "请选择"));
            for (int i = 0; i < countryList.size(); i++) {
                // mLeibie is appended to, relying on the tap that led here having emptied it.
                mLeibie.add(countryList.get(i).getNAME());
            }
            initOptionPicker(mLeibie, tvSelectCompany, 2);
            leibiepickerview.show();
        }
    }

    @Override
    public void setLinkage(List<StatisticAnalysisChildAreaBean.DataBean.VillageListBean> villages, String idchange) {
        this.idchange = idchange;
        // Works as setCountry does for villages: the placeholder at index 0 keeps picker indexes
        // aligned with villageList for VILLAGE_ID, and a stored "villageid" tag lets the next
        // village tap reuse this list.
        if (villages.size() > 0) {
            villageList = villages;
            villageList.add(0, new StatisticAnalysisChildAreaBean.DataBean.VillageListBean("请选择村", "请选择"));
            for (int i = 0; i < villageList.size(); i++) {
                mLeibie.add(villageList.get(i).getNAME());
            }
            initOptionPicker(mLeibie, tvSelectVillage, 3);
            leibiepickerview.show();
        }
    }
}
