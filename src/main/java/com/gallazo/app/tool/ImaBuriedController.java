package com.gallazo.app.tool;

import app.tracking.EventTracker;

/**
 * The buried-point controller under the names this part of the app calls it by; every event goes
 * the way of {@link EventTracker#trackEventWithRemark}.
 */
public class ImaBuriedController extends EventTracker {
    public static volatile ImaBuriedController controller;

    public static ImaBuriedController getInstance() {
        if (controller == null) {
            synchronized (ImaBuriedController.class) {
                if (controller == null) {
                    controller = new ImaBuriedController();
                }
            }
        }
        return controller;
    }

    public void report(String eventName, String pageName, String action) {
        trackEventWithRemark(eventName, pageName, action, "");
    }

    public void reportEvent(String eventName, String pageName, String action) {
        trackEventWithRemark(eventName, pageName, action, "");
    }

    public void reportAction(String eventName, String pageName, String action) {
        trackEventWithRemark(eventName, pageName, action, "");
    }

    public void onEvent(String eventName, String pageName, String action) {
        trackEventWithRemark(eventName, pageName, action, "");
    }

    public void uploadBuried(String eventName, String pageName, String action) {
        trackEventWithRemark(eventName, pageName, action, "");
    }

    public void trackAction(String eventName, String pageName, String action) {
        trackEventWithRemark(eventName, pageName, action, "");
    }

    public void report(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void reportEvent(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void onEvent(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackWithMessage(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackWithExtra(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackEventWithExtra(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void reportWithContent(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackWithInfo(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackEventWithContent(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackEventValue(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackValue(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void reportWithExtra(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void reportEventDetail(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void reportWithMessage(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void logEventContent(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackEventWithData(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackEventWithInfo(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackWithResult(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void trackEventWithMessage(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void onEventWithRemark(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void reportWithReason(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void uploadBuriedWithRemark(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void logEventInfo(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }

    public void recordEvent(String eventName, String pageName, String action, String remark) {
        trackEventWithRemark(eventName, pageName, action, remark);
    }
}
