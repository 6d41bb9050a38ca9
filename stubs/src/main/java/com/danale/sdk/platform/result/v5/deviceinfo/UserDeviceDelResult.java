// Stand-in for the Danale SDK's result of deleting an own device.
package com.danale.sdk.platform.result.v5.deviceinfo;

public class UserDeviceDelResult {
}
