/*
 * Static helpers that build OkHttpUtils requests as fluent builder chains and enqueue them with
 * the caller's OkCallBack. They cover GET with params, form posts with optional headers and file
 * parts, and raw string bodies. Each call builds a fresh request, so no state is shared between
 * requests. Results come back only through the callback.
 */
package com.lannevio.ywc.purewhitelibrary.network;

import android.app.Activity;

import com.lannevio.ywc.purewhitelibrary.network.okhttp.OkHttpUtils;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.build.PostFormBuilder;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

public class OkNetUtils {

    public static <T> void get(Object tag, String url, Map<String,String> data, OkCallBack<T> callBack){
        OkHttpUtils.get().addParams(data).tag(tag).url(url).enqueue(callBack);
    }

    /**
     * Behaves like the Object-tag overload below, with the Activity used as the request tag.
     */
    @Deprecated
    public static <T> void postForm(Activity activity, String url, Map<String,String> data, OkCallBack<T> callBack){
        OkHttpUtils.postForm().addParams(data).tag(activity).url(url).enqueue(callBack);
    }

    public static <T> void postForm(Object tag, String url, Map<String,String> data, OkCallBack<T> callBack){
        OkHttpUtils.postForm().addParams(data).tag(tag).url(url).enqueue(callBack);
    }
    /**
     * Every file in filemaps goes under the single field name Fieldname via addFiles. This differs
     * from postFormMore, where each map key is its own field.
     */
    public static <T> void postForm(Object tag , String url , Map<String, String> data, String Fieldname, Map<String,File> filemaps,OkCallBack<T> callBack){
            OkHttpUtils.postForm().addParams(data).addFiles(Fieldname,filemaps).tag(tag).url(url).enqueue(callBack);
    }
    /**
     * Each map key becomes a field name, and the file's own name becomes its filename. For
     * example, {"avatar": a.png} adds field avatar with filename a.png. A null filemaps, or a null
     * file value reaching getName, throws before anything is enqueued.
     */
    public static <T> void postFormMore(Object tag , String url , Map<String, String> data, Map<String,File> filemaps,OkCallBack<T> callBack){
        PostFormBuilder builder  = OkHttpUtils.postForm().addParams(data);
        for(String key : filemaps.keySet()){
            File file = filemaps.get(key);
            builder.addFile(key,file.getName(),file);
        }
        // tag, url and enqueue are applied only after every file part has been added to the
        // builder.
        builder.tag(tag).url(url).enqueue(callBack);
    }
    /**
     * Same as the multi-file postForm, but headdata is added as request headers before enqueueing.
     */
    public static <T> void postFormAddHeaders(Object tag , String url , Map<String,String> headdata, Map<String, String> data, String Fieldname, Map<String,File> filemaps,OkCallBack<T> callBack){
            OkHttpUtils.postForm().addParams(data).addFiles(Fieldname,filemaps).tag(tag).url(url).addHead(headdata).enqueue(callBack);
    }
    public static <T> void postFormAddHeaders(Object tag , String url , Map<String,String> headdata, Map<String, String> data,OkCallBack<T> callBack){
        OkHttpUtils.postForm().addParams(data).tag(tag).url(url).addHead(headdata).enqueue(callBack);
    }
    /**
     * Sends one file whose uploaded filename is FileName, which need not match the file's name on
     * disk.
     */
    public static <T> void postForm(Object tag , String url , Map<String, String> data, String Fieldname,String FileName, File file,OkCallBack<T> callBack){
        OkHttpUtils.postForm().addParams(data).addFile(Fieldname,FileName,file).tag(tag).url(url).enqueue(callBack);
    }

    /**
     * Sends json as the body with mediaType set through replaceMediaType, and adds headMap as
     * headers.
     */
    public static <T> void postString(Object tag , String url, MediaType mediaType, String json, HashMap<String, String> headMap, OkCallBack<T> callBack){
        OkHttpUtils.postString().replaceMediaType(mediaType).addString(json).url(url).addHead(headMap).tag(tag).enqueue(callBack);
    }


    /**
     * Sends json with the postString builder's own media type and no extra headers.
     */
    public static <T> void postString(Object tag , String url,String json, OkCallBack<T> callBack){
        OkHttpUtils.postString().addString(json).url(url).tag(tag).enqueue(callBack);
    }
}
