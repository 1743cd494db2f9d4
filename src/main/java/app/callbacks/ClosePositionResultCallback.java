/*
 * Handles the outcome of closing several positions at once in PositionsNewFragment. Errors and
 * failures show a status-1 result with a message in the result dialog, if it is open. On success
 * the server's bean is passed with the BigDecimal and order count captured at construction to
 * showCloseAllResult, then a close-position event is posted on EventBus and the fragment's history
 * is refreshed. Unlike the single-close callback it records no tracking events.
 */
package app.callbacks;


import com.gallazo.app.R;
import com.gallazo.app.home.PositionsNewFragment;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.PositionCloseResultBean;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of closing several positions; shows the total profit in the result dialog.
 */
public final class ClosePositionResultCallback implements CommonObserverCallBack {

    public final PositionsNewFragment fragment;
    /**
     * Only forwarded to showCloseAllResult together with orderCount; nothing here reads or changes
     * it.
     */
    public final BigDecimal decimal;
    public final int orderCount;

    public ClosePositionResultCallback(PositionsNewFragment fragment, BigDecimal decimal, int orderCount) {
        this.fragment = fragment;
        this.decimal = decimal;
        this.orderCount = orderCount;
    }

    @Override
    public void onError(Throwable error) {
        if (fragment.isActivityGone()) {
            return;
        }
        // The generic network error text is the only message an error can show.
        String msg = fragment.getContext().getString(R.string.net_error_str);
        PositionCloseResultBean closeResultBean = new PositionCloseResultBean();
        closeResultBean.setCloseStatus(1);
        closeResultBean.setMsg(msg);
        if (fragment.closePositionResultDialog != null && fragment.closePositionResultDialog.isShowing()) {
            fragment.closePositionResultDialog.showResult(closeResultBean);
        }
    }

    @Override
    public <T> void onFailure(T failure) {
        if (fragment.isActivityGone()) {
            return;
        }
        String msg = fragment.getContext().getString(R.string.net_error_str);
        // A String failure is shown as is; any other failure type keeps the generic text.
        if (failure instanceof String) {
            msg = (String) failure;
        }
        PositionCloseResultBean closeResultBean = new PositionCloseResultBean();
        closeResultBean.setCloseStatus(1);
        closeResultBean.setMsg(msg);
        if (fragment.closePositionResultDialog != null && fragment.closePositionResultDialog.isShowing()) {
            fragment.closePositionResultDialog.showResult(closeResultBean);
        }
    }

    @Override
    public <T> void onSuccess(T success) {
        if (fragment.isActivityGone()) {
            return;
        }
        // A success object of any other type is ignored: no dialog, event or refresh.
        if (success instanceof PositionCloseResultBean) {
            PositionCloseResultBean bean = (PositionCloseResultBean) success;
            if (fragment.closePositionResultDialog != null && fragment.closePositionResultDialog.isShowing()) {
                fragment.closePositionResultDialog.showCloseAllResult(bean, decimal, orderCount);
            }
            // Posted and refreshed even when the dialog is not showing.
            EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_CLOSE_POSITION_EVENT));
            fragment.refreshCurrentHistory();
        }
    }
}
