package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK options; the stand-in client has nothing to configure.
 */
public class LocationClientOption {
}
