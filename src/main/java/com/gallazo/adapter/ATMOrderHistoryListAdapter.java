/*
 * Binds closed orders to rows through a custom holder that looks up its views once when it is
 * created. For each order it shows the icon, name, side, amount, leverage ratio, amount times
 * leverage volume, open and close prices, a signed result, and a close reason. The reason text
 * comes from five public string fields that the caller must fill; the close type picks which one
 * shows. Icons load through a callback that sets the selected resource.
 */
package com.gallazo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.listener.IPIconCallListener;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaMipmapIconUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.pro.GallaZoOrderBean;
import com.gallazo.utils.LanguageContextUtils;

import java.math.BigDecimal;
import java.util.List;

public class ATMOrderHistoryListAdapter extends BaseQuickAdapter<GallaZoOrderBean, ATMOrderHistoryListAdapter.ViewHolder> {
    /**
     * This is not set by the constructor; the caller assigns it before binding, because icon
     * loading needs it.
     */
    public FragmentActivity activity;

    public ATMOrderHistoryListAdapter(int i, List<GallaZoOrderBean> data) {
        super(i, data);
    }

    @Override
    public final void convert(ViewHolder viewHolder, GallaZoOrderBean data) {
        // A null bean leaves the row exactly as the recycled holder last showed it.
        if (data != null) {
            String symbol = data.getSymbol();
            if(!TextUtils.isEmpty(symbol)){
                ImageView iconView = viewHolder.iconView;
                ImaMipmapIconUtils.getInstance().loadIcon(activity, iconView, symbol, new IPIconCallListener() {
                    final ImageView icon = iconView;

                    @Override
                    public void onIconSelected(Integer iconRes) {
                        if (icon != null) {
                            icon.setImageResource(iconRes);
                        }
                    }
                });
            } else {
                // Clearing the drawable stops a recycled row from keeping the previous order's
                // icon.
                viewHolder.iconView.setImageDrawable(null);
            }

            String symbolName = data.getName();
            viewHolder.nameView.setText(symbolName);

            double d = data.getAmount();
            // The double amount becomes text through Double.toString, so 250 becomes "250.0". Very
            // large or very small values come out in exponent form, such as "1.0E7", which
            // BigDecimal still parses.
            String amountText = ""+d;

            String leverage = data.getLeverage();

            BigDecimal AmBd = new  BigDecimal(amountText);
            BigDecimal leverageBd = new  BigDecimal(leverage);
            // The leverage string must be numeric, or the BigDecimal constructor throws. For
            // example, "250.0" × "20" gives a volume of 5000.0; the scale of 1 comes from the
            // amount's text.
            BigDecimal volumeBd = AmBd.multiply(leverageBd);

            String amountString = FormatTools.decimalFormatDbLPrice(amountText);
            String levString = FormatTools.decimalFormatRemovePoint(leverage);
            String volumString = FormatTools.decimalFormatDbLPrice(volumeBd.toString());

            // The formatted leverage becomes a ratio, for example "20" becomes "1:20".
            levString = "1:"+levString;

            String trade_curr = data.getTrade_curr();
            // A null or empty currency becomes "" before the label lookup.
            trade_curr = TextUtils.isEmpty(trade_curr) ? "" : trade_curr;

            String currencySymbol = CountryConfigUtils
                    .getInstance().resolveCoinLabel(trade_curr);

            amountString = currencySymbol + amountString;
            volumString = currencySymbol + volumString;
            viewHolder.amountText.setText(amountString);//交易数量
            viewHolder.leverageText.setText(levString);//杠杠倍数
            viewHolder.valueText.setText(volumString);

            //方向
            int buySell = data.getBuySell();
            TextView sideView = viewHolder.sideText;
            if (buySell == 1) {
                sideView.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.trade_rise_green));
                sideView.setText(LanguageContextUtils.getLanguageContext().getResources().getString(R.string.side_buy));
                sideView.setBackgroundResource(R.drawable.shape_buy_tag_active_bg);
            } else {
                sideView.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.trade_fall_red));
                sideView.setText(LanguageContextUtils.getLanguageContext().getResources().getString(R.string.side_sell));
                sideView.setBackgroundResource(R.drawable.shape_sell_tag_active_bg);
            }

            //开盘价格
            String openPriceShow = data.getOpenPriceShow();//开盘价
            viewHolder.openPriceText.setText(openPriceShow);

            //平仓价格
            String closePriceShow = data.getClosePriceShow();//平仓价
            viewHolder.closePriceText.setText(closePriceShow);

            //收益情况
            String resultAmount = data.getResultAmount();
            // An empty result counts as zero, which falls in the "+" branch below.
            resultAmount = TextUtils.isEmpty(resultAmount) ? "0" : resultAmount;
            BigDecimal resultAmountBd = new BigDecimal(resultAmount);
            String resultAmountString = AdapterUtils.formatAmount(resultAmountBd);
            if (resultAmountBd.compareTo(BigDecimal.ZERO) >= 0) {
                // Colour and text for the result are set by id R.id.amount_symbol_text through the holder
                // rather than through a cached field.
                viewHolder.setTextColor(R.id.amount_symbol_text, IMTradeApp.instance.getResources().getColor(R.color.trade_rise_green));
                resultAmountString = "+" + currencySymbol + resultAmountString;
            } else {
                viewHolder.setTextColor(R.id.amount_symbol_text, IMTradeApp.instance.getResources().getColor(R.color.trade_fall_red));
                resultAmountString = "-" + currencySymbol + resultAmountString;
            }
            // The sign comes from compareTo and the label sits between the sign and the amount,
            // for example "-$3.20" when the label is "$".
            viewHolder.setText(R.id.amount_symbol_text, resultAmountString);

            //关闭原因
            int closeType = data.getCloseType();//关闭类型
            // Close types 1 to 5 each choose one of the public reason fields; any other type shows
            // an empty reason.
            String reason = "";
            if (closeType == 1) {
                reason = closeReasonText1;
            } else if (closeType == 2) {
                reason = closeReasonText2;
            } else if (closeType == 3) {
                reason = closeReasonText3;
            }else if (closeType == 4) {
                reason = closeReasonText4;
            }else if (closeType == 5) {
                reason = closeReasonText5;
            }
            viewHolder.closeReasonView.setText(reason);
        }
    }

    /**
     * The caller fills these reason strings; each one is read on every bind where its close type
     * appears.
     */
    public String closeReasonText5;
    public String closeReasonText4;
    public String closeReasonText1;
    public String closeReasonText2;
    public String closeReasonText3;

    /**
     * Holds the row's views, found once in the constructor, so convert can reach most views
     * through fields instead of looking them up by id on every bind.
     */
    public class ViewHolder extends BaseViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView sideText;
        public final TextView amountText;
        public final TextView leverageText;

        public final TextView valueText;
        public final TextView openPriceText;
        public final TextView closePriceText;//平仓

        public final TextView closeReasonView;//原因

        public ViewHolder(@NonNull View view) {
            super(view);
            this.iconView = (ImageView) view.findViewById(R.id.icon_product);
            this.nameView = (TextView) view.findViewById(R.id.tv_product_name);
            this.sideText = (TextView) view.findViewById(R.id.tv_buy_type);

            this.amountText = (TextView) view.findViewById(R.id.amount_text_2);
            this.leverageText = (TextView) view.findViewById(R.id.leverage_text_2);
            TextView amountSymbolText = (TextView) view.findViewById(R.id.amount_symbol_text);
            this.valueText = (TextView) view.findViewById(R.id.tv_volume_amount);

            this.openPriceText = (TextView) view.findViewById(R.id.tv_opening_price);
            this.closePriceText = (TextView) view.findViewById(R.id.tv_closing_price);
            // The close reason is shown in the view with id tv_status.
            this.closeReasonView = (TextView) view.findViewById(R.id.tv_status);
        }
    }
}
