/*
 * Implements ImageLoadWrapper with Glide: each method loads a path or resource into the ImageView,
 * optionally through a circle crop or rounded corners transform. Instances keep no state, and
 * newInstance returns a new one on each call.
 */
package com.lannevio.ywc.purewhitelibrary.network.imageload;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide-backed ImageLoadWrapper.
 */
public class ImageLoader implements ImageLoadWrapper {

    private ImageLoader() {
    }

    public static ImageLoadWrapper newInstance() {
        return new ImageLoader();
    }

    @Override
    public void init(ImageView imageView, String path) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, so the load
        // stops along with it.
        Glide.with(imageView).load(path).into(imageView);
    }

    @Override
    public void init(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    @Override
    public void initCircle(ImageView imageView, String path) {
        Glide.with(imageView).load(path).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    @Override
    public void initRadio(ImageView imageView, String path, int radius) {
        // RoundedCorners takes its radius in pixels.
        Glide.with(imageView).load(path).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }
}
