/*
 * Holds one shared map from device id to Device, backed by a ConcurrentHashMap so several threads
 * can read and update it together.
 */
package com.taltemex.Camb.cache;

import com.danale.sdk.platform.entity.device.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's devices by id, as the last device list left them.
 */
public class DeviceCache {

    private static final DeviceCache INSTANCE = new DeviceCache();

    private final Map<String, Device> mDevices = new ConcurrentHashMap<>();

    public static DeviceCache getInstance() {
        return INSTANCE;
    }

    public Device getDevice(String deviceId) {
        // ConcurrentHashMap rejects null keys, hence the null check; updateDevice likewise needs a
        // non-null device and id.
        return deviceId == null ? null : mDevices.get(deviceId);
    }

    public void updateDevice(Device device) {
        mDevices.put(device.getDeviceId(), device);
    }

    public List<Device> getDevices() {
        return new ArrayList<>(mDevices.values());
    }
}
