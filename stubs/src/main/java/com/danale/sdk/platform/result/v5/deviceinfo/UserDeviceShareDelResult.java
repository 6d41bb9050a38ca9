// Stand-in for the Danale SDK's result of deleting a device shared with the account.
package com.danale.sdk.platform.result.v5.deviceinfo;

public class UserDeviceShareDelResult {
}
