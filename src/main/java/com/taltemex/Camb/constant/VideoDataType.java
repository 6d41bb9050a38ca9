/*
 * Each constant selects a kind of live or recorded video source for playback.
 */
package com.taltemex.Camb.constant;

/**
 * What a player window shows: live video of a kind of device, or recordings from a source.
 */
public enum VideoDataType {
    ONLINE_IPC, DOORBELL, GARAGE, IPC_HUB, CLOUD_SINGLE, CLOUD, DISK, RECORD, ONLINE_NVR
}
