/*
 * Adds one fixed entry row of type 3 to the home list. The row shows the insured person entry
 * title and forwards taps to the base class's item listener. When the constructor's flag is not
 * "1", type 3 is registered with an empty layout, so the row shows nothing.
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

public class HomeFoueAuthenticAdapter extends VlayoutBindAdapter<String> {
    private String title;

    public HomeFoueAuthenticAdapter(String title) {
        // An empty backing list is passed in; obtianDataCount below fixes the row count at one
        // instead.
        super(new ArrayList<>());
        this.title = title;
        addLayout(3, "1".equals(title) ? R.layout.home_three_statistics : R.layout.empty);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onData(BindHolder holder, int position, String s) {
        ViewDataBinding binding = holder.getBinding();
        // This check is what skips the empty-layout case: only the statistics layout produces a
        // HomeThreeStatisticsBinding.
        if (binding instanceof HomeThreeStatisticsBinding) {
            ((HomeThreeStatisticsBinding) binding).actionTitle.setText(R.string.Insured_person_entry);
            // The handler is attached only when a listener is already set at bind time; a listener
            // set later takes effect on the next bind.
            if (onItemListener != null) {
                ((HomeThreeStatisticsBinding) binding).ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)) {
                            onItemListener.onClick(HomeFoueAuthenticAdapter.this, v, position, true);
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
        return 3;
    }
}
