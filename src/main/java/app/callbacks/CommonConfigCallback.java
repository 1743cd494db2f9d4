/*
 * Receives the common-config response. A success whose payload is an ImaCommonConfigBean is stored
 * on the app singleton's commonConfig field and tracked as a "get_common_config" event; errors and
 * failures only track that event, with their message in the remark.
 */
package app.callbacks;

import app.tracking.EventTracker;
import com.gallazo.app.IMTradeApp;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaCommonConfigBean;

public final class CommonConfigCallback implements CommonObserverCallBack {
    @Override
    public void onError(Throwable throwable) {
        EventTracker.getInstance().trackEventWithRemark("get_common_config",
                "welcome", "response", "error:" + throwable.getMessage());
    }

    @Override
    public <T> void onFailure(T t) {
        String message = "onFailure";
        // A payload that is not a String leaves the default, so the remark reads
        // "failed:onFailure".
        if (t instanceof String) {
            message = (String) t;
        }
        EventTracker.getInstance().trackEventWithRemark("get_common_config",
                "welcome", "response", "failed:" + message);
    }

    @Override
    public <T> void onSuccess(T t) {
        // A payload of any other type is ignored: no config is stored and no event is tracked.
        if (t instanceof ImaCommonConfigBean) {
            IMTradeApp app = IMTradeApp.instance;
            app.commonConfig = (ImaCommonConfigBean) t;
            EventTracker.getInstance().trackEvent("get_common_config", "welcome", "response");
        }
    }
}
