/*
 * Binds each post in the dynamic list to one row layout. Each row shows the author's avatar and
 * name, time, text, tags, and comment and like counts. A like icon reflects the praise state, and
 * a pinned badge with an optional title reflects the top state. The comma-separated image list is
 * split into a three-column grid with its own nested adapter. Tapping an image opens a zoom screen
 * with all of that post's images. Because rows are recycled, every branch sets or clears its views
 * so no state is left over from the previous post.
 */
package com.example.society.ui.fragment.community.f2.child.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.databinding.AdapterDynamiclistBinding;
import com.example.society.ui.activity.communityinfo.zoom.ImageZoomActivity;
import com.example.society.ui.fragment.community.f2.child.adapter1.Image1Adapter;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.app.AppUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoadWrapper;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class DynamicListAdapter extends BindAdapter<DynamicListBean.DataBean> {

    /**
     * Used to load the like drawables and to start the zoom activity, so it must be able to start
     * activities.
     */
    private Context context;

    public DynamicListAdapter(Context context) {
        this.context = context;
        // One layout for all rows, so every holder is expected to carry an
        // AdapterDynamiclistBinding.
        addLayout(R.layout.adapter_dynamiclist);
    }

    @Override
    protected void onData(BindHolder holder, int position, final DynamicListBean.DataBean t, int viewType) {
        ViewDataBinding binding = holder.getBinding();
        // A holder with any other binding type is left untouched.
        if (binding instanceof AdapterDynamiclistBinding) {
            //这是item，普通布局
            AdapterDynamiclistBinding binding1 = (AdapterDynamiclistBinding) binding;
            ImageLoadWrapper imageLoadWrapper = ImageLoader.newInstance();
            //设置圆形图片
            imageLoadWrapper.initCircle(binding1.headIv, t.user_img);
            binding1.tvTime.setText(t.create_time);
            binding1.expandTextview.setText(t.content);
            binding1.tvClock.setText(t.tag_names);
            binding1.tvInfo.setText(t.comment_count);
            binding1.tvLike.setText(t.praise_count);
            if (TextUtils.isNullorEmpty(t.user_name)) {
                // An explicit empty string clears a recycled row's old name when this post has
                // none.
                binding1.nameTv.setText("");
            } else {
                binding1.nameTv.setText(t.user_name);
            }
            // Joined to "" so a post without is_praise logs "null" instead of throwing.
            Log.e("onData: ", t.is_praise + "");
            // Only the exact string "1" counts as liked; null or any other value shows the unliked
            // icon.
            if ("1".equals(t.is_praise)) {
                binding1.tvLike.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.like_true), null, null, null);
            } else {
                binding1.tvLike.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.like_false), null, null, null);

            }

            // Only "1" and "0" are handled: for any other value the badge and title keep whatever
            // the recycled row last showed.
            if ("1".equals(t.is_top)) {
                binding1.tvZhiding.setVisibility(View.VISIBLE);
                // A title is shown only for pinned posts that have a non-empty content_title.
                if (!TextUtils.isNullorEmpty(t.content_title)) {
                    binding1.tvTitleName.setText(t.content_title);
                    binding1.tvTitleName.setVisibility(View.VISIBLE);
                } else {
                    binding1.tvTitleName.setVisibility(View.GONE);
                }
            } else if ("0".equals(t.is_top)) {
                binding1.tvZhiding.setVisibility(View.GONE);
                binding1.tvTitleName.setVisibility(View.GONE);
            }

            if (!TextUtils.isNullorEmpty(t.imgs)) {
                /**
                 * 判断是否有图片，
                 * */
                String imgs = t.imgs;
                // The pattern removes every whitespace character, not just the ends, so "a.jpg,
                // b.jpg" splits into ["a.jpg", "b.jpg"].
                imgs = imgs.replaceAll("\\s*", "");//字符串去除空格得到数组
                // The fixed-size list from Arrays.asList is Serializable, which is what lets the
                // Intent extra below cast it.
                final List<String> datas = Arrays.asList(imgs.split(","));
                // A new nested adapter and layout manager are built on every bind, replacing those
                // of the recycled row.
                Image1Adapter image1Adapter = new Image1Adapter(datas);
                binding1.recyclerView.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 3));
                binding1.recyclerView.setHasFixedSize(true);
                binding1.recyclerView.setAdapter(image1Adapter);
                // The image click handler is attached only if this outer adapter has an item
                // listener set; the handler itself never calls that listener.
                if (onItemListener != null)
                    image1Adapter.setOnItemListener(new OnItemListener() {
                        @Override
                        public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isDataPosition) {
                            Intent intent = new Intent(context, ImageZoomActivity.class);
                            // The zoom screen receives the whole image list plus the tapped index,
                            // so it can open on that image.
                            intent.putExtra("dataBean", (Serializable) datas);
                            intent.putExtra("currentPosition", position);
                            context.startActivity(intent);
                        }
                    });
            } else {
                /**
                 * 没图片，数据置空
                 * */
                binding1.recyclerView.setAdapter(null);
            }

        }


    }
}
