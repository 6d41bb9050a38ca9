// Stand-in for the Danale SDK's sharing service: who the signed-in account's devices are shared
// with, sharing one, cancelling a user's shares and looking an account up, on the stand-in's state
// ("accounts", and each device's "owner" and "sharedWith").
package com.danale.sdk.platform.share;

import com.danale.sdk.Danale;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ShareService {

    private static final ShareService SERVICE = new ShareService();

    public static ShareService getService() {
        return SERVICE;
    }

    public Observable<ListDeviceSharerResult> listDeviceSharer(int reqId) {
        return Observable.fromCallable(() -> {
            Map<String, List<String>> shared = new LinkedHashMap<>();
            for (JSONObject device : myDevices()) {
                JSONArray users = device.getJSONArray("sharedWith");
                for (int i = 0; i < users.length(); i++) {
                    if (!shared.containsKey(users.getString(i))) {
                        shared.put(users.getString(i), new ArrayList<>());
                    }
                    shared.get(users.getString(i)).add(device.getString("id"));
                }
            }
            List<ListDeviceSharerResult.DeviceSharedUserInfo> sharers = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : shared.entrySet()) {
                JSONObject user = account(entry.getKey());
                sharers.add(new ListDeviceSharerResult.DeviceSharedUserInfo(entry.getKey(),
                        user.optString("alias"), user.optString("headIconUrl"), entry.getValue()));
            }
            return new ListDeviceSharerResult(sharers);
        });
    }

    public Observable<String> shareDevice(int reqId, String deviceId, String account) {
        return Observable.fromCallable(() -> {
            JSONObject device = Danale.get().device(deviceId);
            if (!myDevices().contains(device) || account(account) == null
                    || indexOf(device.getJSONArray("sharedWith"), account) >= 0) {
                throw new IllegalArgumentException("cannot share " + deviceId + " with " + account);
            }
            device.getJSONArray("sharedWith").put(account);
            return deviceId;
        });
    }

    /** Takes back every share of the signed-in account's devices with this account. */
    public Observable<String> cancelShare(int reqId, String account) {
        return Observable.fromCallable(() -> {
            boolean removed = false;
            for (JSONObject device : myDevices()) {
                int i = indexOf(device.getJSONArray("sharedWith"), account);
                if (i >= 0) {
                    device.getJSONArray("sharedWith").remove(i);
                    removed = true;
                }
            }
            if (!removed) {
                throw new IllegalArgumentException("nothing of yours is shared with " + account);
            }
            return account;
        });
    }

    public Observable<Boolean> isAccountExist(int reqId, String account) {
        return Observable.fromCallable(() -> account(account) != null);
    }

    private static List<JSONObject> myDevices() {
        String me = Danale.get().signedInAccount();
        if (me == null) {
            throw new IllegalStateException("not signed in");
        }
        List<JSONObject> mine = new ArrayList<>();
        JSONArray devices = Danale.get().state().optJSONArray("devices");
        for (int i = 0; i < devices.length(); i++) {
            if (me.equals(devices.optJSONObject(i).optString("owner"))) {
                mine.add(devices.optJSONObject(i));
            }
        }
        return mine;
    }

    private static int indexOf(JSONArray users, String account) {
        for (int i = 0; i < users.length(); i++) {
            if (account.equals(users.optString(i))) {
                return i;
            }
        }
        return -1;
    }

    private static JSONObject account(String account) {
        JSONArray accounts = Danale.get().state().optJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.optJSONObject(i).optString("account").equals(account)) {
                return accounts.optJSONObject(i);
            }
        }
        return null;
    }
}
