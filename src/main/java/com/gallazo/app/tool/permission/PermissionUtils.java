package com.gallazo.app.tool.permission;

import java.lang.reflect.Method;

/**
 * Tells a host that its permissions were granted: every method of the host marked
 * {@link PermissionSucceed} is called.
 */
public class PermissionUtils {

    public static void onPermissionGranted(Object host, int requestCode, String[] permissions) {
        if (host == null) {
            return;
        }
        for (Method method : host.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(PermissionSucceed.class) && method.getParameterTypes().length == 0) {
                try {
                    method.setAccessible(true);
                    method.invoke(host);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
