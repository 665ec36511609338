/*
 * Base of the request builders, holding the url, tag and headers that each subclass puts into its
 * request through newRequest. The self type B lets each setter return the subclass for chaining.
 * enqueue builds the request at that moment and hands it to OkHttpUtils, so setters called
 * afterwards do not affect it.
 */
package com.lannevio.ywc.purewhitelibrary.network.okhttp.build;

import com.lannevio.ywc.purewhitelibrary.network.okhttp.OkHttpUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * Shared part of the request builders: url, tag and headers, in any order. Null maps and null
 * values are skipped.
 */
public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {

    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public B url(String url) {
        this.url = url;
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B tag(Object tag) {
        this.tag = tag;
        return (B) this;
    }

    /**
     * Headers keep one value per name; a later map with the same name replaces the earlier value.
     */
    @SuppressWarnings("unchecked")
    public B addHead(Map<String, String> head) {
        putAll(headers, head);
        return (B) this;
    }

    public <T> void enqueue(OkCallBack<T> callBack) {
        OkHttpUtils.enqueue(buildRequest(), callBack);
    }

    protected abstract Request buildRequest();

    /** A request builder for the given url carrying this builder's tag and headers. */
    protected Request.Builder newRequest(String url) {
        // Headers go out in the order their names were first added.
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    /**
     * Copies only entries whose key and value are both non-null; a key put again keeps its
     * original position in the LinkedHashMap.
     */
    static void putAll(Map<String, String> target, Map<String, String> source) {
        if (source == null) {
            return;
        }
        for (Map.Entry<String, String> entry : source.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                target.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
