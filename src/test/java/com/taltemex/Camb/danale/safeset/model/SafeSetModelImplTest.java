/*
 * Checks SafeSetModelImpl.getAlarm against the bundled platform data. Once the device list has
 * been fetched, channel 2 of d1003 returns that channel's settings. A device that is not cached
 * ends in exactly one error and no item.
 */
package com.taltemex.Camb.danale.safeset.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.danale.sdk.Danale;
import com.danale.sdk.device.service.response.GetAlarmResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class SafeSetModelImplTest {

    @Test
    public void alarmOfACachedChannelAndErrorForAnUncachedDevice() {
        // Reloading the bundled data gives the test a fresh copy of the shared Danale state.
        // Commands such as reboot or formatSdc change that state in place.
        Danale.load(null);
        // Blocking here makes the list call finish before the model is built. The model's later
        // lookups depend on what this call loaded.
        Danale.get().getPlatformDeviceService().getDeviceList(1, 1, Integer.MAX_VALUE).toBlocking().first();
        SafeSetModel model = new SafeSetModelImpl();

        GetAlarmResponse alarm = model.getAlarm("d1003", 2).toBlocking().first();
        assertEquals(2, alarm.getCh_no());
        assertEquals(3, alarm.getMotionLevel());

        // A TestSubscriber records the error as an event instead of throwing it, as toBlocking
        // would. The checks run right after subscribe, so they rely on the call completing
        // synchronously.
        TestSubscriber<GetAlarmResponse> uncached = new TestSubscriber<>();
        model.getAlarm("d2002", 1).subscribe(uncached);
        assertEquals(1, uncached.getOnErrorEvents().size());
        assertTrue(uncached.getOnNextEvents().isEmpty());
        assertEquals("device d2002 is not cached", uncached.getOnErrorEvents().get(0).getMessage());
    }
}
