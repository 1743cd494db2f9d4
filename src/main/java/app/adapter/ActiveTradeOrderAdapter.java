/*
 * Binds trade-order beans to list rows. A row whose item type is 2 is a footer that only shows the
 * "open all history" link. Every other row gets the product icon, the opening price, the
 * investment, the leverage, the volume and a signed profit or loss. The row then takes either the
 * open layout (type 0) or the closed layout (any other type). The closed layout also shows a
 * corner badge chosen by the user's language, the closing price and a close reason. Text and
 * colours come from the application's resources rather than the activity's.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.user.UserSessionManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.math.BigDecimal;

import app.tracking.TradeCurrencyHelper;

public final class ActiveTradeOrderAdapter extends BaseImageAdapter {

    public Activity activity;
    public String language;

    public ActiveTradeOrderAdapter(Activity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
        // The language is read once here, so a row bound later still uses the language that was
        // current when the adapter was built.
        language = UserSessionManager.SingletonHolder.instance.getCurrentUser().getLanguage();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object o) {
        ActiveTradeOrderBean item = (ActiveTradeOrderBean) o;
        // Type 2 replaces the whole order layout with the history link, and the method sets
        // nothing else for such a row.
        if (item.getItemType() == 2) {
            helper.setGone(R.id.layout_container, true);
            helper.setGone(R.id.tv_open_all_history, false);
        } else {
            helper.setGone(R.id.layout_container, false);
            helper.setGone(R.id.tv_open_all_history, true);
            String symbol = item.getSymbol();
            // The icon is loaded by the base class's loadImage only when there is a symbol.
            if (!TextUtils.isEmpty(symbol)) {
                ImageView ivProduct = helper.getView(R.id.icon_product);
                loadImage(activity, symbol, ivProduct);
            }
            String openPrice = (item.getOpenPriceShow());
            String tradeCurrency = item.getTrade_curr();
            // Null becomes "" as well, because TextUtils.isEmpty treats null as empty, so
            // resolveUnit always receives a non-null string.
            if (TextUtils.isEmpty(tradeCurrency)) {
                tradeCurrency = "";
            }
            String sign = TradeCurrencyHelper.getInstance().resolveUnit(tradeCurrency);
            String amount = item.getAmount();
            String leverage = item.getLeverage();
            // The volume is computed from the raw strings before they are reformatted for display.
            // For example, amount "100" with leverage "50" gives 5000. Both strings must parse as
            // numbers, or the BigDecimal constructor throws.
            BigDecimal totalAmount = new BigDecimal(amount).multiply(new BigDecimal(leverage));
            amount = FormatTools.decimalFormatDbLPrice(amount);
            // The leverage is shown as a ratio with a "1:" prefix, such as "1:" followed by the
            // formatted "50".
            leverage = "1:" + FormatTools.decimalFormatRemovePoint(leverage);
            int buysell = item.getBuySell();
            helper.setText(R.id.tv_product_name, item.getName())
                    .setText(R.id.tv_opening_price, openPrice)
                    .setText(R.id.tv_investment_amount, sign + amount)
                    .setText(R.id.tv_leverage, leverage)
                    .setText(R.id.tv_volume_amount, sign + FormatTools.decimalFormatDbLPrice(totalAmount.toString()));
            // Only buySell 1 is rendered as a green buy badge; any other value is rendered as a
            // red sell badge.
            if (buysell == 1) {
                helper.setTextColor(R.id.tv_buy_type, getResources().getColor(R.color.color_0DC372));
                helper.setText(R.id.tv_buy_type, getResources().getString(R.string.tv_buy_str));
                helper.setBackgroundResource(R.id.tv_buy_type, R.drawable.bg_1a0dc372_corners_3);
            } else {
                helper.setTextColor(R.id.tv_buy_type, getResources().getColor(R.color.color_EB3543));
                helper.setText(R.id.tv_buy_type, getResources().getString(R.string.tv_sell_str));
                helper.setBackgroundResource(R.id.tv_buy_type, R.drawable.bg_1aeb3543_corners_3);
            }
            String proceeds;
            // Open positions show the running gross profit, while closed ones show the settled
            // result amount.
            if (item.getItemType() == 0) {
                proceeds = item.getGrossProfit();
            } else {
                proceeds = item.getResultAmount();
            }
            // Defaulting to "0" keeps the BigDecimal parse from failing and makes a missing value
            // display as a gain of zero.
            if (TextUtils.isEmpty(proceeds)) {
                proceeds = "0";
            }
            BigDecimal proceedsDec = new BigDecimal(proceeds);
            // The magnitude is formatted on its own so the sign can go in front of the currency
            // unit. For example, -12.5 with unit "$" becomes "-$" followed by the formatted 12.5.
            // Zero counts as non-negative and gets "+".
            String proceedsStr = proceedsDec.abs().toString();
            proceedsStr = FormatTools.decimalFormatDbLPrice(proceedsStr);
            if (proceedsDec.compareTo(BigDecimal.ZERO) >= 0) {
                helper.setTextColor(R.id.tv_profit_loss_amount, getResources().getColor(R.color.color_0DC372));
                checkAppReady();
                proceedsStr = "+" + sign + proceedsStr;
            } else {
                helper.setTextColor(R.id.tv_profit_loss_amount, getResources().getColor(R.color.color_EB3543));
                checkAppReady();
                proceedsStr = "-" + sign + proceedsStr;
            }
            helper.setText(R.id.tv_profit_loss_amount, proceedsStr);
            helper.setText(R.id.tv_opening_time, DateFormatUtils.getDateDDMMHHMMSS(item.getOpenPositionTimestamp()));


            // The open layout hides the closing time, the status badge, the details and the close
            // reason, and shows the close-position button.
            if (item.getItemType() == 0) {
                helper.setGone(R.id.iv_closed_status, true);
                helper.setGone(R.id.tv_closing_time_title, true);
                helper.setGone(R.id.tv_closing_time, true);
                helper.setGone(R.id.tv_view_details, true);
                helper.setGone(R.id.tv_close_position, false);
                helper.setGone(R.id.tv_closed_status_details, true);
                String currentPrice = (item.getCurrentPriceShow());
                helper.setText(R.id.tv_current_price_title,
                        getResources().getString(R.string.tv_current_price))
                        .setText(R.id.tv_current_price, currentPrice);
                // Binding also writes the shown price and the device time into the order's record
                // bean, so the model keeps the last price that was displayed.
                item.getRecordBean().setUi_price(currentPrice);
                item.getRecordBean().setUi_local_time(System.currentTimeMillis());

                // Open rows use the dark text colour; closed rows use grey (666666) for the same
                // eight views.
                int color = getResources().getColor(R.color.color_FF111111);

                helper.setTextColor(R.id.tv_investment_amount, color)
                        .setTextColor(R.id.tv_leverage, color)
                        .setTextColor(R.id.tv_volume_amount, color)
                        .setTextColor(R.id.tv_opening_price, color)
                        .setTextColor(R.id.tv_opening_time, color)
                        .setTextColor(R.id.tv_current_price, color)
                        .setTextColor(R.id.tv_product_name, color)
                        .setTextColor(R.id.tv_closing_time, color);

            } else {
                //close status
                helper.setText(R.id.tv_closing_time, DateFormatUtils.
                        getDateDDMMHHMMSS(item.getClosePositionTimestamp()));
                // Only "en" and the Brazil and Indonesia language codes set a badge image; any
                // other language leaves the ImageView's current drawable as it is.
                helper.getView(R.id.iv_closed_status).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(language)) {
                    if (language.equalsIgnoreCase("en")) {
                        helper.setImageResource(R.id.iv_closed_status,
                                R.mipmap.icon_close_left_top_en);
                    } else if (language.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
                        helper.setImageResource(R.id.iv_closed_status,
                                R.mipmap.icon_close_left_top_pt);
                    } else if (language.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
                        helper.setImageResource(R.id.iv_closed_status,
                                R.mipmap.icon_close_left_top_in);
                    }
                }
                helper.setGone(R.id.tv_closing_time_title, false);
                helper.setGone(R.id.tv_closing_time, false);
                helper.setGone(R.id.tv_view_details, false);
                // INVISIBLE rather than GONE keeps the button's space, so the closed layout lines
                // up with the open one.
                helper.getView(R.id.tv_close_position).setVisibility(View.INVISIBLE);
                helper.getView(R.id.tv_closed_status_details).setVisibility(View.VISIBLE);
                String closePrice = (item.getClosePriceShow());
                helper.setText(R.id.tv_current_price_title,
                        getResources().getString(R.string.tv_closing_price))
                        .setText(R.id.tv_current_price, closePrice);

                // closeType stays -1 when the text does not parse. Codes 1 to 5 map to manual,
                // take profit, stop loss, system and stopped out; any other code shows empty text.
                int closeType = -1;
                try {
                    closeType = Integer.parseInt(item.getCloseType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String closeStatus = "";
                if (closeType == 1) {
                    closeStatus = IMTradeApp.instance.getResources().getString(R.string.tv_closed_by_manual);
                } else if (closeType == 2) {
                    closeStatus = IMTradeApp.instance.getResources().getString(R.string.tv_take_profile);
                } else if (closeType == 3) {
                    closeStatus = IMTradeApp.instance.getResources().getString(R.string.tv_stop_loss);
                } else if (closeType == 4) {
                    closeStatus = IMTradeApp.instance.getResources().getString(R.string.tv_closed_by_system);
                } else if (closeType == 5) {
                    closeStatus = IMTradeApp.instance.getResources().getString(R.string.tv_stopped_out);
                }
                helper.setText(R.id.tv_closed_status_details, closeStatus);
                // Only a stopped-out close (code 5) is drawn in red; every other reason is drawn
                // in black.
                if (closeType== 5) {
                    helper.setTextColor(R.id.tv_closed_status_details, getResources().getColor(R.color.color_F6223C));
                } else {
                    helper.setTextColor(R.id.tv_closed_status_details, getResources().getColor(R.color.color_FF000000));
                }

                int color = getResources().getColor(R.color.color_FF666666);
                helper.setTextColor(R.id.tv_investment_amount, color)
                        .setTextColor(R.id.tv_leverage, color)
                        .setTextColor(R.id.tv_volume_amount, color)
                        .setTextColor(R.id.tv_opening_price, color)
                        .setTextColor(R.id.tv_opening_time, color)
                        .setTextColor(R.id.tv_current_price, color)
                        .setTextColor(R.id.tv_product_name, color)
                        .setTextColor(R.id.tv_closing_time, color);
            }
        }
    }

    /**
     * The resources come from the application singleton, so they do not depend on the activity
     * held by this adapter.
     */
    public final Resources getResources() {
        return IMTradeApp.instance.getResources();
    }
}
