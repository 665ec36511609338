package com.example.society.ui.fragment.community.f2;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.base.home.ComplainlistBean;
import com.example.society.base.msg.MessageCountBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityF2Presenter extends BasePresenter<CommunityF2Contract.UiView> implements CommunityF2Contract.Presenter {
    /**
     * 加载列表
     */
    @Override
    public void gettagAllList() {
        Map<String, String> builder = new HashMap<>();
        builder.put("tagLevel", "2");
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_tagAllList, builder, new OkCallBack<BaseBean<List<CommunityTagAllListBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                handlerAdapter(true, null);
            }

            @Override
            public void onSuccess(BaseBean<List<CommunityTagAllListBean.DataBean>> bean) throws Exception {
                if (bean.getStatus().equals("0")) {
                    mView.setdata(bean.getT());
                }
            }

            private void handlerAdapter(boolean flush, List<ComplainlistBean.DataBean> image) {

            }
        });
    }

    @Override
    public void getmessageCount() {
        Map<String, String> builder = new HashMap<>();
        builder.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.messageCount, builder, new OkCallBack<MessageCountBean>() {

            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSuccess(MessageCountBean bean) throws Exception {
                mView.setdataMessageCountBean(bean);
            }
        });
    }
}
