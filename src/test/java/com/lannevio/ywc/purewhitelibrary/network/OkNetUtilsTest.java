/*
 * Sends real requests through OkNetUtils to the test backend and records which OkCallBack methods
 * run, in what order and on which thread. Two parallel requests check that the anonymous
 * subclass's type argument, including nested generics, decides what onSuccess receives: a parsed
 * bean or the raw body. Refused connections, unknown paths and an exception thrown by onSuccess
 * must each end in onFail and then onAfter. The last test uses reflection on private fields to
 * check that a screen's presenter holds the screen only until it is destroyed.
 */
package com.lannevio.ywc.purewhitelibrary.network;

import static com.example.society.AppTestSupport.server;
import static com.example.society.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.example.society.base.BaseBean;
import com.example.society.base.home.GuidanceBean;
import com.example.society.network.UrlUtils;
import com.example.society.ui.activity.home.guidance.GuidanceActivity;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What every request and screen rests on: OkCallBack's parsing and call order, and presenters bound to screens. */
@RunWith(RobolectricTestRunner.class)
public class OkNetUtilsTest {

    @Test
    public void parsesTheBodyIntoTheFullGenericTypeOnTheMainThread() throws Exception {
        server();
        List<String> calls = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        // The cast at the check below throws if the list items were parsed as generic maps, so
        // this proves the full type argument reached the parser.
        OkNetUtils.postForm(this, UrlUtils.appguidancelist, null, new OkCallBack<BaseBean<List<GuidanceBean.DataBean>>>() {
            @Override
            public void onBefore() {
                calls.add("before");
            }

            @Override
            public void onSuccess(BaseBean<List<GuidanceBean.DataBean>> bean) {
                // Records the thread too, so the expected call list also requires onSuccess on the
                // main looper.
                calls.add(Looper.myLooper() == Looper.getMainLooper() ? "success on main" : "success");
                results.add(bean.getT().get(0));
            }

            @Override
            public void onAfter() {
                calls.add("after");
            }
        });
        // The same endpoint with a String type argument must deliver the body unparsed.
        OkNetUtils.postForm(this, UrlUtils.appguidancelist, null, new OkCallBack<String>() {
            @Override
            public void onSuccess(String body) {
                results.add(body);
            }
        });
        // The two requests may finish in either order, so the wait covers both and the results are
        // told apart by type below.
        waitUntil(() -> calls.contains("after") && results.size() == 2);
        assertEquals(List.of("before", "success on main", "after"), calls);
        Object first = results.get(0) instanceof String ? results.get(1) : results.get(0);
        assertEquals("养老待遇资格认证办理指南", ((GuidanceBean.DataBean) first).NAME);
        Object raw = results.get(0) instanceof String ? results.get(0) : results.get(1);
        assertTrue(((String) raw).startsWith("{"));
    }

    @Test
    public void failuresAndThrowingHandlersEndInOnFailThenOnAfter() throws Exception {
        server();
        List<String> refused = new ArrayList<>();
        // Nothing is expected to answer on port 1, so this request fails without any response.
        OkNetUtils.get(this, "http://127.0.0.1:1/appinfo/columnListAll", null, recorder(refused));
        List<String> missing = new ArrayList<>();
        // An unknown path on a live server must also end in onFail, never onSuccess.
        OkNetUtils.get(this, server().url() + "no/such/endpoint", null, recorder(missing));
        waitUntil(() -> refused.contains("after") && missing.contains("after"));
        assertEquals(List.of("before", "fail", "after"), refused);
        assertEquals(List.of("before", "fail", "after"), missing);

        IllegalStateException thrown = new IllegalStateException("handler failed");
        List<String> calls = new ArrayList<>();
        Exception[] failure = new Exception[1];
        OkNetUtils.postForm(this, UrlUtils.appguidancelist, null, new OkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                calls.add("success");
                // An exception from the handler must reach onFail as the very same object, as
                // assertSame checks, and onAfter must still run afterwards.
                throw thrown;
            }

            @Override
            public void onFail(Exception e) {
                calls.add("fail");
                failure[0] = e;
            }

            @Override
            public void onAfter() {
                calls.add("after");
            }
        });
        waitUntil(() -> calls.contains("after"));
        assertEquals(List.of("success", "fail", "after"), calls);
        assertSame(thrown, failure[0]);
    }

    /**
     * Records all four callbacks, so a list without "success" shows that the failure path skipped
     * onSuccess entirely.
     */
    private static OkCallBack<BaseBean<Object>> recorder(List<String> calls) {
        return new OkCallBack<BaseBean<Object>>() {
            @Override
            public void onBefore() {
                calls.add("before");
            }

            @Override
            public void onSuccess(BaseBean<Object> bean) {
                calls.add("success");
            }

            @Override
            public void onFail(Exception e) {
                calls.add("fail");
            }

            @Override
            public void onAfter() {
                calls.add("after");
            }
        };
    }

    @Test
    public void aScreensPresenterIsBoundToItAndLetGoWhenItCloses() throws Exception {
        server();
        // setup() runs the activity through create, start and resume, where the presenter is made
        // and attached.
        ActivityController<GuidanceActivity> controller = Robolectric.buildActivity(GuidanceActivity.class).setup();
        // mPresenter and mView are private, so reflection is the only way to read them here.
        Field presenterField = com.example.society.ui.mvp.MvpActivity.class.getDeclaredField("mPresenter");
        presenterField.setAccessible(true);
        BasePresenter<?> presenter = (BasePresenter<?>) presenterField.get(controller.get());
        Field view = BasePresenter.class.getDeclaredField("mView");
        view.setAccessible(true);
        assertSame(controller.get(), view.get(presenter));
        controller.destroy();
        // After destroy the presenter's mView must be null, so a late response cannot reach the
        // closed screen.
        assertEquals(null, view.get(presenter));
    }
}
