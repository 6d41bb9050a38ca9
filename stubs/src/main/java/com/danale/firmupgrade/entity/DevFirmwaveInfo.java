// Stand-in for the firmware-upgrade library's firmware of a device: current and newest.
package com.danale.firmupgrade.entity;

public class DevFirmwaveInfo {

    private final String deviceId;
    private final FirmwaveInfo current;
    private final FirmwaveInfo newest;

    public DevFirmwaveInfo(String deviceId, FirmwaveInfo current, FirmwaveInfo newest) {
        this.deviceId = deviceId;
        this.current = current;
        this.newest = newest;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public FirmwaveInfo getCurrentFirmwaveInfo() {
        return current;
    }

    public FirmwaveInfo getNewestFirmwaveInfo() {
        return newest;
    }

    /** 1 when the newest version differs from the current one, else 0. */
    public int isNeedUpgrade() {
        return newest.getRomVersion().equals(current.getRomVersion()) ? 0 : 1;
    }

    public static class FirmwaveInfo {

        private final String romVersion;
        private final String romChangeLog;

        public FirmwaveInfo(String romVersion, String romChangeLog) {
            this.romVersion = romVersion;
            this.romChangeLog = romChangeLog;
        }

        public String getRomVersion() {
            return romVersion;
        }

        public String getRomChangeLog() {
            return romChangeLog;
        }
    }
}
