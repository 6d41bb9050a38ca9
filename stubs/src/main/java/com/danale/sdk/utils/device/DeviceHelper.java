// Stand-in for the Danale SDK's device helper: ownership, hub membership and owner alias.
package com.danale.sdk.utils.device;

import com.danale.sdk.Danale;
import com.danale.sdk.platform.entity.device.Device;

import org.json.JSONArray;

public class DeviceHelper {

    public static boolean isMyDevice(Device device) {
        return device.getOwnerAccount().equals(Danale.get().signedInAccount());
    }

    public static boolean isSubDevice(Device device) {
        return device.getHubDeviceId() != null;
    }

    /** The owner's alias from the state's accounts. */
    public static String getDeviceOwnerAlias(Device device) {
        JSONArray accounts = Danale.get().state().optJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.optJSONObject(i).optString("account").equals(device.getOwnerAccount())) {
                return accounts.optJSONObject(i).optString("alias");
            }
        }
        return device.getOwnerAccount();
    }
}
