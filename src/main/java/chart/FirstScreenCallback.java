/*
 * Callback for the chart's first-screen time-line request. A CurrentTimeLineBean success goes to
 * handleTimeLine along with the request time. Errors, failures and any other success payload all
 * take the same fallback: with forceRefresh set the fragment reloads the initial chart, otherwise
 * it requests more history from requestTime. Errors and failures are also logged as
 * req_first_screen events; success is not.
 */
package chart;

import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.CurrentTimeLineBean;
import com.gallazo.trade.tab.ChartFragment;

import app.tracking.EventTracker;

public final class FirstScreenCallback implements CommonObserverCallBack {
    public final ChartFragment fragment;
    /**
     * Passed back to handleTimeLine, and used as the start point for requestMoreHistory on the
     * fallback path.
     */
    public final long requestTime;
    /**
     * Chooses the fallback: true reloads the whole initial chart, false only asks for more
     * history.
     */
    public final boolean forceRefresh;

    public FirstScreenCallback (ChartFragment chartFragment, long requestTime, boolean forceRefresh) {
        this.fragment = chartFragment;
        this.requestTime = requestTime;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void onError (Throwable e) {
        // The fallback runs before the event is logged, so a tracking problem cannot block the
        // retry.
        if (this.forceRefresh) {
            ChartFragment chartFragment = this.fragment;
            int key = ChartFragment.fragmentKey;
            chartFragment.reloadInitialChart();
        } else {
            ChartFragment chartFragment = this.fragment;
            long time = this.requestTime;
            int key = ChartFragment.fragmentKey;
            chartFragment.requestMoreHistory(time);
        }
        String string = this.fragment.getAppResources().getString(R.string.net_error_str);
        // For any non-null e this check holds, so the remark carries e's localized message, which
        // may itself be null. The resource text is kept only when e is null.
        if (e instanceof Throwable) {
            string = e.getLocalizedMessage();
        }
        EventTracker.getInstance().trackEventWithRemark("req_first_screen", "chart", "response", "error:" + string);
    }

    @Override
    public final <T> void onFailure (T obj) {
        if (this.forceRefresh) {
            ChartFragment chartFragment = this.fragment;
            int key = ChartFragment.fragmentKey;
            chartFragment.reloadInitialChart();
        } else {
            ChartFragment chartFragment = this.fragment;
            long time = this.requestTime;
            int key = ChartFragment.fragmentKey;
            chartFragment.requestMoreHistory(time);
        }
        String string = this.fragment.getAppResources().getString(R.string.net_error_str);
        // A String failure payload is logged as given; any other payload type logs the generic
        // network-error resource text.
        if (obj instanceof String) {
            string = (String) obj;
        }
        EventTracker.getInstance().trackEventWithRemark("req_first_screen", "chart", "response", "fail:" + string);
    }

    @Override
    public final <T> void onSuccess (T obj) {
        // Only this payload type counts as data; anything else, including null, takes the same
        // fallback as a failure.
        if (obj instanceof CurrentTimeLineBean) {
            CurrentTimeLineBean currentTimeLineBean = (CurrentTimeLineBean) obj;
            this.fragment.handleTimeLine(currentTimeLineBean, this.requestTime);
        } else if (this.forceRefresh) {
            ChartFragment chartFragment = this.fragment;
            int key = ChartFragment.fragmentKey;
            chartFragment.reloadInitialChart();
        } else {
            ChartFragment chartFragment = this.fragment;
            long time = this.requestTime;
            int key = ChartFragment.fragmentKey;
            chartFragment.requestMoreHistory(time);
        }
    }
}
