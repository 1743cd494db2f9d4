/*
 * Popup for choosing between the real and demo accounts. Once a view is attached, setContentView
 * binds the rows, wires clicks and starts a slide-in of the content. updateBalance fills the
 * balances from an ImaUserBalanceBean. onClick passes the choice to AccountCallback as 10 for demo
 * or 11 for real. When the real session is not logged in, onClick routes to login instead. The
 * public isRealAccount flag is shared state that callers set, and updateSelection and
 * updateBalance read it.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.user.UserSessionManager;

import app.config.TradeDataCache;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.ImaDetailPop;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;

import java.math.BigDecimal;

import dialoglisteners.AccountCallback;
import dialoglisteners.AccountDialogDismissListener;
import dialoglisteners.SlideInRunnable;

import app.trade.callback.AccountSwitchListener;

import app.tracking.TradeCurrencyHelper;
import app.tracking.EventTracker;

public class ImaDialogAccount extends ImaDetailPop implements View.OnClickListener {

    public LinearLayout realLayout;
    public LinearLayout demoLayout;
    public LinearLayout contentLayout;
    public TextView realBalance;
    public TextView demoBalance;
    public TextView demoBalanceTitle;
    public TextView loginButton;

    public ImageView realSelect;
    public ImageView demoSelect;
    public AccountCallback callback;
    /**
     * Callers set this before updateSelection or updateBalance. It defaults to false, which hides
     * the real balance and shows the login/register button.
     */
    public boolean isRealAccount = false;

    public ImaDialogAccount(Context context) {
        super(context);
    }

    /**
     * Always marks the demo row as selected. isRealAccount only decides whether the real tick is
     * INVISIBLE (its space is kept) or GONE (its space collapses).
     */
    public final void updateSelection() {
        realLayout.setSelected(false);
        if (isRealAccount) {
            realSelect.setVisibility(View.INVISIBLE);
        } else {
            realSelect.setVisibility(View.GONE);
        }
        demoLayout.setSelected(true);
        demoSelect.setVisibility(View.VISIBLE);
    }

    /**
     * 获取应用Resources
     */
    public final Resources getAppResources() {
        return IMTradeApp.instance.getResources();
    }

    public final String formatBalance(String freeMargin, boolean isDemoBalance) {
        // A null or empty amount becomes "0". Any other non-numeric text makes the BigDecimal
        // constructor throw NumberFormatException.
        freeMargin = TextUtils.isEmpty(freeMargin) ? "0" : freeMargin;
        BigDecimal decimal = new BigDecimal(freeMargin);
        String currencyUnit = TradeCurrencyHelper.getInstance().getUnitText();
        String balanceAfterFormat;
        // Zero and positive amounts take this branch. For negatives the minus sign goes before the
        // currency unit: with unit "$", an input of "-12.5" becomes "-$" followed by the formatted
        // "12.5".
        if (decimal.compareTo(BigDecimal.ZERO) >= 0) {
            balanceAfterFormat = currencyUnit + FormatTools.decimalFormatDbLPrice(decimal.toString());
        } else {
            balanceAfterFormat = "-" + currencyUnit + FormatTools.decimalFormatDbLPrice(decimal.abs().toString());
        }
        return balanceAfterFormat;
    }


    public final void updateBalance(ImaUserBalanceBean balance) {
        if (!isRealAccount) {
            loginButton.setVisibility(View.VISIBLE);
            realBalance.setVisibility(View.GONE);
            String btnTxt;
            ImaUserNearBean userNear = TradeDataCache.Holder.INSTANCE.getUserNear();
            ImaUserBean currentUser = UserSessionManager.Holder.INSTANCE.getCurrentUser();
            // Shows "register" when there is no cached nearby-user record, it has no account
            // number, or the current user is simulated; otherwise it shows "log in". currentUser
            // is dereferenced without a null check.
            if (userNear == null || TextUtils.isEmpty(userNear.getAccountNumber()) || currentUser.isSimulate()) {
                btnTxt = getAppResources().getString(R.string.tv_register);
            } else {
                btnTxt = getAppResources().getString(R.string.tv_log_in);
            }
            loginButton.setText(btnTxt);
        } else {
            loginButton.setVisibility(View.GONE);
            realBalance.setVisibility(View.VISIBLE);
            // Builds "Available" + ":" + the formatted free margin. balance must be non-null here
            // and at the demo line below.
            String tips = String.format("%s%s%s", getAppResources().getString(R.string.tv_available), ":", formatBalance(balance.getFreeMargin(), false));
            realBalance.setText(tips);
        }
        // The demo title is written only when the layout supplied that view.
        if (demoBalanceTitle != null) {
            String title = String.format("%s%s", getAppResources().getString(R.string.tv_available), ":");
            demoBalanceTitle.setText(title);
        }
        demoBalance.setText(formatBalance(balance.getSimulationFreeMargin(), true));
    }

    @Override
    public final void onClick(View v) {
        // A fast repeat tap only reports the click and stops.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        int id = v.getId();
        if (id == R.id.layout_demo) {
            if (this.callback != null) {
                // 10 selects the demo account. The switch and dismiss happen only when a callback
                // is set, but the tracking event is logged either way, using the balance text
                // currently on screen.
                callback.switchAccount(10);
                dismiss();
            }
            String balance = demoBalance != null ? demoBalance.getText().toString() : "";
            EventTracker.getInstance().trackEventWithRemark("demo", "account", "click", "balance:" + balance);
        } else if (id == R.id.layout_real) {
            // A real-account tap without a real login goes to login instead of switching. The
            // callback must be an AccountSwitchListener here, or the cast throws
            // ClassCastException.
            if (!UserSessionManager.Holder.INSTANCE.isRealLogin()) {
                if (this.callback != null) {
                    ((AccountSwitchListener) callback).fragment.goToLogin();
                    EventTracker.getInstance().trackEventWithRemark("toLogin", "main", "click", "account_change");
                    EventTracker.getInstance().trackEvent("login", "account", "click");
                }
                dismiss();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                // Returns after its own click report, so trackViewOnClick is not called a second
                // time at the end.
                return;
            } else {
                if (this.callback != null) {
                    // 11 selects the real account.
                    this.callback.switchAccount(11);
                    String balance = realBalance != null ? realBalance.getText().toString() : "";
                    EventTracker.getInstance().trackEventWithRemark("real", "account", "click", "balance:" + balance);
                }
                dismiss();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void setContentView(View view) {
        // The view lookups run only after the base class has received the view, and are skipped
        // entirely for a null view.
        super.setContentView(view);
        //设置contentView之后才初始化弹框内容和点击事件
        if (view != null) {
            contentLayout = view.findViewById(R.id.layout_content);
            realLayout = view.findViewById(R.id.layout_real);
            demoLayout = view.findViewById(R.id.layout_demo);
            realBalance = view.findViewById(R.id.tv_real_balance);
            loginButton = view.findViewById(R.id.tv_login);
            demoBalanceTitle = view.findViewById(R.id.tv_demo_balance_title);
            demoBalance = view.findViewById(R.id.tv_demo_balance);
            realSelect = view.findViewById(R.id.img_real_select);
            demoSelect = view.findViewById(R.id.img_demo_select);
            realLayout.setOnClickListener(this);
            demoLayout.setOnClickListener(this);
            initViewTouchAffect(realLayout, demoLayout);
            // Clicks on the root view, outside the rows, are handed to
            // AccountDialogDismissListener with this popup.
            view.setOnClickListener(new AccountDialogDismissListener(ImaDialogAccount.this));
            if (contentLayout != null) {
                // The content starts hidden. SlideInRunnable is posted to the view's queue, so it
                // runs on the UI thread after this method returns.
                contentLayout.setVisibility(View.GONE);
                contentLayout.post(new SlideInRunnable(ImaDialogAccount.this));
            }
        }
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // The touch effects on both rows are removed when a dismiss listener is set, not when the
        // popup is dismissed.
        removeTouchAffect(demoLayout, realLayout);
    }
}
