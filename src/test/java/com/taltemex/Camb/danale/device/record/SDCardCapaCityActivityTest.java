/*
 * Drives the SD card screen against the device states Danale holds, checking the usage readout,
 * the error and offline cases, and the format flow. Each test opens the screen through start,
 * which lets results from other threads reach the views before any assertion. The format test then
 * waits in real time for the device restart and the hand-over to the main screen.
 */
package com.taltemex.Camb.danale.device.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.danale.sdk.Danale;
import com.taltemex.Camb.R;
import com.taltemex.Camb.danale.main.MainUIActivity;
import com.taltemex.Camb.danale.main.model.MainModelImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SDCardCapaCityActivityTest {

    /**
     * Runs before every test. Blocking on getDevices means the device list has been fetched and
     * cached before a screen looks up its deviceId.
     */
    @Before
    public void load() {
        Danale.load(null);
        new MainModelImpl().getDevices().toBlocking().first();
    }

    /**
     * Sleeps and idles the main looper 30 times, about 300 ms of real time. Results posted from
     * other threads only reach the views when the main looper runs after them, so a single idle
     * could read the views before they are filled.
     */
    private static Activity start(String deviceId) throws InterruptedException {
        Intent intent = new Intent().putExtra("deviceId", deviceId);
        Activity activity = Robolectric.buildActivity(SDCardCapaCityActivity.class, intent).setup().get();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cardShowsUsedAndTotalSizesAndTheBar() throws Exception {
        Activity activity = start("d1001");
        // Advancing the main looper clock by two seconds also runs posts delayed up to that long,
        // so the assertions see the settled views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // 512 MB used of a 2048 MB card shows as 512.00M and 2.00G, and 512 / 2048 puts the bar at
        // 25.
        assertEquals("512.00M", text(activity, R.id.tv_used_sdcard));
        assertEquals("2.00G", text(activity, R.id.tv_storage_sdcard));
        assertEquals(25, ((ProgressBar) activity.findViewById(R.id.pl_sdcard_bar)).getProgress());
    }

    @Test
    public void noCardUndetectedAndOfflineDevice() throws Exception {
        assertEquals(string(R.string.xml_asdcard_no_sdcard), text(start("d2001"), R.id.tv_error));
        assertEquals(string(R.string.xml_asdcard_undetected), text(start("d1003"), R.id.tv_error));

        // An offline device gets a toast instead of an error text and leaves the loading dialog
        // up. The back key must still close that dialog.
        Activity offline = start("d1002");
        assertEquals(string(R.string.dev_is_offline), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, offline.findViewById(R.id.tv_error).getVisibility());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        loading.onBackPressed();
        assertFalse(loading.isShowing());
    }

    @Test
    public void formatFreesTheCardThenRestartsTheDeviceAndReturnsToMain() throws Exception {
        Activity activity = start("d1001");
        activity.findViewById(R.id.btn_clear_sdcard).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(string(R.string.java_sccc_format_sd_card_success), ShadowToast.getTextOfLatestToast());
        // Free space equal to the full 2048 MB shown as 2.00G proves the card was wiped in the
        // device state, not just on screen.
        assertEquals(2048, Danale.get().state().getJSONObject("sdcards").getJSONObject("d1001").getInt("free"));

        Intent next = null;
        // Polls up to 1200 times 10 ms, about 12 seconds of real time, for the hand-over to the
        // main screen. If none comes, next stays null and the next line fails with a
        // NullPointerException.
        for (int i = 0; i < 1200 && next == null; i++) {
            Thread.sleep(10);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(MainUIActivity.class.getName(), next.getComponent().getClassName());
        // Exactly one reboot must be recorded for the device after the format.
        assertEquals(1, Danale.get().device("d1001").getInt("reboots"));
        assertTrue(activity.isFinishing());
    }
}
