/*
 * Immutable value: all three fields are final and set only by the constructor.
 */
package com.taltemex.Camb.danale.device.record.bean;

/**
 * One cloud recording of a device: its start and length in milliseconds.
 */
public class CloudRecordInfo {

    private final String deviceId;
    private final long startTime;
    /**
     * The recording ends at startTime + timeLen; a start of 60000 with a length of 15000 ends at
     * 75000.
     */
    private final long timeLen;

    public CloudRecordInfo(String deviceId, long startTime, long timeLen) {
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.timeLen = timeLen;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTimeLen() {
        return timeLen;
    }
}
