/*
 * Binds a list of label strings into a fixed three-column grid of cells, each showing its label in
 * a colour and an icon chosen by position. The constructor registers one layout under type 3, and
 * obtianDataType returns that same type for every position. onCreateLayoutHelper supplies the grid
 * that vlayout places these cells in. When a listener has been set before binding, tapping a cell
 * reports the adapter, the view and the position to it.
 */
package com.example.society.ui.fragment.home.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.example.society.R;
import com.example.society.databinding.ItemHomeSixBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.adapter.vlayout.child.VlayoutBindAdapter;
import com.lannevio.ywc.purewhitelibrary.app.AppUtils;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.util.List;

public class SixAdapter extends VlayoutBindAdapter<String> {

    /**
     * Icons are looked up by position, so the bound list should hold no more than three labels;
     * position 3 or above falls outside this array.
     */
    int[] imgpublish1 = {R.mipmap.home_question, R.mipmap.home_guide, R.mipmap.home_retroaction};


    public SixAdapter(List<String> t) {
        super(t);
        addLayout(3, R.layout.item_home_six);
    }

    @Override
    protected void onData(BindHolder holder, final int position, String bean) {
        if (holder.getBinding() instanceof ItemHomeSixBinding) {
            ItemHomeSixBinding binding = (ItemHomeSixBinding) holder.getBinding();
            binding.tvName.setText(bean);
            // Positions 0 and 1 get their own colours and every later position shares the third
            // colour, so only the icon lookup limits the list length.
            if (position == 0) {
                binding.tvName.setTextColor(ContextCompat.getColor(AppUtils.getContext(), R.color.home_question));
            } else if (position == 1) {
                binding.tvName.setTextColor(ContextCompat.getColor(AppUtils.getContext(), R.color.home_guide));
            } else {
                binding.tvName.setTextColor(ContextCompat.getColor(AppUtils.getContext(), R.color.home_retroaction));
            }
            ImageLoader.newInstance().init(binding.img, imgpublish1[position]);
            // The click handler is attached only when onItemListener is already non-null at bind
            // time; a listener set later reaches a cell only after that cell is bound again.
            if (null != onItemListener) {
                binding.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)) {
                            onItemListener.onClick(SixAdapter.this, v, position, true);
                        }
                    }
                });
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        // With auto-expand off, a short last row keeps each cell one column wide instead of
        // stretching the cells across the row.
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @Override
    protected int obtianDataType(int position) {
        return 3;
    }
}
