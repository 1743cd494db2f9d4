/*
 * Turns the outcome of a request to close one position into a PositionCloseResultBean that the
 * fragment displays. An error or failure yields close status 1 with a message, and a success
 * yields status 0 filled from the order bean captured at construction. Each path also records a
 * tracking event. Every callback first returns silently once the fragment's activity is gone, so
 * no UI is touched and nothing is tracked after teardown.
 */
package app.callbacks;

import com.gallazo.app.R;
import com.gallazo.app.home.ATMNewPositionsFragment;
import app.tracking.EventTracker;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.PositionCloseResultBean;
import org.greenrobot.eventbus.EventBus;

public final class ATMClosePositionCallback implements CommonObserverCallBack {
    public final ATMNewPositionsFragment fragment;
    public final ActiveTradeOrderBean orderBean;

    public ATMClosePositionCallback(final ATMNewPositionsFragment fragment, final ActiveTradeOrderBean orderBean) {
        super();
        this.fragment = fragment;
        this.orderBean = orderBean;
    }

    @Override
    public final void onError(Throwable throwable) {
        if (fragment.isActivityGone()) {
            return;
        }

        // A transport error carries no server message, so the user sees the generic network error
        // text, and the throwable's message goes only into the tracking remark.
        String commonErrorMsg = fragment.getAppResources().getString(R.string.net_error_str);
        PositionCloseResultBean result = new PositionCloseResultBean();
        result.setCloseStatus(1);
        result.setMsg(commonErrorMsg);
        fragment.showClosePositionResult(result);

        EventTracker.getInstance().trackEventWithRemark("close_position",
                "close_position_dialog", "response",
                "error:" + throwable.getMessage());
    }

    @Override
    public final <T> void onFailure(T e) {
        if (fragment.isActivityGone()) {
            return;
        }

        String commonErrorMsg = fragment.getAppResources().getString(R.string.net_error_str);
        PositionCloseResultBean result = new PositionCloseResultBean();
        // A BaseFailureBean supplies both its code type, stored as the close type, and its own
        // message; any other failure object falls back to the generic text. The tracked remark
        // reads result.getMsg(), so it matches what the user was shown.
        if (e instanceof BaseFailureBean) {
            result.setCloseType(((BaseFailureBean) e).getCodeType());
            result.setMsg(((BaseFailureBean) e).getMessage());
        } else {
            result.setMsg(commonErrorMsg);
        }
        result.setCloseStatus(1);
        fragment.showClosePositionResult(result);

        EventTracker.getInstance().trackEventWithRemark("close_position",
                "close_position_dialog", "response",
                "fail:" + result.getMsg());
    }

    @Override
    public final <T> void onSuccess(final T obj) {
        if (fragment.isActivityGone()) {
            return;
        }

        // Anything other than a PositionCloseResultBean is ignored: no result is shown, no event
        // is posted, no tab is refreshed and nothing is tracked.
        if (obj instanceof PositionCloseResultBean) {
            PositionCloseResultBean result = (PositionCloseResultBean) obj;
            // The server result is filled with the order's name, lot, side, commission, accuracy,
            // leverage, amount, order number and open time so the result view can describe the
            // closed position.
            result.setProductName(orderBean.getName());
            result.setLot(orderBean.getLot());
            result.setBuySell(orderBean.getBuySell());
            result.setCommission(orderBean.getCommission());
            result.setSymbol(orderBean.getSymbol());
            result.setAccuracy(orderBean.getAccuracy());
            result.setCloseStatus(0);
            result.setLeverage(orderBean.getLeverage());
            result.setAmount(orderBean.getAmount());
            result.setOrderNo(orderBean.getOrderNo());
            result.setOpenTime(orderBean.getOpenPositionTimestamp());
            fragment.showClosePositionResult(result);
            // EVENT_CLOSE_POSITION_EVENT is posted after the result is shown and before the history
            // reload.
            EventBus.getDefault().post(new EventBusMessage<Object>(EventCode.EVENT_CLOSE_POSITION_EVENT));
            fragment.refreshCurrentTab();
            EventTracker.getInstance().trackEvent("close_position",
                    "close_position_dialog", "response");
        }
    }
}
