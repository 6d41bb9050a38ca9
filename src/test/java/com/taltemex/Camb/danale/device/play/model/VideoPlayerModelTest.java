/*
 * Checks how VideoPlayerModel wraps devices by data type. An IPC model gives each device a
 * SingleDevice, reached both by list position and by id. An NVR model gives a MultiDevice with the
 * device's channel count.
 */
package com.taltemex.Camb.danale.device.play.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.danale.player.listener.MediaState;
import com.danale.sdk.platform.entity.device.Device;
import com.taltemex.Camb.constant.VideoDataType;
import com.taltemex.Camb.danale.device.play.bean.VideoDevice;
import com.taltemex.Camb.danale.device.record.bean.MultiDevice;
import com.taltemex.Camb.danale.device.record.bean.SingleDevice;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerModelTest {

    private static Device device(String id, int channels) throws Exception {
        // Builds a Device from JSON with an id, online status, NVR product type and channel count;
        // only the id and the channels vary between tests.
        return new Device(new JSONObject("{\"id\":\"" + id + "\",\"online\":\"ONLINE\",\"productTypes\":[\"NVR\"],\"channels\":" + channels + "}"));
    }

    @Test
    public void singleWindowsShareOneStateAcrossChannels() throws Exception {
        VideoPlayerModel model = new VideoPlayerModel(VideoDataType.ONLINE_IPC);
        model.setDevices(Arrays.asList(device("a", 1), device("b", 1)));

        assertEquals(2, model.getDevices().size());
        SingleDevice b = (SingleDevice) model.getDeviceMap().get("b");
        assertSame(model.getDevices().get(1), b);
        assertEquals(MediaState.IDLE, b.getVideoState(1));
        // State set on channel 1 is read back on channel 3, so a single window keeps one state
        // whatever channel is asked for.
        b.setVideoState(1, MediaState.RUNNING);
        assertEquals(MediaState.RUNNING, b.getVideoState(3));
    }

    @Test
    public void nvrWindowKeepsOneStatePerChannel() throws Exception {
        VideoPlayerModel model = new VideoPlayerModel(VideoDataType.ONLINE_NVR);
        model.setDevices(Arrays.asList(device("n", 4)));

        VideoDevice window = model.getDeviceMap().get("n");
        assertTrue(window instanceof MultiDevice);
        MultiDevice nvr = (MultiDevice) window;
        assertEquals(4, nvr.getChan_num());
        // Channels count from 1. Setting channel 2 leaves channel 4 IDLE, and channel 5, past the
        // four channels, has no state and returns null.
        nvr.setRecordState(2, MediaState.RUNNING);
        assertEquals(MediaState.RUNNING, nvr.getRecordState(2));
        assertEquals(MediaState.IDLE, nvr.getRecordState(4));
        assertNull(nvr.getRecordState(5));
    }
}
