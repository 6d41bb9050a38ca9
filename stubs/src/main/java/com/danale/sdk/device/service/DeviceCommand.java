// Stand-in for the Danale SDK's device commands. No camera is reached: each command answers from,
// or changes, the addressed device in the stand-in's state.
package com.danale.sdk.device.service;

import com.danale.sdk.Danale;
import com.danale.sdk.device.bean.CmdDeviceInfo;
import com.danale.sdk.device.service.request.GetAlarmRequest;
import com.danale.sdk.device.service.response.GetAlarmResponse;
import com.danale.sdk.device.service.response.GetBaseInfoResponse;
import com.danale.sdk.device.service.response.GetSdcStatusResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Callable;

import rx.Observable;

public class DeviceCommand {

    /** The addressed device in the state; a command to an unknown device fails. */
    static JSONObject target(CmdDeviceInfo info) {
        JSONObject device = Danale.get().device(info.getDeviceId());
        if (device == null) {
            throw new IllegalArgumentException("no such device " + info.getDeviceId());
        }
        return device;
    }

    public Observable<GetAlarmResponse> getAlarm(final CmdDeviceInfo info, final GetAlarmRequest request) {
        return Observable.fromCallable(new Callable<GetAlarmResponse>() {
            @Override
            public GetAlarmResponse call() {
                JSONObject alarm = target(info).optJSONObject("alarm");
                JSONObject chan = alarm == null ? null : alarm.optJSONObject(String.valueOf(request.getCh_no()));
                if (chan == null) {
                    throw new IllegalArgumentException("no channel " + request.getCh_no());
                }
                return new GetAlarmResponse(request.getCh_no(), chan.optInt("motionLevel"));
            }
        });
    }

    /** The addressed device's SD card ("sdcards" by device id); null if it has none. */
    private static JSONObject sdcard(CmdDeviceInfo info) {
        target(info);
        JSONObject cards = Danale.get().state().optJSONObject("sdcards");
        return cards == null ? null : cards.optJSONObject(info.getDeviceId());
    }

    /** A device without a card entry reports status 1, no card. */
    public Observable<GetSdcStatusResponse> getSdcStatus(final CmdDeviceInfo info) {
        return Observable.fromCallable(new Callable<GetSdcStatusResponse>() {
            @Override
            public GetSdcStatusResponse call() {
                JSONObject card = sdcard(info);
                return card == null ? new GetSdcStatusResponse(1, 0, 0)
                        : new GetSdcStatusResponse(card.optInt("status"), card.optInt("size"), card.optInt("free"));
            }
        });
    }

    public Observable<GetBaseInfoResponse> getBaseInfo(final CmdDeviceInfo info) {
        return Observable.fromCallable(new Callable<GetBaseInfoResponse>() {
            @Override
            public GetBaseInfoResponse call() {
                target(info);
                return new GetBaseInfoResponse();
            }
        });
    }

    /** Formatting frees the whole card; it fails without a card. */
    public Observable<Void> formatSdc(final CmdDeviceInfo info) {
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws JSONException {
                JSONObject card = sdcard(info);
                if (card == null) {
                    throw new IllegalStateException("no SD card in " + info.getDeviceId());
                }
                card.put("free", card.optInt("size"));
                return null;
            }
        });
    }

    /** Counts the device's restarts in its "reboots". */
    public Observable<Void> reboot(final CmdDeviceInfo info) {
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws JSONException {
                JSONObject device = target(info);
                device.put("reboots", device.optInt("reboots") + 1);
                return null;
            }
        });
    }
}
