/*
 * Unchangeable holder of one device's cloud state. CloudHelper builds it from the server's answer,
 * and the message presenter reads it.
 */
package com.taltemex.Camb.danale.personalcenter.cloud.model;

/**
 * A device's cloud recording service as the server reports it.
 */
public class DeviceCloudInfo {

    private final CloudDetailState cloudState;

    public DeviceCloudInfo(CloudDetailState cloudState) {
        this.cloudState = cloudState;
    }

    public CloudDetailState getCloudState() {
        return cloudState;
    }
}
