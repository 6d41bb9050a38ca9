/*
 * Formats epoch milliseconds with a pattern. Each call builds its own SimpleDateFormat, so callers
 * on different threads share no formatter.
 */
package com.taltemex.Camb.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** The time in milliseconds, in the device's time zone, in the given pattern. */
    public static String getTimeString(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }
}
