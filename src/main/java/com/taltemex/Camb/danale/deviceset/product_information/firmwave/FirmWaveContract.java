/*
 * Declares the firmware screen's result callbacks and the requests its presenter takes, including
 * a cancellable update check.
 */
package com.taltemex.Camb.danale.deviceset.product_information.firmwave;

import com.danale.firmupgrade.entity.DevFirmwaveInfo;
import com.taltemex.Camb.base.BasePresenter;

public interface FirmWaveContract {

    interface View {
        void onGetDeviceFirmwaveVersion(String deviceId, String version, int needUpgrade);

        void onGetDeviceNewFirmwaveVersion(String deviceId, String version, int needUpgrade);

        void onFirmwaveInfo(DevFirmwaveInfo devFirmwaveInfo, DevFirmwaveInfo onlineInfo);
    }

    interface Presenter extends BasePresenter {
        void loadFirmwaveVersion(String deviceId);

        void loadNewFirmwaveVersion(String deviceId);

        /**
         * startUpdateCheck and cancelUpdateCheck are called in pairs, from FirmWaveActivity's
         * onStart and onStop.
         */
        void startUpdateCheck(String deviceId);

        void cancelUpdateCheck();
    }
}
