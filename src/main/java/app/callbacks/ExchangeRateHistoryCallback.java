/*
 * Receives the exchange-rate list load for ExchangeRateActivity and tracks each outcome. On
 * success it appends the returned rows to the activity's rates list, creating the list if needed,
 * and refreshes the adapter when one exists. Errors and failures only record tracking events and
 * leave the screen unchanged.
 */
package app.callbacks;

import com.gallazo.app.home.ExchangeRateActivity;
import app.tracking.EventTracker;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.util.ArrayList;
import java.util.List;

public final class ExchangeRateHistoryCallback implements CommonObserverCallBack {
    public final ExchangeRateActivity activity;

    public ExchangeRateHistoryCallback(final ExchangeRateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onError(final Throwable throwable) {
        EventTracker.getInstance().trackEventWithRemark("exchange_rate",
                "exchange_rate",
                "loadComplete", "error:" + throwable.getMessage());
    }

    @Override
    public final <T> void onFailure(final T e) {
        String errorMsg = "";
        // Only a String failure contributes text; any other type leaves the remark as just
        // "failed:".
        if (e instanceof String) {
            errorMsg = (String) e;
        }
        EventTracker.getInstance().trackEventWithRemark("exchange_rate",
                "exchange_rate",
                "loadComplete", "failed:" + errorMsg);
    }

    @Override
    public final <T> void onSuccess(final T obj) {
        EventTracker.getInstance().trackEvent("exchange_rate",
                "exchange_rate",
                "loadComplete");
        if (obj instanceof List) {
            if (activity.rates == null) {
                activity.rates = new ArrayList<>();
            }
            // Rows are appended rather than replacing earlier ones, so each successful call grows
            // the list: two loads of 10 rows leave 20.
            activity.rates.addAll((List) obj);
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
