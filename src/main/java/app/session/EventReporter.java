package app.session;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.SPUtils;

import org.json.JSONObject;

import app.tracking.LocaleUtils;
import app.tracking.TrackManager;

/**
 * Turns a page's touches, edits, visibility and the app going to the front or back into small
 * JSON events (type "T"; device info type "D") and keeps the page's view-tree tracker.
 */
public class EventReporter implements EventTreeListener {
    public ViewTreeTracker tracker;
    /** The same tracker as tracker. */
    public ViewTreeTracker watcher;
    public boolean active;
    public String pageName;
    public float downX;
    public float downY;
    public boolean moved;
    public long downTime;

    /** Sends the event with its sequence number "c"; nothing is sent while uploading is off. */
    public void addEvent(JSONObject event) {
        if (!SessionState.getInstance().enabled) {
            return;
        }
        try {
            event.put("c", SessionState.getInstance().nextDepth());
            TrackManager.getInstance().saveTrack(null, event.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTouchEvent(String type, float x, float y, Float endX, Float endY) {
        JSONObject data = new JSONObject();
        try {
            data.put("t", "T");
            data.put("E", System.currentTimeMillis());
            data.put("tt", type);
            data.put("x", (int) x);
            data.put("y", (int) y);
            if (endX != null) {
                data.put("X", endX.intValue());
                data.put("Y", endY.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        addEvent(data);
    }

    public void onFrontBackChanged(boolean toFront) {
        JSONObject data = new JSONObject();
        try {
            data.put("t", "T");
            data.put("E", System.currentTimeMillis());
            // "f" for coming to the front, "b" for going to the back.
            data.put("tt", toFront ? "f" : "b");
        } catch (Exception e) {
            e.printStackTrace();
        }
        addEvent(data);
    }

    @Override
    public void onEditStateChanged(boolean editing) {
        if (!SessionState.getInstance().enabled) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("t", "T");
            data.put("E", System.currentTimeMillis());
            data.put("tt", editing ? "d" : "i");
        } catch (Exception e) {
            e.printStackTrace();
        }
        addEvent(data);
        if (tracker != null && tracker.context != null) {
            tracker.updateTree(false, tracker.treeRoot, tracker.context, tracker.treeKey, tracker.treeData, false);
        }
    }

    /**
     * A gesture is a slide once either axis moved more than 20 px from the down point, otherwise
     * a click; either one also refreshes the tree.
     */
    public void onTouchEvent(MotionEvent ev) {
        if (!SessionState.getInstance().enabled) {
            return;
        }
        float x = ev.getRawX();
        float y = ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                downTime = SystemClock.uptimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - downX) > 20 || Math.abs(y - downY) > 20) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    addTouchEvent("s", downX, downY, x, y);
                } else {
                    addTouchEvent("c", downX, downY, null, null);
                }
                if (tracker != null) {
                    tracker.onTouchScroll(moved ? "swipe" : "click");
                }
                break;
            default:
                break;
        }
    }

    public void startWatching(Context context, View rootView, String viewName) {
        attachWatcher(context, rootView, viewName, getActivityName(context));
    }

    public void attachWatcher(Context context, View rootView, String viewName, String pageName) {
        if (tracker != null) {
            tracker.stop();
        }
        this.pageName = getPageName(viewName);
        tracker = new ViewTreeTracker();
        watcher = tracker;
        tracker.bind(context, rootView, getPageName(pageName), this.pageName);
    }

    /** A dialog or popup shown again or going away: its page is taken anew. */
    public void onViewEvent(Context context, View rootView, String viewName) {
        if (tracker != null) {
            tracker.detach();
            tracker.report(false, getActivityName(context), context, rootView, getPageName(viewName), true);
        }
    }

    /** A page coming up: watches its tree and sends the device info when it changed. */
    public void reportDeviceInfo(Activity activity, String cls, View rootView) {
        if (activity == null) {
            return;
        }
        attachWatcher(activity, rootView, cls, "");
        if (!SessionState.getInstance().enabled) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        String screenInfo = "," + metrics.toString() + ",dpi:" + metrics.densityDpi;
        String deviceInfo = DeviceUtils.getPhoneInfo() + screenInfo;
        int hash = deviceInfo.hashCode();
        if (SPUtils.getInt("device_info_upload_hash_code", 0) == hash) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("t", "D");
            data.put("D", deviceInfo);
            data.put("a", LocaleUtils.getAndroidId(activity));
            data.put("N", screenInfo);
            data.put("E", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        addEvent(data);
        SPUtils.putInt("device_info_upload_hash_code", hash);
    }

    public void stopTracking() {
        if (tracker != null) {
            tracker.stop();
        }
    }

    /** An activity's toString ("com.a.MainActivity@1f2e"); other contexts give "". */
    public static String getActivityName(Context context) {
        return context instanceof Activity ? context.toString() : "";
    }

    /** The text after the last '.' and before the first '@': "com.a.MainActivity@1f2e" gives "MainActivity". */
    public static String getPageName(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        String[] parts = name.split("\\.");
        String last = parts.length > 0 ? parts[parts.length - 1] : name;
        return last.split("@")[0];
    }
}
