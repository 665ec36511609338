/*
 * Binds each statistic analysis list row to the shared row layout, pairing a fixed icon chosen by
 * the row's position with the item's OFFICE text.
 */
package com.example.society.ui.activity.home.statistic.adapter;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.home.statisticanalysis.StatisticAnalysisBean;
import com.example.society.databinding.AdapterStatisticAnalysisBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoadWrapper;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

public class StatisticAnalysisAdapter extends BindAdapter<StatisticAnalysisBean.DataBean.ListBean> {

    /**
     * Icons are picked by row position, not by any field of the item, so the list must hold at
     * most four entries in this order.
     */
    int[] imgpublish1={R.mipmap.office,R.mipmap.enterprise,R.mipmap.city_and_countryside,R.mipmap.occupational_injury};//办事机构,职工,城乡居民,职业伤害
    public StatisticAnalysisAdapter(){
        addLayout(R.layout.adapter_statistic_analysis);
    }

    @Override
    protected void onData(BindHolder holder, int position, StatisticAnalysisBean.DataBean.ListBean bean, int viewType) {
        ViewDataBinding binding = holder.getBinding();
        // Rows whose binding is of any other type are left unbound.
        if(binding instanceof AdapterStatisticAnalysisBinding){
            ImageLoadWrapper wrapper = ImageLoader.newInstance();
            AdapterStatisticAnalysisBinding binding1 = (AdapterStatisticAnalysisBinding) binding;
            // A new loader wrapper is made on every bind and given the drawable resource for this
            // position.
            wrapper.init(((AdapterStatisticAnalysisBinding) binding).img,
                    imgpublish1[position]);
            binding1.tvContent.setText(bean.getOFFICE());
        }
    }
}
