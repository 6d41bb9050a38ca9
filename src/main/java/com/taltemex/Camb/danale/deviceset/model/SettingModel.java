/*
 * Supplies a device, its platform base info and its firmware check results as Observables, each
 * keyed by device id.
 */
package com.taltemex.Camb.danale.deviceset.model;

import com.danale.firmupgrade.entity.DevFirmwaveInfo;
import com.danale.sdk.platform.entity.device.Device;
import com.danale.sdk.platform.entity.deviceinfo.DeviceBaseInfo;

import java.util.List;

import rx.Observable;

public interface SettingModel {

    Observable<Device> getDevice(String deviceId);

    Observable<DeviceBaseInfo> getDeviceBaseInfo(String deviceId);

    Observable<List<DevFirmwaveInfo>> getDeviceFirmwaveVersion(String deviceId);
}
