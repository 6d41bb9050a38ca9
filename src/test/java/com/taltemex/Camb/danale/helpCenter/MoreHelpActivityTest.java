/*
 * Checks that the three question rows of the more-help screen open the Wi-Fi adapter, signal and
 * password screens, in that order.
 */
package com.taltemex.Camb.danale.helpCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.danale.sdk.Danale;
import com.taltemex.Camb.R;
import com.taltemex.Camb.danale.helpCenter.MoreHelp_Prompt.WifiAdapterActivity;
import com.taltemex.Camb.danale.helpCenter.MoreHelp_Prompt.WifiPwdActivity;
import com.taltemex.Camb.danale.helpCenter.MoreHelp_Prompt.WifiSignalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreHelpActivityTest {

    @Test
    public void rowsOpenTheWifiHelpScreens() {
        Danale.load(null);
        MoreHelpActivity activity = Robolectric.buildActivity(MoreHelpActivity.class).setup().get();
        int[] rows = {R.id.rl_help_qusetion1, R.id.rl_help_qusetion2, R.id.rl_help_qusetion3};
        Class<?>[] screens = {WifiAdapterActivity.class, WifiSignalActivity.class, WifiPwdActivity.class};

        // Each getNextStartedActivity call removes the intent it returns, so every pass checks
        // only the screen its own tap started.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
