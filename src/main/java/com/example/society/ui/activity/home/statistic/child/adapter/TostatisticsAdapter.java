/*
 * Binds each ToStatisticsBean.DataBean row into the adapter_tostatistics layout by copying five of
 * its fields into text views. The constructor registers that single layout, and onData fills a row
 * only when the holder's binding is that layout's generated binding class.
 */
package com.example.society.ui.activity.home.statistic.child.adapter;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.home.statisticanalysis.ToStatisticsBean;
import com.example.society.databinding.AdapterTostatisticsBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;

public class TostatisticsAdapter extends BindAdapter<ToStatisticsBean.DataBean> {
    public TostatisticsAdapter() {
        addLayout(R.layout.adapter_tostatistics);
    }

    /**
     * Returns exactly what BindAdapter counts, so the number of rows is decided by the base class
     * and its data.
     */
    @Override
    protected int obtainDataCount() {
        return super.obtainDataCount();
    }

    @Override
    protected void onData(BindHolder holder, int position, ToStatisticsBean.DataBean data, int type) {
        ViewDataBinding binding = holder.getBinding();
        // A holder whose binding is of any other class is left as it is, with no text set.
        if (binding instanceof AdapterTostatisticsBinding) {
            AdapterTostatisticsBinding adapterTostatisticsBinding = (AdapterTostatisticsBinding) binding;
            adapterTostatisticsBinding.tvName.setText(data.getName1());
            adapterTostatisticsBinding.tvSun.setText(data.getValue1());
            adapterTostatisticsBinding.tvPercentageComplete.setText(data.getValue5());
            adapterTostatisticsBinding.tvUnverified.setText(data.getValue3());
            adapterTostatisticsBinding.tvNewVerified.setText(data.getValue4());
        }
    }
}
