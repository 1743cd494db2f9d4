/*
 * Socket observer for the welcome activity that acts on five callbacks. Connect success and
 * connect errors are logged with the activity's page tag, and exceptions are recorded in Firebase
 * Crashlytics. Deposit pushes and buried-point requests are moved onto the UI thread before they
 * reach ImaEventController or EventTracker. Every other callback is empty; getCurrentProduct
 * returns null and getInterval returns 0.
 */
package com.gallazo.app.home;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;

import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;

public final class SocketEventCallback implements ImaSocketObserverCallBack {
    public final NewBaseWelcomeActivity activity;

    public SocketEventCallback(NewBaseWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override public String getCurrentProduct() {
        return null;
    }

    @Override public void lineDemoResult(Object bean) {
    }

    @Override public void optionsLineResult(Object result, boolean isReqResult) {
    }

    @Override public void optionsOnLineQuotation(Object result) {
    }

    @Override public void lineResult(Object msg) {
    }

    @Override public void listOfQuotation(Object msg) {
    }

    @Override public void optionsListOfQuotation(Object response) {
    }

    @Override public void connectError(String message) {
        // The message is appended after "connect error:", so a message of timeout gives the remark
        // connect error:timeout.
        EventTracker.getInstance().trackEventWithRemark("connect_socket", this.activity.pageTag, "response", "connect error:" + message);
    }

    @Override public void connectOver10() {
    }

    @Override public void productStatusChange(String res) {
    }

    @Override public void orderProportionInfo(String result) {
    }

    @Override public void depositResult(Object object) {
    }

    @Override public void tokenInvalid() {
    }

    @Override public void orderStatusChange(String res) {
    }

    @Override public void connectClose(boolean isForced, long lastTime) {
    }

    /**
     * The payload is turned into a string only inside the posted Runnable, on the UI thread, so o
     * must be non-null there.
     */
    @Override public void depositPush(Object o) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImaEventController.getInstance().uploadPushEvents(o.toString());
            }
        });
    }

    @Override public void saveBuried(String event, String page, String status, String remark) {
        // The four values are captured in a BuriedPointRunnable, so that trackEventWithRemark runs
        // on the UI thread.
        this.activity.runOnUiThread(new BuriedPointRunnable(event, page, status, remark));
    }

    @Override public void onWithdrawalResultPush(String msg) {
    }

    @Override public void onProductEventPush(String msg) {
    }

    @Override public void onLineQuotation(Object data) {
    }

    @Override public void changeProduct(Object bean) {
    }

    @Override public void sendLiveChat(String bean) {
    }

    @Override public void sendPriceAlert(Object bean) {
    }

    @Override public int getInterval() {
        return 0;
    }

    @Override public void restartWithNoneParam() {
    }

    @Override public void newsMessage(String msg) {
    }

    @Override public void afInfoChange(String msg) {
    }

    @Override public void onException(Exception e) {
        // Only records the exception in Crashlytics; nothing else happens for it here.
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    @Override public void connectSuccess() {
        EventTracker.getInstance().trackEventWithRemark("connect_socket", this.activity.pageTag, "response", "socket is ok");
    }

    /**
     * Holds the four tracking arguments in the order trackEventWithRemark takes them: event, page,
     * status, remark.
     */
    public static final class BuriedPointRunnable implements Runnable {
        public final String eventName;
        public final String pageName;
        public final String status;
        public final String remark;

        public BuriedPointRunnable(String a, String b, String c, String d) {
            this.eventName = a;
            this.pageName = b;
            this.status = c;
            this.remark = d;
        }

        @Override public void run() {
            EventTracker.getInstance().trackEventWithRemark(this.eventName, this.pageName, this.status, this.remark);
        }
    }

}
