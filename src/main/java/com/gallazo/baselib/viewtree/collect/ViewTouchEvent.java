/*
 * Turns raw MotionEvents into click and slide records, and builds small JSON payloads for touches,
 * foreground/background switches and edit-state changes. Each payload goes through uploadEvent,
 * which stamps it with a rolling counter and hands it to EventUploadController. onPageStart
 * creates a ViewChangeDetector through startDetector, then uploads session and device info only
 * when they differ from what the ViewChangeUtils singleton has cached. Later touch, edit and
 * view-shown callbacks ask that detector to refresh. uploadEvent drops events while
 * ViewChangeUtils reports collection disabled, and several entry points check the same flag
 * earlier. Gesture state lives in this instance's down/move fields; cross-page state lives in the
 * singleton.
 */
package com.gallazo.baselib.viewtree.collect;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.view.BaseActivity;
import com.gallazo.baselib.viewtree.upload.EventUploadController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the edit listener of the detector's snapshot utilities and the detector's touch
 * callback; startDetector wires both links to this instance.
 */
public class ViewTouchEvent implements EventTreeEditListener, ViewChangeDetector.OnTouchCallBack {

    /**
     * Replaced by a new instance on each startDetector call and null until one runs with
     * collection enabled, so every use below checks for null first.
     */
    public ViewChangeDetector detector;

    public ViewTouchEvent() {

    }

    /**
     * Raw screen coordinates from the last ACTION_DOWN, used as the gesture start and as the
     * origin for the move threshold.
     */
    public float downX;

    public float downY;

    /**
     * Set once a move strays more than 20 pixels from the down point on either axis, and cleared
     * on the next down; at ACTION_UP it decides slide versus click.
     */
    public boolean moved;

    /**
     * SystemClock.uptimeMillis at the last ACTION_DOWN; an UP with no prior DOWN measures its
     * duration from 0.
     */
    public long downTime = 0L;

    /**
     * Simplified view name from the latest startDetector call.
     */
    public String pageName;

    /**
     * Copied into the snapshot utilities' skipTreeLayout by startDetector.
     */
    public boolean initialized = false;



    public static void uploadEvent(JSONObject touchEvent) {
        // Checked before the counter moves, so disabled collection neither uploads nor consumes
        // sequence numbers.
        if (!ViewChangeUtils.getInstance().isCollectEnabled) return;
        try {
            ViewChangeUtils utils = ViewChangeUtils.getInstance();
            // The counter lives on the shared singleton, so numbering runs across pages. It wraps
            // after 9999: 9999 becomes 10000, which is reset, so that event carries 0 and the next
            // carries 1.
            utils.eventCount++;
            if (utils.eventCount > 9999) {
                utils.eventCount = 0;
            }
            touchEvent.put("c", ViewChangeUtils.getInstance().eventCount);
            EventUploadController.getInstance()
                    .sendTouchEventInfoData(touchEvent.toString());
        } catch (Exception e) {
            // Any failure, including a JSONException from put or an upload error, is logged and
            // the event is dropped.
            Log.e("ssss", "error:" + e.getLocalizedMessage());
        }

    }

    public static String getActivityName(final Context context) {
        if (context instanceof Activity) {
            // Returns the Activity's toString text, which simplifyName can cut down; any
            // non-Activity context yields an empty string.
            return ((Activity) context).toString();
        }
        return "";
    }

    public static String simplifyName(final String activityName) {
        // Keeps the text after the last dot and before the first @ in it, so a.b.MainActivity@3f2
        // gives MainActivity; null or empty input comes back unchanged.
        if (!TextUtils.isEmpty(activityName)) {
            String[] activityNames = activityName.split("\\.");
            int activityLength = activityNames.length;
            if (activityLength > 0) {
                String newActivity = activityNames[activityLength - 1];
                String[] newActivityNamess = newActivity.split("@");
                if (newActivityNamess.length > 0) {
                    return newActivityNamess[0];
                }
            }
        }
        return activityName;
    }

    public static void uploadFrontBackChange(boolean toFront) {
        // Builds an event whose tt is f when toFront is true and b otherwise; uploadEvent drops it
        // when collection is off.
        JSONObject data = new JSONObject();
        try {
            data.put("t", "T");
            data.put("E", System.currentTimeMillis());
            data.put("tt", toFront ? "f" : "b");
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadEvent(data);
        Log.d("TouchTrack", String.format("eventType:frontBackChange:" + (toFront ? "frontToBack" : "backToFront")));
    }

    /*
    编辑提醒
     */

    @Override
    public final void onEditStateChanged(boolean editing) {
        // Reports the edit state (tt is d while editing, i otherwise). Then, if a detector is
        // bound to a context, it asks the detector to refresh with the page name, root view and
        // view name it already holds.
        if (!ViewChangeUtils.getInstance().isCollectEnabled) return;
        JSONObject data = new JSONObject();
        try {
            data.put("t", "T");
            data.put("E", System.currentTimeMillis());
            data.put("tt", editing ? "d" : "i");
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadEvent(data);
        if (detector != null && detector.context != null) {
            detector.scheduleRefresh(false, detector.pageName, detector.context, detector.rootView, detector.viewName, false);
        }
    }

    /*
      子视图更新
     */

    public final void onChildUpdate() {
        // Forwards only while the detector still has a layout listener, and tags the scroll reason
        // with the view name.
        if (detector != null && detector.layoutListener != null) {
            detector.onTouchScroll("child_update"+detector.viewName);
        }
    }

    public final void onViewShown(Context context, View rootView, String viewName) {
        if (detector != null) {
            // Removes the old layout listener before scheduling a refresh for the newly shown root
            // view, keyed by the activity's toString text and the simplified view name.
            detector.removeLayoutListener();
            detector.scheduleRefresh(false, getActivityName(context), context, rootView, simplifyName(viewName), true);
        }

        /**
         * 如果是BaseActivity，页面中的AutoRefreshTreeView的详细逻辑在BaseActivity中
         */
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            // Destroyed or finishing activities are skipped, so autoRefreshTreeView is not run on
            // a page that is going away.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            activity.autoRefreshTreeView();
        }
    }

    public final void reportClick(TouchEvent event) {
        // Only the start point goes into the payload, and coordinates are truncated to int, so
        // 123.7 becomes 123.
        PointF start = event.startPoint;
        JSONObject data = new JSONObject();
        try {
            data.put("t", "T");
            data.put("E", System.currentTimeMillis());
            data.put("tt", "c");
            data.put("x", (int) start.x);
            data.put("y", (int) start.y);
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadEvent(data);
        // The detector is notified after the upload call, with click as the reason.
        if (detector != null) {
            detector.onTouchScroll("click");
        }
        Log.d("TouchTrack", String.format("touch position：[%.1f, %.1f]", start.x, start.y));
    }

    public final void reportSlide(TouchEvent event) {
        PointF end = event.endPoint;
        PointF start = event.startPoint;
        JSONObject data = new JSONObject();
        try {
            data.put("t", "T");
            data.put("E", System.currentTimeMillis());
            data.put("tt", "s");
            // The start point goes in lower-case x and y and the end point in upper-case X and Y,
            // both truncated to int.
            data.put("x", (int) start.x);
            data.put("y", (int) start.y);
            data.put("X", (int) end.x);
            data.put("Y", (int) end.y);
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadEvent(data);
        Log.d("TouchTrack", String.format("slide event：\nstart point [%.1f, %.1f]\nend point [%.1f, %.1f]\nswipe use time：%dms",
                start.x, start.y, end.x, end.y, event.mTimeMillis));
        if (detector != null) {
            detector.onTouchScroll("swipe");
        }
    }

    public final void onTouchEvent(MotionEvent ev) {
        try {
            // The whole handler sits in a try, so a failure is reported through sendTreeException
            // instead of propagating out of this method.
            if (!ViewChangeUtils.getInstance().isCollectEnabled) return;
            // Raw coordinates are screen-relative, so gestures that start and end over different
            // views share one coordinate space.
            float x = ev.getRawX();
            float y = ev.getRawY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    downY = y;
                    moved = false;
                    downTime = SystemClock.uptimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE: {
                    float deltaX = Math.abs(x - downX);
                    float deltaY = Math.abs(y - downY);
                    // Example: a down at (100, 100) followed by a move to (115, 125) gives deltaY
                    // 25 > 20, so the gesture becomes a slide even if it ends back at the start.
                    if (deltaX > 20 || deltaY > 20) {
                        moved = true;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // Duration and both points are taken at UP, and moved chooses between
                    // reportSlide and reportClick; other actions are ignored.
                    long millis = SystemClock.uptimeMillis() - downTime;
                    PointF start = new PointF(downX, downY);
                    PointF end = new PointF(x, y);

                    if (moved) {
                        reportSlide(new TouchEvent(start, end, millis));
                    } else {
                        reportClick(new TouchEvent(start, end, millis));
                    }
                    break;
                }
            }
        } catch (Exception e) {
            EventUploadController.getInstance().sendTreeException(e);
        }
    }

    public final void onPageStart(FragmentActivity activity, String cls, final View rootView) {
        // Binds a new detector with cls as the view name and an empty page name before any upload
        // checks.
        startDetector(activity, rootView, cls, "");
        ViewChangeUtils utils = ViewChangeUtils.getInstance();
        // upload session and device info only when they changed
        String sessionId = DeviceUtils.getSessionId();
        // Session info is sent when the cached id is empty or differs from
        // DeviceUtils.getSessionId.
        if (TextUtils.isEmpty(utils.sessionId) || !utils.sessionId.equals(sessionId)) {
            EventUploadController.getInstance().sendSessionInfo(sessionId);
        }
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Rebuilt on every page start from the current display metrics, so a change in size or
        // density makes it differ from uploadedScreenInfo.
        utils.screenInfo = "," + displayMetrics.toString() + ",dpi:" + displayMetrics.densityDpi;
        // Device info is considered only when it was never marked uploaded or the screen info has
        // changed since the last upload.
        if (!utils.deviceInfoUploaded || TextUtils.isEmpty(utils.uploadedScreenInfo)
                || !utils.uploadedScreenInfo.equals(utils.screenInfo)) {
            String androidId;
            // android_id is read once, first from Settings.System and then from Settings.Secure if
            // that is empty, and is cached on the singleton.
            if (!TextUtils.isEmpty(utils.androidId)) {
                androidId = utils.androidId;
            } else {
                androidId = Settings.System.getString(activity.getContentResolver(), "android_id");
                if (TextUtils.isEmpty(androidId)) {
                    androidId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
                }
                utils.androidId = androidId;
            }
            String deviceInfo = DeviceUtils.getPhoneInfo() + utils.screenInfo;
            // The hash of phone info plus screen info is the change key; the stored hash is loaded
            // through SPUtils only while the in-memory copy is 0.
            int hashCode = deviceInfo.hashCode();
            if (utils.deviceInfoHashCode == 0) {
                utils.deviceInfoHashCode = SPUtils.getInt("device_info_upload_hash_code", 0);
            }
            int uploadedHashCode = utils.deviceInfoHashCode;
            // A stored hash of 0 counts as never uploaded, so the payload goes out whenever no
            // hash is known or the known one differs from the current one.
            if (uploadedHashCode == 0 || uploadedHashCode != hashCode) {
                JSONObject data = new JSONObject();
                try {
                    data.put("t", "D");
                    data.put("D", deviceInfo);
                    data.put("a", androidId);
                    data.put("N", utils.screenInfo);
                    data.put("E", System.currentTimeMillis());
                } catch (JSONException e) {
                }
                // Sent even if a put failed, with whatever fields made it in; the hash travels
                // with it.
                EventUploadController.getInstance().sendTreeDeviceInfo(data.toString(), hashCode);
            }
        }
    }


    public final void startDetector(final Context context, final View rootView, final String viewName, String pageName) {
        // Does nothing while collection is disabled, leaving any previous detector in place.
        if (!ViewChangeUtils.getInstance().isCollectEnabled) return;
        // Each call replaces the detector; the new one gets this object as edit listener and touch
        // callback before bindPage runs.
        detector = new ViewChangeDetector();
        ViewSnapshotUtils snapshotUtils = detector.snapshotUtils;
        snapshotUtils.editListener = this;
        detector.touchCallBack = this;
        snapshotUtils.skipTreeLayout = initialized;
        // this.pageName takes the simplified view name, while the parameter pageName is simplified
        // separately; bindPage receives the page name first and the view name second.
        this.pageName = simplifyName(viewName);
        pageName = simplifyName(pageName);
        String tempViewName = this.pageName;
        detector.bindPage(context, rootView, pageName, tempViewName);
    }

}
