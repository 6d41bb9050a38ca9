/*
 * Shows a string as a short toast in the given context.
 */
package com.taltemex.Camb.introduction;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
