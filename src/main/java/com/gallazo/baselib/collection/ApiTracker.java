/*
 * Keeps one shared tracker that holds request maps in pendingRequests, keyed by a unique id. When
 * a request completes, completeRequest stamps the end time, result code and message into its map.
 * It then uploads the map as an event through the static logger and removes the entry. Null or
 * unknown ids are ignored. reportEvent passes a raw map straight to the same logger.
 */
package com.gallazo.baselib.collection;

import com.gallazo.NetLibBuriedLogger;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * <p>
 * ApiTracker 是一个用于追踪 API 请求的单例类，记录请求的完成信息并通过 {@code logger} 上报。
 * </p>
 *
 * <p>
 * 此单例实例通过 {@link #getInstance()} 方法获取。
 * </p>
 *
 * <p>
 * 注意，如果 {@code logger} 为 {@code null}，则不会上报任何事件。
 * </p>
 */
public class ApiTracker{
    public static volatile ApiTracker instance;
    public volatile boolean enabled;
    public static volatile NetLibBuriedLogger logger;

    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap<>();

    public final AtomicLong totalCount = new AtomicLong(0);

    public final AtomicLong errorCount = new AtomicLong(0);

    public final AtomicLong timeoutCount = new AtomicLong(0);


    /**
     * Uses double-checked locking. The volatile field lets the unlocked first check see a fully
     * built instance, and the lock ensures only one instance is created.
     */
    public static ApiTracker getInstance() {

        if (instance == null) {
            synchronized (ApiTracker.class) {
                if (instance == null) {
                    instance = new ApiTracker();
                }
            }
        }
        return instance;
    }

    public static void reportEvent(HashMap map) {
        if (logger != null) {
            logger.uploadEvent(map);
        }
    }
    /**
     * 记录请求完成时的信息，上报后将其从 pendingRequests 中移除。
     *
     * @param resultCode 请求的状态码
     */
    public final void completeRequest(int resultCode, String uniqueId, String message) {
        if (uniqueId == null) return;
        Map<String, Object> requestMap = (Map<String, Object>) pendingRequests.get(uniqueId);
        if (requestMap == null) return;
        requestMap.put("e", String.valueOf(System.currentTimeMillis()));
        requestMap.put("r", String.valueOf(resultCode));
        requestMap.put("m", message);

        if (logger != null) {
            // Wraps the request map as entry d, next to a type entry t set to N. When logger is
            // null the completed data is not sent, but the entry is still removed.
            Map<String, Object> sendMap = Map.ofEntries(new AbstractMap.SimpleEntry<String, Object>("t", "N"), new AbstractMap.SimpleEntry<String, Object>("d", requestMap));
            logger.uploadEvent(sendMap);
        }

        try {
            pendingRequests.remove(uniqueId);
        } catch (Exception ignored) {
        }
    }
}
