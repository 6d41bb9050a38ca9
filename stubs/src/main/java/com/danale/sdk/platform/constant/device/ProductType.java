// Stand-in for the Danale SDK's product types of a device.
package com.danale.sdk.platform.constant.device;

public enum ProductType {
    IPC, NVR, HUB
}
