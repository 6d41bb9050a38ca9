/*
 * Answers getDevice from the SDK's own device cache, not the app's cache class, and forwards the
 * other two requests to the platform and firmware-check services.
 */
package com.taltemex.Camb.danale.deviceset.model;

import com.danale.firmupgrade.checker.FirmwaveChecker;
import com.danale.firmupgrade.entity.DevFirmwaveInfo;
import com.danale.firmupgrade.util.UpgradeTypeUtil;
import com.danale.sdk.platform.cache.DeviceCache;
import com.danale.sdk.platform.cache.UserCache;
import com.danale.sdk.platform.entity.device.Device;
import com.danale.sdk.platform.entity.deviceinfo.DeviceBaseInfo;
import com.danale.sdk.platform.service.v5.DeviceInfoService;
import com.taltemex.Camb.base.LsvtApplication;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class SettingModelImpl implements SettingModel {

    @Override
    public Observable<Device> getDevice(String deviceId) {
        // The lookup runs when getDevice is called, not on subscribe, and an unknown id is emitted
        // as null.
        return Observable.just(DeviceCache.getInstance().getDevice(deviceId));
    }

    @Override
    public Observable<DeviceBaseInfo> getDeviceBaseInfo(String deviceId) {
        return DeviceInfoService.getDeviceInfoService().getDeviceBaseInfo(1, deviceId);
    }

    @Override
    public Observable<List<DevFirmwaveInfo>> getDeviceFirmwaveVersion(String deviceId) {
        // Needs LsvtApplication to have been created, since get() supplies the Context; checks a
        // one-element list for the signed-in account.
        return FirmwaveChecker.checkFirmwave(LsvtApplication.get(), UserCache.getCache().getUser().getAccountName(),
                Collections.singletonList(deviceId), UpgradeTypeUtil.getUpgradeType(deviceId));
    }
}
