/*
 * Calls Baidu AI cloud REST endpoints for face liveness, face comparison and ID-card OCR, with
 * each image given as an OSS key or a URL. Every public call builds a Result that supplies the
 * request body and parses the JSON reply. post runs that Result on a new thread, adding a cached
 * access token fetched once with the OAuth client-credentials form, then delivers the value or any
 * exception to the callback on the main looper. The singleton shares one OkHttpClient, one
 * main-thread handler and the token.
 */
package com.example.society.baidu;

import android.os.Handler;
import android.os.Looper;

import com.example.society.config.Config;
import com.example.society.oss.OSSConfig;
import com.lannevio.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 功能描述: 百度云人脸检测/人脸对比/身份证识别. Images are passed by the URL of their OSS object;
 * results are delivered on the main thread.
 */
public class BaiDuManager {
    /**
     * When the society.server system property is set, every endpoint, the token URL included, goes
     * to that host, and ossUrl switches to path-style object URLs.
     */
    private static final String SERVER = System.getProperty("society.server");
    private static final String BASE_URL = SERVER != null ? SERVER : "https://aip.baidubce.com/";
    private static final String TOKEN_URL = BASE_URL + "oauth/2.0/token";
    private static final String FACE_VERIFY_URL = BASE_URL + "rest/2.0/face/v3/faceverify?access_token=";
    private static final String FACE_MATCH_URL = BASE_URL + "rest/2.0/face/v3/match?access_token=";
    private static final String IDCARD_URL = BASE_URL + "rest/2.0/ocr/v1/idcard?access_token=";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * volatile makes the double-checked lazy init in getDefault publish a fully built instance.
     */
    private static volatile BaiDuManager instance;

    public static BaiDuManager getDefault() {
        if (instance == null) {
            synchronized (BaiDuManager.class) {
                if (instance == null) {
                    instance = new BaiDuManager();
                }
            }
        }
        return instance;
    }

    private OkHttpClient client = new OkHttpClient();
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first request fetches it, then reused for every later call.
     */
    private String accessToken;

    private BaiDuManager() {
    }

    /**
     * 人脸检测, 返回活体分数 face_liveness
     */
    public void faceVerify(String key, OkCallBack<Float> callBack) {
        post(FACE_VERIFY_URL, callBack, new Result<Float>() {
            @Override
            public RequestBody body() throws Exception {
                // The body is a JSON array holding a single image object.
                return RequestBody.create(JSON, new JSONArray().put(image(key)).toString());
            }

            @Override
            public Float parse(JSONObject object) throws Exception {
                checkError(object);
                // checkError runs first, so an error reply reports its error_msg rather than a
                // missing result key.
                return (float) object.getJSONObject("result").getDouble("face_liveness");
            }
        });
    }

    /**
     * 人脸对比, 返回相似度 score
     */
    public void faceMatch(String key, String facadeId, OkCallBack<Float> callBack) {
        post(FACE_MATCH_URL, callBack, new Result<Float>() {
            @Override
            public RequestBody body() throws Exception {
                // An array of two images: the key's image first, facadeId's second.
                return RequestBody.create(JSON, new JSONArray().put(image(key)).put(image(facadeId)).toString());
            }

            @Override
            public Float parse(JSONObject object) throws Exception {
                checkError(object);
                return (float) object.getJSONObject("result").getDouble("score");
            }
        });
    }

    /**
     * 身份证正面识别, 返回身份证号
     */
    public void idcard(String key, OkCallBack<String> callBack) {
        post(IDCARD_URL, callBack, new Result<String>() {
            @Override
            public RequestBody body() {
                // Form-encoded, unlike the JSON bodies of the face calls, and it asks for the
                // front side only.
                return new FormBody.Builder().add("id_card_side", "front").add("url", ossUrl(key)).build();
            }

            @Override
            public String parse(JSONObject object) throws Exception {
                // No checkError here: an error reply fails on the missing words_result key and
                // reaches onFail as a JSONException.
                return object.getJSONObject("words_result").getJSONObject("公民身份号码").getString("words");
            }
        });
    }

    /**
     * A per-call strategy: body builds the request and parse turns the reply into T, and both run
     * on the worker thread.
     */
    private interface Result<T> {
        RequestBody body() throws Exception;

        T parse(JSONObject object) throws Exception;
    }

    private <T> void post(String url, OkCallBack<T> callBack, Result<T> result) {
        // Each call gets its own thread because execute blocks.
        new Thread(() -> {
            try {
                // The token is fetched on this worker thread, so the first call makes the token
                // request before its own.
                Request request = new Request.Builder().url(url + getAccessToken()).post(result.body()).build();
                try (Response response = client.newCall(request).execute()) {
                    // The body is read inside try-with-resources, so the response is always
                    // closed; a non-JSON reply throws into the outer catch.
                    T value = result.parse(new JSONObject(response.body().string()));
                    handler.post(() -> {
                        try {
                            // An exception thrown by onSuccess is caught and passed to the same
                            // callback's onFail.
                            callBack.onSuccess(value);
                        } catch (Exception e) {
                            callBack.onFail(e);
                        }
                    });
                }
            } catch (Exception e) {
                // Failures from the token request, the network, body building or parsing all reach
                // onFail on the main thread.
                handler.post(() -> callBack.onFail(e));
            }
        }).start();
    }

    /**
     * synchronized, so concurrent first calls make only one token request, and the rest wait and
     * reuse it.
     */
    private synchronized String getAccessToken() throws Exception {
        if (accessToken == null) {
            RequestBody body = new FormBody.Builder()
                    .add("grant_type", "client_credentials")
                    .add("client_id", Config.apiKey)
                    .add("client_secret", Config.secretKey)
                    .build();
            try (Response response = client.newCall(new Request.Builder().url(TOKEN_URL).post(body).build()).execute()) {
                // A reply without access_token throws and leaves accessToken null, so the next
                // call tries again.
                accessToken = new JSONObject(response.body().string()).getString("access_token");
            }
        }
        return accessToken;
    }

    private static JSONObject image(String key) throws Exception {
        return new JSONObject().put("image", ossUrl(key)).put("image_type", "URL");
    }

    private static void checkError(JSONObject object) throws Exception {
        // optInt gives 0 when error_code is absent, so a reply without that key passes.
        if (object.optInt("error_code") != 0) {
            throw new Exception(object.optString("error_msg"));
        }
    }

    /**
     * OSS对象地址; a value that already is a URL stays as it is.
     */
    private static String ossUrl(String key) {
        // Any value starting with http, https included, is used unchanged.
        if (key.startsWith("http")) {
            return key;
        }
        // With a server override, the bucket is appended to the endpoint as a path segment;
        // otherwise it is inserted as a subdomain right after the scheme separator.
        return SERVER != null ? OSSConfig.OSS_STS_ENDPOINT + OSSConfig.OSS_BUCKET + "/" + key
                : OSSConfig.OSS_STS_ENDPOINT.replace("://", "://" + OSSConfig.OSS_BUCKET + ".") + "/" + key;
    }
}
