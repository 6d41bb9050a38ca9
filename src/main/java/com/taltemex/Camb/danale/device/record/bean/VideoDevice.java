package com.taltemex.Camb.danale.device.record.bean;

import com.danale.player.listener.MediaState;
import com.danale.sdk.platform.constant.device.OnlineType;
import com.danale.sdk.platform.constant.device.ProductType;

import java.util.List;

/**
 * Device fields shared by the single and multi variants. It extends the class of the same simple
 * name in the play.bean package.
 */
public abstract class VideoDevice extends
        com.taltemex.Camb.danale.device.play.bean.VideoDevice {
    /**
     * Fields are public, so the builders assign them directly. Only chan_num also has a setter.
     */
    public String device_id;
    public List<ProductType> deviceType;
    public int chan_num;
    public int total_chan;
    public int available_chan;
    public OnlineType onlineType;
    /**
     * Per-channel media state. How the channel number is used depends on the subclass.
     */
    public abstract MediaState getVideoState(int chan);
    public abstract MediaState getAudioState(int chan);
    public abstract MediaState getTalkState(int chan);
    public abstract MediaState getRecordState(int chan);
    public abstract void setVideoState(int chan, MediaState state);
    public abstract void setAudioState(int chan, MediaState state);
    public abstract void setTalkState(int chan, MediaState state);
    public abstract void setRecordState(int chan, MediaState state);
    public String getDevice_id() {
        return device_id;
    }
    public List<ProductType> getDeviceType() {
        return deviceType;
    }
    public int getChan_num() {
        return chan_num;
    }
    public void setChan_num(int chan_num) {
        this.chan_num = chan_num;
    }
    public int getTotal_chan() {
        return total_chan;
    }
    public int getAvailable_chan() {
        return available_chan;
    }
    public OnlineType getOnlineType() {
        return onlineType;
    }
}
