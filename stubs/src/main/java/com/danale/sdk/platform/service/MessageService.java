// Stand-in for the Danale SDK's alarm message service: answers from the state's "messages".
package com.danale.sdk.platform.service;

import com.danale.sdk.Danale;
import com.danale.sdk.platform.entity.v3.PushMsg;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

public class MessageService {

    private static final MessageService SERVICE = new MessageService();

    public static MessageService getService() {
        return SERVICE;
    }

    /** Up to count messages of the device reported at or before endTime, newest first. */
    public Observable<List<PushMsg>> getDeviceMsgList(int reqId, final String deviceId, final long endTime, final int count) {
        return Observable.fromCallable(new Callable<List<PushMsg>>() {
            @Override
            public List<PushMsg> call() {
                JSONObject device = Danale.get().device(deviceId);
                if (device == null) {
                    throw new IllegalArgumentException("no such device " + deviceId);
                }
                JSONObject all = Danale.get().state().optJSONObject("messages");
                JSONArray msgs = all == null ? null : all.optJSONArray(deviceId);
                List<PushMsg> list = new ArrayList<>();
                for (int i = 0; msgs != null && i < msgs.length(); i++) {
                    JSONObject msg = msgs.optJSONObject(i);
                    if (msg.optLong("time") <= endTime) {
                        list.add(new PushMsg(deviceId, device.optString("alias"), msg.optLong("time"), msg.optString("kind")));
                    }
                }
                list.sort((a, b) -> Long.compare(b.getCreateTime(), a.getCreateTime()));
                return list.subList(0, Math.min(count, list.size()));
            }
        });
    }
}
