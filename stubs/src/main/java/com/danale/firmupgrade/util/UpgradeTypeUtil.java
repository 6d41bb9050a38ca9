// Stand-in for the firmware-upgrade library's upgrade type of a device, from the stand-in's state
// ("firmware", key "upgradeType"; 0 = online upgrade).
package com.danale.firmupgrade.util;

import com.danale.sdk.Danale;

import org.json.JSONObject;

public class UpgradeTypeUtil {

    public static int getUpgradeType(String deviceId) {
        JSONObject fw = Danale.get().state().optJSONObject("firmware").optJSONObject(deviceId);
        return fw == null ? 0 : fw.optInt("upgradeType");
    }
}
