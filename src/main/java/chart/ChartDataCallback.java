/*
 * Handles the result of one chart request for a ChartFragment. A CurrentTimeLineBean result goes
 * to handleTimeLine with the stored timestamp. Any other success payload, an error or a failure
 * asks again instead: for the initial chart when firstLoad is set, otherwise for more history at
 * the timestamp. Errors and failures also record a tracking event.
 */
package chart;

import app.tracking.EventTracker;
import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.CurrentTimeLineBean;
import com.gallazo.trade.tab.ChartFragment;

public final class ChartDataCallback implements CommonObserverCallBack {
    public final ChartFragment fragment;
    /**
     * Passed to handleTimeLine, or to requestMoreHistory when the request is made again.
     */
    public final long timestamp;
    public final boolean firstLoad;
    public ChartDataCallback(ChartFragment fragment,long timestamp, boolean firstLoad){
        this.fragment = fragment;
        this.timestamp = timestamp;
        this.firstLoad = firstLoad;
    }
    @Override
    public <T> void onSuccess(T data) {
        if (data instanceof CurrentTimeLineBean){
            CurrentTimeLineBean tm = (CurrentTimeLineBean) data;
            fragment.handleTimeLine(tm,timestamp);
        }else {
            if(firstLoad) fragment.reloadInitialChart();
            else {
                fragment.requestMoreHistory(timestamp);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if(firstLoad) fragment.reloadInitialChart();
        else fragment.requestMoreHistory(timestamp);
        String error = fragment.getAppResources().getString(R.string.net_error_str);
        // Any non-null e passes this check, so the remark carries its localized message. The
        // resource string stays only when e is null.
        if (e instanceof Throwable) error =  e.getLocalizedMessage();
        EventTracker.getInstance().trackEventWithRemark("req_first_screen","chart","response","error:"+error);
    }

    @Override
    public <T> void onFailure(T data) {
        if(firstLoad) fragment.reloadInitialChart();
        else fragment.requestMoreHistory(timestamp);
        String reason = fragment.getAppResources().getString(R.string.net_error_str);
        // A String payload replaces the default text as the remark's reason.
        if(data instanceof String) reason = (String) data;
        EventTracker.getInstance().trackEventWithRemark("req_first_screen", "chart", "response", "fail:" + reason);
    }
}
