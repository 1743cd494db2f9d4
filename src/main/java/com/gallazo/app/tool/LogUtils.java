/*
 * Writes debug messages to the Android error log under the LogUtils tag, each prefixed with the
 * source file and line of the code that called into this class.
 */
package com.gallazo.app.tool;

import android.util.Log;

import java.util.Locale;

/**
 * log打印工具类  输出内容 文件名+代码行数+Log内容
 */
public class LogUtils {
    public static boolean enabled = true; // 控制日志开关

    public static void log(String message) {
        if (enabled) {
            Log.e("LogUtils", formatMessage(message));
        }
    }

    public static String formatMessage(String message) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement caller = null;
        boolean isCallerFound = false;

        for (StackTraceElement element : stackTrace) {
            if (element.getClassName().equals(LogUtils.class.getName())) {
                isCallerFound = true;
            } else if (isCallerFound) {
                caller = element;
                break;
            }
        }

        String fileName = "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")";
        String formattedMessage = String.format(Locale.US, "%s -->%s", fileName , message);
        return formattedMessage;
    }
}
