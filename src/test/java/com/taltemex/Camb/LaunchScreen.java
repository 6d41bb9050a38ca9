/*
 * Drives the app's start end to end under Robolectric. The launcher activity's class name comes
 * from resolving the launcher intent, setup takes the activity through create, start and resume,
 * and the printed output is a depth-first walk of the decor view.
 */
package com.taltemex.Camb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start in its host, Robolectric: resolves the manifest's LAUNCHER, starts it with the
 * stand-in's data (-Ddanale.data=<file>, else the bundled one) and prints the texts on screen.
 * Surefire's default name patterns skip it:  mvn -B -q test -Dtest=LaunchScreen
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreen {

    @Test
    public void run() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String cls = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0).activityInfo.name;
        Activity a = Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), main).setup().get();
        // Fifty rounds of a 10 ms sleep, each followed by idling the main looper (about 500 ms in
        // all), let work posted with delays or from other threads reach the screen before it is
        // read.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("=== " + cls + " ===");
        dump(a.getWindow().getDecorView());
    }

    private static void dump(View v) {
        // Returning here skips a hidden view's whole subtree, since children are only visited
        // further down.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
