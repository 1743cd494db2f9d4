package com.gallazo.app.tool.permission;

public class PermissionPicUtils {
    public OnPermissionListener listener;
    public boolean granted;


    /**
     * Declares no methods.
     */
    public interface OnPermissionListener {
    }
}
