/*
 * Shows one image per grid cell for a post's image URLs. Each bind passes the cell's URL string to
 * the shared image loader, which loads it into the cell's image view.
 */
package com.example.society.ui.fragment.community.f2.child.adapter1;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.databinding.Adapter1ImgBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.util.List;

public class Image1Adapter extends BindAdapter<String> {

    public Image1Adapter(List<String> datas) {
        // The URL list passed in becomes the adapter's data, one cell per entry in order.
        super(datas);
        addLayout(R.layout.adapter1_img);
    }

    @Override
    protected void onData(BindHolder holder, int position, String t, int viewType) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof Adapter1ImgBinding) {
            Adapter1ImgBinding binding1 = (Adapter1ImgBinding) binding;
            // A new loader wrapper is created per cell; t is the raw URL string after whitespace
            // removal by the caller.
            ImageLoader.newInstance().init(binding1.img, t);
        }

    }

}
