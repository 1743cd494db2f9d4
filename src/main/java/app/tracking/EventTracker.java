package app.tracking;

import android.util.Log;

import com.gallazo.app.req.ImReqBuried;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.plib.db.ImaBuriedP;
import com.gallazo.plib.db.ImaDBController;

import app.trade.cache.TrustAllHttpClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

/**
 * Buried-point events of the app: each event (name, page, action, remark) is stored in the buried
 * table, which the welcome pollers send to bo/buried/infos. When the insert fails, the single
 * event is sent at once to bo/buried/info. Tracking never throws to its caller.
 */
public class EventTracker {
    public static volatile EventTracker instance;

    /** Client the welcome screen uses for the bo/buried/infos batches. */
    public TrustAllHttpClient httpClient;

    public ImaBuriedP buriedP;

    /** One daemon thread stores the events in order, off the caller's thread. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "event-tracker");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }

    public void trackEventWithRemark(final String eventName, final String pageName, final String action, final String remark) {
        final long time = System.currentTimeMillis();
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    save(eventName, pageName, action, remark, time);
                }
            });
        } catch (Exception e) {
            Log.e("EventTracker", "track " + eventName + ": " + e);
        }
    }

    public final void save(String eventName, String pageName, String action, String remark, long time) {
        try {
            JSONObject event = new JSONObject();
            event.put("eventName", eventName);
            event.put("pageName", pageName);
            event.put("eventType", action);
            event.put("remark", remark == null ? "" : remark);
            event.put("createTime", time);
            event.put("sessionId", DeviceUtils.getSessionId());
            String content = event.toString();
            if (ImaDBController.insertBuried(content)) {
                return;
            }
            // Not stored: the event goes out on its own.
            ImReqBuried req = new ImReqBuried();
            req.setBuriedInfo(content);
            if (buriedP == null) {
                buriedP = new ImaBuriedP();
            }
            buriedP.synBuriedOnLine(GsonUtils.toJsonString(req), new CommonObserverCallBack() {
                @Override
                public <T> void onSuccess(T data) {
                }

                @Override
                public <T> void onFailure(T data) {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        } catch (Throwable e) {
            Log.e("EventTracker", "save " + eventName + ": " + e);
        }
    }

    public void trackEvent(String eventName, String pageName, String action) {
        trackEventWithRemark(eventName, pageName, action, "");
    }

    public void trackEvent(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void track(String eventName, String pageName, String action) {
        trackEventWithRemark(eventName, pageName, action, "");
    }

    public void track(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void logEvent(String eventName, String pageName, String action) {
        trackEventWithRemark(eventName, pageName, action, "");
    }

    public void trackDetail(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackEventDetail(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void logEventWithMessage(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void logEventWithDetail(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void logEventDetail(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackWithValue(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackDetailEvent(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackEventWithAttach(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackEventInfo(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackEventInfo(String eventName, String pageName, String action, String remark, String extra) {
        trackEventWithRemark(eventName, pageName, action, remark + "," + extra);
    }
}
