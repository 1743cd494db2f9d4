/*
 * Handles confirmation from the close-position dialog. It records the click, builds a close
 * request from the order's number and timestamp, and sends it through the trade API. The request
 * carries a callback that holds both the fragment and the order, so the response can be applied to
 * that fragment.
 */
package app.callbacks;

import app.tracking.EventTracker;
import app.trade.api.TradeApiClient;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.dialog.ATMDialogConfirmClosePosition;
import com.gallazo.app.home.ATMNewPositionsFragment;
import com.gallazo.app.req.trade.ReqClosePositionBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

public final class ConfirmClosePositionListener implements ATMDialogConfirmClosePosition.ConfirmCloseCallback {
    public final ATMNewPositionsFragment positionsFragment;

    /**
     * Holds the positions fragment, which is handed to the response callback with the order.
     */
    public ConfirmClosePositionListener(ATMNewPositionsFragment fragment) {
        positionsFragment = fragment;
    }

    @Override
    public void onConfirm(ActiveTradeOrderBean order) {
        EventTracker.getInstance().trackEventWithRemark("confirm", "close_position_dialog", "click",
                "order no:" + order.getOrderNo());
        ATMNewPositionsFragment fragment = positionsFragment;
        // The flag is true only when the app's userType equals 11, and it is passed to
        // closePosition along with the request.
        boolean isSpecialAccount = IMTradeApp.instance.userType == 11;
        ReqClosePositionBean req = new ReqClosePositionBean();
        req.setOrderNo(order.getOrderNo());
        // The timestamp is sent as its decimal string, so a timestamp of 1234 becomes "1234".
        req.setOrderTime("" + order.getOrderTimestamp());
        EventTracker.getInstance().trackEvent("close_position", "close_position_dialog", "request");
        new TradeApiClient<>().closePosition(req, isSpecialAccount, new ATMClosePositionCallback(fragment, order));
    }
}
