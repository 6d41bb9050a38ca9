/*
 * Every request resolves the device's CmdDeviceInfo from the app's DeviceCache, sends one command
 * through the Danale device SDK and hands the response to the view on the main thread; all four
 * requests share the same error path.
 */
package com.taltemex.Camb.danale.device.record.presenter.impl;

import com.danale.sdk.Danale;
import com.danale.sdk.device.bean.CmdDeviceInfo;
import com.danale.sdk.device.service.DeviceCommand;
import com.danale.sdk.device.service.response.GetBaseInfoResponse;
import com.danale.sdk.device.service.response.GetSdcStatusResponse;
import com.taltemex.Camb.cache.DeviceCache;
import com.taltemex.Camb.constant.VideoDataType;
import com.taltemex.Camb.danale.device.record.contract.SDCardCapaCityContract;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;

/**
 * SD card status, base info, format and restart of a cached device; failures go to showError.
 */
public class SDCardCapaCityPresenter implements SDCardCapaCityContract.Presenter {

    private final SDCardCapaCityContract.View mView;

    /**
     * dataType is accepted but not stored; only the view is kept.
     */
    public SDCardCapaCityPresenter(SDCardCapaCityContract.View view, VideoDataType dataType) {
        mView = view;
    }

    @Override
    public void start() {
    }

    private static DeviceCommand command() {
        return Danale.get().getDeviceSdk().command();
    }

    private static CmdDeviceInfo info(String deviceId) {
        // Precondition: deviceId must already be in DeviceCache. Otherwise getDevice returns null
        // and getCmdDeviceInfo throws before any request is sent.
        return DeviceCache.getInstance().getDevice(deviceId).getCmdDeviceInfo();
    }

    /**
     * observeOn moves both the result and error callbacks to the main thread. String.valueOf turns
     * a null error message into the text "null" instead of passing null on.
     */
    private <T> void request(Observable<T> observable, Action1<T> onResult) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(onResult, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.showError(String.valueOf(throwable.getMessage()));
            }
        });
    }

    @Override
    public void onGetSDStatus(String deviceId) {
        request(command().getSdcStatus(info(deviceId)), new Action1<GetSdcStatusResponse>() {
            @Override
            public void call(GetSdcStatusResponse response) {
                mView.showSDStatus(response);
            }
        });
    }

    @Override
    public void onGetSDState(String deviceId) {
        request(command().getBaseInfo(info(deviceId)), new Action1<GetBaseInfoResponse>() {
            @Override
            public void call(GetBaseInfoResponse response) {
                mView.showSDState(response);
            }
        });
    }

    @Override
    public void formatSd(String deviceId, int chan) {
        // formatSdc emits Void, so success is signalled by the callback itself, not by its
        // argument.
        request(command().formatSdc(info(deviceId)), new Action1<Void>() {
            @Override
            public void call(Void nothing) {
                mView.onFormatSDSucc();
            }
        });
    }

    @Override
    public void restartDevice(String deviceId, int chan) {
        // The reboot result is discarded with Actions.empty(), so only a failure reaches the view;
        // chan is ignored here and in formatSd.
        request(command().reboot(info(deviceId)), Actions.empty());
    }
}
