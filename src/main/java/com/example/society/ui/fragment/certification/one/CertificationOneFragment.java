/*
 * Shows a paged list of certification records and lets the user delete a record or send it through
 * the face check again. All loading goes through mPresenter.listAuthentic. It is called with true
 * for the first load, pull-down, the full-page retry, a passed face check and setdate, and with
 * false for the adapter's pull-up and its load-again retry. The presenter reaches the list through
 * getAdapter and ends the pull-down through respon. Item clicks look up the bean at the data
 * position and branch on the id of the tapped child view.
 */
package com.example.society.ui.fragment.certification.one;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.certification.ListAuthenticBean;
import com.example.society.config.TagUtils;
import com.example.society.databinding.FragmentCertificationOneBinding;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.fragment.certification.adapter.CertificationAdapter;
import com.example.society.ui.mvp.MvpFragment;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.lannevio.ywc.purewhitelibrary.config.bundle.BundleUtils;

/**
 * "My certifications" list: re-certify a person through the face check, or delete the record.
 */
public class CertificationOneFragment extends
        MvpFragment<FragmentCertificationOneBinding, CertificationOnePresenter>
        implements CertificationOneContract.UiView {

    /**
     * Created in initView; the presenter fills it through getAdapter.
     */
    private CertificationAdapter adapter;
    /**
     * Paging callbacks from the adapter: a pull-up and its retry both pass false, unlike every
     * reload in this class.
     */
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            mPresenter.listAuthentic(false);
        }

        @Override
        public void loadAgain() {
            mPresenter.listAuthentic(false);
        }
    };
    /**
     * A pull-down on swipeLayout reloads with true.
     */
    private SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            mPresenter.listAuthentic(true);
        }
    };
    /**
     * A retry from the adapter's full-state view reloads with true, the same as the first load.
     */
    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            mPresenter.listAuthentic(true);
        }
    };
    /**
     * A single listener serves both buttons of a row; the id of the clicked view picks the action.
     */
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View v, int dataPosition, boolean isDataPosition) {
            // The instanceof check guards the cast, so clicks from any other adapter are ignored.
            if (adapter instanceof CertificationAdapter) {
                // obtainT looks the bean up by the data position the library passes in.
                ListAuthenticBean.DataBean bean = ((CertificationAdapter) adapter).obtainT(dataPosition);
                switch (v.getId()) {
                    case R.id.tv_del:
                        // The presenter gets the whole bean for the delete request.
                        mPresenter.postdel(bean);
                        break;
                    // It starts with request code TagUtils.INTENT_FACE so that onActivityResult
                    // can tell this result apart from others.
                    case R.id.tv_operation:
                        // Re-certification: FaceActivity type "1" reads the record from listauthentic_data.
                        skipActivity(FaceActivity.class, TagUtils.INTENT_FACE, BundleUtils.buidler()
                                .put("type", TagUtils.TYPEONE)
                                .put("camera", "1")
                                .put("authentication", "资格认证")
                                .put("clear", "否")
                                .put(TagUtils.LISTAUTHENTIC_DATA, bean)
                                .build());
                        break;
                }
            }
        }
    };

    @Override
    protected void initView() {
        adapter = new CertificationAdapter();
        // The adapter is configured before it is attached: full state 1 and a page size of 10.
        adapter.setFullState(1);
        adapter.setPageSize(10);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadListener(onLoadListenerImp);
        adapter.setOnFullListener(onFullListener);
        adapter.setOnItemListener(onItemListener);
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The first load runs straight from initView, not from soleLoad, so it repeats each time
        // the view is created, whether or not the page is visible.
        mPresenter.listAuthentic(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A passed re-certification changes the record's time, so the list is reloaded.
        if (requestCode == TagUtils.INTENT_FACE && resultCode == Activity.RESULT_OK) {
            mPresenter.listAuthentic(true);
        }
    }

    @Override
    public CertificationAdapter getAdapter() {
        // Gives the presenter the adapter so it can fill the list itself.
        return adapter;
    }

    @Override
    public void respon(boolean isFlush) {
        // Passes the flag to refreshComplete, which ends the pull-down indicator.
        mDataBinding.swipeLayout.refreshComplete(isFlush);
    }

    @Override
    public void setdate() {
        // Reloads from a presenter callback with true, like a pull-down.
        mPresenter.listAuthentic(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_certification_one;
    }
}
