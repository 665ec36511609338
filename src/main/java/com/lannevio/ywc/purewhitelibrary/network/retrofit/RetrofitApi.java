package com.lannevio.ywc.purewhitelibrary.network.retrofit;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Generic GET service; every call passes its full url.
 */
public interface RetrofitApi {

    /**
     * Each map entry becomes a query parameter appended to the given url.
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> map);

    @GET
    Observable<ResponseBody> get(@Url String url);
}
