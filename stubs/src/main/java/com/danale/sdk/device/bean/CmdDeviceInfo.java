// Stand-in for the Danale SDK's command address of a device: which camera a command goes to.
package com.danale.sdk.device.bean;

public class CmdDeviceInfo {

    private final String deviceId;

    public CmdDeviceInfo(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
