/*
 * Pairs the view and presenter interfaces for the community picker.
 */
package com.example.society.ui.activity.publish.checkcommunity;

import com.example.society.ui.activity.publish.checkcommunity.adapter.CheckCommunityAdapter;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.HashMap;

public class CheckCommunityContract {

   public interface View extends IBaseUiView{

        /**
         * Gives the presenter the adapter it should fill with loaded rows.
         */
        CheckCommunityAdapter setaddListadapter();

    }


    public interface Presenter extends IBasePresenter<View>{

        /**
         * The map carries the request parameters, here just userId.
         */
        void getcommunityList(HashMap<String,String> map);



    }
}
