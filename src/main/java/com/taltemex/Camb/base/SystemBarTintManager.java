/*
 * Builds one tint view in the constructor and keeps it for the window's life; the two setters only
 * change its visibility and background.
 */
package com.taltemex.Camb.base;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Tints the status-bar area of a translucent-status window: a view as high as the status bar at
 * the top of the window's decor view, coloured with the given resource.
 */
public class SystemBarTintManager {

    private final View mStatusBarTintView;

    public SystemBarTintManager(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        Resources res = activity.getResources();
        int height = 0;
        // Reads the platform's status_bar_height dimension by name; if the lookup finds nothing,
        // height stays 0 and the tint view takes no space.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = res.getDimensionPixelSize(resourceId);
        }
        mStatusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP);
        mStatusBarTintView.setLayoutParams(params);
        // Starts hidden, so nothing is drawn until setStatusBarTintEnabled(true); the FrameLayout
        // params with Gravity.TOP pin it to the top of the decor view.
        mStatusBarTintView.setVisibility(View.GONE);
        decorView.addView(mStatusBarTintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintResource(int res) {
        mStatusBarTintView.setBackgroundResource(res);
    }
}
