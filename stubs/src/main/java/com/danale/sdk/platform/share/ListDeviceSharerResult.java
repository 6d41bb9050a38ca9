// Stand-in for the Danale SDK's list of the users the signed-in account's devices are shared with.
package com.danale.sdk.platform.share;

import java.util.List;

public class ListDeviceSharerResult {

    private final List<DeviceSharedUserInfo> sharers;

    public ListDeviceSharerResult(List<DeviceSharedUserInfo> sharers) {
        this.sharers = sharers;
    }

    public List<DeviceSharedUserInfo> getDeviceSharedUserInfos() {
        return sharers;
    }

    public static class DeviceSharedUserInfo {
        private final String userAccount;
        private final String userAlias;
        private final String headIconUrl;
        private final List<String> deviceIdList;

        public DeviceSharedUserInfo(String userAccount, String userAlias, String headIconUrl, List<String> deviceIdList) {
            this.userAccount = userAccount;
            this.userAlias = userAlias;
            this.headIconUrl = headIconUrl;
            this.deviceIdList = deviceIdList;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public String getUserAlias() {
            return userAlias;
        }

        public String getHeadIconUrl() {
            return headIconUrl;
        }

        public List<String> getDeviceIdList() {
            return deviceIdList;
        }
    }
}
