/*
 * Adds one row of type 2 whose layout depends on two flags given at construction. Both equal to
 * "1" selects the three-entry layout, only DEMO the two-entry layout, only CONTROLMANGER the
 * one-entry layout, and neither an empty layout. onData re-checks the same conditions to know
 * which binding to expect and wires a click handler on each entry that layout has. Every handler
 * forwards this adapter, the tapped view and the row position to the base class's item listener,
 * so the caller tells entries apart by the view.
 */
package com.example.society.ui.fragment.home.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.example.society.R;
import com.example.society.databinding.AdapterHomeThreeNewOneBinding;
import com.example.society.databinding.AdapterHomeThreeNewThreeBinding;
import com.example.society.databinding.AdapterHomeThreeNewTwoBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.adapter.vlayout.child.VlayoutBindAdapter;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;

import java.util.ArrayList;

public class HomeThreenewAdapter extends VlayoutBindAdapter<String> {
    /**
     * Both flags decide the layout in the constructor and the expected binding in onData. Changing
     * them after construction would make onData look for a binding the row was never inflated
     * with.
     */
    String CONTROLMANGER;
    String DEMO;
    int[] imgpublish1 = new int[]{R.mipmap.home_question, R.mipmap.home_guide, R.mipmap.home_retroaction};
    public HomeThreenewAdapter(String CONTROLMANGER,String DEMO) {
        super(new ArrayList<>());
        this.CONTROLMANGER=CONTROLMANGER;
        this.DEMO=DEMO;
        // Example: CONTROLMANGER "0" with DEMO "1" fails the first test and passes the second, so
        // the two-entry layout is used; a null flag counts as not "1".
        if ("1".equals(CONTROLMANGER) && "1".equals(DEMO)) {
            addLayout(2, R.layout.adapter_home_three_new_three);
        } else if (!"1".equals(CONTROLMANGER) && "1".equals(DEMO)) {
            addLayout(2, R.layout.adapter_home_three_new_two);
        } else if ("1".equals(CONTROLMANGER) && !"1".equals(DEMO)) {
            addLayout(2, R.layout.adapter_home_three_new_one);
        } else {
            addLayout(2, R.layout.empty);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onData(BindHolder holder, int position, String data) {
        ViewDataBinding binding = holder.getBinding();
        // These branches mirror the constructor's; the instanceof checks also skip a holder
        // inflated from a different layout.
        if ("1".equals(CONTROLMANGER) && "1".equals(DEMO)) {
            if (binding instanceof AdapterHomeThreeNewThreeBinding){
                // Each entry gets its own handler, but all three forward the same arguments apart
                // from the view.
                if (onItemListener != null){
                    ((AdapterHomeThreeNewThreeBinding) binding).llCanbaoren.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.clickable(v)) {
                                onItemListener.onClick(HomeThreenewAdapter.this, v, position, true);
                            }
                        }
                    });
                }
                if (onItemListener!=null){
                    ((AdapterHomeThreeNewThreeBinding) binding).llGuanliyuan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.clickable(v)) {
                                onItemListener.onClick(HomeThreenewAdapter.this, v, position, true);
                            }
                        }
                    });
                }
                if (onItemListener!=null){
                    ((AdapterHomeThreeNewThreeBinding) binding).llTongjifenxi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.clickable(v)) {
                                onItemListener.onClick(HomeThreenewAdapter.this, v, position, true);
                            }
                        }
                    });
                }
            }
        } else if (!"1".equals(CONTROLMANGER) && "1".equals(DEMO)) {
            if (binding instanceof AdapterHomeThreeNewTwoBinding){
                // In the two-entry layout a single listener check covers both handlers.
                if (onItemListener!=null){
                    ((AdapterHomeThreeNewTwoBinding) binding).llCanbaoren.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.clickable(v)) {
                                onItemListener.onClick(HomeThreenewAdapter.this, v, position, true);
                            }
                        }
                    });
                    ((AdapterHomeThreeNewTwoBinding) binding).llGuanliyuan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.clickable(v)) {
                                onItemListener.onClick(HomeThreenewAdapter.this, v, position, true);
                            }
                        }
                    });
                }

            }
        } else if ("1".equals(CONTROLMANGER) && !"1".equals(DEMO)) {
            // The one-entry layout has only the statistics entry to wire. With neither flag set no
            // branch matches, so the empty row gets no handlers.
            if (binding instanceof AdapterHomeThreeNewOneBinding){
                if (onItemListener!=null){
                    ((AdapterHomeThreeNewOneBinding) binding).llTongjifenxi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.clickable(v)) {
                                onItemListener.onClick(HomeThreenewAdapter.this, v, position, true);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public int obtianDataCount() {
        return 1;
    }

    @Override
    protected int obtianDataType(int position) {
        // Type 2 is the key under which the constructor registered whichever layout it chose.
        return 2;
    }
}
