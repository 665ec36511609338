package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CityPicker library (a modified fork). show() opens a plain dialog listing the
 * located city, the hot cities and all cities; tapping a city lists its districts (AllQues entries
 * whose belongCity is that city). Picking a district stores "city" and "cityId" through SpUtils and
 * then calls onPick with the city's index in AllCities.
 */
public class CityPicker {
    private static final int LOCATING = 123;
    private static final int SUCCESS = 132;

    // The picker whose dialog is open; locateComplete is called on a new instance from from().
    private static CityPicker showing;

    private final Context context;
    private boolean enableAnim;
    private int animStyle;
    private LocatedCity locatedCity;
    private int locateState = SUCCESS;
    private List<City> hotCities = new ArrayList<>();
    private List<City> allCities = new ArrayList<>();
    private List<City> allQues = new ArrayList<>();
    private OnPickListener onPickListener;

    private AlertDialog dialog;
    private ArrayAdapter<String> adapter;
    private final List<City> entries = new ArrayList<>();

    private CityPicker(Context context) {
        this.context = context;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getActivity());
    }

    /**
     * Stored but never read, like animStyle, so the dialog opens without the custom animation the
     * library applies.
     */
    public CityPicker enableAnimation(boolean enable) {
        this.enableAnim = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int resId) {
        this.animStyle = resId;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        this.locatedCity = location;
        return this;
    }

    public CityPicker setHotCities(List<City> data) {
        this.hotCities = data == null ? new ArrayList<City>() : data;
        return this;
    }

    public CityPicker setAllCities(List<City> data) {
        this.allCities = data == null ? new ArrayList<City>() : data;
        return this;
    }

    public CityPicker setAllQues(List<City> data) {
        this.allQues = data == null ? new ArrayList<City>() : data;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    /**
     * The list is flat, with no search box or letter index, unlike the library's full-screen
     * picker.
     */
    public void show() {
        locateState = locatedCity == null ? LOCATING : SUCCESS;
        entries.clear();
        entries.add(locatedCity);
        entries.addAll(hotCities);
        entries.addAll(allCities);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels());
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onEntryClick(position);
            }
        });
        dialog = new AlertDialog.Builder(context)
                .setTitle("选择城市")
                .setView(listView)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (onPickListener != null) {
                            onPickListener.onCancel();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (onPickListener != null) {
                            onPickListener.onCancel();
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        if (showing == CityPicker.this) {
                            showing = null;
                        }
                    }
                })
                .create();
        showing = this;
        dialog.show();
        if (locateState == LOCATING && onPickListener != null) {
            onPickListener.onLocate();
        }
    }

    /** Shows the result of onLocate() in the open picker; state 132 is success, 321 failure. */
    public void locateComplete(LocatedCity location, int state) {
        CityPicker picker = showing;
        if (picker == null) {
            return;
        }
        picker.locatedCity = location;
        picker.locateState = state;
        picker.entries.set(0, location);
        picker.adapter.clear();
        picker.adapter.addAll(picker.labels());
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        if (locateState == LOCATING || locatedCity == null) {
            labels.add("定位城市：正在定位…");
        } else {
            labels.add("定位城市：" + locatedCity.getName());
        }
        for (City city : hotCities) {
            labels.add("热门城市：" + city.getName());
        }
        for (City city : allCities) {
            labels.add(city.getName());
        }
        return labels;
    }

    private void onEntryClick(int position) {
        City entry = entries.get(position);
        if (entry == null) {
            return;
        }
        int cityIndex = indexOfCity(entry.getName());
        if (cityIndex >= 0) {
            showDistricts(cityIndex);
            return;
        }
        for (City district : allQues) {
            if (district.getName() != null && district.getName().equals(entry.getName())) {
                pick(district);
                return;
            }
        }
        if (position == 0 && locateState != SUCCESS && onPickListener != null) {
            locateState = LOCATING;
            adapter.clear();
            adapter.addAll(labels());
            onPickListener.onLocate();
        }
    }

    private void showDistricts(final int cityIndex) {
        City city = allCities.get(cityIndex);
        final List<City> districts = new ArrayList<>();
        for (City district : allQues) {
            if (city.getName().equals(district.getBelongCity())) {
                districts.add(district);
            }
        }
        if (districts.isEmpty()) {
            pick(cityIndex, city);
            return;
        }
        CharSequence[] names = new CharSequence[districts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = districts.get(i).getName();
        }
        new AlertDialog.Builder(context)
                .setTitle(city.getName())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        pick(cityIndex, districts.get(which));
                    }
                })
                .show();
    }

    private void pick(City district) {
        int cityIndex = indexOfCity(district.getBelongCity());
        if (cityIndex >= 0) {
            pick(cityIndex, district);
        }
    }

    private void pick(int cityIndex, City data) {
        City city = allCities.get(cityIndex);
        SpUtils.builder(true).put("city", city.getName()).put("cityId", city.getCode()).build(true);
        dialog.dismiss();
        if (onPickListener != null) {
            onPickListener.onPick(cityIndex, data);
        }
    }

    private int indexOfCity(String name) {
        if (name == null) {
            return -1;
        }
        for (int i = 0; i < allCities.size(); i++) {
            if (name.equals(allCities.get(i).getName())) {
                return i;
            }
        }
        return -1;
    }
}
