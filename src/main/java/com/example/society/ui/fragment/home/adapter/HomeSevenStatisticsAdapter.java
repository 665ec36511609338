/*
 * Adds a single type-7 entry row to the home list. It reuses the shared statistics layout, sets
 * its heading to the statistic_save string, and passes taps on the row to the base class's item
 * listener. If the constructor's flag is anything other than "1", the type is bound to an empty
 * layout and the row stays blank.
 */
package com.example.society.ui.fragment.home.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.example.society.R;
import com.example.society.databinding.HomeThreeStatisticsBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.adapter.vlayout.child.VlayoutBindAdapter;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;

import java.util.ArrayList;

/**
 * 统计保存
 */
public class HomeSevenStatisticsAdapter extends VlayoutBindAdapter<String> {
    private String title;

    public HomeSevenStatisticsAdapter(String title) {
        // No real data backs this row; obtianDataCount reports exactly one item whatever this list
        // holds.
        super(new ArrayList<>());
        this.title = title;
        addLayout(7, "1".equals(title) ? R.layout.home_three_statistics: R.layout.empty);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onData(BindHolder holder, int position, String s) {
        ViewDataBinding binding = holder.getBinding();
        // An empty layout yields no HomeThreeStatisticsBinding, so this test leaves the blank case
        // untouched.
        if (binding instanceof HomeThreeStatisticsBinding) {
            ((HomeThreeStatisticsBinding) binding).actionTitle.setText(R.string.statistic_save);
            if (onItemListener != null) {
                ((HomeThreeStatisticsBinding) binding).ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)) {
                            // The listener receives this adapter, so a caller sharing one listener
                            // across sections can tell this row's taps apart.
                            onItemListener.onClick(HomeSevenStatisticsAdapter.this, v, position, true);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int obtianDataCount() {
        return 1;
    }

    @Override
    protected int obtianDataType(int position) {
        return 7;
    }
}
