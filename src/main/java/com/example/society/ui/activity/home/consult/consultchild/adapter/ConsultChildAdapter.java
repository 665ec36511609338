/*
 * Binds ShopBean rows into the consult list items. The constructor registers the single row
 * layout. For each row, onData checks that the holder's binding is that layout's binding, then
 * loads the item picture and sets the title.
 */
package com.example.society.ui.activity.home.consult.consultchild.adapter;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.ShopBean;
import com.example.society.databinding.AdapterConsultChildItemBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

public class ConsultChildAdapter extends BindAdapter<ShopBean> {
    public ConsultChildAdapter(){
        addLayout(R.layout.adapter_consult_child_item);
    }
    @Override
    protected void onData(BindHolder holder, int position, ShopBean bean, int type) {
        ViewDataBinding binding=holder.getBinding();
        // Any other binding type is skipped, so such a row is left unfilled.
        if(binding instanceof AdapterConsultChildItemBinding){
            init((AdapterConsultChildItemBinding)binding,position,bean);
        }
    }

    private void init(AdapterConsultChildItemBinding binding, int position, ShopBean bean) {
        // Loads the item picture into shopImg through ImageLoader's initRadio.
        ImageLoader.newInstance().initRadio(binding.shopImg, bean.getItempic(),100);
        binding.shopTitle.setText(bean.getItemtitle());
    }
}
