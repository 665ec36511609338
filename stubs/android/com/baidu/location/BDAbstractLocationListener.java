package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK listener (the SDK is not served by any reachable registry).
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    public void onConnectHotSpotMessage(String connectWifiName, int linkSpotSsidType) {
    }

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
