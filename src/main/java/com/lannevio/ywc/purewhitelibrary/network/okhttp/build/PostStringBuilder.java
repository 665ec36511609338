/*
 * Builds a POST carrying one string as its body, with a media type that defaults to UTF-8 plain
 * text.
 */
package com.lannevio.ywc.purewhitelibrary.network.okhttp.build;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of a raw string body, plain text unless another media type replaces it.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");
    private String content;

    public PostStringBuilder replaceMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder addString(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected Request buildRequest() {
        // When the media type has no charset, OkHttp encodes the string as UTF-8 and adds
        // charset=utf-8 to it, so application/json is sent as application/json; charset=utf-8.
        return newRequest(url).post(RequestBody.create(mediaType, content)).build();
    }
}
