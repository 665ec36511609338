/*
 * Receives an upload's progress percentage, its key or list of URLs, or a failure message.
 */
package com.example.society.oss;

import java.util.List;

public interface IOSSUploadCallback {
    void onProgress(int progress);

    void onSuccess(String objectKey);

    void onSuccess(List<String> fileUlList);

    void onFailure(String msg);
}
