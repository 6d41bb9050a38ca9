// Stand-in for the Danale SDK's device entity, read from one device of the stand-in's state.
package com.danale.sdk.platform.entity.device;

import com.danale.sdk.device.bean.CmdDeviceInfo;
import com.danale.sdk.platform.constant.device.OnlineType;
import com.danale.sdk.platform.constant.device.ProductType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Device {

    private final String deviceId;
    private final String alias;
    private final String ownerAccount;
    private final OnlineType onlineType;
    private final List<ProductType> productTypes = new ArrayList<>();
    private final int channelNum;
    private final String hubDeviceId;

    public Device(JSONObject json) {
        deviceId = json.optString("id");
        alias = json.optString("alias");
        ownerAccount = json.optString("owner");
        onlineType = OnlineType.valueOf(json.optString("online", "OFFLINE"));
        JSONArray types = json.optJSONArray("productTypes");
        for (int i = 0; types != null && i < types.length(); i++) {
            productTypes.add(ProductType.valueOf(types.optString(i)));
        }
        channelNum = json.optInt("channels", 1);
        hubDeviceId = json.isNull("hub") ? null : json.optString("hub");
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAlias() {
        return alias;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    public OnlineType getOnlineType() {
        return onlineType;
    }

    public List<ProductType> getProductTypes() {
        return productTypes;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public String getHubDeviceId() {
        return hubDeviceId;
    }

    public CmdDeviceInfo getCmdDeviceInfo() {
        return new CmdDeviceInfo(deviceId);
    }
}
