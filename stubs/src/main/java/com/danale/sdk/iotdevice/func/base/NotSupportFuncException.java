// Stand-in for the Danale SDK's error of a device function the device does not support.
package com.danale.sdk.iotdevice.func.base;

public class NotSupportFuncException extends Exception {

    public NotSupportFuncException(String message) {
        super(message);
    }
}
