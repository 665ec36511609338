/*
 * Binds each community post in the home feed into a type-5 card. The card shows avatar, name,
 * time, text, tags, comment and like counts, a like icon chosen by the praise flag, an optional
 * pinned marker with title, and a three-column image grid. Each bind gives the grid its own
 * Image1Adapter, and tapping an image opens ImageZoomActivity with all the URLs and the tapped
 * index. Taps on the card body go to the listener held by the base class, tagged with this adapter
 * and the row position.
 */
package com.example.society.ui.fragment.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.databinding.AdapterDynamiclistBinding;
import com.example.society.ui.activity.communityinfo.zoom.ImageZoomActivity;
import com.example.society.ui.fragment.community.f2.child.adapter1.Image1Adapter;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.adapter.vlayout.child.VlayoutBindAdapter;
import com.lannevio.ywc.purewhitelibrary.app.AppUtils;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoadWrapper;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class HomeDynamicListAdapter extends VlayoutBindAdapter<DynamicListBean.DataBean>{

    /**
     * Used to start the zoom activity from an image tap; the adapter keeps it for its whole
     * lifetime.
     */
    private Context context;
    public HomeDynamicListAdapter(Context context) {
        this.context=context;
        addLayout(5,R.layout.adapter_dynamiclist);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Every row reports type 5, the key the card layout was registered under in the constructor.
     */
    @Override
    protected int obtianDataType(int position) {
        return 5;
    }

    @Override
    protected void onData(BindHolder holder, int position, DynamicListBean.DataBean bean) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof AdapterDynamiclistBinding){
            ImageLoadWrapper imageLoadWrapper = ImageLoader.newInstance();
            imageLoadWrapper.initCircle(((AdapterDynamiclistBinding) binding).headIv,bean.user_img);
            ((AdapterDynamiclistBinding) binding).tvTime.setText(bean.create_time);
            ((AdapterDynamiclistBinding) binding).expandTextview.setText(bean.content);
            ((AdapterDynamiclistBinding) binding).tvClock.setText(bean.tag_names);
            ((AdapterDynamiclistBinding) binding).tvInfo.setText(bean.comment_count);
            ((AdapterDynamiclistBinding) binding).tvLike.setText(bean.praise_count);
            // The name is cleared explicitly when the bean has none, so a recycled card does not
            // keep the previous post's author.
            if (TextUtils.isNullorEmpty(bean.user_name)){
                ((AdapterDynamiclistBinding) binding).nameTv.setText("");
            }else {
                ((AdapterDynamiclistBinding) binding).nameTv.setText(bean.user_name);
            }
            // Only the string "1" counts as liked; any other value, null included, puts the
            // unliked icon to the left of the count.
            if ("1".equals(bean.is_praise)){
                ((AdapterDynamiclistBinding) binding).tvLike.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getContext().getResources().getDrawable(R.mipmap.like_true),null,null,null);
            }else {
                ((AdapterDynamiclistBinding) binding).tvLike.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getContext().getResources().getDrawable(R.mipmap.like_false),null,null,null);
            }
            // Only "1" and "0" change the pin marker and title; for any other is_top value their
            // visibility stays as it was.
            if ("1".equals(bean.is_top)){
                ((AdapterDynamiclistBinding) binding).tvZhiding.setVisibility(View.VISIBLE);
                if (!TextUtils.isNullorEmpty(bean.content_title)){
                    ((AdapterDynamiclistBinding) binding).tvTitleName.setText(bean.content_title);
                    ((AdapterDynamiclistBinding) binding).tvTitleName.setVisibility(View.VISIBLE);
                }else{
                    ((AdapterDynamiclistBinding) binding).tvTitleName.setVisibility(View.GONE);
                }
            }else if ("0".equals(bean.is_top)){
                ((AdapterDynamiclistBinding) binding).tvZhiding.setVisibility(View.GONE);
                ((AdapterDynamiclistBinding) binding).tvTitleName.setVisibility(View.GONE);
            }
            // Without images the grid's adapter is set to null, so a recycled card shows no images
            // from an earlier post.
            if (!TextUtils.isNullorEmpty(bean.imgs)){
                Log.e("onData: ", bean.imgs);
                // All whitespace is removed before splitting on commas, so "a.jpg, b.jpg" yields
                // the two URLs "a.jpg" and "b.jpg".
                String[] imageUrls = bean.imgs.replaceAll("\\s*","").split(",");
                // Arrays.asList returns a fixed-size list backed by the array, and that list is
                // Serializable, which the intent extra below relies on.
                List<String> list = Arrays.asList(imageUrls);
                Image1Adapter adapter = new Image1Adapter(list);
                ((AdapterDynamiclistBinding) binding).recyclerView.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 3));
                ((AdapterDynamiclistBinding) binding).recyclerView.setHasFixedSize(true);
                ((AdapterDynamiclistBinding) binding).recyclerView.setAdapter(adapter);
                // The image tap handler is installed only when the outer item listener is set. The
                // handler itself opens the zoom screen directly and does not call that listener.
                if (onItemListener!=null){
                    adapter.setOnItemListener(new OnItemListener() {
                        @Override
                        public void onClick(RecyclerView.Adapter adapter, View v, int position, boolean isClick) {
                            //查看大图
                            Intent intent = new Intent(context, ImageZoomActivity.class);
                            // The zoom screen gets the whole URL list and the index tapped inside
                            // the grid, not the post's row position.
                            intent.putExtra("dataBean", (Serializable) list);
                            intent.putExtra("currentPosition", position);
                            context.startActivity(intent);
                        }
                    });
                }
            }else{
                ((AdapterDynamiclistBinding) binding).recyclerView.setAdapter(null);
            }
            if (onItemListener!=null){
                ((AdapterDynamiclistBinding) binding).ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap is forwarded only when ClickUtils.clickable accepts the view,
                        // and it carries the position captured at bind time.
                        if (ClickUtils.clickable(v)) {
                            onItemListener.onClick(HomeDynamicListAdapter.this, v, position, true);
                        }
                    }
                });
            }
        }
    }
}
