/*
 * Runs requests built by the builders on one shared OkHttpClient and turns each response into an
 * OkCallBack result. enqueue reads the callback's type argument, calls onBefore, sends the
 * request, and then on OkHttp's thread checks the status, reads the body and parses it with Gson
 * unless String is wanted. Every callback goes through runOnMain, so onBefore, then onSuccess or
 * onFail, then onAfter all run on the main thread.
 */
package com.lannevio.ywc.purewhitelibrary.network.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.build.GetBuilder;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.build.PostFormBuilder;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.build.PostStringBuilder;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Entry point of the request builders; all requests go through one shared OkHttpClient and report
 * to an OkCallBack on the main thread.
 */
public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder postForm() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /**
     * Sends the request asynchronously; parse errors, HTTP errors and exceptions thrown by
     * onSuccess all end in onFail.
     */
    public static <T> void enqueue(Request request, final OkCallBack<T> callBack) {
        // Computed once on the caller's thread and captured for the response handler.
        final Type type = resultType(callBack);
        // Off the main thread this is posted, and because the result callbacks are posted later to
        // the same looper, onBefore still comes first.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callBack.onBefore();
            }
        });
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final Object result;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + call.request().url());
                    }
                    // string() reads the whole body into memory; the finally closes the response
                    // on every path, parse failures included.
                    String body = response.body().string();
                    // A String type skips Gson; any other type, including a parameterized one such
                    // as List<User>, is parsed from the JSON body.
                    result = type == String.class ? body : GSON.fromJson(body, type);
                } catch (Exception e) {
                    fail(callBack, e);
                    return;
                } finally {
                    response.close();
                }
                runOnMain(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        try {
                            // The unchecked cast holds because result was parsed into T's own
                            // type; an exception thrown by onSuccess is sent to onFail.
                            callBack.onSuccess((T) result);
                        } catch (Exception e) {
                            callBack.onFail(e);
                        } finally {
                            // onAfter runs whether onSuccess completed or onFail ran.
                            callBack.onAfter();
                        }
                    }
                });
            }
        });
    }

    /**
     * Shared failure path for network, status and parse errors, with onAfter guaranteed by the
     * finally.
     */
    private static <T> void fail(final OkCallBack<T> callBack, final Exception e) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.onFail(e);
                } finally {
                    callBack.onAfter();
                }
            }
        });
    }

    private static Type resultType(OkCallBack<?> callBack) {
        Class<?> c = callBack.getClass();
        // Climbs to the class that directly extends OkCallBack, so a type argument fixed in a
        // named subclass higher up is still found.
        while (c.getSuperclass() != OkCallBack.class) {
            c = c.getSuperclass();
        }
        // For new OkCallBack<User>(){} the anonymous class's generic superclass is
        // OkCallBack<User>, giving User. A raw OkCallBack superclass is not parameterized and
        // falls back to String.
        Type type = c.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return String.class;
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
