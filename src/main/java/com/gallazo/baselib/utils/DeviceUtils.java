/*
 * Gathers device facts: dp and pixel conversions, a per-install ID kept through SPUtils under
 * user_uuid, a build summary, a per-process session ID, the navigation bar height, the current
 * locale, and the output of a run command. The singleton is built through a holder class on the
 * first getInstance call, and its constructor calls getSessionId, so the session ID exists from
 * then on. Static fields cache deviceInfo and sessionId for the life of the process.
 */
package com.gallazo.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.Display;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.UUID;

/**
 * 设备硬件信息助手
 */

public class DeviceUtils {
    private static DeviceUtils deviceUtils;

    /**
     * The JVM initializes DeviceUtilsHolder once, on first access, so the instance is built lazily
     * without explicit locking.
     */
    public static DeviceUtils getInstance() {
        return DeviceUtilsHolder.instance;
    }

    private DeviceUtils() {
        getSessionId();
    }

    public static class DeviceUtilsHolder {
        public static final DeviceUtils instance = new DeviceUtils();

        private DeviceUtilsHolder() {}
    }

    private String strUUID;

    /**
     * Uses the system density, not a given context's, and adds 0.5 before the cast to round to
     * nearest: 10 dp at density 2.75 is 27.5 + 0.5, which gives 28 px.
     */
    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取用户唯一标识
     */
    public String getUUID() {
        // Checks the memory cache first, then the stored value. It generates and stores a random
        // UUID only when both are empty, so later calls reuse the stored ID.
        if (!TextUtils.isEmpty(strUUID)) {
            return strUUID;
        }
        strUUID = SPUtils.getString("user_uuid", "");
        if (TextUtils.isEmpty(strUUID)) {
            strUUID = UUID.randomUUID().toString();
            SPUtils.putString("user_uuid", strUUID);
        }
        return strUUID;
    }

    private static String deviceInfo;

    /**
     * 获取设备信息
     */
    public static String getPhoneInfo() {
        if (!TextUtils.isEmpty(deviceInfo)) {
            return deviceInfo;
        }
        deviceInfo = "brand:" + Build.BRAND + ",model:" + Build.MODEL +
                ",CPU_ABI:" + Build.CPU_ABI + ",board:" + Build.BOARD +
                ",id:" + Build.ID + ",product:" + Build.PRODUCT;
        return deviceInfo;
    }

    private static String sessionId;

    /**
     * 获取sessionId
     */
    public static String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            // The hashCode of a random UUID string, written as a decimal int that may start with a
            // minus sign; it is generated once per process.
            sessionId = UUID.randomUUID().toString().hashCode() + "";
        }
        return sessionId;
    }

    /**
     * 获取底部虚拟按键高度
     */
    public static int getNavigationBarHeight(Activity activity) {
        // Compares the real screen height with the usable height. If the gap exceeds the system
        // navigation_bar_height dimension minus a 10-pixel margin, a bar is taken to be showing
        // and that dimension is returned; otherwise the result is 0. For example, a 126 px
        // dimension needs a gap above 116.
        int result = 0;
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);

        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        int resNavHeight = resources.getDimensionPixelSize(id);

        int expectHeight = resNavHeight;
        int textHeight = realSize.y - size.y;

        if (textHeight > expectHeight - 10) {
            //有导航栏
            result = resNavHeight;
        }
        return result;
    }

    /**
     * 将输入流读取为字符串
     */
    public static String inputStream2String(InputStream in) {
        // Reads until end of stream in 4096-byte chunks and returns null, not partial text, on an
        // IOException.
        StringBuffer out = new StringBuffer();
        try {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) != -1; ) {
                out.append(new String(b, 0, n));
            }
        } catch (IOException e) {
            return null;
        }
        return out.toString();
    }

    /**
     * Runs the command with Runtime.exec, which splits it on whitespace and uses no shell, and
     * returns stdout followed by stderr. Returns null for an empty command or when exec throws; a
     * read failure on either stream counts as empty text.
     */
    public static String pingMessage(String command) {
        if (TextUtils.isEmpty(command)) {
            return null;
        }
        Runtime runtime = Runtime.getRuntime();
        String successStr = "";
        String errorStr = "";
        try {
            Process process = runtime.exec(command);
            successStr = inputStream2String(process.getInputStream());
            successStr = TextUtils.isEmpty(successStr) ? "" : successStr;
            errorStr = inputStream2String(process.getErrorStream());
            errorStr = TextUtils.isEmpty(errorStr) ? "" : errorStr;
        } catch (IOException e) {
            e.getLocalizedMessage();
            return null;
        }
        return successStr + errorStr;
    }

    public static Locale getLocale(Context context) {
        //7.0调用LocaleList
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            LocaleList localeList = context.getResources().getConfiguration().getLocales();
            if(localeList.size() > 0){
                return localeList.get(0);
            }
        }
        return context.getResources().getConfiguration().locale;
    }

}
