/*
 * Shows the communities tied to the stored user and hands the tapped one back to the calling
 * screen. initView reads "UserId" from SpUtils, asks the presenter to load the list and attaches
 * the adapter to the RecyclerView. The presenter later writes rows into whatever setaddListadapter
 * returns, so the adapter field must be set by the time that callback runs. Tapping a row ends the
 * screen with RESULT_OK and the row's bean in the result intent.
 */
package com.example.society.ui.activity.publish.checkcommunity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.ActivityRecBinding;
import com.example.society.ui.activity.publish.checkcommunity.adapter.CheckCommunityAdapter;
import com.example.society.ui.mvp.MvpActivity;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import java.util.HashMap;

public class CheckCommunityActivity extends MvpActivity<ActivityRecBinding
                                  , CheckCommunityPresenter>
                                  implements CheckCommunityContract.View
         {

       /**
        * Created in initView and handed to the presenter through setaddListadapter, which is how
        * loaded rows reach the list.
        */
       private CheckCommunityAdapter adapter;
       private HashMap<String,String> hashMap;
       private String userId;
    @Override
    protected int getLayout() {
        return R.layout.activity_rec;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("选择社区");
        hashMap=new HashMap<>();
        userId = SpUtils.builder(false).getString("UserId");
        // The user id is sent as the only request parameter; if nothing is stored under "UserId",
        // whatever SpUtils returns is sent as is.
        hashMap.put("userId",userId);
         mPresenter.getcommunityList(hashMap);
         adapter = new CheckCommunityAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter.setOnItemListener(onItemListener);
        mDataBinding.recyclerView.setAdapter(adapter);

    }

    @Override
    public CheckCommunityAdapter setaddListadapter() {
        return adapter;
    }

    @Override
    protected void onClickUtils(View v) {
        // Finishing without setResult leaves Android's default RESULT_CANCELED, so the caller can
        // tell a back press from a choice.
        if (v.getId() == R.id.left_img) {
            finish();
        }
    }
   /**
    * The instanceof check guards the cast before obtainT reads the bean at the tapped position.
    * The caller reads it from the "CheckCommunity_tag" extra once this activity finishes with
    * RESULT_OK.
    */
   private OnItemListener onItemListener = new OnItemListener() {
       @Override
       public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isData) {
           if(adapter instanceof CheckCommunityAdapter) {
               CommunityListBean.DataBean.AddListBean addListBean = ((CheckCommunityAdapter) adapter).obtainT(position);
               Intent intent = new Intent();
               intent.putExtra("CheckCommunity_tag",addListBean);
               setResult(RESULT_OK,intent);
               finish();
           }

       }
   };
}
