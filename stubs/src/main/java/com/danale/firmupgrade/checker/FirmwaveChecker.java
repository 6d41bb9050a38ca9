// Stand-in for the firmware-upgrade library's checker: reads the devices' firmware from the
// stand-in's state ("firmware") and keeps each result in FirmwaveHelper under the upgrade type.
package com.danale.firmupgrade.checker;

import android.content.Context;

import com.danale.firmupgrade.entity.DevFirmwaveInfo;
import com.danale.firmupgrade.helper.FirmwaveHelper;
import com.danale.sdk.Danale;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

public class FirmwaveChecker {

    public static Observable<List<DevFirmwaveInfo>> checkFirmwave(final Context context, final String account,
                                                                  final List<String> deviceIds, final int upgradeType) {
        return Observable.fromCallable(new Callable<List<DevFirmwaveInfo>>() {
            @Override
            public List<DevFirmwaveInfo> call() {
                List<DevFirmwaveInfo> infos = new ArrayList<>();
                for (String id : deviceIds) {
                    JSONObject fw = Danale.get().state().optJSONObject("firmware").optJSONObject(id);
                    if (fw != null) {
                        DevFirmwaveInfo info = new DevFirmwaveInfo(id,
                                new DevFirmwaveInfo.FirmwaveInfo(fw.optString("current"), null),
                                new DevFirmwaveInfo.FirmwaveInfo(fw.optString("newest"), fw.optString("changeLog")));
                        FirmwaveHelper.save(account, info, upgradeType);
                        infos.add(info);
                    }
                }
                return infos;
            }
        });
    }
}
