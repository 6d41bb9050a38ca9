/*
 * Cloud service states; CloudHelper maps server strings to these by exact constant name.
 */
package com.taltemex.Camb.danale.personalcenter.cloud.model;

/**
 * The state of a device's cloud recording service.
 */
public enum CloudDetailState {
    OPENED_NORMAL, NOT_OPEN
}
