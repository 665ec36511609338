package com.example.society.ui.fragment.community.f2;

import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.base.msg.MessageCountBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

public class CommunityF2Contract {
    public interface UiView extends IBaseUiView {
        void setdata(List<CommunityTagAllListBean.DataBean> data);
        void setdataMessageCountBean(MessageCountBean data);
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void gettagAllList();
        void getmessageCount();
    }
}
