// Stand-in for the Danale SDK's platform device service: answers from the stand-in's state.
package com.danale.sdk.platform.service;

import com.danale.sdk.Danale;
import com.danale.sdk.platform.cache.DeviceCache;
import com.danale.sdk.platform.entity.device.Device;
import com.danale.sdk.platform.result.device.GetDeviceListResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

public class PlatformDeviceService {

    /** The devices the signed-in account owns or has been shared, page by page. */
    public Observable<GetDeviceListResult> getDeviceList(int reqId, final int pageNum, final int pageSize) {
        return Observable.fromCallable(new Callable<GetDeviceListResult>() {
            @Override
            public GetDeviceListResult call() {
                String me = Danale.get().signedInAccount();
                if (me == null) {
                    throw new IllegalStateException("not signed in");
                }
                List<Device> mine = new ArrayList<>();
                JSONArray devices = Danale.get().state().optJSONArray("devices");
                for (int i = 0; devices != null && i < devices.length(); i++) {
                    JSONObject json = devices.optJSONObject(i);
                    if (me.equals(json.optString("owner")) || sharedWith(json, me)) {
                        mine.add(new Device(json));
                    }
                }
                long from = (long) (pageNum - 1) * pageSize;
                List<Device> page = new ArrayList<>();
                for (int i = 0; i < mine.size(); i++) {
                    if (i >= from && i < from + pageSize) {
                        page.add(mine.get(i));
                        DeviceCache.getInstance().updateDevice(mine.get(i));
                    }
                }
                return new GetDeviceListResult(page);
            }
        });
    }

    private static boolean sharedWith(JSONObject device, String account) {
        JSONArray users = device.optJSONArray("sharedWith");
        for (int i = 0; users != null && i < users.length(); i++) {
            if (account.equals(users.optString(i))) {
                return true;
            }
        }
        return false;
    }
}
