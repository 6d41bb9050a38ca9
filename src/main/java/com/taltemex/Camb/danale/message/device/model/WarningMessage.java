/*
 * Wraps a push message together with a cloud flag fixed at construction. The device id and time
 * are read straight from the message, so getUtcTime is the message's creation time.
 */
package com.taltemex.Camb.danale.message.device.model;

import com.danale.sdk.platform.entity.v3.PushMsg;

/**
 * An alarm message, and whether the device's cloud was known open when it was loaded.
 */
public class WarningMessage {

    private final PushMsg pushMsg;
    private final boolean cloudOpened;

    public WarningMessage(PushMsg pushMsg, boolean cloudOpened) {
        this.pushMsg = pushMsg;
        this.cloudOpened = cloudOpened;
    }

    public String getDeviceId() {
        return pushMsg.getDeviceId();
    }

    public long getUtcTime() {
        return pushMsg.getCreateTime();
    }

    public PushMsg getPushMsg() {
        return pushMsg;
    }

    /**
     * True only if the presenter had seen OPENED_NORMAL before it built this message.
     */
    public boolean isCloudOpened() {
        return cloudOpened;
    }
}
