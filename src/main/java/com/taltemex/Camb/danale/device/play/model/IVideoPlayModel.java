/*
 * Contract for a store of playback windows kept both as an ordered list and as a map by device id,
 * filled from platform devices by setDevices, with a selected-window index and a data type.
 */
package com.taltemex.Camb.danale.device.play.model;

import com.danale.sdk.platform.entity.device.Device;
import com.taltemex.Camb.base.IBaseModel;
import com.taltemex.Camb.constant.VideoDataType;
import com.taltemex.Camb.danale.device.play.bean.VideoDevice;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public interface IVideoPlayModel extends IBaseModel {

    LinkedList<VideoDevice> getDevices(); // 获取设备列表

    LinkedHashMap<String,VideoDevice> getDeviceMap(); // 获取设备 Map


    void setDevices(List<Device> devices); // 设置设备列表并初始化参数

    void setCurSelectScreen(int selectScreen); // 设置选中窗口


    VideoDataType getDataType();

}
