/*
 * Shows a list as [head][rows][footer] or, when the full state applies, as [head][full-state
 * view]; the adapter turns its positions into data positions by subtracting the head. A caller's
 * load ends in addDataFlush or flush, which set the footer state and then call loadFinished to
 * redraw. Binding a footer in the loading state asks for the next page through a main-thread post.
 * The pulling flag limits that to one request until the next load finishes. Tapping a failed
 * footer or the full state asks the caller, through its listener, to load again.
 */
package com.lannevio.ywc.purewhitelibrary.adapter.recyclerview;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemLongListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over data-bound rows, with an optional head view, a paging footer (shown
 * once an OnLoadListenerImp is set) and, with full state 1, a full-list state when a load leaves
 * the list empty. Positions given to onData and to the listeners are data positions.
 */
public abstract class BindAdapter<T> extends RecyclerView.Adapter<BindHolder> {
    /**
     * The built-in types are negative so they never clash with row types, which start at 0.
     */
    private static final int TYPE_HEAD = -1;
    private static final int TYPE_FOOT = -2;
    private static final int TYPE_FULL = -3;

    /**
     * Footer states: NONE hides the footer, LOADING requests the next page, and END and ERROR only
     * show text.
     */
    private static final int FOOT_NONE = 0;
    private static final int FOOT_LOADING = 1;
    private static final int FOOT_END = 2;
    private static final int FOOT_ERROR = 3;

    /**
     * The adapter's own list; the constructor copies the caller's rows into it.
     */
    private final List<T> mData = new ArrayList<>();
    private final SparseIntArray layouts = new SparseIntArray();
    /**
     * Main-thread handler that pullUp uses to defer the page request.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View headView;
    private int fullState;
    private int pageSize;
    private int footState = FOOT_NONE;
    /**
     * Stays false until the first load finishes, so an empty list shows no full state before any
     * data arrives.
     */
    private boolean loaded;
    private boolean loadFailed;
    /**
     * Set by pullUp and by the retry tap, and cleared by loadFinished.
     */
    private boolean pulling;

    protected OnItemListener onItemListener;
    private OnItemLongListener onItemLongListener;
    private OnLoadListenerImp onLoadListener;
    private OnFullListener onFullListener;

    public BindAdapter() {
    }

    public BindAdapter(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Registers a row layout; the first one registered is used for the data rows (view type 0).
     */
    protected void addLayout(int layoutRes) {
        // Keys run 0, 1, 2 in call order; registering a layout twice adds a second entry and does
        // not replace the first.
        layouts.put(layouts.size(), layoutRes);
    }

    protected abstract void onData(BindHolder holder, int dataPosition, T bean, int viewType);

    protected int obtainDataCount() {
        return mData.size();
    }

    protected boolean isDataViewType(int viewType) {
        return viewType >= 0;
    }

    public T obtainT(int dataPosition) {
        return mData.get(dataPosition);
    }

    public List<T> obtainData() {
        // Returns the live list, so changes made to it need a notify call to appear.
        return mData;
    }

    public void addHeadView(View view) {
        // Only one head is kept: a new view replaces the old one, and null removes it.
        headView = view;
        notifyDataSetChanged();
    }

    /**
     * 1 shows the full-list state (tap → OnFullListener.loadAgain) when a load leaves the list empty.
     */
    public void setFullState(int fullState) {
        this.fullState = fullState;
    }

    /**
     * A page with fewer rows than this ends the paging.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnItemLongListener(OnItemLongListener onItemLongListener) {
        this.onItemLongListener = onItemLongListener;
    }

    public void setOnLoadListener(OnLoadListenerImp onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setOnFullListener(OnFullListener onFullListener) {
        this.onFullListener = onFullListener;
    }

    /**
     * Hands a loaded page to the list.
     *
     * @param isRefresh replaces the rows when true, appends otherwise
     * @param data      the page; null or empty ends the paging
     * @param status    false marks the load as failed (retry footer or failed full state)
     */
    public void addDataFlush(boolean isRefresh, List<T> data, boolean status) {
        if (isRefresh) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        // A failed load still keeps any rows it brought. With pageSize 10, a successful page of 7
        // rows sets END and a page of 10 sets LOADING. With pageSize 0, paging ends only on an
        // empty page.
        if (!status) {
            footState = FOOT_ERROR;
        } else if (data == null || data.isEmpty() || (pageSize > 0 && data.size() < pageSize)) {
            footState = FOOT_END;
        } else {
            footState = FOOT_LOADING;
        }
        // The failure is passed on so the full state can show its retry text.
        loadFinished(!status);
    }

    /**
     * Page form: page 1 (or less) replaces the rows.
     */
    public void addDataFlush(int page, List<T> data, boolean status) {
        // Page 0 and page 1 both replace the rows.
        addDataFlush(page <= 1, data, status);
    }

    public void addData(List<T> data, boolean isRefresh) {
        addDataFlush(isRefresh, data, true);
    }

    /**
     * Sets rows without paging: clear replaces them, otherwise they are appended.
     */
    public void flush(List<T> data, boolean clear) {
        if (clear) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        // NONE hides the footer, so a flushed list never asks for more rows.
        footState = FOOT_NONE;
        loadFinished(false);
    }

    private void loadFinished(boolean failed) {
        // Clearing pulling here lets the next footer bind ask for a page again.
        loaded = true;
        loadFailed = failed;
        pulling = false;
        notifyDataSetChanged();
    }

    private int headCount() {
        return headView == null ? 0 : 1;
    }

    private boolean isFullShown() {
        // With fullState 1, a finished load that leaves zero rows makes this true, and the list
        // then shows only the head and this view.
        return fullState == 1 && loaded && obtainDataCount() == 0;
    }

    private boolean isFootShown() {
        // An empty list shows no footer; the full state, or nothing at all, takes its place.
        return onLoadListener != null && footState != FOOT_NONE && obtainDataCount() > 0;
    }

    @Override
    public int getItemCount() {
        // A head, 5 rows and a footer give 7 items; a head and the full state give 2.
        int count = headCount();
        if (isFullShown()) {
            return count + 1;
        }
        count += obtainDataCount();
        if (isFootShown()) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (headView != null && position == 0) {
            return TYPE_HEAD;
        }
        // The full state takes every position that is not the head, and getItemCount leaves just
        // one such position.
        if (isFullShown()) {
            return TYPE_FULL;
        }
        // With a head and 5 rows, positions 1 to 5 are rows (type 0) and position 6 is the footer.
        if (position - headCount() < obtainDataCount()) {
            return 0;
        }
        return TYPE_FOOT;
    }

    @NonNull
    @Override
    public BindHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            // A head without layout params gets full width and its content height; params that are
            // already set are kept.
            if (headView.getLayoutParams() == null) {
                headView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new BindHolder(headView);
        }
        if (viewType == TYPE_FOOT || viewType == TYPE_FULL) {
            TextView view = new TextView(parent.getContext());
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            // Without a head, the full state fills the list's height so its text sits centered in
            // the empty list; after a head it only wraps its text.
            int height = viewType == TYPE_FULL && headView == null
                    ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return new BindHolder(view);
        }
        // Rows are inflated through data binding, so each registered layout must be a binding
        // layout, since the holder reads the binding's root view.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layouts.get(viewType), parent, false);
        return new BindHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEAD) {
            return;
        }
        if (viewType == TYPE_FULL) {
            bindFull((TextView) holder.itemView);
            return;
        }
        if (viewType == TYPE_FOOT) {
            bindFoot((TextView) holder.itemView);
            return;
        }
        int dataPosition = position - headCount();
        if (onItemListener != null) {
            // The listener is attached only if it was set before this bind, so rows already on
            // screen pick up a later setOnItemListener only when they are rebound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so moves since binding are counted. An
                    // unknown position (-1) gives a negative value, and the click is dropped.
                    int pos = holder.getAdapterPosition() - headCount();
                    if (onItemListener != null && pos >= 0 && ClickUtils.clickable(v)) {
                        onItemListener.onClick(BindAdapter.this, v, pos, true);
                    }
                }
            });
        }
        if (onItemLongListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getAdapterPosition() - headCount();
                    // Returns false, leaving the press unconsumed, when no listener handles it.
                    return onItemLongListener != null && pos >= 0
                            && onItemLongListener.onClick(BindAdapter.this, v, pos, true);
                }
            });
        }
        // bean is null when a subclass reports more rows through obtainDataCount than the list
        // holds.
        onData(holder, dataPosition, dataPosition < mData.size() ? mData.get(dataPosition) : null, viewType);
    }

    private void bindFull(TextView view) {
        view.setText(loadFailed ? "加载失败，点击重试" : "暂无数据，点击刷新");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFullListener != null && ClickUtils.clickable(v)) {
                    onFullListener.loadAgain();
                }
            }
        });
    }

    private void bindFoot(final TextView view) {
        // Showing the footer in the loading state is what requests the next page.
        if (footState == FOOT_LOADING) {
            view.setText("正在加载...");
            pullUp();
        } else if (footState == FOOT_END) {
            view.setText("没有更多数据了");
        } else {
            view.setText("加载失败，点击重试");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a failed footer reacts to a tap. pulling is set first, so rebinding this
                // footer in the loading state does not also call pullUp.
                if (footState == FOOT_ERROR && onLoadListener != null && ClickUtils.clickable(v)) {
                    footState = FOOT_LOADING;
                    pulling = true;
                    view.setText("正在加载...");
                    onLoadListener.loadAgain();
                }
            }
        });
    }

    /**
     * The footer came into view: asks for the next page once, outside the layout pass.
     */
    private void pullUp() {
        if (pulling) {
            return;
        }
        pulling = true;
        // The request is posted because the listener may change the adapter, and RecyclerView
        // rejects adapter changes while it is computing a layout.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onLoadListener != null) {
                    onLoadListener.pullUp();
                }
            }
        });
    }
}
