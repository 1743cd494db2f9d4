/*
 * Receives the outcome of a request to close one position and turns it into a
 * PositionCloseResultBean for the fragment's result dialog. Errors and failures build a new bean
 * with close status 1 and a message. On success the server's bean gets the closed order's name,
 * lot, side, commission, symbol and accuracy and is marked status 0; then a close-position event
 * is posted on EventBus and the fragment's history is refreshed. Every callback first returns if
 * the fragment reports its activity gone, and every path that goes on records a tracking event.
 */
package app.callbacks;

import com.gallazo.app.R;
import com.gallazo.app.home.PositionsNewFragment;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.PositionCloseResultBean;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

/**
 * Result of closing a single position; forwards it to the result dialog.
 */
public final class ClosePositionCallback implements CommonObserverCallBack {

    /**
     * Owner of the result dialog; every callback reads its dialog and resources after checking
     * isActivityGone.
     */
    public final PositionsNewFragment fragment;
    /**
     * The order being closed; onSuccess copies its display fields into the server's result.
     */
    public final ActiveTradeOrderBean bean;

    public ClosePositionCallback(PositionsNewFragment fragment, ActiveTradeOrderBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onError(Throwable error) {
        // Stops before resources or the dialog are touched once the activity is gone; no tracking
        // event is recorded in that case.
        if (fragment.isActivityGone()) {
            return;
        }
        String msg = fragment.getAppResources().getString(R.string.net_error_str);
        PositionCloseResultBean closeResultBean = new PositionCloseResultBean();
        // Status 1 marks a failed close; onSuccess sets 0.
        closeResultBean.setCloseStatus(1);
        closeResultBean.setMsg(msg);
        // The result only goes into a dialog that is already open; if it was dismissed, the result
        // is dropped but still tracked.
        if (fragment.closePositionResultDialog != null && fragment.closePositionResultDialog.isShowing()) {
            fragment.closePositionResultDialog.showResult(closeResultBean);
        }
        EventTracker.getInstance().trackEventWithRemark("close_position", "close_position_dialog", "response",
                "error:" + error.getMessage());
    }

    @Override
    public <T> void onFailure(T failure) {
        if (fragment.isActivityGone()) {
            return;
        }
        String msg = fragment.getAppResources().getString(R.string.net_error_str);
        PositionCloseResultBean closeResultBean = new PositionCloseResultBean();
        // A BaseFailureBean supplies its own code type and message; any other failure object falls
        // back to the generic network error text.
        if (failure instanceof BaseFailureBean) {
            BaseFailureBean fail = (BaseFailureBean) failure;
            closeResultBean.setCloseType(fail.getCodeType());
            closeResultBean.setMsg(fail.getMessage());
        } else {
            closeResultBean.setMsg(msg);
        }
        closeResultBean.setCloseStatus(1);
        if (fragment.closePositionResultDialog != null && fragment.closePositionResultDialog.isShowing()) {
            fragment.closePositionResultDialog.showResult(closeResultBean);
        }
        // The remark uses the message finally set, so it is either the server message or the
        // generic text.
        EventTracker.getInstance().trackEventWithRemark("close_position", "close_position_dialog", "response",
                new StringBuilder("fail:").append(closeResultBean.getMsg()).toString());
    }

    @Override
    public <T> void onSuccess(T success) {
        if (fragment.isActivityGone()) {
            return;
        }
        // A success object of any other type does nothing: no dialog update, event, refresh or
        // tracking.
        if (success instanceof PositionCloseResultBean) {
            PositionCloseResultBean bean = (PositionCloseResultBean) success;
            // Both locals point to the server's object, so the setters below change it in place.
            PositionCloseResultBean closeResultBean = bean;
            // this.bean is the closed order; the local bean above shadows the field.
            closeResultBean.setProductName(this.bean.getName());
            closeResultBean.setLot(this.bean.getLot());
            closeResultBean.setBuySell(this.bean.getBuySell());
            closeResultBean.setCommission(this.bean.getCommission());
            closeResultBean.setSymbol(this.bean.getSymbol());
            closeResultBean.setAccuracy(this.bean.getAccuracy());
            closeResultBean.setCloseStatus(0);
            if (fragment.closePositionResultDialog != null && fragment.closePositionResultDialog.isShowing()) {
                fragment.closePositionResultDialog.showResult(closeResultBean);
            }
            // The event and the history refresh run whether or not the dialog was showing.
            EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_CLOSE_POSITION_EVENT));
            fragment.refreshCurrentHistory();
            EventTracker.getInstance().trackEvent("close_position", "close_position_dialog", "response");
        }
    }
}
