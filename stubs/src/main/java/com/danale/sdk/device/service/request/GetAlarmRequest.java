// Stand-in for the Danale SDK's alarm-settings request.
package com.danale.sdk.device.service.request;

public class GetAlarmRequest {

    private int ch_no;

    public int getCh_no() {
        return ch_no;
    }

    public void setCh_no(int ch_no) {
        this.ch_no = ch_no;
    }
}
