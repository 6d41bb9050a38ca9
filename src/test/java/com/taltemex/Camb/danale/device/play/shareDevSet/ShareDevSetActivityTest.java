/*
 * Drives the device settings screen under Robolectric. Each test loads Danale's data and fetches
 * the device list once. It then starts the activity with a deviceId extra, reads its text views or
 * presses delete, and checks the toast and whether the screen finished.
 */
package com.taltemex.Camb.danale.device.play.shareDevSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.danale.sdk.Danale;
import com.danale.sdk.platform.entity.device.Device;
import com.taltemex.Camb.R;
import com.taltemex.Camb.danale.main.model.MainModelImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareDevSetActivityTest {

    @Before
    public void load() {
        Danale.load(null);
        // Waits for the first device list the main model emits, before any activity starts.
        new MainModelImpl().getDevices().toBlocking().first();
    }

    private ShareDevSetActivity start(String deviceId) {
        ShareDevSetActivity activity = Robolectric.buildActivity(ShareDevSetActivity.class,
                new Intent().putExtra("deviceId", deviceId)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private ShareDevSetActivity delete(String deviceId) {
        ShareDevSetActivity activity = start(deviceId);
        activity.findViewById(R.id.btn_delete_device).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void showsAliasOwnerMakerAndModel() {
        ShareDevSetActivity activity = start("d2001");

        String shown = "";
        // Joins the four texts, each followed by a |, so one assertion checks alias, owner, maker
        // and model in order.
        for (int id : new int[]{R.id.tv_dev_alias, R.id.tv_dev_owner, R.id.tv_dev_producer, R.id.tv_dev_product_type}) {
            shown += ((TextView) activity.findViewById(id)).getText() + "|";
        }
        assertEquals("Bob's hall|Bob|Example Co.|C2-Pro|", shown);
    }

    @Test
    public void ownSubAndSharedDevicesAreDeletedEachByItsRouteAndAGoneShareFails() {
        // An own device, a sub device and a shared device. Each delete must toast success and
        // close the screen.
        for (String id : new String[]{"d1002", "s1001", "d2001"}) {
            assertTrue(id, delete(id).isFinishing());
            assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        }
        List<String> ids = new ArrayList<>();
        for (Device device : new MainModelImpl().getDevices().toBlocking().first()) {
            ids.add(device.getDeviceId());
        }
        // The deleted own and sub devices are gone from the list. d2001 is no longer listed
        // either, and its share list is now empty.
        assertEquals("[d1001, d1003, h1001]", ids.toString());
        assertEquals("[]", Danale.get().device("d2001").optJSONArray("sharedWith").toString());

        // d2001 is still cached, but it is no longer shared with alice
        assertFalse(delete("d2001").isFinishing());
        assertEquals("Delete failed", ShadowToast.getTextOfLatestToast());
    }
}
