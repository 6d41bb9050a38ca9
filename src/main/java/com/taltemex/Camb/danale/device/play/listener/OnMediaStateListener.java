package com.taltemex.Camb.danale.device.play.listener;

import com.danale.player.listener.MediaState;

/**
 * 多媒体状态监听器
 */
public interface OnMediaStateListener {

    /**
     * 视频状态监听
     *
     * @param device_id 播放设备id
     * @param state     播放状态
     */
    void onVideoStateChange(String device_id, MediaState state);

    /**
     * 声音播放状态协议
     *
     * @param state 声音播放状态
     */
    void onAudioStateChange(MediaState state);



    /**
     * 录像状态回调
     *
     * @param state       录像状态
     * @param recordCount 录像秒数
     * @param file_path   录像路径
     */
    void onRecordStateChange(MediaState state, int recordCount, String file_path);

    /**
     * 截图回调
     * @param status 状态
     * @param path 路径
     */
    void onCaptureStateChange(MediaState status, String path);

    /**
     * 双向语音回调
     * @param status 状态
     */
    void onTalkStateChange(MediaState status);

}
