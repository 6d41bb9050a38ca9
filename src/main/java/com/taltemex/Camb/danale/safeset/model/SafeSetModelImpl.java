/*
 * Looks up a device in the SDK's device cache and, if found, sends a get-alarm command for one
 * channel, returning the reply as an Observable.
 */
package com.taltemex.Camb.danale.safeset.model;

import com.danale.sdk.Danale;
import com.danale.sdk.device.service.request.GetAlarmRequest;
import com.danale.sdk.device.service.response.GetAlarmResponse;
import com.danale.sdk.platform.cache.DeviceCache;
import com.danale.sdk.platform.entity.device.Device;

import rx.Observable;

public class SafeSetModelImpl implements SafeSetModel {


    @Override
    public Device getCacheDevice(String deviceId) {
        return DeviceCache.getInstance().getDevice(deviceId);
    }

    @Override
    public Observable<GetAlarmResponse> getAlarm(String mDeviceId, int chanNo) {
        Device mDevice = getCacheDevice(mDeviceId);
        Observable<GetAlarmResponse> ob;
        // An uncached device yields an error Observable instead of a thrown exception, so
        // subscribers receive it through onError.
        if (mDevice == null) {
            ob = Observable.error(new IllegalArgumentException("device " + mDeviceId + " is not cached"));
        } else {
            GetAlarmRequest getAlarmRequest = new GetAlarmRequest();
            getAlarmRequest.setCh_no(chanNo);
            // The command is addressed by the cached device's command info.
            ob = Danale.get().getDeviceSdk().command().getAlarm(mDevice
                    .getCmdDeviceInfo(), getAlarmRequest);
        }
        return ob;
    }
}
