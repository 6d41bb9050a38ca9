package com.taltemex.Camb.danale.device.record.bean;

import com.danale.player.listener.MediaState;
import com.danale.sdk.platform.constant.device.OnlineType;
import com.danale.sdk.platform.constant.device.ProductType;

import java.util.List;

/**
 * Device with a single state per media kind. The channel argument of every accessor is ignored, so
 * all channels share one state.
 */
public class SingleDevice extends VideoDevice {
    private MediaState mVideoState;
    private MediaState mAudioState;
    private MediaState mTalkState;
    private MediaState mRecordState;
    /**
     * Private, so instances come only from the Builder.
     */
    private SingleDevice() {
    }
    @Override
    public MediaState getVideoState(int chan) {
        return mVideoState;
    }
    @Override
    public MediaState getAudioState(int chan) {
        return mAudioState;
    }
    @Override
    public MediaState getTalkState(int chan) {
        return mTalkState;
    }
    @Override
    public MediaState getRecordState(int chan) {
        return mRecordState;
    }
    @Override
    public void setVideoState(int chan, MediaState state) {
        mVideoState = state;
    }
    @Override
    public void setAudioState(int chan, MediaState state) {
        mAudioState = state;
    }
    @Override
    public void setTalkState(int chan, MediaState state) {
        mTalkState = state;
    }
    @Override
    public void setRecordState(int chan, MediaState state) {
        mRecordState = state;
    }
    public static class Builder {
        String device_id;
        List<ProductType> deviceType;
        int cur_chan;
        int total_chan;
        int available_chan;
        OnlineType onlineType;
        /**
         * The Builder has no setters for these, so every built device starts IDLE in all four
         * states.
         */
        private MediaState mVideoState = MediaState.IDLE;
        private MediaState mAudioState = MediaState.IDLE;
        private MediaState mTalkState = MediaState.IDLE;
        private MediaState mRecordState = MediaState.IDLE;
        public Builder setDevice_id(String device_id) {
            this.device_id = device_id;
            return this;
        }
        public Builder setDeviceType(List<ProductType> deviceType) {
            this.deviceType = deviceType;
            return this;
        }
        public Builder setCur_chan(int cur_chan) {
            this.cur_chan = cur_chan;
            return this;
        }
        public Builder setTotal_chan(int total_chan) {
            this.total_chan = total_chan;
            return this;
        }
        public Builder setAvailable_chan(int available_chan) {
            this.available_chan = available_chan;
            return this;
        }
        public Builder setOnlineType(OnlineType onlineType) {
            this.onlineType = onlineType;
            return this;
        }
        /**
         * Copies the builder fields into the shared VideoDevice fields, then the four initial
         * states.
         */
        public SingleDevice build() {
            SingleDevice singleDevice = new SingleDevice();
            singleDevice.deviceType = deviceType;
            singleDevice.device_id = device_id;
            singleDevice.available_chan = available_chan;
            // The current channel is stored in chan_num, the same field that MultiDevice uses for
            // its channel count.
            singleDevice.chan_num = cur_chan;
            singleDevice.total_chan = total_chan;
            singleDevice.onlineType = onlineType;
            singleDevice.mRecordState = mRecordState;
            singleDevice.mVideoState = mVideoState;
            singleDevice.mAudioState = mAudioState;
            singleDevice.mTalkState = mTalkState;
            return singleDevice;
        }
    }
}
