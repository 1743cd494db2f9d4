package com.gallazo.app.tool.permission;

/**
 * A runtime permission request of a host (an activity or a fragment) and the request code its
 * result comes back with. callbackHost, when set, is the object told once the permissions are
 * granted (PermissionUtils.onPermissionGranted); grantedPermissions holds what was granted.
 */
public class PermissionRequest {
    public static Object callbackHost;
    public static String[] grantedPermissions = new String[0];

    public final Object host;
    public int requestCode;

    public PermissionRequest(Object host) {
        this.host = host;
    }
}
