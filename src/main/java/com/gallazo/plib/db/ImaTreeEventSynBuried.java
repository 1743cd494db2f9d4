/*
 * Holds the shared state for trade tree event uploads in one lazily built instance. It carries the
 * running flag and last start time that TreeEventSyncTask and ImaDBCreate read and write, the task
 * bound to this instance, and a 10-thread scheduled pool; shutdown stops that pool.
 */
package com.gallazo.plib.db;

import com.gallazo.app.home.NewWelcomeActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 上报交易树节点记录
 */
public class ImaTreeEventSynBuried {
    public interface DBDateUpdateCall {
    }

    public static volatile ImaTreeEventSynBuried instance;
    public NewWelcomeActivity activity;
    public boolean running = false;// 是否正在运行

    public long lastRunTime = 0;

    public ScheduledExecutorService executor;

    /**
     * Double-checked locking on the volatile field builds the instance and its task once, even
     * with concurrent first calls.
     */
    public static ImaTreeEventSynBuried getInstance() {
        if (instance == null) {
            synchronized (ImaTreeEventSynBuried.class) {
                if (instance == null) {
                    ImaTreeEventSynBuried buried = new ImaTreeEventSynBuried();
                    buried.running = false;
                    buried.lastRunTime = 0;
                    buried.task = new TreeEventSyncTask(buried);
                    buried.executor = Executors.newScheduledThreadPool(10);
                    instance = buried;
                }
            }
        }
        return instance;
    }

    public Runnable task;

    /**
     * Stops the uploads for good: the scheduled task no longer runs.
     */
    public final void shutdown() {
        // Nulling the field makes repeat calls no-ops; shutdownNow also interrupts a pass in
        // progress and drops waiting runs.
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

}
