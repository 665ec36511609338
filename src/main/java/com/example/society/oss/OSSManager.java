/*
 * Holds one process-wide OSS client that signs requests with tokens from the configured token
 * server, and uploads local files into the configured bucket asynchronously. The single-file
 * upload reports percentage progress and then the object key. The batch upload reports no
 * progress; once every file in the batch has succeeded, it reports the presigned public URLs in
 * the order the uploads finished. Results and failures arrive on the SDK's callback threads, not
 * the caller's. The first call to getDefault builds the client from its Context, and later
 * Contexts are not used.
 */
package com.example.society.oss;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class OSSManager {
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built instance under
     * double-checked locking.
     */
    private static volatile OSSManager instances;

    /**
     * Only the first call's Context reaches the constructor; every later call returns the same
     * instance whatever Context it passes.
     */
    public static OSSManager getDefault(Context context) {
        if (instances == null) {
            synchronized (OSSManager.class) {
                if (instances == null) {
                    instances = new OSSManager(context);
                }
            }
        }
        return instances;
    }

    private OSS oss;

    /**
     * The credential provider fetches temporary tokens from the token server URL, and the client
     * sends its requests to the configured endpoint.
     */
    private OSSManager(Context context) {
        OSSAuthCredentialsProvider credentialProvider;
        //使用自己的获取STSToken的类
        credentialProvider = new OSSAuthCredentialsProvider(OSSConfig.OSS_STS_SERVER);
        oss = new OSSClient(context, OSSConfig.OSS_STS_ENDPOINT, credentialProvider);
    }

    /**
     * 上传单个文件
     *
     * @param uploadFilePath
     * @param filePath
     * @param callback
     */
    public void uploadFile(String uploadFilePath, String filePath, IOSSUploadCallback callback) {
        // uploadFilePath is the object key in the bucket, and filePath is the local file that is
        // read and sent.
        PutObjectRequest put = new PutObjectRequest(OSSConfig.OSS_BUCKET, uploadFilePath, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // For example, 512 of 2048 bytes gives 0.25 × 100 = 25. If totalSize is 0, the
                // double division gives Infinity or NaN, and the int cast turns these into
                // Integer.MAX_VALUE or 0.
                int progress = getProgress(currentSize, totalSize);
                callback.onProgress(progress);
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
                //上传成功,得到上传文件路径
                callback.onSuccess(request.getObjectKey());
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A service error becomes its error code in corner brackets followed by the raw
                // message; otherwise the client exception's string form is passed on, which is
                // "null" when both are null.
                callback.onFailure(serviceException != null ? "「" + serviceException.getErrorCode() + "」" + serviceException.getRawMessage() : String.valueOf(clientException));
            }
        });
    }

    /**
     * 上传多个文件
     *
     * @param list
     * @param uploadFiles
     * @param callback
     */
    public void uploadFile(List<String> list, List<String> uploadFiles, IOSSUploadCallback callback) {
        // The batch's size is taken from uploadFiles, so list must hold at least as many keys, or
        // list.get throws IndexOutOfBoundsException.
        final int size = uploadFiles.size();
        final LinkedHashMap<String, String> uploadUrlMap = new LinkedHashMap<>();
        // An empty batch succeeds at once with an empty list; the loop below then does nothing, so
        // no return is needed.
        if (size == 0) {
            callback.onSuccess(new ArrayList<>(uploadUrlMap.values()));
        }
        for (int i = 0; i < size; i++) {
            PutObjectRequest put = new PutObjectRequest(OSSConfig.OSS_BUCKET, list.get(i), uploadFiles.get(i));
            // Every file gets its own request and callback, and all of them are in flight at the
            // same time.
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
                    // The map stores the presigned public URL, not the key, so the callback
                    // receives full URLs.
                    String url = oss.presignPublicObjectURL(OSSConfig.OSS_BUCKET, request.getObjectKey());
                    // A batch's files finish on the SDK's threads; its own map counts them.
                    synchronized (uploadUrlMap) {
                        uploadUrlMap.put(request.getObjectKey(), url);
                        // Completions are counted by distinct keys, so two entries with the same
                        // key collapse into one and the count never reaches size.
                        if (uploadUrlMap.size() == size) {
                            callback.onSuccess(new ArrayList<>(uploadUrlMap.values()));
                        }
                    }
                }
                // Each failed file reports on its own, so onFailure can fire several times for one
                // batch, and onSuccess then never fires for that batch.
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    //上传失败
                    callback.onFailure(serviceException != null ? "「" + serviceException.getErrorCode() + "」" + serviceException.getRawMessage() : String.valueOf(clientException));
                    // 请求异常。
                    if (clientException != null) {
                        // 本地异常，如网络异常等。
                        clientException.printStackTrace();
                    }
                    // The service error's code, request id, host id and raw message are each
                    // written to the error log under their own tag.
                    if (serviceException != null) {
                        // 服务异常。
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                }
            });
        }
    }

    /**
     * 计算进度百分比
     *
     * @param currentSize
     * @param totalSize
     * @return
     */
    private int getProgress(long currentSize, long totalSize) {
        //计算进度百分比
        return (int) ((1.0 * currentSize / totalSize) * 100);
    }
}
