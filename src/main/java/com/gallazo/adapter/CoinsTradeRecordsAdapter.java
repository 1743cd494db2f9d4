/*
 * Binds trade records into rows. Each row shows the instrument icon and name, a buy or sell tag
 * with the lot, and a fee. It then shows either a failure marker with the order time or a signed
 * settled result with the settle time. The adapter starts with no data and uses one fixed layout,
 * and icons load through the base-class helper with the activity passed in. Currency labels come
 * from CountryConfigUtils.resolveCoinLabel applied to the record's trade currency, and missing
 * numeric strings are treated as "0" before formatting.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;

import java.math.BigDecimal;

/**
 * 交易记录列表 Adapter (CoinsTradeRecordsAdapter)
 */
public class CoinsTradeRecordsAdapter extends BaseSelfQuickAdapter<CoinsTradeRecordBean, BaseViewHolder>{
    /**
     * This activity is passed to the icon loader on every bind.
     */
    public final FragmentActivity activity;

    public CoinsTradeRecordsAdapter(FragmentActivity activity) {
        super(R.layout.coin_record_item, null);
        this.activity = activity;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, @Nullable CoinsTradeRecordBean item) {
        String renbiId = item.getSymbol();

        // An empty symbol skips icon loading and clears the icon view.
        ImageView im = holder.getView(R.id.coin_icon);
        if (!TextUtils.isEmpty(renbiId)) {
            loadIcon(activity,renbiId,im);
        } else {
            im.setImageDrawable(null);
        }
        int side = item.getBuySell();
        String qty = FormatTools.decimalFormatLot(item.getLot());

        holder.setText(R.id.coin_wallet_title, item.getName());

        // Only side 1 is styled as buy. Every other value gets the sell color, label and
        // background.
        if (side == 1) {
            holder.setTextColor(R.id.coin_buySell_tv, IMTradeApp.INSTANCE.getResources().getColor(R.color.color_buy));
            holder.setText(R.id.coin_buySell_tv, String.format(getContext().getString(R.string.key_up_5_1), qty));
            holder.setBackgroundResource(R.id.coin_buySell_tv, R.drawable.selector_buy);

        } else {
            holder.setTextColor(R.id.coin_buySell_tv, IMTradeApp.INSTANCE.getResources().getColor(R.color.color_sell));
            holder.setText(R.id.coin_buySell_tv, String.format(getContext().getString(R.string.title_position_short), qty));
            holder.setBackgroundResource(R.id.coin_buySell_tv, R.drawable.icon_buy_sign_red);
        }

        String trade_curr = item.getTrade_curr();
        // A null or empty trade currency becomes an empty string, so resolveCoinLabel never
        // receives null.
        if (TextUtils.isEmpty(trade_curr)) {
            trade_curr = "";
        }
        CountryConfigUtils countryConfigUtils = CountryConfigUtils.getInstance();
        String coin = countryConfigUtils.resolveCoinLabel(trade_curr);
        int state = item.getResult();

        String fee = item.getCommission();
        if (TextUtils.isEmpty(fee)) {
            fee = "0";
        }
        // The fee is always shown as a deduction. For example, a coin label "$" and commission
        // "1.5" give "-$" followed by decimalFormatDbLPrice("1.5").
        String feeText = "-" + coin + FormatTools.decimalFormatDbLPrice(fee);
        holder.setText(R.id.coin_transaction_fee, feeText);
        // Result 0 marks a failed order: the failure view replaces the result text, and the time
        // shown is the order time. Any other result uses the settle time and shows the signed
        // amount.
        if (state == 0) {
            holder.getView(R.id.coin_position_failed).setVisibility(View.VISIBLE);
            holder.getView(R.id.coin_position_done_text).setVisibility(View.INVISIBLE);
            String timeStr = DateFormatUtils.getDateDDMMYYYYHHMMSS(item.getOrderTimestamp());
            holder.setText(R.id.coin_date_time, (getContext()).getString(R.string.key_place_8)+ " " + timeStr);
        } else {
            holder.getView(R.id.coin_position_failed).setVisibility(View.INVISIBLE);
            holder.getView(R.id.coin_position_done_text).setVisibility(View.VISIBLE);
            String timeStr = DateFormatUtils.getDateDDMMYYYYHHMMSS(item.getSettleTimestamp());
            holder.setText(R.id.coin_date_time, (getContext()).getString(R.string.key_record_9) + " " + timeStr);

            String resultAmtStr = item.getResultAmount();
            if (TextUtils.isEmpty(resultAmtStr)) {
                resultAmtStr = "0";
            }
            // new BigDecimal throws NumberFormatException when the result amount is non-empty but
            // not a number.
            BigDecimal pValue = new BigDecimal(resultAmtStr);

            String mStr = AdapterUtils.formatAmount(pValue);
            String resultText;
            // The sign comes from comparing with zero. Zero and positive values get "+" and the
            // buy color, and negative values get "-" and the sell color. For example, a result of
            // "0" shows "+" plus the coin label plus the formatted zero, in the buy color.
            if (pValue.compareTo(BigDecimal.ZERO) >= 0) {
                holder.setTextColor(R.id.coin_position_done_text, IMTradeApp.INSTANCE.getResources().getColor(R.color.color_buy));
                resultText = "+" + coin + mStr;

            } else {
                holder.setTextColor(R.id.coin_position_done_text, IMTradeApp.INSTANCE.getResources().getColor(R.color.color_sell));
                resultText = "-" + coin + mStr;

            }
            holder.setText(R.id.coin_position_done_text, resultText);
        }
    }

}
