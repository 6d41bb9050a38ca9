// Stand-in for the Danale SDK's device-info service: deletes devices and shares of the signed-in
// account from the stand-in's state, and gives a device's base info ("baseInfo").
package com.danale.sdk.platform.service.v5;

import com.danale.sdk.Danale;
import com.danale.sdk.platform.entity.deviceinfo.DeviceBaseInfo;
import com.danale.sdk.platform.result.v5.deviceinfo.UserDeviceDelResult;
import com.danale.sdk.platform.result.v5.deviceinfo.UserDeviceShareDelResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.Callable;

import rx.Observable;

public class DeviceInfoService {

    private static final DeviceInfoService SERVICE = new DeviceInfoService();

    public static DeviceInfoService getDeviceInfoService() {
        return SERVICE;
    }

    /** An own device; a hub's sub-device is deleted through its hub. */
    public Observable<UserDeviceDelResult> delDevice(int reqId, final String deviceId) {
        return Observable.fromCallable(new Callable<UserDeviceDelResult>() {
            @Override
            public UserDeviceDelResult call() {
                JSONObject device = Danale.get().device(deviceId);
                if (device == null || !device.optString("owner").equals(Danale.get().signedInAccount()) || !device.isNull("hub")) {
                    throw new IllegalArgumentException("cannot delete " + deviceId);
                }
                removeDevice(deviceId);
                return new UserDeviceDelResult();
            }
        });
    }

    /** Takes the signed-in account off the device's sharers. */
    public Observable<UserDeviceShareDelResult> delSharedDevice(int reqId, final String deviceId) {
        return Observable.fromCallable(new Callable<UserDeviceShareDelResult>() {
            @Override
            public UserDeviceShareDelResult call() {
                JSONObject device = Danale.get().device(deviceId);
                JSONArray users = device == null ? null : device.optJSONArray("sharedWith");
                for (int i = 0; users != null && i < users.length(); i++) {
                    if (users.optString(i).equals(Danale.get().signedInAccount())) {
                        users.remove(i);
                        return new UserDeviceShareDelResult();
                    }
                }
                throw new IllegalArgumentException("not shared with you " + deviceId);
            }
        });
    }

    public Observable<DeviceBaseInfo> getDeviceBaseInfo(int reqId, final String deviceId) {
        return Observable.fromCallable(new Callable<DeviceBaseInfo>() {
            @Override
            public DeviceBaseInfo call() {
                return new DeviceBaseInfo(Danale.get().state().optJSONObject("baseInfo").optJSONObject(deviceId));
            }
        });
    }

    public static void removeDevice(String deviceId) {
        JSONArray devices = Danale.get().state().optJSONArray("devices");
        for (int i = 0; i < devices.length(); i++) {
            if (devices.optJSONObject(i).optString("id").equals(deviceId)) {
                devices.remove(i);
            }
        }
    }
}
