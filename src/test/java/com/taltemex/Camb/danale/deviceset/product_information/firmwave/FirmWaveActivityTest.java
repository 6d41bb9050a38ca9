/*
 * Checks that the firmware screen shows the current and newest versions and keeps re-checking them
 * on a 12-second cycle. The computation scheduler is swapped for a TestScheduler, so the test
 * moves the clock itself and edits the firmware entry in Danale's state between ticks.
 * RxJavaHooks.reset in the finally block restores the normal schedulers for later tests.
 */
package com.taltemex.Camb.danale.deviceset.product_information.firmwave;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.danale.sdk.Danale;
import com.taltemex.Camb.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class FirmWaveActivityTest {

    @Test
    public void showsVersionsAndPollsEvery12sPastAFailedCheckUntilStopped() throws Exception {
        Danale.load(null);
        TestScheduler scheduler = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(s -> scheduler);
        try {
            ActivityController<FirmWaveActivity> controller = Robolectric.buildActivity(FirmWaveActivity.class,
                    new Intent().putExtra("deviceId", "d1001")).setup();
            ShadowLooper.idleMainLooper();
            TextView version = controller.get().findViewById(R.id.tv_firmwave_version);
            TextView newest = controller.get().findViewById(R.id.tv_new_firmwave_version);
            // With current 1.0.0 behind newest 1.2.0, the upgrade notice is shown.
            assertEquals("1.0.0 1.2.0", version.getText() + " " + newest.getText());
            assertEquals(View.VISIBLE, controller.get().findViewById(R.id.tv_need_upgrade).getVisibility());

            // This JSONObject is kept and edited in place, so each later tick reads the edits.
            JSONObject firmware = Danale.get().state().getJSONObject("firmware").getJSONObject("d1001");
            firmware.put("current", "1.2.0").put("newest", "1.3.0");
            scheduler.advanceTimeBy(12, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals("1.2.0 1.3.0", version.getText() + " " + newest.getText());

            // With the whole firmware entry removed, this tick's check fails. Putting the entry
            // back afterwards lets the next tick prove that polling survived the failure.
            Object all = Danale.get().state().remove("firmware");
            scheduler.advanceTimeBy(12, TimeUnit.SECONDS);
            Danale.get().state().put("firmware", all);
            // Current now equals newest at 1.3.0, so after the next tick the notice must be gone.
            firmware.put("current", "1.3.0");
            scheduler.advanceTimeBy(12, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals(View.GONE, controller.get().findViewById(R.id.tv_need_upgrade).getVisibility());

            // After pause and stop, no tick may reach the screen: the newest text must stay 1.3.0
            // although the state now says 1.4.0.
            controller.pause().stop();
            firmware.put("newest", "1.4.0");
            scheduler.advanceTimeBy(12, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals("1.3.0", newest.getText().toString());
        } finally {
            RxJavaHooks.reset();
        }
    }
}
