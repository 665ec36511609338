/*
 * Shows a single row of three entry panels (canbaoren, guanliyuan, tongjifenxi) whose visibility
 * and click handling depend on two string flags, CONTROLMANGER and DEMO. The flags come from the
 * constructor and are replaced by flushT from a LoginBean.DataBean. flushT also sets datasize,
 * which is all obtianDataCount looks at when it reports zero or one row, and then calls the base
 * flushT. onData first makes every panel visible, then picks one of four branches by whether each
 * flag equals "1", hiding panels and wiring clicks to onItemListener.
 */
package com.example.society.ui.fragment.homenew.adapter;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.example.society.R;
import com.example.society.base.login.LoginBean;
import com.example.society.databinding.AdapterHomeThreeNewThreeBinding;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.lannevio.ywc.purewhitelibrary.adapter.vlayout.child.VlayoutBindAdapter;
import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;

import java.util.ArrayList;

public class HomeThreeNewAdapter extends VlayoutBindAdapter<LoginBean.DataBean> {
    /**
     * Compared only with "1" in onData and with "0" in flushT; any other value, including "",
     * counts as neither.
     */
    String CONTROLMANGER;
    String DEMO;
    /**
     * Starts at 1, so the row is counted before any flushT call; only both flags being "0" sets it
     * to 0.
     */
    private int datasize=1;

    public HomeThreeNewAdapter(String CONTROLMANGER, String DEMO) {
        // The row starts with an empty list; the row count comes from datasize rather than from
        // this list.
        super(new ArrayList<LoginBean.DataBean>());
        this.CONTROLMANGER=CONTROLMANGER;
        this.DEMO=DEMO;
        Log.e("flushT", CONTROLMANGER+","+DEMO);
        // Key 2 matches the constant returned by obtianDataType, so every position inflates this
        // layout.
        addLayout(2, R.layout.adapter_home_three_new_three);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int obtianDataCount() {
        // At most one row, decided by datasize alone; onData never reads the dataBean it is given,
        // only the flags.
        if (datasize==0){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    protected int obtianDataType(int position) {
        return 2;
    }

    @Override
    protected void onData(BindHolder holder, int position, LoginBean.DataBean dataBean) {
        ViewDataBinding binding = holder.getBinding();
        // Everything starts shown, so entries hidden by an earlier pair of flags come back.
        if (binding instanceof AdapterHomeThreeNewThreeBinding) {
            ((AdapterHomeThreeNewThreeBinding) binding).llThree.setVisibility(View.VISIBLE);
            ((AdapterHomeThreeNewThreeBinding) binding).llCanbaoren.setVisibility(View.VISIBLE);
            ((AdapterHomeThreeNewThreeBinding) binding).llGuanliyuan.setVisibility(View.VISIBLE);
            ((AdapterHomeThreeNewThreeBinding) binding).llTongjifenxi.setVisibility(View.VISIBLE);
        }
        // Both flags "1": all three panels stay visible, and each forwards its click to
        // onItemListener with the same position.
        if ("1".equals(CONTROLMANGER)&&"1".equals(DEMO)){
            if (binding instanceof AdapterHomeThreeNewThreeBinding) {
                // With no listener set, the panels still show but no click handler is attached
                // during this bind.
                if (onItemListener!=null){
                    ((AdapterHomeThreeNewThreeBinding) binding).llCanbaoren.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.clickable(v)) {
                                // ClickUtils.clickable gates each tap first; the tapped view is
                                // passed along, so one listener can serve all three panels.
                                onItemListener.onClick(HomeThreeNewAdapter.this,v,position,true);
                            }
                        }
                    });
                    ((AdapterHomeThreeNewThreeBinding) binding).llGuanliyuan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.clickable(v)) {
                                onItemListener.onClick(HomeThreeNewAdapter.this,v,position,true);
                            }
                        }
                    });
                    ((AdapterHomeThreeNewThreeBinding) binding).llTongjifenxi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.clickable(v)) {
                                onItemListener.onClick(HomeThreeNewAdapter.this,v,position,true);
                            }
                        }
                    });
                }
            }
        }else if (!"1".equals(CONTROLMANGER)&&"1".equals(DEMO)){
            // DEMO "1" with CONTROLMANGER not "1": canbaoren and guanliyuan get handlers, and
            // tongjifenxi is hidden whether or not a listener is set.
            if (binding instanceof AdapterHomeThreeNewThreeBinding) {
                if (onItemListener!=null){
                    ((AdapterHomeThreeNewThreeBinding) binding).llCanbaoren.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.clickable(v)) {
                                onItemListener.onClick(HomeThreeNewAdapter.this,v,position,true);
                            }
                        }
                    });
                    ((AdapterHomeThreeNewThreeBinding) binding).llGuanliyuan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.clickable(v)) {
                                onItemListener.onClick(HomeThreeNewAdapter.this,v,position,true);
                            }
                        }
                    });
                }
                ((AdapterHomeThreeNewThreeBinding) binding).llTongjifenxi.setVisibility(View.GONE);
            }
        }else if ("1".equals(CONTROLMANGER)&&!"1".equals(DEMO)){
            // CONTROLMANGER "1" with DEMO not "1": only tongjifenxi gets a handler. Hiding the
            // other two panels happens inside the listener check, so it applies only when a
            // listener is set.
            if (binding instanceof AdapterHomeThreeNewThreeBinding) {
                if (onItemListener!=null){
                    ((AdapterHomeThreeNewThreeBinding) binding).llGuanliyuan.setVisibility(View.GONE);
                    ((AdapterHomeThreeNewThreeBinding) binding).llCanbaoren.setVisibility(View.GONE);
                    ((AdapterHomeThreeNewThreeBinding) binding).llTongjifenxi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.clickable(v)) {
                                onItemListener.onClick(HomeThreeNewAdapter.this,v,position,true);
                            }
                        }
                    });
                }
            }

        }else {
            // Neither flag is "1", for example CONTROLMANGER "0" with DEMO "2": the llThree
            // container is hidden outright, and the inner panels are also set GONE when a listener
            // is present.
            if (binding instanceof AdapterHomeThreeNewThreeBinding) {
                ((AdapterHomeThreeNewThreeBinding) binding).llThree.setVisibility(View.GONE);
                if (onItemListener!=null){
                    ((AdapterHomeThreeNewThreeBinding) binding).llGuanliyuan.setVisibility(View.GONE);
                    ((AdapterHomeThreeNewThreeBinding) binding).llCanbaoren.setVisibility(View.GONE);
                    ((AdapterHomeThreeNewThreeBinding) binding).llTongjifenxi.setVisibility(View.GONE);

                }
            }
        }

    }

    @Override
    public void flushT(LoginBean.DataBean dataBean) {
        // The getter result is joined onto "" before the check, so a null becomes the text "null";
        // the field ends up as either "" or the getter's own value.
        CONTROLMANGER= TextUtils.isNullorEmpty(""+dataBean.getCONTROLMANGER())?"":dataBean.getCONTROLMANGER();
        DEMO=TextUtils.isNullorEmpty(""+dataBean.getDEMO())?"":dataBean.getDEMO();
        // Both flags "0" hide the row; any other pair shows it again.
        if ("0".equals(CONTROLMANGER)&&"0".equals(DEMO)){
            datasize=0;
        }else {
            datasize=1;
        }
        Log.e("flush: ", CONTROLMANGER+","+DEMO);
        // Flags and datasize are updated first, so a redraw started by the base flushT reads the
        // new count and branch.
        super.flushT(dataBean);
    }
}
