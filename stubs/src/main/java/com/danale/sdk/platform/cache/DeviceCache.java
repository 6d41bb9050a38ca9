// Stand-in for the Danale SDK's platform device cache, filled by getDeviceList.
package com.danale.sdk.platform.cache;

import com.danale.sdk.platform.entity.device.Device;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceCache {

    private static final DeviceCache INSTANCE = new DeviceCache();

    private final Map<String, Device> devices = new ConcurrentHashMap<>();

    public static DeviceCache getInstance() {
        return INSTANCE;
    }

    public Device getDevice(String deviceId) {
        return deviceId == null ? null : devices.get(deviceId);
    }

    public void updateDevice(Device device) {
        devices.put(device.getDeviceId(), device);
    }
}
