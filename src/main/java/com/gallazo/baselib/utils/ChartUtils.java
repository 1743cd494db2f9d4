package com.gallazo.baselib.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChartUtils {
    /**
     * These shared instances keep parse state, so use each one from one thread at a time. All use
     * the default locale except shortTimeWithSecondsFormat, which uses Locale.US.
     */
    public static SimpleDateFormat longTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat shortTimeWithSecondsFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public static SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy/MM/dd");

    public static String getShortTime(long str) {
        return shortTimeFormat.format(new Date(str));
    }

    public static String getShortTimeWithSeconds(long str) {
        return shortTimeWithSecondsFormat.format(new Date(str));
    }

    public static long getTimeLong(String str) {
        ParsePosition pos = new ParsePosition(0);
        // Only hour and minute are parsed, so the result is that time on 1 January 1970 in the
        // default zone. For example, "01:30" in UTC gives 5,400,000.
        Date date = shortTimeFormat.parse(str, pos);
        return date.getTime();
    }

    public static Date getShortTime(String str) {
        ParsePosition pos = new ParsePosition(0);
        // Returns null when str does not start with an HH:mm time.
        return shortTimeFormat.parse(str, pos);
    }
}
