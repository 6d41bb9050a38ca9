package com.taltemex.Camb.danale.safeset.model;

import com.danale.sdk.device.service.response.GetAlarmResponse;
import com.danale.sdk.platform.entity.device.Device;

import rx.Observable;

/**
 * Supplies devices held in the device cache and the alarm settings of one channel of a device.
 */
public interface SafeSetModel {

    /**
     * 从缓存中获取device信息
     *
     * @param deviceId 设备ID
     */
    Device getCacheDevice(String deviceId);

    /**
     * 获取设备报警设置
     *
     * @param mDeviceId 设备ID
     * @param chanNo    通道号
     */
    Observable<GetAlarmResponse> getAlarm(String mDeviceId, int chanNo);
}
