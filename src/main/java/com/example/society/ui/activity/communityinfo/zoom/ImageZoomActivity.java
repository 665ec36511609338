/*
 * Builds its screen in code: a black ViewPager as the whole content view, paged by MyImageAdapter
 * over the URL list from the intent, then moved to the requested index.
 */
package com.example.society.ui.activity.communityinfo.zoom;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.society.ui.activity.communityinfo.adapter.MyImageAdapter;

import java.util.List;

/**
 * Full-screen pictures of a post: "dataBean" (List of URLs), opened at "currentPosition"; a tap
 * closes it.
 */
public class ImageZoomActivity extends AppCompatActivity {

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> urls = (List<String>) getIntent().getSerializableExtra("dataBean");
        // Defaults to the first picture when the extra is missing.
        int currentPosition = getIntent().getIntExtra("currentPosition", 0);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(Color.BLACK);
        setContentView(viewPager);
        viewPager.setAdapter(new MyImageAdapter(urls, this));
        // Called after setAdapter, once the pages exist.
        viewPager.setCurrentItem(currentPosition);
    }
}
