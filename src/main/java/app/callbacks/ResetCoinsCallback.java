/*
 * Handles the response to a demo-coin reset for the funds fragment. Each handler returns at once
 * if the fragment's activity is gone. Error and failure show a network-error toast (a String
 * payload replaces its text), call delayHideLoading and track a "get_coin" event. A ResetCoinsBean
 * with resetSuccess 1 stores the new simulation balance in the shared TradeDataCache. It redraws
 * the balance when the fragment can update its UI, and reloads the coin record list from page 1
 * when that child fragment exists and has a binding.
 */
package app.callbacks;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.ATMFundsFragment;
import com.gallazo.app.home.DemoGetCoinsRecordFragment;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ResetCoinsBean;

public final class ResetCoinsCallback implements CommonObserverCallBack {
    public final ATMFundsFragment fragment;

    public ResetCoinsCallback(ATMFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        if (fragment.isActivityGone()) {
            return;
        }
        // onError always shows the generic network-error string; the throwable's message goes only
        // into the remark.
        String font = fragment.getAppResources().getString(R.string.net_error_str);
        IMTradeApp.instance.showToast(false, -1, font, null,
                -1, null, null, false);
        fragment.delayHideLoading();
        String type="ATMFundsFragment";
        String remark = "error:" + throwable.getMessage();
        EventTracker.getInstance().trackEventWithRemark("get_coin", type, "response", remark);
    }

    @Override
    public <T> void onFailure(T t) {
        if (fragment.isActivityGone()) {
            return;
        }
        String font = fragment.getAppResources().getString(R.string.net_error_str);
        // A String payload is shown and tracked instead of the generic network-error text.
        if (t instanceof String) {
            font = (String) t;
        }
        IMTradeApp.instance.showToast(false, -1, font, null,
                -1, null, null, false);
        fragment.delayHideLoading();
        String type = "ATMFundsFragment";
        EventTracker.getInstance().trackEventWithRemark("get_coin", type, "response", "failed:" + font);
    }

    @Override
    public <T> void onSuccess(T t) {
        if (fragment.isActivityGone()) {
            return;
        }
        // The event is tracked and loading is hidden before the payload is checked. A non-bean
        // payload, or a resetSuccess other than 1, ends the request with no balance change and no
        // message.
        String type="ATMFundsFragment";
        EventTracker.getInstance().trackEvent("get_coin", type, "response");
        fragment.delayHideLoading();
        if (t instanceof ResetCoinsBean) {
            ResetCoinsBean bean = (ResetCoinsBean) t;
            if (bean.getResetSuccess() == 1) {
                // The cache is written even when the UI can't be updated, so later reads of the
                // cache see the new balance either way.
                TradeDataCache.Holder.INSTANCE.balance.setSimulation(bean.getSimulationBalance());
                if (fragment.canUpdateUi()){
                    fragment.updateBalanceView();
                }
                // The record fragment is reloaded only if it was created and bound; otherwise it
                // has no view to refresh.
                DemoGetCoinsRecordFragment recordFragment = fragment.demoCoinsRecordFragment;
                // 当前fragment未初始化不用再开启网络请求
                if (recordFragment != null && recordFragment.binding != null) {
                    // 重置页码
                    recordFragment.pageNum = 1;
                    recordFragment.requestRecords();
                }
            }
        }
    }
}
