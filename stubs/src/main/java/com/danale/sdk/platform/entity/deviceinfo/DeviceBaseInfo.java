// Stand-in for the Danale SDK's base info of a device: its maker and model.
package com.danale.sdk.platform.entity.deviceinfo;

import org.json.JSONObject;

public class DeviceBaseInfo {

    private final JSONObject json;

    public DeviceBaseInfo(JSONObject json) {
        this.json = json;
    }

    public String getFactoryName() {
        return json.optString("factoryName");
    }

    public String getProductMode() {
        return json.optString("productMode");
    }
}
