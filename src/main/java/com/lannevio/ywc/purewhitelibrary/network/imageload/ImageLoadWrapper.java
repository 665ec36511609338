package com.lannevio.ywc.purewhitelibrary.network.imageload;

import android.widget.ImageView;

/**
 * Image loading operations; obtained from ImageLoader.newInstance().
 */
public interface ImageLoadWrapper {

    /** Loads a url, a local image path or the first frame of a local video. */
    void init(ImageView imageView, String path);

    /**
     * resId is a drawable or other image resource.
     */
    void init(ImageView imageView, int resId);

    void initCircle(ImageView imageView, String path);

    /**
     * radius is the corner radius in pixels.
     */
    void initRadio(ImageView imageView, String path, int radius);
}
