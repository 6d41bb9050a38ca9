// Stand-in for the Danale SDK's hub function: installed on a hub device, it deletes the hub's
// sub-devices from the stand-in's state.
package com.danale.sdk.iotdevice.func.hub;

import com.danale.sdk.Danale;
import com.danale.sdk.iotdevice.func.base.NotSupportFuncException;
import com.danale.sdk.iotdevice.func.hub.result.DeleteSubDeviceResult;
import com.danale.sdk.platform.constant.device.ProductType;
import com.danale.sdk.platform.entity.device.Device;
import com.danale.sdk.platform.service.v5.DeviceInfoService;

import org.json.JSONObject;

import java.util.concurrent.Callable;

import rx.Observable;

public class HubFunc {

    private Device hub;

    public void install(Device device) throws NotSupportFuncException {
        if (device == null || !device.getProductTypes().contains(ProductType.HUB)) {
            throw new NotSupportFuncException("not a hub");
        }
        hub = device;
    }

    public Observable<DeleteSubDeviceResult> deleteSubDevice(int reqId, final String subDeviceId) {
        return Observable.fromCallable(new Callable<DeleteSubDeviceResult>() {
            @Override
            public DeleteSubDeviceResult call() {
                JSONObject sub = Danale.get().device(subDeviceId);
                if (hub == null || sub == null || !hub.getDeviceId().equals(sub.optString("hub"))) {
                    throw new IllegalStateException("not a sub-device of the installed hub " + subDeviceId);
                }
                DeviceInfoService.removeDevice(subDeviceId);
                return new DeleteSubDeviceResult();
            }
        });
    }
}
