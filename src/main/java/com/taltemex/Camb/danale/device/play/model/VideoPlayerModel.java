/*
 * Turns platform devices into playback windows and keeps them in two views at once: a LinkedList
 * in arrival order and a LinkedHashMap keyed by device id. The data type given at construction
 * decides the window kind, a SingleDevice for each single-stream type and a MultiDevice for
 * ONLINE_NVR.
 */
package com.taltemex.Camb.danale.device.play.model;

import com.danale.sdk.platform.entity.device.Device;
import com.taltemex.Camb.constant.VideoDataType;
import com.taltemex.Camb.danale.device.record.bean.MultiDevice;
import com.taltemex.Camb.danale.device.record.bean.SingleDevice;
import com.taltemex.Camb.danale.device.play.bean.VideoDevice;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Observer;

/**
 * 窗口保存
 */

public class VideoPlayerModel implements IVideoPlayModel{

    LinkedList<VideoDevice> mDevices; //窗口列表

    /**
     * Holds the same window objects as mDevices, keyed by device id; with a duplicate id the later
     * window replaces the earlier one here, while mDevices keeps both.
     */
    LinkedHashMap<String,VideoDevice> mDeviceLinkedHashMap;

    int mCurSelectScreen; // 当前选择的窗口

    VideoDataType videoDataType;

    public VideoPlayerModel(VideoDataType videoDataType){
        this.videoDataType = videoDataType;
        mDevices = new LinkedList<>(); //设备列表
        mDeviceLinkedHashMap = new LinkedHashMap<>();
    }

    @Override
    public LinkedList<VideoDevice> getDevices() {
        return mDevices;
    }

    @Override
    public LinkedHashMap<String, VideoDevice> getDeviceMap() {
        return mDeviceLinkedHashMap;
    }

    @Override
    public void setDevices(List<Device> list) { // 根据播放类型生成窗口设备
        // Observable.from emits the list synchronously on the calling thread, so all windows are
        // added before setDevices returns. Entries are only appended and never cleared, so a
        // second call adds to the windows already stored.
        Observable.from(list).subscribe(new Observer<Device>() {
            @Override
            public void onCompleted() {

            }

            // When subscribing with a plain Observer, RxJava routes an exception thrown in onNext
            // here; it is dropped, and the remaining devices are not processed.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Device device) {
                // A data type not listed in these cases adds no window for the device.
                switch (videoDataType) {
                    case ONLINE_IPC:
                    case DOORBELL:
                    case GARAGE:
                    case IPC_HUB:
                    case CLOUD_SINGLE:
                    case CLOUD:
                    case DISK:
                    case RECORD:
                        // For single-stream windows, the device's channel number becomes the
                        // window's current channel.
                        SingleDevice singleDevice = new SingleDevice.Builder()
                                .setDevice_id(device.getDeviceId())
                                .setDeviceType(device.getProductTypes())
                                .setOnlineType(device.getOnlineType())
                                .setCur_chan(device.getChannelNum())
                                .build();
                        mDevices.addLast(singleDevice);
                        mDeviceLinkedHashMap.put(singleDevice.getDevice_id(),singleDevice);
                        break;
                    case ONLINE_NVR:
                        // For an NVR, the same channel number is stored as the channel count
                        // rather than as a current channel.
                        MultiDevice multiDevice = new MultiDevice.Builder()
                                .setDevice_id(device.getDeviceId())
                                .setDeviceType(device.getProductTypes())
                                .setChanNum(device.getChannelNum())
                                .setOnlineType(device.getOnlineType())
                                .build();
                        mDevices.addLast(multiDevice);
                        mDeviceLinkedHashMap.put(multiDevice.getDevice_id(),multiDevice);
                        break;

                }



            }
        });
    }

    @Override
    public void setCurSelectScreen(int curSelectScreen) {
        this.mCurSelectScreen = curSelectScreen;
    }

    @Override
    public VideoDataType getDataType() {
        return videoDataType;
    }


}
