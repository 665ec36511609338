/*
 * Fetches checkup records with a GET to PHYSICAL_LIST, showing a loading indicator that is hidden
 * on both success and failure. A successful list goes straight to setdata, and a failure shows a
 * toast without calling the view.
 */
package com.example.society.ui.activity.pdf;

import android.util.Log;

import com.example.society.base.PhysicalBean;
import com.example.society.network.UrlUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.OkNetUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PdfPresenter extends BasePresenter<PdfContract.UiView> implements PdfContract.Presenter {


    @Override
    public void getphysical(String name, String cardnum,String physical_date) {
        Map<String, String> data = new HashMap<>();
        data.put("name", name);
        data.put("id_card", cardnum);
        // The key is sent even when the date is empty, as on the first query.
        data.put("physical_date", physical_date);
        showLoad("正在获取数据");
        OkNetUtils.get(mView.getContext(), UrlUtils.PHYSICAL_LIST, data, new OkCallBack<List<PhysicalBean>>() {
            @Override
            public void onSuccess(List<PhysicalBean> cardMessageBaseBeaBaseBean) throws Exception {
                Log.e("onSuccess: ", "" + cardMessageBaseBeaBaseBean.size());
                // The indicator is hidden before the list is handed on, so it is gone whichever
                // branch setdata takes.
                hideLoad();
                mView.setdata(cardMessageBaseBeaBaseBean);
            }

            @Override
            public void onFail(Exception e) {
                hideLoad();
                // setdata is not called on failure, so the screen keeps whatever it showed before.
                ToastUtils.show("获取数据失败");
            }
        });

    }
}
