package com.lannevio.ywc.purewhitelibrary.config.permisson;

/**
 * Result of a runtime permission request.
 */
public interface PermissonCallBack {

    /**
     * requestCode identifies which request this result answers.
     */
    void onPermissonSuccess(int requestCode);

    /**
     * Gets the request code and the permissions passed with the refusal.
     */
    void onPermissonRepulse(int requestCode, String... permissions);
}
