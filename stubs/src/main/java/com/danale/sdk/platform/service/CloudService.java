// Stand-in for the Danale SDK's cloud-recording service: answers from the state's "cloud".
package com.danale.sdk.platform.service;

import com.danale.sdk.Danale;

import org.json.JSONObject;

import java.util.concurrent.Callable;

import rx.Observable;

public class CloudService {

    private static final CloudService SERVICE = new CloudService();

    public static CloudService getService() {
        return SERVICE;
    }

    /** The name of the device's cloud service state, e.g. "OPENED_NORMAL". */
    public Observable<String> getCloudState(int reqId, final String deviceId) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                if (Danale.get().device(deviceId) == null) {
                    throw new IllegalArgumentException("no such device " + deviceId);
                }
                JSONObject cloud = Danale.get().state().optJSONObject("cloud");
                return cloud == null ? "NOT_OPEN" : cloud.optString(deviceId, "NOT_OPEN");
            }
        });
    }
}
