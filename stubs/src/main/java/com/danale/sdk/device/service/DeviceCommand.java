// Stand-in for the Danale SDK's device commands. No camera is reached: each command answers from,
// or changes, the addressed device in the stand-in's state.
package com.danale.sdk.device.service;

import com.danale.sdk.Danale;
import com.danale.sdk.device.bean.CmdDeviceInfo;
import com.danale.sdk.device.service.request.GetAlarmRequest;
import com.danale.sdk.device.service.response.GetAlarmResponse;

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
}
