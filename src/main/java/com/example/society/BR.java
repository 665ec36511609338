package com.example.society;

/**
 * Data-binding property ids of the app; the layouts bind no variables.
 */
public class BR {
    /**
     * Id 0 stands for every property; no other ids exist because nothing is bound.
     */
    public static final int _all = 0;
}
