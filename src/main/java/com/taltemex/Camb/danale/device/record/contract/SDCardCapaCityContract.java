/*
 * Declares what the SD card screen's view shows (SD status, base info, errors and format success)
 * and the requests its presenter accepts, all keyed by device id.
 */
package com.taltemex.Camb.danale.device.record.contract;

import android.content.Context;

import com.danale.sdk.device.service.response.GetBaseInfoResponse;
import com.danale.sdk.device.service.response.GetSdcStatusResponse;
import com.taltemex.Camb.base.BasePresenter;
import com.taltemex.Camb.base.BaseView;

public interface SDCardCapaCityContract {

    interface View extends BaseView<Presenter> {
        void showSDStatus(GetSdcStatusResponse response);

        void showSDState(GetBaseInfoResponse response);

        Context getContext();

        void showLoading();

        void hideLoading();

        void showError(String err);

        void onFormatSDSucc();
    }

    interface Presenter extends BasePresenter {
        void onGetSDStatus(String deviceId);

        void onGetSDState(String deviceId);

        /**
         * SDCardCapaCityPresenter does not use the chan argument of formatSd or restartDevice.
         */
        void formatSd(String deviceId, int chan);

        void restartDevice(String deviceId, int chan);
    }
}
