/*
 * Adds a single type-2 entry row to the home list. It reuses the shared statistics layout, sets
 * its heading to the statistic_analysis string, and forwards taps on the row to the base class's
 * item listener. A constructor flag other than "1" registers an empty layout for the type instead,
 * leaving the row blank.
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

public class HomeThreeStatisticsAdapter extends VlayoutBindAdapter<String> {
    private String title;

    public HomeThreeStatisticsAdapter(String title) {
        // The list stays empty; the single row comes from obtianDataCount returning 1, not from
        // this data.
        super(new ArrayList<>());
        this.title = title;
        addLayout(2, "1".equals(title) ? R.layout.home_three_statistics: R.layout.empty);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onData(BindHolder holder, int position, String s) {
        ViewDataBinding binding = holder.getBinding();
        // Only the statistics layout produces this binding type, so the empty-layout case falls
        // through and binds nothing.
        if (binding instanceof HomeThreeStatisticsBinding) {
            ((HomeThreeStatisticsBinding) binding).actionTitle.setText(R.string.statistic_analysis);
            if (onItemListener != null) {
                ((HomeThreeStatisticsBinding) binding).ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)) {
                            // Passing this adapter lets a listener shared by several home sections
                            // see which section was tapped.
                            onItemListener.onClick(HomeThreeStatisticsAdapter.this, v, position, true);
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
        return 2;
    }
}
