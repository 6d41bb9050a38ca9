/*
 * Supplies the main screen's device list and the account logout as Rx Observables.
 */
package com.taltemex.Camb.danale.main.model;

import com.danale.sdk.platform.entity.device.Device;
import com.danale.sdk.platform.result.v5.userlogin.UserLogoutResult;

import java.util.List;

import rx.Observable;

public interface MainModel {
    Observable<List<Device>> getDevices();

    Observable<UserLogoutResult> logout();

}
