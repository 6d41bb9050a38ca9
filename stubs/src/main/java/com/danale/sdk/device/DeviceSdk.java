// Stand-in for the Danale SDK's device part: the commands sent to the cameras.
package com.danale.sdk.device;

import com.danale.sdk.device.service.DeviceCommand;

public class DeviceSdk {

    public DeviceCommand command() {
        return new DeviceCommand();
    }
}
