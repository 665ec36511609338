/*
 * Binds community rows to the single item layout registered in the constructor. Each row's name
 * and detail_name fill two text views.
 */
package com.example.society.ui.activity.publish.checkcommunity.adapter;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.AdapterCommunityItemBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;

public class CheckCommunityAdapter extends BindAdapter<CommunityListBean.DataBean.AddListBean>{

      public CheckCommunityAdapter(){
       // Only one layout is registered, so every row uses adapter_community_item.
       addLayout(R.layout.adapter_community_item);
      }

    @Override
    protected void onData(BindHolder holder, int position, CommunityListBean.DataBean.AddListBean addListBean, int viewType) {
         ViewDataBinding binding = holder.getBinding();
         // The instanceof check keeps the cast from failing if the holder carries a different
         // binding; in that case the row stays unfilled.
         if(binding instanceof AdapterCommunityItemBinding){
             AdapterCommunityItemBinding binding1=(AdapterCommunityItemBinding)binding;
             binding1.tvName.setText(addListBean.name);
             binding1.tvAddress.setText(addListBean.detail_name);
         }
    }
}
