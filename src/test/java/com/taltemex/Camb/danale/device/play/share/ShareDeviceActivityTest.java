/*
 * Drives the share screen under Robolectric against the data Danale.load sets up. Each test starts
 * the activity with a device id and one earlier sharer in the extras. It then either types an
 * account and presses share or presses a row's delete button. Finally it checks the toast, whether
 * the screen finished, and the device's sharedWith array.
 */
package com.taltemex.Camb.danale.device.play.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.danale.sdk.Danale;
import com.taltemex.Camb.R;
import com.taltemex.Camb.danale.device.play.share.model.FriendInfo;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ShareDeviceActivityTest {

    @Before
    public void load() {
        // Tests change the shared device data (one empties a device's sharers that another
        // expects), so each test starts from a fresh load.
        Danale.load(null);
    }

    private static ShareDeviceActivity start(String deviceId, String oldSharer) {
        // The earlier sharer goes in as a list of one FriendInfo under Old_Sharers, while the
        // device id selects whose sharers the screen lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareDeviceActivity.class)
                .putExtra("device_id", deviceId)
                .putExtra("Old_Sharers", new ArrayList<>(Collections.singletonList(new FriendInfo(oldSharer))));
        ShareDeviceActivity activity = Robolectric.buildActivity(ShareDeviceActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void share(ShareDeviceActivity activity, String account) {
        ((TextView) activity.findViewById(R.id.et_input_user)).setText(account);
        activity.findViewById(R.id.btn_share_to_other).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String sharedWith(String deviceId) throws JSONException {
        return Danale.get().device(deviceId).getJSONArray("sharedWith").toString();
    }

    @Test
    public void listsOnlyThisDevicesSharersAndDeletesRowsToTheLast() throws JSONException {
        // Gives d1003 one sharer, so both devices in the loop start with exactly one row.
        Danale.get().device("d1003").getJSONArray("sharedWith").put("carol@example.com");
        for (String[] deviceAndSharer : new String[][]{{"d1001", "Bob"}, {"d1003", "Carol"}}) {
            ShareDeviceActivity activity = start(deviceAndSharer[0], "bob@example.com");
            RecyclerView list = activity.findViewById(R.id.recyclerview_share_list);
            assertEquals(1, list.getChildCount());
            // The row shows the sharer's name, not the account in the extras. For d1003 it is the
            // account added above, though the extras still carry the other one.
            assertEquals(deviceAndSharer[1], ((TextView) list.getChildAt(0).findViewById(R.id.tv_share_list)).getText().toString());
            assertTrue(list.getChildAt(0).findViewById(R.id.iv_share_list).getBackground() instanceof ColorDrawable);

            // Deleting the only row must toast success, empty the list and leave the device's
            // sharedWith as an empty array.
            list.getChildAt(0).findViewById(R.id.btn_del_share).performClick();
            ShadowLooper.idleMainLooper();

            assertEquals(activity.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
            assertEquals(0, list.getChildCount());
            assertEquals("[]", sharedWith(deviceAndSharer[0]));
        }
    }

    @Test
    public void checkUserToastsYourselfAnOldSharerOrAnUnknownAccount() throws JSONException {
        String[] accounts = {"alice@example.com", "carol@example.com", "nobody@example.com"};
        int[] toasts = {R.string.not_share_for_yourself, R.string.already_share, R.string.user_not_exist};
        for (int i = 0; i < accounts.length; i++) {
            ShareDeviceActivity activity = start("d1002", "carol@example.com");
            share(activity, accounts[i]);

            // The three accounts are, in order, the user's own, the earlier sharer and one with no
            // user. Each gets its matching toast, and the screen stays open.
            assertEquals(activity.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
        assertEquals("[]", sharedWith("d1002"));
    }

    @Test
    public void aNewAccountGetsTheDeviceSharedOnceAndTheScreenCloses() throws JSONException {
        ShareDeviceActivity activity = start("d1001", "bob@example.com");
        share(activity, "carol@example.com");

        // The new account is appended after the existing sharer, no toast is shown, and the screen
        // finishes.
        assertEquals("[\"bob@example.com\",\"carol@example.com\"]", sharedWith("d1001"));
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
    }
}
