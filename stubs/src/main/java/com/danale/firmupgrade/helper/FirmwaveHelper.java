// Stand-in for the firmware-upgrade library's store of the last firmware checks, by account,
// device and upgrade type (kept in memory).
package com.danale.firmupgrade.helper;

import android.content.Context;

import com.danale.firmupgrade.entity.DevFirmwaveInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirmwaveHelper {

    private static final Map<String, DevFirmwaveInfo> INFOS = new ConcurrentHashMap<>();

    public static void save(String account, DevFirmwaveInfo info, int type) {
        INFOS.put(account + "/" + info.getDeviceId() + "/" + type, info);
    }

    /** The last check of the device under that type, or null. */
    public static DevFirmwaveInfo getDevFirmwaveInfoByType(Context context, String account, String deviceId, int type) {
        return INFOS.get(account + "/" + deviceId + "/" + type);
    }
}
