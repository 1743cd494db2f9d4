/*
 * Handles the reply to a tick history request, the one requestHistory sends for interval "0". A
 * CurrentTimeLineBean is parsed in the background with the request's time, and the active order
 * marker is redrawn right after the parse is scheduled. Anything else, and any error or failure,
 * posts the no-data event for a first screen or the start-time event for an older page.
 */
package com.gallazo.app.view;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.CurrentTimeLineBean;
import com.gallazo.app.IMTradeApp;

class ChartTickHistoryCallback implements CommonObserverCallBack {
    public final boolean firstScreen;
    public final long requestTime;
    public final ChartView chartView;

    public ChartTickHistoryCallback(ChartView chartView, long requestTime, boolean firstScreen) {
        this.chartView = chartView;
        this.requestTime = requestTime;
        this.firstScreen = firstScreen;
    }

    @Override
    public final void onError(Throwable error) {
        if (firstScreen)
            chartView.postNoDataEvent();
        else {
            chartView.postStartTimeEvent(requestTime);
        }
        // The default cause is the localized socket error text, replaced by the error's localized
        // message whenever error is non-null.
        String cause = IMTradeApp.instance.getString(R.string.socketErrorText);
        if (error instanceof Throwable) {
            cause = error.getLocalizedMessage();
        }
        ImaBuriedController.getInstance()
                .trackWithExtra("req_first_screen", "chart_view", "response", "error:" + cause);

    }

    @Override
    public final void onSuccess(Object object) {
        if (object instanceof CurrentTimeLineBean) {
            chartView.parseRealtimeResponse((CurrentTimeLineBean) object, requestTime);
            ChartView.refreshActiveOrderList(chartView);
        } else if (firstScreen)
            chartView.postNoDataEvent();
        else {
            chartView.postStartTimeEvent(requestTime);
        }
    }

    @Override
    public final void onFailure(Object object) {

        if (firstScreen)
            chartView.postNoDataEvent();
        else {
            chartView.postStartTimeEvent(requestTime);
        }
        String cause = IMTradeApp.instance.getString(R.string.socketErrorText);
        // A payload that is not a String, null included, keeps the default cause in the tracking
        // record.
        if (object instanceof String) {
            cause = (String) object;
        }
        ImaBuriedController.getInstance()
                .trackWithExtra("req_first_screen", "chart_view", "response", "fail:" + cause);

    }
}
