package com.gallazo.baselib.utils;

/**
 * Drops a second tap on the same view id that comes within the interval of the first.
 */
public class BtnClickUtils {
    private static final long DEFAULT_INTERVAL = 1000L;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastDoubleClick(int buttonId, long interval) {
        long time = System.currentTimeMillis();
        if (lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime < interval) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
