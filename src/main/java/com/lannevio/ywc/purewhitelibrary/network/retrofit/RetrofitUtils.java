package com.lannevio.ywc.purewhitelibrary.network.retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit with the RxJava2 call adapter. The base url is only a placeholder: RetrofitApi calls
 * always pass a full url.
 */
public class RetrofitUtils {

    private static final String BASE_URL = "http://localhost/";

    /**
     * Builds a new Retrofit on each call. With no converter factory added, RetrofitApi returns raw
     * ResponseBody.
     */
    public static Retrofit newInstance() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
