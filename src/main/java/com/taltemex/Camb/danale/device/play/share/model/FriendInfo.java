/*
 * Serializable so it can travel as an intent extra; the account is set once in the constructor and
 * has no setter.
 */
package com.taltemex.Camb.danale.device.play.share.model;

import java.io.Serializable;

/**
 * A user the device is already shared with, handed to ShareDeviceActivity in its intent.
 */
public class FriendInfo implements Serializable {

    private String account;

    public FriendInfo(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
