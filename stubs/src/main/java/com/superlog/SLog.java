// Stand-in for the superlog logger: writes through android.util.Log.
package com.superlog;

import android.util.Log;

public class SLog {

    public static void e(String msg) {
        Log.e("SLog", msg);
    }
}
