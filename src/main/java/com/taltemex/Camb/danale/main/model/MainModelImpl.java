/*
 * Implements MainModel on the Danale SDK: the device list comes from the platform device service,
 * every returned device is written into DeviceCache before the list is passed on, and logout
 * delegates to AccountService.
 */
package com.taltemex.Camb.danale.main.model;

import com.danale.sdk.Danale;
import com.danale.sdk.platform.entity.device.Device;
import com.danale.sdk.platform.result.device.GetDeviceListResult;
import com.danale.sdk.platform.result.v5.userlogin.UserLogoutResult;
import com.danale.sdk.platform.service.v5.AccountService;
import com.taltemex.Camb.cache.DeviceCache;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MainModelImpl implements MainModel {

    @Override
    public Observable<List<Device>> getDevices() {
        // Asks for page 1 with a page size of Integer.MAX_VALUE, so a single request returns every
        // device.
        return Danale.get().getPlatformDeviceService()
                .getDeviceList(
                        1890,
                        1,
                        Integer.MAX_VALUE)
                .flatMap(new Func1<GetDeviceListResult, Observable<List<Device>>>() {
                    @Override
                    public Observable<List<Device>> call(GetDeviceListResult getDeviceListResult) {
                        List<Device> deviceList = getDeviceListResult
                                .getDeviceList();
                        // A null or empty list is emitted as it is, without touching the cache.
                        if (deviceList != null && !deviceList.isEmpty()) {
                            for (Device device : deviceList) {
                                DeviceCache.getInstance().updateDevice(device);
                            }
                        }
                        return Observable.just(deviceList);
                    }
                });
    }

    @Override
    public Observable<UserLogoutResult> logout() {
        return AccountService.getService().logout(1);
    }
}
