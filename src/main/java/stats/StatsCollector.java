/*
 * Process-wide collector that completes pending request events and forwards them to TrackManager,
 * and also counts request ids and completions. completeRequest stamps the stored event with end
 * time, status and message, wraps it under "d" with type "N", sends it, and then drops it from
 * pendingEvents. Forwarding happens only when the static sink is set and the singleton is enabled.
 */
package stats;

import com.gallazo.user.login.LoginManager;

import app.tracking.TrackManager;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class StatsCollector {
    public static volatile StatsCollector instance;
    public final ConcurrentHashMap pendingEvents = new ConcurrentHashMap();
    public volatile boolean enabled;
    public static volatile LoginManager sink;
    public final AtomicLong startCount = new AtomicLong(0);
    public final AtomicLong completeCount = new AtomicLong(0);
    public final AtomicLong requestCount = new AtomicLong(0);

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * object, and the lock makes sure only one instance is created.
     */
    public static StatsCollector getInstance() {
        if (instance == null) {
            synchronized (StatsCollector.class) {
                if (instance == null) {
                    instance = new StatsCollector();
                }
            }
        }
        return instance;
    }

    public final void trackEvent(Map<String, Object> log) {
        // The enabled flag is read from the singleton rather than from this object, so any other
        // instance follows the singleton's setting.
        if (sink != null && getInstance().enabled) {
            TrackManager.getInstance().saveTrack(log, null);
        }
    }

    public final void completeRequest(String id, int statusCode, String message) {
        // A null id or an unknown id returns without any effect.
        if (id == null) return;
        Map<String, Object> event = (Map<String, Object>) pendingEvents.get(id);
        if (event == null) return;
        // The stored map is changed in place before sending, and all values are strings except the
        // message.
        event.put("e", String.valueOf(System.currentTimeMillis()));
        event.put("r", String.valueOf(statusCode));
        event.put("m", message);
        trackEvent(Map.ofEntries(new AbstractMap.SimpleEntry<String, Object>("t", "N"), new AbstractMap.SimpleEntry<String, Object>("d", event)));
        try {
            // The entry is removed even when trackEvent dropped the event because tracking was
            // off.
            pendingEvents.remove(id);
        } catch (Exception ignored) {
        }
    }

    public final long nextRequestId() {
        // Ids start at 1 and rise by one per call, whatever the enabled flag.
        return requestCount.incrementAndGet();
    }

    public final long getCompleteCount() {
        return completeCount.get();
    }

    public final long incrementCompleteCount() {
        return completeCount.incrementAndGet();
    }
}
