/*
 * Binds active trade orders to rows showing the symbol icon, prices, amount, leverage ratio,
 * position volume and signed gross profit. Amount and leverage arrive as strings and are
 * multiplied as BigDecimal to get the volume. Each bind also writes the displayed price and the
 * current time back into the order's record bean. Currency labels come from the order's trade
 * currency through the country config lookup.
 */
package com.gallazo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.utils.LanguageContextUtils;

import java.math.BigDecimal;
import java.util.List;

public class ATMOrderActiveListAdapter extends BaseSelfQuickAdapter<ActiveTradeOrderBean, BaseViewHolder> {
    public interface OnClickListener {
    }
    /**
     * The constructor does not set this; it must be assigned before binding, because icon loading
     * uses it.
     */
    public FragmentActivity activity;

    /**
     * The int is passed straight to the base adapter with the data list.
     */
    public ATMOrderActiveListAdapter(int i, List<ActiveTradeOrderBean> data) {
        super(i, data);
    }


    @Override
    public final void convert(BaseViewHolder holder, ActiveTradeOrderBean data) {
        String symbol = data.getSymbol();
        if(!TextUtils.isEmpty(symbol)){
            ImageView iconView = (ImageView) holder.getView(R.id.icon_product);
            loadIcon(activity, symbol, iconView);
        } else {
            ((ImageView) holder.getView(R.id.icon_product)).setImageDrawable(null);
        }

        String openPrice = data.getOpenPriceShow();//开盘价
        String transactionPrice = data.getCurrentPriceShow();//最新交易价
        // This is a side effect of binding: every bind stores the price just displayed and the
        // wall-clock time into the shared record bean.
        data.getRecordBean().setUi_price(transactionPrice);
        data.getRecordBean().setUi_local_time(System.currentTimeMillis());


        String amountText = data.getAmount();//交易数量
        String leverage = data.getLeverage();

        // Amount and leverage must be numeric strings; null throws NullPointerException and an
        // empty or non-numeric string throws NumberFormatException. Volume is amount times
        // leverage, for example "100" × "50" = 5000.
        BigDecimal AmBd = new  BigDecimal(amountText);
        BigDecimal leverageBd = new  BigDecimal(leverage);
        BigDecimal volumeBd = AmBd.multiply(leverageBd);

        String amountString = FormatTools.decimalFormatDbLPrice(amountText);
        String levString = FormatTools.decimalFormatRemovePoint(leverage);
        String volumString = FormatTools.decimalFormatDbLPrice(volumeBd.toString());

        // Leverage is shown as a ratio, so a formatted value of "50" becomes "1:50".
        levString = "1:"+levString;

        String trade_curr = data.getTrade_curr();
        // A null or empty currency becomes "" before the label lookup.
        trade_curr = TextUtils.isEmpty(trade_curr) ? "" : trade_curr;

        String currencySymbol = CountryConfigUtils
                .getInstance().resolveCoinLabel(trade_curr);

        int buySell = data.getBuySell();

        holder.setText(R.id.tv_product_name, data.getName())
                .setText(R.id.tv_opening_price, openPrice)
                .setText(R.id.tv_current_price, transactionPrice)
                .setText(R.id.amount_text_2, currencySymbol + amountString)//交易数量
                .setText(R.id.leverage_text_2, levString)
                .setText(R.id.tv_volume_amount, currencySymbol + volumString);
        if (buySell == 1) {
            holder.setTextColor(R.id.tv_buy_type, IMTradeApp.instance.getResources().getColor(R.color.trade_rise_green));
            holder.setText(R.id.tv_buy_type, LanguageContextUtils.getLanguageContext().getResources().getString(R.string.side_buy));
            holder.setBackgroundResource(R.id.tv_buy_type, R.drawable.shape_buy_tag_active_bg);
        } else {
            holder.setTextColor(R.id.tv_buy_type, IMTradeApp.instance.getResources().getColor(R.color.trade_fall_red));
            holder.setText(R.id.tv_buy_type, LanguageContextUtils.getLanguageContext().getResources().getString(R.string.side_sell));
            holder.setBackgroundResource(R.id.tv_buy_type, R.drawable.shape_sell_tag_active_bg);
        }

        String zhi = data.getGrossProfit();
        // An empty gross profit counts as zero and shows with "+" and the rise colour.
        if (TextUtils.isEmpty(zhi)) zhi = "0";
        BigDecimal grossPro = new BigDecimal(zhi);
        String str = AdapterUtils.formatAmount(grossPro);
        if (grossPro.compareTo(BigDecimal.ZERO) >= 0) {
            holder.setTextColor(R.id.amount_symbol_text, IMTradeApp.instance.getResources().getColor(R.color.trade_rise_green));
            requireApp();
            holder.setText(R.id.amount_symbol_text, "+"+ currencySymbol + str);
        }else {
            holder.setTextColor(R.id.amount_symbol_text, IMTradeApp.instance.getResources().getColor(R.color.trade_fall_red));
            requireApp();
            holder.setText(R.id.amount_symbol_text, "-" + currencySymbol + str);
        }
    }
}
