/*
 * Lists unconfirmed people in a paged RecyclerView, 30 per page, using one query map that every
 * getnoneList call shares. Filters are chosen through one rebuilt options picker: a type, then a
 * county, town and village chain. Each field click empties the picker lists and asks the presenter
 * for options. The options come back in setinjury_aType or setfindCommunity, which fill parallel
 * name and id lists and show the picker. Picking a value resets every lower level. Submit checks
 * the type and county, writes the filters into the map, restarts at page 1 and reloads, and
 * refresh, load-more and retry reuse the same map.
 */
package com.example.society.ui.activity.unverified;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.society.R;
import com.example.society.base.unverified.ATypeBean;
import com.example.society.base.unverified.FindCommunityBean;
import com.example.society.databinding.UnverifiedActivityBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.example.society.utils.YincangJianpan;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 未确认
 */

public class UnverifiedActivity extends MvpActivity<UnverifiedActivityBinding, UnverifiedPresenter> implements UnverifiedContract.UiView {
    /**
     * Filters from the last submit stay in this map, so later refreshes and page loads keep
     * sending them.
     */
    private HashMap<String, String> hashMap;
    // 分页页数
    private int page = 1;
    private String level = "4";
    private String name = "";
    private UnverifiedAdapter adapter;
    /**
     * Load-more puts page + 1 in the map, but the presenter replaces it with its own page counter,
     * which advances with each page loaded.
     */
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            // 上拉
            hashMap.put("currentPage", "" + (page + 1));
            mPresenter.getnoneList(hashMap, false);
        }

        @Override
        public void loadAgain() {
            // 点击重试
            hashMap.put("currentPage", "" + (page + 1));
            mPresenter.getnoneList(hashMap, false);
        }
    };
    /**
     * Refresh restarts at page 1 and passes isUpdate true.
     */
    private SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            page = 1;
            hashMap.put("currentPage", "" + page);
            mPresenter.getnoneList(hashMap, true);
        }
    };
    /**
     * Retry from the full-state view asks for page + 1 like load-more, but passes isUpdate true as
     * a refresh does.
     */
    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            hashMap.put("currentPage", "" + (page + 1));
            mPresenter.getnoneList(hashMap, true);
        }
    };
    /**
     * These id lists run parallel to leibie1: picker index i maps to index i of the id list filled
     * for the field being picked.
     */
    private ArrayList<String> aTypeList_id = new ArrayList<>();//未确认类型id集合
    private ArrayList<String> county_ids = new ArrayList<>();//县id集合
    private ArrayList<String> town_ids = new ArrayList<>();//乡id集合
    private ArrayList<String> village_ids = new ArrayList<>();//村id集合
    private String type;//未确认类型id
    /**
     * One picker field, replaced by initOptionPicker each time a field's options arrive.
     */
    private OptionsPickerView leibiepickerview;  //选项选择器
    private List<String> leibie1 = new ArrayList<>();
    /**
     * A copy of leibie1 that is handed to the picker; isclear empties both lists.
     */
    private ArrayList<String> mLeibie = new ArrayList<>();
    private String tx = "";
    private TextView mTv;
    /**
     * Selected ids; picking a higher level in initOptionPicker blanks the ids below it.
     */
    private String county_id;
    private String town_id;
    private String village_id;

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText(R.string.unverified);
        hashMap = new HashMap<>();
        // showCount 30 matches adapter.setPageSize(30) below, so the two should change together.
        hashMap.put("userId", SpUtils.builder(false).getString("UserId"));
        hashMap.put("showCount", "30");
        hashMap.put("currentPage", "" + page);
        // adapter
        adapter = new UnverifiedAdapter();
        adapter.setFullState(1);
        adapter.setPageSize(30);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));


        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadListener(onLoadListenerImp);
        adapter.setOnFullListener(onFullListener);
        // The first load runs before any filter is chosen, so only userId, showCount and
        // currentPage are sent.
        mPresenter.getnoneList(hashMap, true);
    }


    @Override
    protected int getLayout() {
        return R.layout.unverified_activity;
    }

    @Override
    protected void onClickUtils(View view) {
        YincangJianpan.yinchangjianpan(getContext(), mDataBinding.ly);
        switch (view.getId()) {
            case R.id.left_img:
                backActivity();
                break;

            case R.id.tv_type:
                // The picker lists are emptied before new options are fetched.
                isclear();
                mPresenter.getaType();
                break;
            // Counties need a type first. The town and village labels are blanked here, but their
            // ids stay until a county is picked.
            case R.id.tv_county_id:
                isclear();
                if (TextUtils.isNullorEmpty(type)) {
                    ToastUtils.show("请选择未认证查询类型");
                    return;
                }
                mDataBinding.tvTownId.setText("");
                mDataBinding.tvVillageId.setText("");
                mDataBinding.tvSubmit.setBackgroundResource(R.drawable.btn_main_submit_disable);
                // Counties are asked for with an empty parent id, and the reply comes back to
                // setfindCommunity as level 4.
                mPresenter.getfindCommunity("4", "");

                break;
            case R.id.tv_town_id:
                isclear();
                if (TextUtils.isNullorEmpty(county_id)) {
                    ToastUtils.show("请选择所在乡的县名称");
                    return;
                }
                // Towns of the chosen county; level 5 sends the reply to the town field.
                mPresenter.getfindCommunity("5", county_id);
                break;
            case R.id.tv_village_id:
                isclear();
                if (TextUtils.isNullorEmpty(town_id)) {
                    ToastUtils.show("请选择所在村的乡名称");
                    return;
                }
                // Villages of the chosen town; level 6 sends the reply to the village field.
                mPresenter.getfindCommunity("6", town_id);
                break;

            case R.id.tv_submit:
                // The name and village are added only when they are chosen now, so those of an
                // earlier query are removed first.
                hashMap.remove("name");
                hashMap.remove("village_id");
                String name = mDataBinding.etName.getText().toString().trim();
                //姓名
                if (!TextUtils.isNullorEmpty(name)) {
                    hashMap.put("name", name);
                }
                //类型
                if (TextUtils.isNullorEmpty(type)) {
                    ToastUtils.show("请选择未认证类型");
                    return;
                }
                hashMap.put("type", type);

                page = 1;
                hashMap.put("currentPage", "" + page);
                //县id
                if (TextUtils.isNullorEmpty(county_id)) {
                    ToastUtils.show("请选择县的名称");
                    return;
                }
                hashMap.put("county_id", county_id);

                // For type 103 a town is required and its id replaces county_id; for example,
                // county 12 with town 34 sends county_id 34. Other types replace county_id with
                // the town id only if a town was picked.
                switch (type) {
                    case "103":
                        if (TextUtils.isNullorEmpty(town_id)) {
                            ToastUtils.show("请选择乡的名称");
                            return;
                        }
                        hashMap.put("county_id", town_id);
                        if (!TextUtils.isNullorEmpty(village_id)) {
                            hashMap.put("village_id", village_id);
                        }
                        break;
                    default:
                        //乡id
                        if (!TextUtils.isNullorEmpty(town_id)) {
                            hashMap.put("county_id", town_id);
                        }
                        //村id
                        if (!TextUtils.isNullorEmpty(village_id)) {
                            hashMap.put("village_id", village_id);
                        }
                        break;
                }
                mPresenter.getnoneList(hashMap, true);
                break;
        }
    }


    @Override
    public UnverifiedAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean isUpdate) {
        // Ends the swipe refresh, passing on whether the finished load was a refresh.
        mDataBinding.swipeLayout.refreshComplete(isUpdate);
    }

    /**
     * Clears the picker lists before new options are fetched, so a picked index maps to the new ids.
     */
    private void isclear() {
        if (leibie1 != null) leibie1.clear();
        if (mLeibie != null) mLeibie.clear();
        aTypeList_id.clear(); county_ids.clear(); town_ids.clear(); village_ids.clear();
    }


    @Override
    public void setinjury_aType(List<ATypeBean.DataBean> bean) {
        // Clears again so the type names and ids start at index 0, even if another list was filled
        // after the click.
        isclear();
        if (bean!=null){
            for (int i = 0; i < bean.size(); i++) {
                leibie1.add(bean.get(i).typeName);
                aTypeList_id.add(bean.get(i).type);
            }
            mLeibie = new ArrayList<>(leibie1);
            // which 0 makes a pick set type and blank the county, town and village fields.
            initOptionPicker(mLeibie, mDataBinding.tvType, 0);
            leibiepickerview.show();
        }

    }

    @Override
    public void setfindCommunity(String level, List<FindCommunityBean.DataBean> bean) {
        // The click that asked for this level emptied the lists, so the new entries start at index
        // 0 and match picker positions. A null list shows no picker.
        if (bean!=null){
            switch (level) {
                case "4":
                    for (int i = 0; i < bean.size(); i++) {
                        leibie1.add(bean.get(i).name);
                        county_ids.add(bean.get(i).id);
                    }
                    mLeibie = new ArrayList<>(leibie1);
                    initOptionPicker(mLeibie, mDataBinding.tvCountyId, 4);
                    break;
                case "5":
                    for (int i = 0; i < bean.size(); i++) {
                        leibie1.add(bean.get(i).name);
                        town_ids.add(bean.get(i).id);
                    }
                    mLeibie = new ArrayList<>(leibie1);
                    initOptionPicker(mLeibie, mDataBinding.tvTownId, 5);
                    break;
                case "6":
                    for (int i = 0; i < bean.size(); i++) {
                        leibie1.add(bean.get(i).name);
                        village_ids.add(bean.get(i).id);
                    }
                    mLeibie = new ArrayList<>(leibie1);
                    initOptionPicker(mLeibie, mDataBinding.tvVillageId, 6);
                    break;
            }
            leibiepickerview.show();
        }

    }

    /**
     * which selects the field being picked: 0 is type, and 4/5/6 are county/town/village. Picking a
     * level resets every level below it.
     */
    private void initOptionPicker(ArrayList<String> leibie, View view, int which) {  //条件选择器初始化
        // A new picker is built on every call, so its listener holds this call's list, target view
        // and level.
        leibiepickerview = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (leibie != null) tx = leibie.get(options1);
                mTv = (TextView) view;
                mTv.setText(tx);
                switch (which) {
                    case 0:
                        type = aTypeList_id.get(options1);
                        mDataBinding.tvCountyId.setText("");
                        mDataBinding.tvTownId.setText("");
                        mDataBinding.tvVillageId.setText("");
                        county_id = "";
                        town_id = "";
                        village_id = "";
                        mDataBinding.tvSubmit.setBackgroundResource(R.drawable.btn_main_submit_disable);
                        break;
                    case 4:
                        county_id = county_ids.get(options1);
                        mDataBinding.tvTownId.setText("");
                        mDataBinding.tvVillageId.setText("");
                        town_id = "";
                        village_id = "";
                        // Type 103 needs a town, so the submit background stays disabled until one
                        // is picked; other types can use a county alone.
                        if ("103".equals(type)) {
                            mDataBinding.tvSubmit.setBackgroundResource(R.drawable.btn_main_submit_disable);
                        } else {
                            mDataBinding.tvSubmit.setBackgroundResource(R.drawable.btn_main_submit_normal);
                        }
                        break;
                    case 5:
                        town_id = town_ids.get(options1);
                        village_id = "";
                        mDataBinding.tvVillageId.setText("");
                        mDataBinding.tvSubmit.setBackgroundResource(R.drawable.btn_main_submit_normal);
                        break;
                    case 6:
                        village_id = village_ids.get(options1);
                        mDataBinding.tvSubmit.setBackgroundResource(R.drawable.btn_main_submit_normal);
                        break;
                }


            }
        }).build();
        // Single-level list, so option2 and options3 in the listener go unused.
        leibiepickerview.setPicker(leibie);
    }

}
