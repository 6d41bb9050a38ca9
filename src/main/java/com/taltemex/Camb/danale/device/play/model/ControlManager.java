/*
 * Holds the playback state that player control subclasses share: the SPlayer, the current device
 * and video device, single- and multi-channel devices, the channel list, the cloud, SD and local
 * record sources, and the two listeners that carry clicks and media state to the caller. Apart
 * from the listener, device and id setters and the record timer, each operation here has an empty
 * body or returns 0, and release() must be implemented by each subclass. The record timer pairs
 * startTimer with stopTimer: start begins a one-second tick that reports a growing count, and stop
 * cancels it and resets the count.
 */
package com.taltemex.Camb.danale.device.play.model;

import com.danale.player.SPlayer;
import com.danale.player.content.RecordCallback;
import com.danale.player.content.UniqueId;
import com.danale.player.entity.ChannelDevice;
import com.danale.player.entity.CloudRecordDevice;
import com.danale.player.entity.LocalRecord;
import com.danale.player.entity.MultiChannelDevice;
import com.danale.player.entity.SdRecordDevice;
import com.danale.player.listener.MediaState;
import com.danale.player.window.ScreenType;
import com.danale.sdk.platform.entity.device.Device;
import com.danale.sdk.platform.entity.v3.PushMsg;
import com.taltemex.Camb.constant.VideoDataType;
import com.taltemex.Camb.danale.device.play.bean.VideoDevice;
import com.taltemex.Camb.danale.device.play.listener.OnMediaStateListener;
import com.taltemex.Camb.danale.device.play.listener.OnPlayerClickListener;
import com.zrk.fisheye.render.FishEyeRender;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 播放控制类
 */

public abstract class ControlManager {

    protected VideoDataType videoDataType; // 视频播放类型
    protected IVideoPlayModel videoPlayModel; // 窗口 Model
    /**
     * 获取 presenter 的接口引用
     */
    protected OnPlayerClickListener onPlayerClickListener;

    /**
     * 传递给 presenter 的接口引用
     */
    protected OnMediaStateListener onMediaStateListener;

    /**
     * 播放器
     */
    protected SPlayer sPlayer;
    /**
     * 节点 device_id
     */
    protected String id;

    protected UniqueId uniqueId;

    protected Device device;//当前设备

    protected VideoDevice currentVideoDevice;

    /**
     * 单通道设备
     */
    protected ChannelDevice channelDevice;

    /**
     * 多通道设备
     */
    protected MultiChannelDevice multiChannelDevice;
    /**
     * 通道列表
     */
    protected int[] channels;
    /**
     * 云录像
     */
    protected CloudRecordDevice cloudRecordDevice;
    /**
     * Sd 卡录像
     */
    protected SdRecordDevice sdRecordDevice;
    /**
     * 本地录像
     */
    protected LocalRecord localRecord;


    protected String cloud_id ;
    protected String sd_id ;
    protected String local_id;


    /**
     * 处于卡片模式
     */
    protected boolean isCardPlayer;

    /**
     * 录像计时
     */
    Timer recordTimer;

    /**
     * Created lazily by startTimer and set back to null by stopTimer, because a cancelled
     * TimerTask cannot be scheduled again.
     */
    TimerTask recordTimerTask;

    /**
     * Seconds recorded so far; it is incremented on the Timer thread and reset to 0 by stopTimer,
     * so each new recording reports 1 on its first tick.
     */
    int recordCount;



    /**
     * This is the only abstract method, so every subclass must supply it; the other operations
     * below default to doing nothing.
     */
    public abstract void release(); // 释放

    /**
     * 设置事件监听类
     *
     * @param onPlayerClickListener
     */
    public void setOnPlayerClickListener(OnPlayerClickListener onPlayerClickListener) {
        this.onPlayerClickListener = onPlayerClickListener;
    }

    /**
     * 设置状态监听
     *
     * @param onMediaStateListener
     */
    public void setOnMediaStateListener(OnMediaStateListener onMediaStateListener) {
        this.onMediaStateListener = onMediaStateListener;
    }

    public void setCurrentVideoDevice(VideoDevice currentVideoDevice) {
        this.currentVideoDevice = currentVideoDevice;
    }

    //初始化窗口的属性, 设置窗口宽度设置比例,和滚动模式
    public void initPlay(int width, float width_height_ratio, ScreenType screenType) {

    }

    public void resize(int width, float height_width_ratio) { // 重新设置尺寸

    }

    public void setId(String id) { // 设置节点 ID
        this.id = id;
    }

    /**
     * Like the other hooks in this class, the default body is empty, so calling it on a subclass
     * that does not override it has no effect.
     */
    public void prepare() { // 初始化

    }

    /**
     * This overload is separate from the abstract release() and defaults to nothing, so a subclass
     * must override both if callers use both.
     */
    public void release(boolean closeData) { // 释放

    }

    public void startRecord() { // 启动本地录像

    }

    public void stopRecord() { // 停止本地录像

    }

    public void startVideo() { // 启动视频服务

    }

    public void startVideo(boolean isClick) {
        // 启动视频服务，通道号 此时没有 DeviceData 数据

    }

    public void clickAudio() { // 声音播放控制

    }

    public void clickTalk() { // 双向语音控制

    }

    public void clickRecord() { // 录像控制

    }

    public void startTalk() { // 开启双向对讲

    }

    public void stopTalk() { // 关闭双向对讲

    }

    public void startAudio() { // 开启声音播放

    }

    public void stopAudio() { // 关闭声音播放

    }

    public void setIsSilence(boolean isSilence) { // 开启静音

    }

    public void stopVideo() { // 关闭视频播放

    }

    public void stopVideo(boolean isDelete) {
        // 关闭视频播放，isDelete 是否删除播放节点
    }

    public void stopVideoData() { // 关闭视频连接

    }

    public void capture(boolean isClick, String account, String device_id) { // 截图

    }

    public void updateData(String device_id) { // 设置视频播放对象

    }

    public void pause() { // 暂停

    }

    public void resume() { // 继续播放

    }

    public void selectSubScreen(String device_id) { // 选中子画面

    }


    public void switchScreenState() { // 切换窗口显示状态

    }


    /**
     * Defaults to 0 when a subclass does not override it, and getCurrentPosition below does the
     * same.
     */
    public int getDuration() { // 获取播放时长
        return 0;
    }


    public int getCurrentPosition() { // 获取当前时长
        return 0;
    }


    public void seekTo(int seekTime) { // 设置播放进度

    }


    public void setCloudRecordData(CloudRecordDevice cloudRecordDevice) {

    }


    public void setSDRecordData(SdRecordDevice sdRecordDevice) {

    }


    public void setLocalRecordData(String file_path) {

    }


    public void setMultiChanDevice(MultiChannelDevice multiChannelDevice) {

    }

    public void getSdState() { // 获取 SD 卡状态

    }

    public void getSDRecordList(long start_time, int channel) {

    }


    public void getSDRecordList(long start_time) { // 获取录像片段

    }


    public void getSDRecordPlayInfo(long start_time, int channel) {

    }

    public void getSDRecordPlayInfo(long start_time){ // 播放 SD 卡录像

    }

    public void getCloudState() { // 获取云录像状态

    }

    public void getCloudStateByList(List<Device> list) {

    }

    public void getCloudRecordList(long start_time, int channel) {

    }


    public void getCloudRecordList(long start_time) { // 获取录像片段

    }


    public void getCloudRecordPlayInfo(long start_time, int channel) {

    }


    public void getCloudRecordPlayInfoByPushMsg(PushMsg pushMsg) {

    }


    public void getCloudRecordPlayInfo(long start_time) { // 播放云录像

    }



    public void getLayout() { // 获取布局

    }


    public void setChannel(int channel) { // 设置通道

    }


    public void changeChannel(int[] channels) {
        // 设置通道
    }

    public void controlGarageDoor(int action) { // 控制车库大门

    }


    public void setRecordCallback(RecordCallback recordCallback) {


    }

    public void setCameraType(FishEyeRender.CameraType cameraType){ // 设置摄像头类型

    }


    public void setInstallOrientation(FishEyeRender.DisplayScene displayScene){ // 设置模式

    }

    /**
     * Reports elapsed recording seconds once per second through onRecordStateChange with RUNNING
     * and an empty path. The call runs on the Timer's background thread, so onMediaStateListener
     * must be set before the first tick, and listeners that touch views must switch threads. A
     * second call while the timer is running changes nothing, because both the task and the timer
     * already exist.
     */
    protected void startTimer() {
        if (recordTimerTask == null) {
            recordTimerTask = new TimerTask() {
                @Override
                public void run() {
                    recordCount++;
                    onMediaStateListener.onRecordStateChange(MediaState.RUNNING, recordCount,"");
                }
            };
        }

        if (recordTimer == null) {
            recordTimer = new Timer();
            // The first tick fires after one second and reports 1. After about 3 seconds the
            // listener has therefore seen 3.
            recordTimer.schedule(recordTimerTask, 1000, 1000);
        }
    }

    /**
     * Resets the count, cancels both the task and the timer, then nulls them so the next
     * startTimer builds fresh ones; when no timer is running it only resets the count.
     */
    protected void stopTimer() {
        recordCount = 0;
        if (recordTimerTask != null) {
            recordTimerTask.cancel();
            recordTimerTask = null;
        }

        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
    }

}
