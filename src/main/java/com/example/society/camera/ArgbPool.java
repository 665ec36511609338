/*
 * Reuses int arrays of width*height through a pool that keeps up to five arrays.
 */
package com.example.society.camera;

import androidx.core.util.Pools;

public class ArgbPool {

    Pools.SynchronizedPool<int[]> pool = new Pools.SynchronizedPool<>(5);//，做了同步处理

    public int[] acquire(int width, int height) {
        int[] instance = this.pool.acquire();
        // A pooled array of the wrong length is dropped rather than kept, e.g. a 640x480 array
        // (307200) fails a 1280x720 request (921600), so a new array is allocated; a reused array
        // keeps its old contents.
        return (instance == null || instance.length != width * height) ? new int[width * height] : instance;
    }

    public void release(int[] instance) {
        // Pools throws IllegalStateException when the same array is already in the pool, and that
        // double release is ignored here.
        try {
            this.pool.release(instance);
        } catch (IllegalStateException unused) {
        }
    }
}
