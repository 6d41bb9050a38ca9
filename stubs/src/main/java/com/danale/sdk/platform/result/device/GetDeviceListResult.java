// Stand-in for the Danale SDK's device-list result.
package com.danale.sdk.platform.result.device;

import com.danale.sdk.platform.entity.device.Device;

import java.util.List;

public class GetDeviceListResult {

    private final List<Device> deviceList;

    public GetDeviceListResult(List<Device> deviceList) {
        this.deviceList = deviceList;
    }

    public List<Device> getDeviceList() {
        return deviceList;
    }
}
