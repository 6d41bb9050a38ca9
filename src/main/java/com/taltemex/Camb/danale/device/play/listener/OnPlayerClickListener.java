package com.taltemex.Camb.danale.device.play.listener;

public interface OnPlayerClickListener {

    /**
     * @param device_id 设备 id
     */
    void onSingleClick(String device_id);

    /**
     * Unlike onSingleClick, this callback carries no device id.
     */
    void onDoubleClick();



}
