package com.gallazo.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp/px conversion.
 */
public class ImaScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int Width(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int Height(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * A phone whose screen is under 640dp high.
     */
    public static boolean isSmallPhone(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density < 640;
    }

    /**
     * Gives the status bar the page's background colour.
     */
    public static void appStatusBarBg(Activity activity, int color) {
        ImaStatusBarTool.setColor(activity, color, 0);
    }
}
