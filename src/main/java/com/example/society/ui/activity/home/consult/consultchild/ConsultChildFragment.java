/*
 * Shows one consult tab as a paged list. The tab index from the pager arguments is the type it
 * asks the presenter for. The first visible load, swipe pull-down and the adapter's reload on a
 * full-screen state all ask for a fresh first page. Scrolling to the end and retrying a failed
 * append ask for the next page. The presenter fills the list through getadapter and ends the swipe
 * animation through respon.
 */
package com.example.society.ui.activity.home.consult.consultchild;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.databinding.ConsultChildBinding;
import com.example.society.ui.activity.home.consult.consultchild.adapter.ConsultChildAdapter;
import com.example.society.ui.mvp.MvpFragment;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;

public class ConsultChildFragment extends MvpFragment<ConsultChildBinding,ConsultChildPresenter> implements ConsultChildContract.UiView {

    private ConsultChildAdapter consultChildAdapter;
    /**
     * The tab index taken from the arguments, not a row position. Every request uses it as the
     * "type" parameter.
     */
    private int position;

    /**
     * Both callbacks append: refresh is false, so the presenter keeps its current page number.
     */
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            mPresenter.obtianConsultChildList(position,false);
        }

        @Override
        public void loadAgain() {
            mPresenter.obtianConsultChildList(position,false);
        }
    };

    /**
     * Pull-down passes true, so the presenter resets to page 1 before loading.
     */
    private SwipLoadListener swipLoadListener= new SwipLoadListener() {
        @Override
        public void pullDown() {
            mPresenter.obtianConsultChildList(position,true);
        }
    };

    /**
     * Reloads from page 1, unlike the list-end retry in onLoadListenerImp.
     */
    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            mPresenter.obtianConsultChildList(position, true);
        }
    };
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isData) {
           if(adapter instanceof ConsultChildAdapter){
               ConsultChildAdapter c = (ConsultChildAdapter) adapter;
               ToastUtils.show(c.obtainT(position).getItemtitle(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
           }
        }
    };
    @Override
    protected void initView() {
        // Falls back to tab 0 when no tag was passed.
        position=getArguments().getInt("consult_child_tag", 0);
        consultChildAdapter=new ConsultChildAdapter();
        consultChildAdapter.setFullState(1);
        // Sets the adapter's page size to 10.
        consultChildAdapter.setPageSize(10);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.setAdapter(consultChildAdapter);
        consultChildAdapter.setOnLoadListener(onLoadListenerImp);
        consultChildAdapter.setOnFullListener(onFullListener);
        consultChildAdapter.setOnItemListener(onItemListener);
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void soleLoad() {
        super.soleLoad();
        // The first load is a refresh, so it always starts at page 1.
        mPresenter.obtianConsultChildList(position,true);
    }

    @Override
    public ConsultChildAdapter getadapter() {
        return consultChildAdapter;
    }

    @Override
    public void respon(boolean isrefresh) {
        // Passes the flag along so the swipe layout knows which kind of load just ended.
        mDataBinding.swipeLayout.refreshComplete(isrefresh);
    }

    @Override
    protected int getLayout() {
        return R.layout.consult_child;
    }

}
