// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics), which no registry serves:
// the members the app calls, written from its callers. Events are kept in a bounded in-memory queue
// with the ids and super properties of the moment; nothing is sent anywhere.
package cn.thinkingdata.analytics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TDAnalytics {
    static final int MAX_QUEUED = 500;
    static final ArrayDeque<JSONObject> queue = new ArrayDeque<>();
    static TDConfig config;
    static String accountId;
    static String distinctId;
    static JSONObject superProperties = new JSONObject();
    static int autoTrackTypes;
    static TDAutoTrackEventHandler autoTrackHandler;

    /** Auto-track event types, as bit flags for enableAutoTrack. */
    public static class TDAutoTrackEventType {
        public static final int APP_START = 1;
        public static final int APP_END = 2;
        public static final int APP_CLICK = 4;
        public static final int APP_VIEW_SCREEN = 8;
        public static final int APP_CRASH = 16;
        public static final int APP_INSTALL = 32;
    }

    /** Adds properties to an auto-tracked event before it is recorded. */
    public interface TDAutoTrackEventHandler {
        JSONObject getAutoTrackEventProperties(int eventType, JSONObject properties);
    }

    public static synchronized void init(TDConfig tdConfig) {
        config = tdConfig;
    }

    /** Turns on the given auto-track types; with APP_START on, the app start is recorded now. */
    public static synchronized void enableAutoTrack(int types, TDAutoTrackEventHandler handler) {
        autoTrackTypes = types;
        autoTrackHandler = handler;
        if ((types & TDAutoTrackEventType.APP_START) != 0) {
            autoTrack(TDAutoTrackEventType.APP_START, "ta_app_start");
        }
    }

    public static synchronized void trackFragmentAppViewScreen() {
        if ((autoTrackTypes & TDAutoTrackEventType.APP_VIEW_SCREEN) != 0) {
            autoTrack(TDAutoTrackEventType.APP_VIEW_SCREEN, "ta_app_view");
        }
    }

    public static synchronized void login(String id) {
        accountId = id;
    }

    public static synchronized void setDistinctId(String id) {
        distinctId = id;
    }

    public static synchronized void setSuperProperties(JSONObject properties) {
        if (properties == null) return;
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public static synchronized void track(String eventName) {
        record(eventName, new JSONObject());
    }

    /** A tap on a view (from the click hooks): recorded as the click event while clicks are auto-tracked. */
    public static synchronized void autoTrackClick(JSONObject properties) {
        if ((autoTrackTypes & TDAutoTrackEventType.APP_CLICK) != 0) {
            autoTrack(TDAutoTrackEventType.APP_CLICK, "ta_app_click", properties);
        }
    }

    /** The events kept so far, oldest first (for tests and local runs). */
    public static synchronized List<JSONObject> queued() {
        return new ArrayList<>(queue);
    }

    static void autoTrack(int type, String eventName) {
        autoTrack(type, eventName, new JSONObject());
    }

    static void autoTrack(int type, String eventName, JSONObject properties) {
        if (autoTrackHandler != null) {
            JSONObject added = autoTrackHandler.getAutoTrackEventProperties(type, properties);
            if (added != null) properties = added;
        }
        record(eventName, properties);
    }

    static void record(String eventName, JSONObject properties) {
        if (config == null || eventName == null) return;
        JSONObject event = new JSONObject();
        try {
            event.put("#event_name", eventName);
            event.put("#time", System.currentTimeMillis());
            event.put("#account_id", accountId);
            event.put("#distinct_id", distinctId);
            JSONObject all = new JSONObject(superProperties.toString());
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                all.put(key, properties.opt(key));
            }
            event.put("properties", all);
        } catch (JSONException e) {
            return;
        }
        if (queue.size() >= MAX_QUEUED) queue.pollFirst();
        queue.addLast(event);
    }
}
