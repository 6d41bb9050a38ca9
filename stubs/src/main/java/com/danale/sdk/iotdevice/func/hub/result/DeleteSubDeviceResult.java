// Stand-in for the Danale SDK's result of deleting a hub's sub-device.
package com.danale.sdk.iotdevice.func.hub.result;

public class DeleteSubDeviceResult {
}
