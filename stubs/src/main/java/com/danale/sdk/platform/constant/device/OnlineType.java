// Stand-in for the Danale SDK's device online state.
package com.danale.sdk.platform.constant.device;

public enum OnlineType {
    ONLINE, OFFLINE
}
