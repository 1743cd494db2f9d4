/*
 * Handles a tap on a redeemable demo-margin row. Fast repeated taps are ignored. A signed-out user
 * gets a login dialog with cancel and confirm listeners. For a signed-in user, the row's coin cost
 * is compared with the activity's available margin. If the cost exceeds the margin, a failure
 * toast is shown. Otherwise a redeem dialog shows the coin and real-account amounts, and its
 * confirm button gets a RedeemConfirmClickListener carrying the row's bean and holder.
 */
package app.funds.democoin;

import android.text.TextUtils;
import android.view.View;

import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaRedeemDialog;
import com.gallazo.app.dialog.ImaToLoginDialog;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.RedeemDemoCoinBean;
import com.gallazo.funds.ImaFundsRedeemDFMActivity;

import java.math.BigDecimal;

import app.tracking.BaseRecyclerAdapter;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

/**兑换*/
public final class RedeemClickListener implements View.OnClickListener {

    /**
     * Adapter that bound the row; its activity supplies the available margin and hosts the
     * dialogs.
     */
    public final DemoFreeMarginAdapter adapter;
    public final RedeemDemoCoinBean coinBean;
    public final BaseRecyclerAdapter.ViewHolder viewHolder;

    public RedeemClickListener(DemoFreeMarginAdapter adapter,
                        RedeemDemoCoinBean coinBean,
                        BaseRecyclerAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.coinBean = coinBean;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Debounced per view id; the auto-track call still runs before returning, so the ignored
        // click is recorded.
        if (BtnClickUtils.isFastDoubleClick(v.getId())){
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        // Only a real login counts; any other session state takes the login-dialog path.
        boolean login= UserSessionManager.Holder.INSTANCE.isRealLogin();
        EventTracker.getInstance().trackEventWithRemark("item",
                "redeem_margin_coin", "click", "login:"+login);
        if (!login){//Not logged in
            ImaFundsRedeemDFMActivity activity = adapter.activity;
            EventTracker.getInstance().trackEvent("show_to_login_dialog", "redeem_margin_coin", "loadStart");
            ImaToLoginDialog loginDialog = new ImaToLoginDialog(activity);
            CancelLoginClickListener cancelListener = new CancelLoginClickListener(loginDialog);
            ToLoginClickListener confirmListener = new ToLoginClickListener(activity, loginDialog);
            View confirmView = loginDialog.confirmButton;
            // Listeners are attached only to buttons the dialog has; a null button is skipped.
            if (confirmView != null) {
                confirmView.setOnClickListener(confirmListener);
            }
            View cancelView = loginDialog.cancelButton;
            if (cancelView != null) {
                cancelView.setOnClickListener(cancelListener);
            }
            loginDialog.show();
            EventTracker.getInstance().trackEvent("show_to_login_dialog", "redeem_margin_coin", "loadComplete");
        }else {
            ImaFundsRedeemDFMActivity activity = adapter.activity;
            String coinText = "" + coinBean.getCoin();
            boolean enough = false;
            // If the coin text is empty, enough stays false, and neither the toast nor the dialog
            // appears.
            if (!TextUtils.isEmpty(coinText)) {
                String freeMargin = activity.getAvailableMargin();
                // Both values are parsed as BigDecimal, so decimals compare exactly. For example,
                // a cost of 100.5 against a margin of 100 gives compareTo 1 and fails, while a
                // cost equal to the margin passes.
                if (new BigDecimal(coinText).compareTo(new BigDecimal(freeMargin)) > 0) {
                    String title = activity.getAppResources().getString(R.string.tv_failed_redeem_demo_margin);
                    String content = activity.getAppResources().getString(R.string.tv_failed_to_redeem_demo_margin_content);
                    // The shortfall is reported by a toast with the redeem-fail icon, not by a
                    // dialog.
                    IMTradeApp.instance.showToast(false, R.mipmap.ima_redeem_fail_icon, title, content, -1, null, null, false);
                    EventTracker.getInstance().trackEventWithRemark("item", "redeem_margin_coin", "click",
                            ",failed, coinAmount:" + coinText + ", freeMargin:" + freeMargin);
                } else {
                    enough = true;
                }
            }
            if (enough){//demo free margin is enough
                String coinAmount = "" + coinBean.getCoin();
                String realAccountAmount = coinBean.getAmount();
                EventTracker.getInstance().trackEventWithRemark("show_redeem_dialog", "redeem_margin_coin", "loadStart",
                        "demoCoin:" + coinAmount + ", real amount:" + realAccountAmount);
                ImaRedeemDialog redeemDialog = new ImaRedeemDialog(activity);
                // The amount views are filled only when both amounts are present and the dialog
                // has a context; otherwise the dialog is shown without these values.
                if (!TextUtils.isEmpty(coinAmount) && !TextUtils.isEmpty(realAccountAmount) && redeemDialog.context != null) {
                    redeemDialog.demoFreeMarginView.setText(FormatTools.decimalFormatInsetUnit(coinAmount, ""));
                    redeemDialog.realAccountFundsView.setText(FormatTools.decimalFormatInsetUnit(realAccountAmount,
                            TradeCurrencyHelper.getInstance().getUnitText()));
                }
                // The confirm listener is attached after the dialog is shown; a null confirm
                // button is skipped.
                redeemDialog.showDialog();
                RedeemConfirmClickListener confirmListener = new RedeemConfirmClickListener(activity, redeemDialog, coinBean, viewHolder);
                View confirmView = redeemDialog.confirmButton;
                if (confirmView != null) {
                    confirmView.setOnClickListener(confirmListener);
                }
                EventTracker.getInstance().trackEvent("show_redeem_dialog", "redeem_margin_coin", "loadComplete");
            }
        }
        // Every path that reaches here, signed in or not, records the click once.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
