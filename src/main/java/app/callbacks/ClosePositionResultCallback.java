package app.callbacks;

import android.text.Html;
import android.text.TextUtils;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.DialogClosePositionResult;
import com.gallazo.app.home.PositionsNewFragment;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.PositionCloseResultBean;

import java.math.BigDecimal;

import app.tracking.TradeCurrencyHelper;
import org.greenrobot.eventbus.EventBus;

/**
 * Result of closing several positions; shows the total profit in the result dialog.
 */
public final class ClosePositionResultCallback implements CommonObserverCallBack {

    public final PositionsNewFragment fragment;
    /**
     * Subtracted from the result amount only when deductOnClose is set. orderCount picks the
     * singular or plural message.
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
        String msg = fragment.getContext().getString(R.string.net_error_str);
        PositionCloseResultBean closeResultBean = new PositionCloseResultBean();
        // Status 1 marks failure. The message reaches the dialog only while it is still showing.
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
        // Only String failures replace the generic network error text.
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
        // A success response can still report a failed close. A non-zero closeStatus shows the
        // failed layout with the server message and no amount.
        if (success instanceof PositionCloseResultBean) {
            PositionCloseResultBean bean = (PositionCloseResultBean) success;
            if (fragment.closePositionResultDialog != null && fragment.closePositionResultDialog.isShowing()) {
                DialogClosePositionResult result = fragment.closePositionResultDialog;
                // View constants: 8 is GONE, 0 is VISIBLE, 4 is INVISIBLE. The progress view keeps
                // its layout space while hidden.
                result.lottieLoading.setVisibility(8);
                result.statusIcon.setVisibility(0);
                result.doneButton.setVisibility(0);
                result.descLayout.setVisibility(0);
                result.successLayout.setVisibility(4);
                result.failedDesc.setVisibility(0);
                if (bean.closeStatus != 0) {
                    result.statusIcon.setImageResource(R.mipmap.icon_close_position_failed);
                    result.descText.setText(result.context.getString(R.string.tv_close_position_failed));
                    result.descAmount.setText("");
                    result.failedDesc.setText(bean.getMsg());
                    result.doneButton.setText(result.context.getString(R.string.tv_ok));
                } else {
                    result.doneButton.setText(result.context.getString(R.string.tv_done_str));
                    result.statusIcon.setImageResource(R.mipmap.icon_close_position_success);
                    BigDecimal resultAmount = new BigDecimal(bean.getResultAmount());
                    String profit;
                    // With deductOnClose, the passed amount is subtracted. For example, result
                    // 120.50 minus 20.50 gives profit 100.00.
                    if (IMTradeApp.instance.ready) {
                        profit = resultAmount.subtract(decimal).toString();
                    } else {
                        profit = resultAmount.toString();
                    }
                    // BigDecimal.toString never returns empty here. Any empty string would still
                    // fall back to "0".
                    BigDecimal profitDecimal = new BigDecimal(TextUtils.isEmpty(profit) ? "0" : profit);
                    String tradeCurr = bean.getTrade_curr();
                    String currencySymbol = TradeCurrencyHelper.getInstance()
                            .getCurrencySymbol(!TextUtils.isEmpty(tradeCurr) ? tradeCurr : "");
                    // abs() is used because the sign is written by hand below. For example, profit
                    // -35.20 shows " -" + symbol + the formatted 35.20.
                    String formattedProfit = FormatTools.decimalFormatDbLPrice(profitDecimal.abs().toString());
                    String title;
                    String amountStr;
                    // Zero counts as a gain and is shown green with "+".
                    if (profitDecimal.compareTo(BigDecimal.ZERO) >= 0) {
                        result.descText.setTextColor(result.getAppResources().getColor(R.color.color_0DC372));
                        result.descAmount.setTextColor(result.getAppResources().getColor(R.color.color_0DC372));
                        title = result.context.getString(R.string.tv_total_profits_str);
                        result.requireAppInstance();
                        amountStr = " +" + currencySymbol + formattedProfit;
                        result.clearCompoundDrawables(result.descAmount, -1);
                    } else {
                        result.descText.setTextColor(result.getAppResources().getColor(R.color.color_FF999999));
                        result.descAmount.setTextColor(result.getAppResources().getColor(R.color.color_FF999999));
                        title = result.context.getString(R.string.tv_total_profits_str);
                        result.requireAppInstance();
                        amountStr = " -" + currencySymbol + formattedProfit;
                        result.clearCompoundDrawables(result.descAmount, -1);
                    }
                    result.descText.setText(title);
                    result.descAmount.setText(amountStr);
                    // A count of exactly 1 uses the singular order string. Every other count, 0
                    // included, uses the plural.
                    String html = orderCount == 1
                            ? new StringBuilder("<font color='#111111'>").append(orderCount).append(" ")
                            .append(result.context.getString(R.string.tv_order)).append("</font> ")
                            .append(result.context.getString(R.string.tv_closed_successfully)).toString()
                            : new StringBuilder("<font color='#111111'>").append(orderCount).append(" ")
                            .append(result.context.getString(R.string.tv_orders)).append("</font> ")
                            .append(result.context.getString(R.string.tv_closed_successfully)).toString();
                    // Html.fromHtml applies the font color to the count and noun.
                    result.failedDesc.setText(Html.fromHtml(html));
                }
            }
            // Runs whenever the response has this type: on a failed closeStatus too, and even when
            // the dialog is no longer showing.
            EventBus.getDefault().post(new EventBusMessage<>(529));
            fragment.refreshCurrentHistory();
        }
    }
}
