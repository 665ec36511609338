/*
 * Pages through a list of image URLs, giving each page a new zoomable PhotoView loaded through
 * ImageLoader.initRadio with the value 100. Tapping any page finishes the hosting activity. Pages
 * are added to the container when created and removed when destroyed, and the view itself is the
 * page key.
 */
package com.example.society.ui.activity.communityinfo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {

    public static final String TAG = MyImageAdapter.class.getSimpleName();

    /**
     * May be null; getCount then reports zero pages, so instantiateItem is never called on it.
     */
    private List<String> imageUrls;
    /**
     * Serves as the context for each PhotoView and is the screen closed when an image is tapped.
     */
    private AppCompatActivity activity;

    public MyImageAdapter(List<String> imageUrls, AppCompatActivity activity){
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    /**
     * The returned view doubles as the page key, which isViewFromObject matches by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position){
        // 获取指定位置的图片Url
        String imageUrl = imageUrls.get(position);
        // 创建一个PhotoView对象
        PhotoView photoView = new PhotoView(activity);
        // 设置图片Url加载到PhotoView中
        ImageLoader.newInstance().initRadio(photoView, imageUrl, 100);
        // 将PhotoView添加到ViewPager中
        container.addView(photoView);
        // 设置PhotoView的点击事件
        photoView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // A tap on any image closes the whole screen rather than just the page.
                activity.finish();
            }
        });
        // 返回PhotoView对象
        return photoView;
    }

    @Override
    public int getCount(){
        // 返回图片列表的长度
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        // 将指定位置的PhotoView从ViewPager中移除
        container.removeView((View) object);
    }

    /**
     * Because every page counts as changed, notifyDataSetChanged makes the pager destroy and
     * rebuild all live pages, even those whose URL is unchanged.
     */
    @Override
    public int getItemPosition(Object object){
        // 表示每个view都是不同的
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object){
        // 判断view是否由这得adapter创建的
        return view == object;
    }
}
