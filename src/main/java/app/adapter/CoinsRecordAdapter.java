/*
 * Binds one trade record per row of coins_record_item. Each row shows the product icon, the name,
 * a buy or sell badge with the lot count, and the commission with a currency unit. An open trade
 * then shows a status with its order time; a settled one shows a signed profit with its settle
 * time. convert casts every item to CoinsTradeRecordBean, so the list may hold only that type.
 * Colours come from the application-wide resources through getResources, and strings come from the
 * adapter's context.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;

import java.math.BigDecimal;

import app.tracking.TradeCurrencyHelper;

public final class CoinsRecordAdapter extends BaseImageAdapter {
    /**
     * Passed to loadImage for every row that has a symbol.
     */
    public Activity activity;

    public CoinsRecordAdapter(Activity activity) {
        super(R.layout.coins_record_item);
        this.activity = activity;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        CoinsTradeRecordBean bean = (CoinsTradeRecordBean) item;
        String symbol = bean.getSymbol();

        // With an empty symbol no load is started, and the icon view is left as it was.
        if (!TextUtils.isEmpty(symbol)) {
            ImageView iconView = holder.getView(R.id.icon_product);
            loadImage(activity, symbol, iconView);
        }

        int buySell = bean.getBuySell();
        String lot = FormatTools.decimalFormatLot(bean.getLot());
        holder.setText(R.id.tv_product_name, bean.getName());
        String countFormat;
        // Only buySell 1 gets the green buy badge. Every other value, 0 included, gets the red
        // sell format. Both branches pass the formatted lot as the format argument.
        if (buySell == 1) {
            holder.setTextColor(R.id.tv_buy_count, getResources().getColor(R.color.color_0DC372));
            countFormat = getContext().getString(R.string.tv_buy_count);
            holder.setText(R.id.tv_buy_count, String.format(countFormat, lot));
            holder.setBackgroundResource(R.id.tv_buy_count, R.drawable.bg_1a0dc372_corners_2);

        } else {
            holder.setTextColor(R.id.tv_buy_count, getResources().getColor(R.color.color_EB3543));
            countFormat = getContext().getString(R.string.tv_sell_count);
            holder.setText(R.id.tv_buy_count, String.format(countFormat, lot));
            holder.setBackgroundResource(R.id.tv_buy_count, R.drawable.bg_1aeb3543_corners_2);
        }
        String currency = bean.getTrade_curr();
        // A null or empty currency becomes an empty string before the unit is resolved.
        if (TextUtils.isEmpty(currency)) {
            currency = "";
        }
        TradeCurrencyHelper tradeCurrencyHelper = TradeCurrencyHelper.getInstance();
        String unit = tradeCurrencyHelper.resolveUnit(currency);
        int result = bean.getResult();

        String commission = bean.getCommission();
        // An empty commission becomes "0" so the formatter gets a number. The value is shown as a
        // cost: "-" followed by the unit and the formatted commission.
        if (TextUtils.isEmpty(commission)) {
            commission = "0";
        }

        holder.setText(R.id.tv_commission, new StringBuilder("-").append(unit)
                .append(FormatTools.decimalFormatDbLPrice(commission))
                .toString());
        // A result of 0 marks an open trade, and any other value a settled one. INVISIBLE keeps
        // the hidden view's space, so both row states have the same width.
        if (result == 0) {
            holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_profit).setVisibility(View.INVISIBLE);

            holder.setText(R.id.tv_last_update_time, getContext().getString(R.string.tv_opening_time_with_colon) +
                    " " + DateFormatUtils.getDateDDMMYYYYHHMMSS(bean.getOrderTimestamp()));
        } else {
            holder.getView(R.id.tv_status).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_profit).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_last_update_time, getContext().getString(R.string.tv_closing_time_with_colon) +
                    " " + DateFormatUtils.getDateDDMMYYYYHHMMSS(bean.getSettleTimestamp()));

            String resultAmount = bean.getResultAmount();
            if (TextUtils.isEmpty(resultAmount)) {
                resultAmount = "0";
            }
            // An empty amount is defaulted to "0" first. A non-numeric string still makes the
            // BigDecimal constructor throw NumberFormatException.
            BigDecimal amount = new BigDecimal(resultAmount);
            String absAmount = amount.abs().toString();
            String s = FormatTools.decimalFormatDbLPrice(absAmount);
            String str;
            // The sign comes from the comparison and the digits from abs(), so zero shows as "+".
            // For example, "-12.5" gives abs "12.5", red text and "-" + unit + the formatted 12.5.
            if (amount.compareTo(BigDecimal.ZERO) >= 0) {
                holder.setTextColor(R.id.tv_profit, getResources().getColor(R.color.color_0DC372));
                str = "+" + unit + s;
            } else {
                holder.setTextColor(R.id.tv_profit, getResources().getColor(R.color.color_EB3543));
                str = "-" + unit + s;
            }
            holder.setText(R.id.tv_profit, str);
        }


    }

    /**
     * Resources come from the application instance, not from the activity field.
     */
    public final Resources getResources() {
        return IMTradeApp.instance.getResources();
    }
}
