/*
 * Holds the shared state for the buried-record sync in one lazily built instance. That instance
 * owns the running flag, the last start time, a BuriedSyncTask bound to it and a 10-thread
 * scheduled pool; the task reads and writes these fields.
 */
package com.gallazo.plib.db;

import com.gallazo.app.home.NewWelcomeActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 发现有遗漏未发送的埋点
 */

public class ImaSynBuried {

    public interface DBDateUpdateCall {

    }

    /**
     * volatile so the double-checked lock in getInstance publishes a fully set-up instance to
     * other threads.
     */
    public static volatile ImaSynBuried instance;
    public NewWelcomeActivity activity;

    public boolean running = false;               // 是否正在运行

    public long lastRunTime = 0;

    public ScheduledExecutorService executor;
    public static ImaSynBuried getInstance() {
        if (instance == null) {
            synchronized (ImaSynBuried.class) {
                if (instance == null) {
                    ImaSynBuried buried = new ImaSynBuried();
                    buried.running = false;
                    buried.lastRunTime = 0;
                    buried.task = new BuriedSyncTask(buried);
                    buried.executor = Executors.newScheduledThreadPool(10);
                    instance = buried;
                }
            }
        }
        return instance;
    }


    public Runnable task ;


}
