/*
 * Shows chosen media as a grid of square image cells, plus a trailing add cell while fewer than
 * selectMax items are chosen. The caller supplies the list and the limit; setList and setSelectMax
 * do not refresh the grid, so a notify call has to follow them. getItemCount and getItemViewType
 * both compare against the list size to place the add cell. A tap on the add cell calls the
 * listener given at construction, and a tap on a picture goes to an optional item listener with
 * the holder's current position.
 */
package com.example.society.image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 已选图片网格; while fewer than selectMax pictures are chosen the last cell is an
 * "add" cell.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    private Context context;
    /**
     * Starts empty, so a new adapter shows only the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on chosen items. Once the list reaches this size, the add cell disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list reference as is, so later changes to that list show up on the
        // next bind.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        ViewHolder(ImageView view) {
            super(view);
            mImg = view;
        }
    }

    @Override
    public int getItemCount() {
        // Worked example with selectMax 9: 3 chosen items give 4 cells, the last being the add
        // cell, while 9 chosen give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the add cell. When the list is full, getItemCount
        // never reaches that position, so the add cell never appears.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Passing the width spec as the height spec makes each cell as tall as it is wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        // 4 dp of padding converted to pixels: at density 2.0 that is 8 px on each side, after
        // truncation to int.
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setScaleType(ImageView.ScaleType.CENTER);
            viewHolder.mImg.setImageResource(android.R.drawable.ic_input_add);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requires the listener passed to the constructor to be non-null, as it is
                    // called without a check.
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            LocalMedia media = list.get(position);
            String path;
            // A cropped but uncompressed item shows its crop path. Any compressed item shows its
            // compress path, which wins over cropping. Everything else shows the original path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            viewHolder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(path).centerCrop().into(viewHolder.mImg);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // getAdapterPosition is read at tap time, so the index stays correct after
                        // items shift, unlike the position captured at bind.
                        mItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);
                    }
                }
            });
        }
    }
}
