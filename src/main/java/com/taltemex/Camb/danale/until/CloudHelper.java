/*
 * Turns the server's cloud state string for a device into a DeviceCloudInfo, leaving threading to
 * the subscriber.
 */
package com.taltemex.Camb.danale.until;

import com.danale.sdk.platform.entity.device.Device;
import com.danale.sdk.platform.service.CloudService;
import com.taltemex.Camb.danale.personalcenter.cloud.model.CloudDetailState;
import com.taltemex.Camb.danale.personalcenter.cloud.model.DeviceCloudInfo;

import rx.Observable;
import rx.functions.Func1;

/**
 * Asks the server about a device's cloud recording service.
 */
public class CloudHelper {

    /**
     * The device must not be null; its id is sent along with the fixed argument 1.
     */
    public static Observable<DeviceCloudInfo> getClipsCloudInfoFromServer(Device device) {
        return CloudService.getService().getCloudState(1, device.getDeviceId())
                .map(new Func1<String, DeviceCloudInfo>() {
                    @Override
                    public DeviceCloudInfo call(String state) {
                        // valueOf needs exactly OPENED_NORMAL or NOT_OPEN. Any other string throws
                        // IllegalArgumentException, which reaches the subscriber's error path.
                        return new DeviceCloudInfo(CloudDetailState.valueOf(state));
                    }
                });
    }
}
