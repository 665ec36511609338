/*
 * Builds a POST whose body depends on whether any file was added: with none, the params become a
 * url-encoded form; with one or more, params and files become parts of a multipart/form-data body.
 * Params and headers follow the shared builder rules, and files are kept in the order they were
 * added.
 */
package com.lannevio.ywc.purewhitelibrary.network.okhttp.build;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST form; sent url-encoded, or as multipart/form-data once a file is added.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Files may repeat a field name; each one becomes its own part.
     */
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder addParams(Map<String, String> params) {
        putAll(this.params, params);
        return this;
    }

    /** Every file goes under the same form field; the map key is its upload filename. */
    public PostFormBuilder addFiles(String field, Map<String, File> files) {
        for (Map.Entry<String, File> entry : files.entrySet()) {
            this.files.add(new FileInput(field, entry.getKey(), entry.getValue()));
        }
        return this;
    }

    public PostFormBuilder addFile(String field, String filename, File file) {
        files.add(new FileInput(field, filename, file));
        return this;
    }

    @Override
    protected Request buildRequest() {
        RequestBody body;
        // An empty file list selects the url-encoded body, so addParams alone never produces
        // multipart.
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            // File parts follow all the param parts.
            for (FileInput input : files) {
                // The content type is guessed from the filename's extension, so a.png goes as
                // image/png, and a name with no known type falls back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(input.filename);
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                // The body reads the file when the request is written, so the file must still
                // exist when the request is sent.
                multipart.addFormDataPart(input.field, input.filename, RequestBody.create(mediaType, input.file));
            }
            body = multipart.build();
        }
        return newRequest(url).post(body).build();
    }

    /**
     * One file part: the form field, the filename sent with it, and the file on disk.
     */
    private static class FileInput {
        final String field;
        final String filename;
        final File file;

        FileInput(String field, String filename, File file) {
            this.field = field;
            this.filename = filename;
            this.file = file;
        }
    }
}
