/*
 * Supplies an Html.ImageGetter that fetches each <img> source through Glide for one TextView.
 */
package com.example.society.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 功能描述: Html 中 <img> 的网络图片加载
 */
public class ImageGetterUtils {

    /**
     * Returns an empty drawable at once and fills it when Glide has the picture, scaled down to
     * the TextView's width, then sets the text again so the TextView redraws.
     */
    public static class MyImageGetter implements Html.ImageGetter {
        private Context context;
        private TextView textView;

        public MyImageGetter(Context context, TextView textView) {
            this.context = context;
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            // It starts with no levels and empty bounds, so the image takes no space until the
            // bitmap arrives.
            final LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    // The width available inside the padding. Before layout this is 0 or less, and
                    // then the image is not scaled.
                    int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (maxWidth > 0 && width > maxWidth) {
                        // Scales down while keeping the aspect ratio. Example: 1200x800 with 600
                        // px available gives height 800*600/1200 = 400 and width 600. Multiplying
                        // first avoids integer rounding loss.
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                    // Level 1 is added and then selected, so the bitmap becomes the drawn layer.
                    drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), resource));
                    drawable.setBounds(0, 0, width, height);
                    drawable.setLevel(1);
                    // Setting the same text again makes the TextView lay out with the new drawable
                    // bounds.
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return drawable;
        }
    }
}
