/*
 * Builds a Bundle by chaining typed put calls on a Builder, which inherits the bundle and build
 * from BundleUtils; build returns that same bundle, not a copy.
 */
package com.lannevio.ywc.purewhitelibrary.config.bundle;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Bundle builder: BundleUtils.buidler().put(..)...build().
 */
public class BundleUtils {

    protected final Bundle bundle = new Bundle();

    BundleUtils() {
    }

    public static Builder buidler() {
        return new Builder();
    }

    public Bundle build() {
        return bundle;
    }

    public static class Builder extends BundleUtils {

        public Builder put(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Builder put(String key, int value) {
            bundle.putInt(key, value);
            return this;
        }

        /**
         * The overload is chosen by static type: a boxed Integer lands here rather than in
         * put(String, int), while a String goes to the String overload as the more specific match.
         */
        public Builder put(String key, Serializable value) {
            bundle.putSerializable(key, value);
            return this;
        }
    }
}
