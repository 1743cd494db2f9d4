/*
 * Binds one closed order per row into a custom ViewHolder that looks up its views once. Each row
 * shows the icon, name, a buy or sell tag with lots, open and close prices, the settle time, a
 * signed result amount and a close reason. The result and reason colours and the five close-reason
 * texts come from public fields that the owner fills through the setters before binding. Until
 * then the texts are null and the colours are 0, which Android draws fully transparent.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.listener.IPIconCallListener;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaMipmapIconUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.pro.GallaZoOrderBean;

import java.util.List;

public class OrderHistoryListAdapter extends BaseQuickAdapter<GallaZoOrderBean, OrderHistoryListAdapter.ViewHolder> {


    /**
     * Passed to the icon loader, so set it before any row is bound.
     */
    public FragmentActivity activity;

    public String tpCloseText;
    public String slCloseText;
    public String manualCloseText;
    public String expiredCloseText;
    public String stopOutCloseText;

    /**
     * These are colour ints, not resource ids; they go straight to setTextColor.
     */
    public int profitColor;
    public int lossColor;
    public int neutralColor;

    public OrderHistoryListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setTpCloseText(String text) {
        this.tpCloseText = text;
    }

    public void setSlCloseText(String text) {
        this.slCloseText = text;
    }

    public void setManualCloseText(String text) {
        this.manualCloseText = text;
    }

    public void setExpiredCloseText(String text) {
        this.expiredCloseText = text;
    }

    public void setStopOutCloseText(String text) {
        this.stopOutCloseText = text;
    }

    public void setProfitColor(int color) {
        this.profitColor = color;
    }

    public void setLossColor(int color) {
        this.lossColor = color;
    }

    public void setNeutralColor(int color) {
        this.neutralColor = color;
    }



    /**
     * Caches the row's views so convert does not search the layout on every bind.
     */
    public class ViewHolder extends BaseViewHolder {


        public final ImageView iconView;
        public final TextView nameView;
        public final TextView priceView;

        public final TextView closePriceView;
        public final TextView settleTimeView;

        public final TextView resultView;
        public final TextView closeTypeView;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.iconView = view.findViewById(R.id.imgIcon);
            this.nameView = view.findViewById(R.id.txtProductEnName);
            TextView sideView = view.findViewById(R.id.tvBuySell);
            this.priceView = view.findViewById(R.id.txtPrice);

            this.closePriceView = view.findViewById(R.id.txtOpenPriceValue);
            this.settleTimeView = view.findViewById(R.id.txtSettleTimestampValue);
            this.resultView = view.findViewById(R.id.txtResultAmountValue);
            this.closeTypeView = view.findViewById(R.id.txtCloseType);
        }
    }

    @Override
    public final void convert(ViewHolder holder, GallaZoOrderBean data) {
        ViewHolder viewHolder = holder;
        GallaZoOrderBean bean = data;
        if (bean == null) {
            return;
        }
        String symbol = bean.getSymbol();
        // An empty symbol clears the icon so a recycled holder does not show the previous order's
        // image. Otherwise, the loader's callback sets the resource once it has one.
        if (!TextUtils.isEmpty(symbol)) {
            final ImageView iconView = viewHolder.iconView;
            ImaMipmapIconUtils
                    .getInstance()
                    .loadIcon(this.activity, iconView, symbol, new IPIconCallListener() {
                        @Override
                        public void onIconSelected(Integer resId) {
                            if (iconView != null) {
                                iconView.setImageResource(resId);
                            }
                        }
                    });
        } else {
            viewHolder.iconView.setImageDrawable(null);
        }

        String coinUnit = bean.getTrade_curr();
        // A missing currency becomes "" before resolveCoinLabel turns it into the prefix of the
        // result amount.
        if (TextUtils.isEmpty(coinUnit)) coinUnit = "";
        final String resolvedCoinUnit = CountryConfigUtils.getInstance().resolveCoinLabel(coinUnit);


        final String name = bean.getName();
        viewHolder.nameView.setText(name);


        String lots = FormatTools.decimalFormatLot(bean.getLot());
        int bs = bean.getBuySell();
        // Only 1 is styled as buy; every other value is styled as sell.
        if (bs == 1) {
            viewHolder.setTextColor(R.id.tvBuySell, IMTradeApp.instance.getResources().getColor(R.color.greenGoStart));
            viewHolder.setText(R.id.tvBuySell, String.format(getContext().getString(R.string.product_buy_hint), lots));
            viewHolder.setBackgroundResource(R.id.tvBuySell, R.drawable.bg_solgar_win_round_gold);
        } else {
            viewHolder.setTextColor(R.id.tvBuySell, IMTradeApp.instance.getResources().getColor(R.color.pinkBright));
            viewHolder.setText(R.id.tvBuySell, String.format(getContext().getString(R.string.product_sell_hint), lots));
            viewHolder.setBackgroundResource(R.id.tvBuySell, R.drawable.bg_solgar_lose_round);
        }

        String openPricePreview = bean.getOpenPriceShow();
        viewHolder.priceView.setText(openPricePreview);


        String closePriceShow = bean.getClosePriceShow();
        viewHolder.closePriceView.setText(closePriceShow);

        // getSettleTimestamp() is formatted as day, month, year and time, then prefixed with the
        // get_ath label and ": ".
        String settleTimeShow = DateFormatUtils.getDateDDMMYYYYHHMMSSByTime(
                bean.getSettleTimestamp());

        settleTimeShow = IMTradeApp.instance.getString(R.string.get_ath) + ": " + settleTimeShow;
        viewHolder.settleTimeView.setText(settleTimeShow);

        /**
         * Profit and loss
         */
        String resultAmountStr = bean.getResultAmount();
        String resultAmount = "";
        // Starts as lossColor, which an empty amount keeps.
        int amountColor = lossColor;
        // An empty amount shows empty text.
        if (!TextUtils.isEmpty(resultAmountStr)) {
            // The sign comes from the raw string's first character, not from a parsed number, so
            // "-0" counts as a loss and "0" as a profit.
            if (resultAmountStr.startsWith("-")) {
                amountColor = lossColor;
            } else {
                amountColor = profitColor;
            }

            if (resultAmountStr.startsWith("-")) {
                // replace removes every minus sign. The magnitude is formatted, then the sign and
                // the currency label go in front. Example: "-12.5" with label L becomes "-" + L +
                // the formatted 12.5.
                resultAmount = FormatTools.decimalFormatDbLPrice(resultAmountStr.replace("-", ""));
                resultAmount = "-" + resolvedCoinUnit + resultAmount;
            } else {
                resultAmount = FormatTools.decimalFormatDbLPrice(resultAmountStr);
                resultAmount = "+" + resolvedCoinUnit + resultAmount;
            }
        }
        viewHolder.resultView.setText(resultAmount);
        viewHolder.resultView.setTextColor(amountColor);
        // 1 to 5 map to take-profit, stop-loss, manual, stop-out and expired texts. The first
        // three use neutralColor and the last two use lossColor. Any other value shows empty text
        // in neutralColor.
        int closeType = bean.getCloseType();
        String closeStr = "";
        int closeColor = neutralColor;
        if (closeType == 1) {
            closeStr = tpCloseText;
            closeColor = neutralColor;
        } else if (closeType == 2) {
            closeStr = slCloseText;
            closeColor = neutralColor;
        } else if (closeType == 3) {
            closeStr = manualCloseText;
            closeColor = neutralColor;
        } else if (closeType == 4) {
            closeStr = stopOutCloseText;
            closeColor = lossColor;
        } else if (closeType == 5) {
            closeStr = expiredCloseText;
            closeColor = lossColor;
        }
        TextView closeTypeView = viewHolder.closeTypeView;
        closeTypeView.setTextColor(closeColor);
        closeTypeView.setText(closeStr);
    }
}
