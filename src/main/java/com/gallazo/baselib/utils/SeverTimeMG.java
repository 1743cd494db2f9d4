package com.gallazo.baselib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Server time as seen from this device: the offset to the local clock is taken from the Date
 * header of each HTTP response (through CommonOkHttpEventBridge), and socket price times are
 * checked against it.
 */
public class SeverTimeMG implements OkHttpEventCallback {
    /** A socket price older than this (ms) counts as delayed. */
    private static final long MAX_DELAY = 5000L;
    private static volatile SeverTimeMG instance;

    private volatile long serverOffset;
    private long lastLocalServerTime;
    private long lastSocketTime;

    public static SeverTimeMG getInstance() {
        if (instance == null) {
            synchronized (SeverTimeMG.class) {
                if (instance == null) {
                    instance = new SeverTimeMG();
                    CommonOkHttpEventBridge.getInstance().setOkEventCallback(instance);
                }
            }
        }
        return instance;
    }

    /**
     * date is an HTTP Date header such as "Tue, 15 Dec 2026 04:00:00 GMT"; one that does not
     * parse leaves the offset as it was.
     */
    @Override
    public void okHttpEventResponse(String date, int type) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            Date serverDate = format.parse(date);
            if (serverDate != null) {
                serverOffset = serverDate.getTime() - System.currentTimeMillis();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * True when the server's current time is more than 5 s past socketTime.
     */
    public synchronized boolean localSeverTimeBigThanSocketTime(long socketTime) {
        lastLocalServerTime = System.currentTimeMillis() + serverOffset;
        lastSocketTime = socketTime;
        return lastLocalServerTime - socketTime > MAX_DELAY;
    }

    /**
     * The times of the last check, for tracking.
     */
    public synchronized String getSocketDelayRemark() {
        return "server:" + lastLocalServerTime + ",socket:" + lastSocketTime
                + ",offset:" + serverOffset + ",diff:" + (lastLocalServerTime - lastSocketTime);
    }
}
