package diffcallback;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.options.OptionProductDiffBean;

import java.util.List;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

/**
 * Reply to the options difference tiers request of TradeFragment.getDifferentialFor: a list is
 * cached in TradeDataCache.optionProductDiffs, which later calls read instead of asking again.
 */
public final class DiffListCallback implements CommonObserverCallBack {

    @Override
    public <T> void onSuccess(T bean) {
        if (bean instanceof List) {
            TradeDataCache.SingletonHolder.instance.optionProductDiffs = (List<OptionProductDiffBean>) bean;
        }
        EventTracker.getInstance().logEvent("diffList", "options_trade", "response");
    }

    @Override
    public <T> void onFailure(T error) {
        EventTracker.getInstance().trackEventWithRemark("diffList", "options_trade", "response", "fail:" + error);
    }

    @Override
    public void onError(Throwable error) {
        EventTracker.getInstance().trackEventWithRemark("diffList", "options_trade", "response", "error:" + error.getMessage());
    }
}
