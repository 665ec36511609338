/*
 * Lays out a grid of shortcut tiles from a list of strings, choosing a four-tile or five-tile set
 * by the list size. The data list sets only the count and the mode. Each tile's icon comes from
 * one of two fixed resource arrays and its label from one of the two label lists given to the
 * constructor, both indexed by position. Tile taps go to onItemListener.
 */
package com.example.society.ui.fragment.homenew.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.example.society.R;
import com.example.society.databinding.ItemHomeTwoBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.adapter.vlayout.child.VlayoutBindAdapter;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.util.List;

public class TwoNewAdapter extends VlayoutBindAdapter<String> {
    private Context context;

    List<String> stringhometwo;
    List<String> tab_homefragment_two_new;
    /**
     * Icons for the four-item case, indexed by position in onData.
     */
    int[] imgpublish1={R.mipmap.home_zixun,R.mipmap.home_yanglao,
            R.mipmap.home_gongshang, R.mipmap.home_shebao };
    /**
     * Icons for the five-item case; the extra last entry belongs to the fifth tile.
     */
    int[] imgpublishtwo={R.mipmap.home_zixun,R.mipmap.home_yanglao,
            R.mipmap.home_gongshang, R.mipmap.home_shebao ,
            R.mipmap.home_gsshenhe};
    public TwoNewAdapter(Context context, List<String> stringhometwo, List<String> tab_homefragment_two_new) {
        this.context=context;
        this.stringhometwo=stringhometwo;
        this.tab_homefragment_two_new=tab_homefragment_two_new;
        addLayout(1, R.layout.item_home_two);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Column count follows the data size: exactly 4 items gives 4 columns, any other size
        // gives 5, so 5 items fill one row.
        return new GridLayoutHelper(obtainData().size()!=4?5 :4);
    }

    @Override
    public int obtianDataCount() {
        Log.e("TwoNewAdapter1: ", obtainData().size()+"");
        // One tile per data string.
        return obtainData().size();
    }

    @Override
    protected int obtianDataType(int position) {
        return 1;
    }

    @Override
    protected void onData(BindHolder holder, int position, String s) {
        if (holder.getBinding() instanceof ItemHomeTwoBinding) {
            ItemHomeTwoBinding binding = (ItemHomeTwoBinding) holder.getBinding();
            Log.e("TwoNewAdapter: ", obtainData().size()+"");
            // Size 4 takes labels from stringhometwo and size 5 from tab_homefragment_two_new; the
            // string s itself is never displayed. For any other size neither branch runs, so the
            // tile keeps its earlier image and text.
            if (obtainData().size()==4){
                ImageLoader.newInstance().init( binding.img, imgpublish1[position]);
                binding.tvHomeTwo.setText(stringhometwo.get(position));
            }else if (obtainData().size()==5){
                ImageLoader.newInstance().init( binding.img, imgpublishtwo[position]);
                binding.tvHomeTwo.setText(tab_homefragment_two_new.get(position));
            }
            if (onItemListener!=null){
                // The listener is checked at bind time, so one set later reaches only tiles bound
                // after that.
                binding.llItemTwoZi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)) {
                            onItemListener.onClick(TwoNewAdapter.this,v,position,true);
                        }
                    }
                });
            }
        }
    }
}
