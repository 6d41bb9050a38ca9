// Stand-in for the Danale SDK's push (alarm) message of a device.
package com.danale.sdk.platform.entity.v3;

public class PushMsg {
}
