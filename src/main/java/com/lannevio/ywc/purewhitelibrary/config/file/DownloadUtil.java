/*
 * Downloads a url to a file with one OkHttpClient held by a lazily created singleton. download
 * enqueues the request, and OkHttp's callback thread streams the body into destDir/fileName,
 * reporting progress after each chunk and then either success or failure to the listener.
 */
package com.lannevio.ywc.purewhitelibrary.config.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asynchronous file download to destDir/fileName. The listener is called on the download
 * thread, not on the main thread.
 */
public class DownloadUtil {

    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();

    private DownloadUtil() {
    }

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public void download(String url, final String destDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(destDir, fileName);
                try (ResponseBody body = response.body()) {
                    // A non-2xx status is turned into an IOException so it reaches
                    // onDownloadFailed through the same catch as stream errors.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(destDir);
                    // Creates missing directories before the output stream opens the file.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buffer = new byte[2048];
                    int len;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            sum += len;
                            // Percent of contentLength written so far: with total 4096, the first
                            // 2048-byte chunk reports 50. When the length is unknown (-1) or 0,
                            // progress stays 0.
                            listener.onDownloading(total > 0 ? (int) (sum * 100 / total) : 0);
                        }
                    }
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                    return;
                }
                // Runs only after both streams and the body are closed, so the file is complete.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {

        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
