package com.gallazo.app.tool.permission;

import android.content.pm.PackageManager;

public class PermissionPicUtils {
    public OnPermissionListener listener;
    public boolean granted;
    /**
     * True when the system showed no rationale before the request, so a denial has to be handled
     * by sending the user to the settings.
     */
    public boolean manualHandlePermission;

    /**
     * Only the first result counts; a grant is handed to the listener.
     */
    public void onRequestPermissionsResult(String[] permissions, int[] results) {
        granted = results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
        if (granted && listener != null) {
            listener.onGranted();
        }
    }


    public interface OnPermissionListener {
        void onGranted();
    }
}
