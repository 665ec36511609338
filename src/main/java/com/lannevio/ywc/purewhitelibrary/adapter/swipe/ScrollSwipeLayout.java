package com.lannevio.ywc.purewhitelibrary.adapter.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-down refresh container around a list: a pull calls SwipLoadListener.pullDown, and
 * refreshComplete stops the spinner once a refresh has finished.
 */
public class ScrollSwipeLayout extends SwipeRefreshLayout {

    public ScrollSwipeLayout(@NonNull Context context) {
        super(context);
    }

    public ScrollSwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; with null the pull still starts the spinner, which only
     * refreshComplete(true) stops.
     */
    public void setOnLoadLinstener(final SwipLoadListener listener) {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.pullDown();
                }
            }
        });
    }

    /**
     * @param isRefresh whether the finished request was a refresh; only then the spinner runs
     */
    public void refreshComplete(boolean isRefresh) {
        // Appended loads leave the spinner alone, since a pull didn't start them.
        if (isRefresh) {
            setRefreshing(false);
        }
    }
}
