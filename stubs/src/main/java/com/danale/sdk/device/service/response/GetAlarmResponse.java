// Stand-in for the Danale SDK's alarm-settings response of one channel.
package com.danale.sdk.device.service.response;

public class GetAlarmResponse {

    private final int ch_no;
    private final int motionLevel;

    public GetAlarmResponse(int ch_no, int motionLevel) {
        this.ch_no = ch_no;
        this.motionLevel = motionLevel;
    }

    public int getCh_no() {
        return ch_no;
    }

    public int getMotionLevel() {
        return motionLevel;
    }
}
