/*
 * Collects an insured person's details from six text fields plus a category picked from a bottom
 * dialog list, and hands them to the presenter as a form map. initView loads the category labels
 * and builds the list adapter. Tapping the type field builds the dialog on first use and shows it.
 * Picking a row fills the type label and stores a category code. Submit sends the form only when
 * every text field has content; otherwise it shows a toast asking for complete information.
 * onDestroy releases the dialog.
 */
package com.example.society.ui.activity.home.authentic;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.databinding.ActivityAuthenticBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.window.anim.WindowAnimStyle;
import com.lannevio.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;
import com.lannevio.ywc.purewhitelibrary.window.utils.WindowPureUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticActivity extends MvpActivity<ActivityAuthenticBinding, AuthenticPresenter> implements AuthenticContract.UiView {

    /**
     * Category code sent as PENSION_TYPE; it holds "" until a dialog row is picked, and submit
     * sends whatever value it has at that moment.
     */
    String type = "";
    /**
     * Maps the tapped row to a code by position, so row order in the label array decides the code:
     * position 1 shows list.get(1) and sets "102", while a position past 2 changes the label but
     * keeps the previous code.
     */
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isData) {
            if (adapter instanceof DialogAdapter) {
                mDataBinding.tvType.setText(list.get(position));
                if (position == 0) {
                    type = "101";
                }else if (1 == position) {
                    type = "102";
                }else if (2 == position) {
                    type = "103";
                }
                // The adapter is only attached to a list inside dialogTwo, so a row click can only
                // arrive after dialog() has built it.
                dialogTwo.dismiss();
            }
        }
    };
    private DialogAdapter dialogAdapter;
    private List<String> list;
    /**
     * Built lazily on the first tap of the type field and reused for later taps.
     */
    private DialogUtils dialogTwo;

    @Override
    protected int getLayout() {
        return R.layout.activity_authentic;
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img://返回图标
                finish();
                break;

            case R.id.tv_type:
                dialog();
                break;

            case R.id.list_clear:
                // Reached through the dialog's cancel text, since dialog() registers this activity
                // as the dialog's click listener.
                dialogTwo.dismiss();
                break;

            case R.id.tv_submit:
                //提交
                String city = mDataBinding.editCity.getText().toString().trim();
                String district = mDataBinding.editDistrict.getText().toString().trim();
                String idcard = mDataBinding.editIdcard.getText().toString().trim();
                String name = mDataBinding.editName.getText().toString().trim();
                String village = mDataBinding.editVillage.getText().toString().trim();
                String age = mDataBinding.editAge.getText().toString().trim();
                // Every value is trimmed first, so surrounding spaces never reach the server and
                // the emptiness check runs on the trimmed text.
                if (!TextUtils.isNullorEmpty(city) && !TextUtils.isNullorEmpty(district) && !TextUtils.isNullorEmpty(idcard) && !TextUtils.isNullorEmpty(name) && !TextUtils.isNullorEmpty(village) && !TextUtils.isNullorEmpty(age)) {
                    Map<String, String> map = new HashMap<>();
                    // Keys are the form field names the server receives; note that city goes under
                    // COUNTY and district under TOWN.
                    map.put("COUNTY", city);
                    map.put("TOWN", district);
                    map.put("VILLAGE", village);
                    map.put("NAME", name);
                    map.put("IDCARD", idcard);
                    map.put("AGE", age);
                    map.put("PENSION_TYPE", type);
                    mPresenter.submit(map);
                }else {
                    ToastUtils.show("请填写完整信息", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
        }
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.Insured_person_entry));

        //初始化dialog样式
        list =  Arrays.asList(getResources().getStringArray(R.array.authentic_list));
        dialogAdapter = new DialogAdapter(list);
        dialogAdapter.setOnItemListener(onItemListener);
    }

    private void dialog() {
        if (null == dialogTwo) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Uses the dialog_two layout with bottom slide animation and Gravity.BOTTOM so it
            // rises from the bottom edge; the recycler view shows dialogAdapter's labels.
            dialogTwo = DialogUtils.builder().setContentView(R.layout.dialog_two).setOnClickListener(this)
                    .setAnim(WindowAnimStyle.bottom_anim_window).buildDialog(this)
                    .setTextView(R.id.list_clear, "取消", true)
                    .setRecyclerView(R.id.recycler_view, dialogAdapter, layoutManager)
                    .setSplace(1.0f, 0f, Gravity.BOTTOM);
        }
        dialogTwo.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dialog built in dialog() when the activity is destroyed.
        WindowPureUtils.onDialogDestory(dialogTwo);
    }
}
