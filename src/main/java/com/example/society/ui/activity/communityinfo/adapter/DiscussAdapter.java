/*
 * Turns each top-level comment into a row showing its avatar, time, text, author, praise count and
 * like icon, and puts a nested list of its replies below it using DiscussChildAdapter. A tap on a
 * reply hands that reply bean to the listener given to setOnchildClickListenr. A tap on the praise
 * count goes to the inherited item listener with the row's data position and true. The context
 * given to the constructor supplies the nested layout managers and the like drawables.
 */
package com.example.society.ui.activity.communityinfo.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.DynamicDetailsBean_one;
import com.example.society.config.OnChildClickerListener;
import com.example.society.databinding.ItemAdapterDiscussBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.util.List;

public class DiscussAdapter extends BindAdapter<DynamicDetailsBean_one.DataBean.CommentsBeanX> {

    /**
     * Kept for the adapter's lifetime and used on every bind, both for the nested
     * LinearLayoutManager and to look up the like drawables.
     */
    private Context context;

    /**
     * Stays null until setOnchildClickListenr is called, and reply taps are ignored while it is
     * null.
     */
    private OnChildClickerListener onchildClickListenr;

    public DiscussAdapter(Context context) {
        this.context = context;
        addLayout(R.layout.item_adapter_discuss);
    }

    /**
     * A row is filled only when its binding is an ItemAdapterDiscussBinding; any other binding is
     * left untouched.
     */
    @Override
    protected void onData(BindHolder holder, final int dataPosition, DynamicDetailsBean_one.DataBean.CommentsBeanX commentBean, int viewType) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ItemAdapterDiscussBinding) {
            ItemAdapterDiscussBinding dataBinding = (ItemAdapterDiscussBinding) binding;
            ImageLoader.newInstance().initCircle(dataBinding.headIv, commentBean.user_img);
            dataBinding.tvTime.setText(commentBean.create_time);

            dataBinding.expandTextview.setText(commentBean.comment);

            dataBinding.nameTv.setText(commentBean.user_name);

            // Appending an empty string turns the count into text, so it shows as written (for
            // example 3 becomes "3").
            dataBinding.tvLikeDiss.setText(commentBean.praise_count + "");

            Log.e("commentsBeandata: ", commentBean.is_praise_comment + "点赞");
            // Only the exact string "1" shows the filled like icon; "0", null or any other value
            // shows the empty one.
            if ("1".equals(commentBean.is_praise_comment)) { //是否已点赞 0 否 1 是
                dataBinding.tvLikeDiss.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.like_true), null, null, null);
            } else {
                dataBinding.tvLikeDiss.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.like_false), null, null, null);
            }

            // Declared final so the reply click listener below can index into the same list the
            // child adapter shows.
            final List<DynamicDetailsBean_one.DataBean.CommentsBeanX.CommentsBean> commentsBeandata = commentBean.comments;
            Log.e("commentsBeandata: ", (commentsBeandata != null ? commentsBeandata.size() : 0) + "二级数量");
            // Each bind builds a fresh child adapter and layout manager, so a recycled row never
            // keeps the replies of the comment it showed before.
            if (commentsBeandata != null && commentsBeandata.size() > 0) {
                DiscussChildAdapter childAdapter = new DiscussChildAdapter(commentsBeandata);
                childAdapter.setHasStableIds(true);
                dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                dataBinding.recyclerView.setAdapter(childAdapter);
                childAdapter.setOnItemListener(new OnItemListener() {
                    @Override
                    public void onClick(RecyclerView.Adapter adapter, View itemView, int position, boolean isData) {
                        if (onchildClickListenr != null) {
                            // The position comes from the child adapter and indexes the same list
                            // it was built from, so the bean passed on is the reply that was
                            // tapped.
                            DynamicDetailsBean_one.DataBean.CommentsBeanX.CommentsBean bean = commentsBeandata.get(position);
                            onchildClickListenr.clickChildItem(bean);
                        }
                    }
                });
            } else {
                // With no replies the row still gets an adapter, built from null, which replaces
                // any replies left over from a recycled row.
                DiscussChildAdapter childAdapter = new DiscussChildAdapter(null);
                childAdapter.setHasStableIds(true);
                dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                dataBinding.recyclerView.setAdapter(childAdapter);
            }

            // The click handler is attached only if an item listener was already set when the row
            // is bound.
            if (onItemListener != null) {
                dataBinding.tvLikeDiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemListener.onClick(DiscussAdapter.this, view, dataPosition, true);
                    }
                });
            }
        }
    }

    /**
     * The id is the position itself, so an item's id changes whenever items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnchildClickListenr(OnChildClickerListener onchildClickListenr) {
        this.onchildClickListenr = onchildClickListenr;
    }


}
