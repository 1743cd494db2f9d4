/*
 * Handles the response to a demo balance reset on the funds screen. Each path first returns if the
 * fragment reports its activity gone, then hides the loading indicator. On success, the new demo
 * balance goes into the shared trade cache, the balance view is refreshed and the demo records
 * reload from page 1. Error and failure show a toast, using the server message when the failure is
 * a String.
 */
package app.callbacks;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.FundsFragment;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;

import java.util.List;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

/** SIMULATION 重置請求回調；成功則更新本地餘額與記錄 Tab。 */
public final class FundsResetCoinsCallback implements CommonObserverCallBack {

    public final FundsFragment fragment;

    public FundsResetCoinsCallback(FundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onSuccess(T data) {
        // Checked before any tracking or UI work, so nothing below runs once the activity is gone.
        if (fragment.isActivityGone()) return;
        EventTracker.getInstance().trackEvent("get_coin", "FundsFragment", "response");
        fragment.delayHideLoading();
        if (data instanceof ResetCoinsBean) {
            ResetCoinsBean resetCoinsBean = (ResetCoinsBean) data;
            // Only a resetSuccess of 1 changes state; any other value ends after the loading
            // indicator is hidden.
            if (resetCoinsBean.getResetSuccess() == 1) {
                TradeDataCache.Holder.INSTANCE.balance.setSimulation(resetCoinsBean.getSimulationBalance());
                // Without open demo orders the equity is the new balance, as the other reset screens set it.
                List<ActiveTradeOrderBean> pendingOrders = TradeDataCache.Holder.INSTANCE.pendingOrders;
                if (pendingOrders == null || pendingOrders.size() == 0) {
                    TradeDataCache.Holder.INSTANCE.balance.setSimulationEquity(resetCoinsBean.getSimulationBalance());
                }
                // The cached balance is updated even when the view cannot be, so the cache already
                // holds the new value for a later redraw.
                if (fragment.canUpdateUi()) {
                    fragment.updateBalanceView();
                }
                // Records reload from page 1 only when the record fragment and its binding both
                // exist.
                if (fragment.demoCoinsRecordFragment != null && fragment.demoCoinsRecordFragment.binding != null) {
                    fragment.demoCoinsRecordFragment.pageNum = 1;
                    fragment.demoCoinsRecordFragment.requestRecords();
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (fragment.isActivityGone()) return;
        // The throwable's message goes only to tracking; the user sees the generic network-error
        // string.
        String errorHint = fragment.getAppResources().getString(R.string.net_error_str);
        IMTradeApp.instance.showToast(false, -1, errorHint, null, -1, null, null, false);
        fragment.delayHideLoading();
        EventTracker.getInstance().trackEventWithRemark("get_coin", "FundsFragment", "response",
                "error:" + t.getMessage());
    }

    @Override
    public <T> void onFailure(T failMessage) {
        if (fragment.isActivityGone()) return;
        String errorHint = fragment.getAppResources().getString(R.string.net_error_str);
        // A failure that is not a String keeps the generic hint for both the toast and the
        // tracking remark.
        if (failMessage instanceof String) {
            errorHint = (String) failMessage;
        }
        IMTradeApp.instance.showToast(false, -1, errorHint, null, -1, null, null, false);
        fragment.delayHideLoading();
        EventTracker.getInstance().trackEventWithRemark("get_coin", "FundsFragment", "response", "failed:" + errorHint);
    }
}
