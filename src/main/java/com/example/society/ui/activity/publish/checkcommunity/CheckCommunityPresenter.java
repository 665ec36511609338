/*
 * Loads the user's community list with a GET request and pushes the result into the view's
 * adapter. Each outcome ends in handlerAdapter with clear set to true, so the adapter never keeps
 * rows from a previous load. A non-"0" status, an empty list and a network failure all end with an
 * empty list.
 */
package com.example.society.ui.activity.publish.checkcommunity;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityListBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;

public class CheckCommunityPresenter extends BasePresenter<CheckCommunityContract.View>
                              implements CheckCommunityContract.Presenter {



    @Override
    public void getcommunityList(HashMap<String, String> map) {
        // The map's entries are sent as query parameters to UrlUtils.appuser_communityList, and
        // the response is parsed into BaseBean wrapping the community DataBean.
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_communityList
                , map, new OkCallBack<BaseBean<CommunityListBean.DataBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CommunityListBean.DataBean> bean) throws Exception {
                            // On status "0" the list replaces the adapter's rows, an empty or null
                            // one clears them, as a non-"0" status or a failure does.
                            if(bean.getStatus().equals("0")){
                                CommunityListBean.DataBean t = bean.getT();
                                List<CommunityListBean.DataBean.AddListBean> addList = t.addList;
                                if(addList!=null&&addList.size()>0){
                                    handlerAdapter(true,addList);
                                }else{
                                    handlerAdapter(true,null);
                                }
                            }else{
                                handlerAdapter(true,null);
                            }
                    }

                    @Override
                    public void onFail(Exception e) {
                        handlerAdapter(true,null);
                    }
                });
    }
    /**
     * Every call here passes clear as true.
     */
    private void handlerAdapter(boolean clear, List<CommunityListBean.DataBean.AddListBean> beanList){
        mView.setaddListadapter().flush(beanList,clear);
    }
}
