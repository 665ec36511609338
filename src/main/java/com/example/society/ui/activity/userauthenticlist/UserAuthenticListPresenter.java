/*
 * Requests one page of authentication records for the stored user, filtered by id card, and pushes
 * the result into the view's adapter. The page counter inherited from BasePresenter is reset by a
 * refresh and advanced only after a response with status "0".
 */
package com.example.society.ui.activity.userauthenticlist;

import com.example.society.base.BaseBean;
import com.example.society.base.UserAuthenticListBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAuthenticListPresenter extends BasePresenter<UserAuthenticListContract.UiView> implements UserAuthenticListContract.Presenter {

    @Override
    public void postdata(String idcard,boolean isUpdate) {
        if (isUpdate){
            page = 1;
        }
        Map<String,String> map = new HashMap<>();
        // userId comes from the value saved under "UserId" in SpUtils, and currentResult carries
        // the page number itself, starting at 1, not a row offset.
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("currentResult",page+"");
        map.put("showCount","10");
        map.put("idCard",idcard);
        OkNetUtils.get(mView.getContext(), UrlUtils.USERAUTHENTICLIST, map, new OkCallBack<BaseBean<List<UserAuthenticListBean.DataDTO>>>() {
            @Override
            public void onFail(Exception e) {
                // A failure, an empty list and a non-"0" status all reach the adapter as a null
                // list, with the has-more flag still true.
                handlerAdapter(true, null);

            }

            @Override
            public void onSuccess(BaseBean<List<UserAuthenticListBean.DataDTO>> bean) throws Exception {
                if (bean.getStatus().equals("0")) {
                    page++;
                    List<UserAuthenticListBean.DataDTO> data = bean.getT();
                    if (data != null && data.size() > 0) {
                        handlerAdapter(true, data);
                    } else {
                        handlerAdapter(true, null);
                    }
                }else {
                    handlerAdapter(true, null);
                }

            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Lets the activity close the refresh state for whichever kind of load this was.
                mView.respon(isUpdate);
            }

            //处理adapter
            private void handlerAdapter(boolean isHasMore, List<UserAuthenticListBean.DataDTO> list) {
                mView.getAdapter().addDataFlush(isUpdate, list, isHasMore);
            }


        });
    }
}
