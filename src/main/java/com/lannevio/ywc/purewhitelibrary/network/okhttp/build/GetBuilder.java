/*
 * Builds a GET request whose query is the url's own query followed by every added param in
 * insertion order.
 */
package com.lannevio.ywc.purewhitelibrary.network.okhttp.build;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET request; the params are appended to the url's query, which may already hold parameters.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    private final Map<String, String> params = new LinkedHashMap<>();

    public GetBuilder addParams(Map<String, String> params) {
        putAll(this.params, params);
        return this;
    }

    @Override
    protected Request buildRequest() {
        // HttpUrl.get throws IllegalArgumentException for a malformed url; since buildRequest runs
        // inside enqueue on the caller's thread, that error reaches the caller rather than onFail.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // HttpUrl encodes each name and value; a url ending in ?a=1 with param b=2 ends in
            // ?a=1&b=2.
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return newRequest(urlBuilder.build().toString()).get().build();
    }
}
