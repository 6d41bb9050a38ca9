/*
 * Runs the main screen against Danale's device state. It checks the device list, the empty page
 * and its one-time guide, the sign-in failure, the scan threads, the version check and the menu
 * badges. start builds the screen and idles the main looper once, while await is used where
 * results come from other threads and need real time. The version test answers from a local
 * HttpServer on port 80 that reads the served field on each request, so changing served between
 * starts changes the reply.
 */
package com.taltemex.Camb.danale.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.danale.sdk.Danale;
import com.sun.net.httpserver.HttpServer;
import com.taltemex.Camb.R;
import com.taltemex.Camb.danale.helpCenter.NewHelpCenterActivity;
import com.taltemex.Camb.danale.main.model.MainModelImpl;
import com.taltemex.Camb.datamodel.AppData;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainUIActivityTest {

    /**
     * Version string the local HTTP server returns, read by the server's handler thread on each
     * request.
     */
    private String served;

    @Before
    public void load() {
        Danale.load(null);
    }

    private static Activity start() {
        Activity activity = Robolectric.buildActivity(MainUIActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Polls up to 500 times 10 ms, about 5 seconds, idling the main looper each time. It returns
     * quietly when time runs out, so the assertion that follows reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void devicesWithProductTypesAreListedElseEmptyPageAndGuideOnceOrTheFailure() throws Exception {
        RecyclerView list = start().findViewById(R.id.rv_devices);
        // Bob's hall is d2001's alias in MainModelImplTest, where d2001 is the fourth device.
        assertEquals(6, list.getChildCount());
        assertEquals("Bob's hall", ((TextView) list.getChildAt(3)).getText().toString());

        JSONArray devices = Danale.get().state().getJSONArray("devices");
        for (int i = 0; i < devices.length(); i++) {
            // org.json removes a key when put is given null, so device 0 loses productTypes
            // entirely while the others get an empty list. Both must count as having no product
            // types and leave the list empty.
            devices.getJSONObject(i).put("productTypes", i == 0 ? null : new JSONArray());
        }
        Activity empty = start();
        assertEquals(View.VISIBLE, shown(empty, R.id.tv_empty));
        assertEquals(View.VISIBLE, shown(empty, R.id.iv_main_guide));
        empty.findViewById(R.id.iv_main_guide).performClick();
        assertEquals(View.GONE, shown(empty, R.id.iv_main_guide));
        // A fresh screen keeps the guide hidden once it has been dismissed, so the dismissal
        // outlasts the screen.
        assertEquals(View.GONE, shown(start(), R.id.iv_main_guide));

        // Without signedIn the device fetch fails, and its message reaches the user as a toast.
        Danale.get().state().remove("signedIn");
        start();
        assertEquals("not signed in", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Copied into a HashSet so it can be filtered and compared across snapshots.
     */
    private static Set<Thread> scanThreads() {
        Set<Thread> threads = new HashSet<>(Thread.getAllStackTraces().keySet());
        threads.removeIf(thread -> !thread.getName().equals("ScanDevSsid"));
        return threads;
    }

    @Test
    public void aSecondStartAndTheScreensDestroyEndTheScanThreads() throws InterruptedException {
        ActivityController<MainUIActivity> main = Robolectric.buildActivity(MainUIActivity.class).setup();
        // Threads from the screen's own setup are taken first, so only those from the presenter's
        // two start calls are counted below.
        Set<Thread> before = scanThreads();
        MainUIPresenter presenter = new MainUIPresenter(main.get(), main.get(), new MainModelImpl());
        presenter.start();
        presenter.start();
        Set<Thread> started = scanThreads();
        started.removeAll(before);
        assertFalse(started.isEmpty());

        // Destroying the screen must end every scan thread the presenter started; each gets two
        // seconds to finish.
        main.destroy();
        for (Thread thread : started) {
            thread.join(2000);
            assertFalse(thread.isAlive());
        }
    }

    @Test
    public void versionPageShowsPointWhenNewerAndHidesItWhenOlder() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(80), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("{\"version\":\"" + served + "\"}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Starting from true proves the first answer actively clears the flag rather than
            // leaving a default.
            AppData.ISNEWVERSION = true;
            served = "1.0.09";
            start();
            await(() -> !AppData.ISNEWVERSION);
            assertFalse(AppData.ISNEWVERSION);

            // This answer must both show the point on screen and record the served version in
            // AppData.
            served = "1.0.12";
            Activity newer = start();
            await(() -> shown(newer, R.id.iv_point) == View.VISIBLE);
            assertEquals(View.VISIBLE, shown(newer, R.id.iv_point));
            assertTrue(AppData.ISNEWVERSION);
            assertEquals("1.0.12", AppData.NEWVERSION);
        } finally {
            // Stopped in finally so port 80 is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void menuBadgesFollowAppDataAndEntryTapReachesListener() {
        // The AppData flags are static and set before start, so the menu built from them shows the
        // version badge and hides the message badge.
        AppData.ISNEWVERSION = true;
        AppData.SYSTEMMSG = false;
        Activity main = start();
        main.findViewById(R.id.btn_menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.iv_show_there_is_new_version).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.iv_show_there_is_sys_msg).getVisibility());

        menu.findViewById(R.id.rl_helpcenter).performClick();
        // Choosing help centre closes the menu as well as opening NewHelpCenterActivity.
        assertFalse(menu.isShowing());
        assertEquals(NewHelpCenterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
