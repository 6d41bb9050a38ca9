/*
 * Exercises the help centre screen with a Wi-Fi state arranged through Robolectric shadows before
 * the screen is built. The connection info carries the SSID Home, and the Wi-Fi network is marked
 * connected or not. The tests tap its rows and check the intents started, the toasts, whether the
 * feedback guide stays visible, and the status bar tint.
 */
package com.taltemex.Camb.danale.helpCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.danale.sdk.Danale;
import com.taltemex.Camb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class NewHelpCenterActivityTest {

    /**
     * All shadows are set before setup so the new screen sees them from its first read. wifi
     * decides only whether the TYPE_WIFI network reports connected; the SSID is Home in both
     * cases.
     */
    private NewHelpCenterActivity start(boolean wifi) {
        Danale.load(null);
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI)).setConnectionStatus(wifi);
        return Robolectric.buildActivity(NewHelpCenterActivity.class).setup().get();
    }

    @Test
    public void rowsOpenTheirScreensAndHideTheGuide() {
        NewHelpCenterActivity activity = start(true);

        activity.findViewById(R.id.rl_wifi_detetion_help).performClick();
        // The detection screen receives the current SSID as its ssid extra.
        assertEquals("Home", shadowOf(activity).getNextStartedActivity().getStringExtra("ssid"));
        // With connection info that has no SSID set, the same tap must start nothing and show no
        // toast. This differs from the no-Wi-Fi case in the next test, which toasts.
        shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(ShadowWifiInfo.newInstance());
        activity.findViewById(R.id.rl_wifi_detetion_help).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        activity.findViewById(R.id.iv_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_feedback_guide).getVisibility());

        int[] rows = {R.id.rl_help_qusetion1, R.id.rl_help_qusetion2, R.id.rl_help_qusetion3};
        // Rows 1 to 3 must pass page 1 to 3; the default of 0 would reveal a missing extra.
        for (int n = 1; n <= 3; n++) {
            activity.findViewById(rows[n - 1]).performClick();
            assertEquals(n, shadowOf(activity).getNextStartedActivity().getIntExtra("page", 0));
        }
    }

    @Test
    public void noWifiToastsAndATouchHidesTheGuide() {
        NewHelpCenterActivity activity = start(false);

        activity.findViewById(R.id.rl_wifi_detetion_help).performClick();
        assertEquals(activity.getString(R.string.detetion_no_wifi), ShadowToast.getTextOfLatestToast());

        // A bare ACTION_UP at (0, 0) is enough to hide the guide.
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_feedback_guide).getVisibility());
    }

    @Test
    public void setTitleColorTintsTheStatusBar() {
        NewHelpCenterActivity activity = start(true);

        activity.setTitleColor();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The tint is the decor view's last child, whose ColorDrawable background must carry
        // colorTitleTransparent.
        ColorDrawable tint = (ColorDrawable) decor.getChildAt(decor.getChildCount() - 1).getBackground();
        assertEquals(activity.getColor(R.color.colorTitleTransparent), tint.getColor());
    }
}
