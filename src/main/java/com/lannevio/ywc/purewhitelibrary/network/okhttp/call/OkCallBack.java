package com.lannevio.ywc.purewhitelibrary.network.okhttp.call;

/**
 * Result callback of an OkHttpUtils request. The body is parsed with Gson into the type argument
 * given by the (anonymous) subclass; String receives the body as is. All methods run on the main
 * thread: onBefore, then onSuccess or onFail, then always onAfter.
 */
public abstract class OkCallBack<T> {

    public void onBefore() {
    }

    /**
     * An exception thrown here is passed to onFail, followed by onAfter.
     */
    public abstract void onSuccess(T t) throws Exception;

    public void onFail(Exception e) {
    }

    public void onAfter() {
    }
}
