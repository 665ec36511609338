package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK address of a fix.
 */
public final class Address {
    public final String city;

    Address(String city) {
        this.city = city;
    }
}
