/*
 * Checks the record timer that ControlManager gives its subclasses. A minimal subclass starts the
 * timer on startRecord and stops it on release, and a listener collects the record counts it
 * reports.
 */
package com.taltemex.Camb.danale.device.play.model;

import static org.junit.Assert.assertEquals;

import com.danale.player.listener.MediaState;
import com.taltemex.Camb.danale.device.play.listener.OnMediaStateListener;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ControlManagerTest {

    /** The smallest player a data type would write: it records with the base class's timer. */
    static class Recorder extends ControlManager {
        @Override
        public void release() {
            stopTimer();
        }

        @Override
        public void startRecord() {
            startTimer();
        }
    }

    @Test
    public void recordTimerTicksOncePerSecondAndRestartsFromZero() throws Exception {
        final List<Integer> counts = new CopyOnWriteArrayList<>();
        Recorder recorder = new Recorder();
        recorder.setOnMediaStateListener(new OnMediaStateListener() {
            public void onVideoStateChange(String device_id, MediaState state) { }
            public void onAudioStateChange(MediaState state) { }
            public void onRecordStateChange(MediaState state, int recordCount, String file_path) {
                counts.add(recordCount);
            }
            public void onCaptureStateChange(MediaState status, String path) { }
            public void onTalkStateChange(MediaState status) { }
        });

        // Nothing is reported in the first half second. By 1.6 s exactly one tick has arrived,
        // carrying count 1, so the first tick comes about a second after the start.
        recorder.startRecord();
        Thread.sleep(500);
        assertEquals(0, counts.size());
        Thread.sleep(1100);
        assertEquals(1, counts.size());
        assertEquals(1, (int) counts.get(0));

        recorder.release();
        counts.clear();
        // After release and a new start, the first reported count is 1 again, so stopping resets
        // the count rather than resuming it.
        recorder.startRecord();
        Thread.sleep(1500);
        recorder.release();
        assertEquals(1, (int) counts.get(0));
    }
}
