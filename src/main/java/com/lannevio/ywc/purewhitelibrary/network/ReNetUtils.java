/*
 * Issues GET requests through a Retrofit RetrofitApi and returns RxJava Observables. The result is
 * a raw ResponseBody, a type parsed with Gson, or a type taken from a sample instance. Each
 * overload builds on the raw get. The callback variants compose RxSchedulers.ioToMain() before
 * subscribing the HttpObserver.
 */
package com.lannevio.ywc.purewhitelibrary.network;

import com.google.gson.Gson;
import com.lannevio.ywc.purewhitelibrary.network.retrofit.RetrofitApi;
import com.lannevio.ywc.purewhitelibrary.network.retrofit.RetrofitUtils;
import com.lannevio.ywc.purewhitelibrary.network.rxjava.HttpObserver;
import com.lannevio.ywc.purewhitelibrary.network.rxjava.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Map;

import okhttp3.ResponseBody;

public class ReNetUtils {

    public static Observable<ResponseBody> get(String url, Map<String,Object> data){
        // A new API proxy is created on every call.
        RetrofitApi api = RetrofitUtils.newInstance().create(RetrofitApi.class);
        Observable<ResponseBody> response;
        // Null data selects the parameterless api.get(url), while an empty map still uses the map
        // overload.
        if(data!=null) {
            response = api.get(url, data);
        }else{
            response = api.get(url);
        }
        return response;
    }

    public static void get(String url, Map<String,Object> data, HttpObserver<ResponseBody> callBack){
        get(url,data).compose(RxSchedulers.ioToMain()).subscribe(callBack);
    }


    public static <T> Observable<T> get(String url, Map<String,Object> data, final Class<T> clazz){
        return get(url,data).map(new Function<ResponseBody, T>() {
            @Override
            public T apply(ResponseBody responseBody) throws Exception {
                // Reads the whole body as a string and parses it with a new Gson. Parse failures
                // thrown here reach subscribers as an error.
                return new Gson().fromJson(responseBody.string(),clazz);
            }
        });
    }
    public static <T> void get(String url, Map<String,Object> data, final Class<T> clazz, HttpObserver<T> callBack){
        get(url,data,clazz).compose(RxSchedulers.ioToMain()).subscribe(callBack);
    }

    /**
     * The type comes from t's runtime class, so t must be non-null and only its class is used.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> getT(String url, Map<String,Object> data, final T t){
        return get(url,data,(Class<T>) t.getClass());
    }


    public static <T> void getT(String url, Map<String,Object> data,final T t,HttpObserver<T> callBack){
        getT(url,data,t).compose(RxSchedulers.ioToMain()).subscribe(callBack);
    }



}
