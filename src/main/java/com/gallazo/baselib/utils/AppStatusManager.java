package com.gallazo.baselib.utils;

/**
 * Whether the app went through its start screens in this process: 1 once they ran, -1 before
 * (for example after the system killed and restored the process).
 */
public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();
    private int appStatus = -1;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
