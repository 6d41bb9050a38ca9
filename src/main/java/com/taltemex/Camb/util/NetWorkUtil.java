/*
 * An enum singleton that reads the current Wi-Fi SSID from the system WifiManager through the
 * application context.
 */
package com.taltemex.Camb.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.taltemex.Camb.base.LsvtApplication;

/**
 * Wi-Fi facts of the device.
 */
public enum NetWorkUtil {
    INSTANCE;

    /**
     * The SSID WifiManager reports for the current network, without its quotes; null when it is not known.
     */
    public String getWifiSsid() {
        WifiManager wifiManager = (WifiManager) LsvtApplication.get().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifiManager.getConnectionInfo().getSSID();
        // A named SSID is reported inside double quotes, so "home" with its quotes comes back as
        // home.
        return WifiManager.UNKNOWN_SSID.equals(ssid) ? null : ssid.replace("\"", "");
    }
}
