/*
 * Contract for the FAQ screen: the presenter's post fetches the questions and delivers them to the
 * view's setdata.
 */
package com.example.society.ui.activity.home.question;

import com.example.society.base.home.QuestionBean;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

public class QuestionContract {
    public interface View extends IBaseUiView {
        void setdata(List<QuestionBean.DataBean> data);
    }

    public interface Presenter extends IBasePresenter<QuestionContract.View> {
        void post();
    }
}
