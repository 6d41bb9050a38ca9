// Stand-in for the Danale SDK's push (alarm) message of a device.
package com.danale.sdk.platform.entity.v3;

import java.io.Serializable;

public class PushMsg implements Serializable {

    private final String deviceId;
    private final String reporterAccLikeName;
    private final long createTime;
    private final String msgType;

    public PushMsg(String deviceId, String reporterAccLikeName, long createTime, String msgType) {
        this.deviceId = deviceId;
        this.reporterAccLikeName = reporterAccLikeName;
        this.createTime = createTime;
        this.msgType = msgType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** The reporting device's alias. */
    public String getReporterAccLikeName() {
        return reporterAccLikeName;
    }

    /** In milliseconds. */
    public long getCreateTime() {
        return createTime;
    }

    public String getMsgType() {
        return msgType;
    }
}
