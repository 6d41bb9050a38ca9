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
        return Danale.get().getPlatformDeviceService()
                .getDeviceList(
                        1890,
                        1,
                        Integer.MAX_VALUE)
                .flatMap(new Func1<GetDeviceListResult, Observable<List<Device>>>() {
                    @Override
                    public Observable<List<Device>> call(GetDeviceListResult getDeviceListResult) {
                        List<Device> mreDevList = getDeviceListResult
                                .getDeviceList();
                        if (mreDevList != null && !mreDevList.isEmpty()) {
                            for (Device mDevice : mreDevList) {
                                DeviceCache.getInstance().updateDevice(mDevice);
                            }
                        }
                        return Observable.just(mreDevList);
                    }
                });
    }

    @Override
    public Observable<UserLogoutResult> logout() {
        return AccountService.getService().logout(1);
    }
}
