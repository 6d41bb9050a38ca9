/*
 * Stores itself in a static field during onCreate, so get() returns null until the Application has
 * been created.
 */
package com.taltemex.Camb.base;

import android.app.Application;

/**
 * The app's Application; get() hands it to code that has no Context of its own.
 */
public class LsvtApplication extends Application {

    private static LsvtApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static LsvtApplication get() {
        return instance;
    }
}
