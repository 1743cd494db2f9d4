/*
 * Binds an order list that mixes open positions, closed orders and an empty-state row, chosen per
 * item by getItemType: 2 shows only the empty layout, 0 shows an open position with its current
 * price and close countdown, and any other value shows a closed order with close price, time and
 * reason. Icon, prices, amount, leverage, direction and profit are filled the same way for both
 * order kinds. The payload overload of convert handles the "pay_load_content" update, which
 * redraws only the countdown of open positions and leaves the rest of the row alone. After the
 * body, timeline visibility and the optional second-to-last highlight are set from the item's
 * index in getData().
 */
package com.gallazo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.R;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.plib.user.ImaUserTool;
import com.gallazo.utils.LanguageContextUtils;

import java.math.BigDecimal;
import java.util.List;

public class ATMPositionOrderListAdapter extends BaseSelfQuickAdapter<ActiveTradeOrderBean, BaseViewHolder> {
    /**
     * Read once in the constructor from the current user's info, so an existing adapter does not
     * see a later language change; closed orders use it to pick the delay badge, matched
     * case-insensitively against "en", Brazil, Indonesia and Mexico.
     */
    public final String language;
    /**
     * Passed to loadIcon as the host for symbol icons.
     */
    public final FragmentActivity activity;
    /**
     * Takes effect only when the list holds more than two items: the second-to-last row gets the
     * dark background and a bottom-rounded box, and every other row has both backgrounds cleared;
     * e.g. with five items, index 3 is highlighted and index 4 hides its timeline as the last row.
     */
    public boolean highlightPenultimate = false; // 设置是否需要特殊处理倒数第二项


    public ATMPositionOrderListAdapter(FragmentActivity activity, int layoutResId) {
        super(layoutResId, null);
        this.activity = activity;
        // getUserInfo() must return non-null when the adapter is built.
        this.language = ImaUserTool.getInstance().getUserInfo().getLanguage();
    }

    @Override
    public final void convert(BaseViewHolder holder, ActiveTradeOrderBean item)
    {
        int state = item.getItemType();
        // Type 2 is the empty placeholder: the position layout is hidden and the method returns
        // before any order field is read, so such items need no amount or leverage.
        if(2 == state){
            AdapterUtils.setVisibilities(holder, R.id.gallazoItemHolderATMPositionLayout, View.GONE,
                    R.id.gallazoItemHolderATMllEmpty, View.VISIBLE);
            return;
        }

        AdapterUtils.setVisibilities(holder, R.id.gallazoItemHolderATMPositionLayout,  View.VISIBLE,
                R.id.gallazoItemHolderATMllEmpty, View.GONE);

        String symbol = item.getSymbol();
        // When the symbol is empty, the icon is cleared so a recycled row does not show another
        // order's icon.
        if (!TextUtils.isEmpty(symbol)) {
            // 货币图标
            ImageView imageView = holder.getView(R.id.gallazoCnItemDateOrderRecyclerViewIcon);
            loadIcon(activity, symbol, imageView);
        } else {
            ((ImageView) holder.getView(R.id.gallazoCnItemDateOrderRecyclerViewIcon)).setImageDrawable(null);
        }

        // bid、ask处理
        String bidAsk = item.getOpenPriceShow();

        String onlyTradeUnit = item.getTrade_curr();
        // Null or empty currency becomes "" before resolveCoinLabel turns it into the label
        // prefixed to money values.
        if (TextUtils.isEmpty(onlyTradeUnit)) {
            onlyTradeUnit = "";
        }
        onlyTradeUnit = CountryConfigUtils.getInstance().resolveCoinLabel(onlyTradeUnit);

        String amount = item.getAmount();
        String openLevel = item.getLeverage();

        // amount * leverage
        BigDecimal bigDecimal = new BigDecimal(amount);
        bigDecimal = bigDecimal.multiply(new BigDecimal(openLevel));

        String usdAmount = FormatTools.decimalFormatDbLPrice(amount);
        String showLeverage = "1:" + FormatTools.decimalFormatRemovePoint(openLevel);

        //symbol名称
        int buySell = item.getBuySell();

        holder.setText(R.id.gallazoCnItemDateOrderRecyclerViewSymbol,item.getName())
                .setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt1,bidAsk)
                .setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt2,onlyTradeUnit + usdAmount)
                .setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt3,showLeverage)
                .setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt4,onlyTradeUnit + FormatTools.decimalFormatDbLPrice(bigDecimal.toString()));

        // Only 1 counts as buy; every other value renders as sell.
        if (buySell == 1) {
            //买 Buy
            holder.setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt5, IMTradeApp.instance.getResources().getColor(R.color.gallazo_cn_bg_green_mark));
            holder.setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt5,LanguageContextUtils.getInstance().getResources().getString(R.string.gallazo_cn_main_market_common_buy));
            holder.setBackgroundResource(R.id.gallazoCnItemDateOrderRecyclerViewTxt5,R.drawable.gallazo_cn_shape_green_5);

        } else {

            //卖 Sell
            holder.setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt5,IMTradeApp.instance.getResources().getColor(R.color.gallazo_cn_bg_red_brand));
            holder.setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt5,LanguageContextUtils.getInstance().getResources().getString(R.string.gallazo_cn_main_market_common_sale));
            holder.setBackgroundResource(R.id.gallazoCnItemDateOrderRecyclerViewTxt5,R.drawable.gallazo_cn_upstream_tab_sell);
        }

        // 收益
        String show = item.getItemType() == 0 ?
                item.getGrossProfit() : item.getResultAmount();  //平仓总收益

        // Open positions (type 0) show gross profit and closed ones the result amount; an empty
        // value becomes "0", which shows as a green "+" gain.
        if(TextUtils.isEmpty(show)){
            show = "0";
        }

        BigDecimal decimal = new BigDecimal(show);
        String showNow = AdapterUtils.formatDecimal(decimal);

        // Zero counts as a gain; the sign comes first, then the currency label, then the formatted
        // value.
        if(decimal.compareTo(BigDecimal.ZERO) >= 0 ){
            // 大于等于0
            holder.setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt6, IMTradeApp.instance.getResources().getColor(R.color.gallazo_cn_bg_green_mark));
            getContext();
            showNow =  "+" +  onlyTradeUnit + showNow;

        } else {
            // 小于0
            holder.setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt6, IMTradeApp.instance.getResources().getColor(R.color.gallazo_cn_bg_red_brand));
            getContext();
            showNow =   "-"  +  onlyTradeUnit + showNow;
        }

        holder.setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt6,showNow);

        //open time
        holder.setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt7, DateFormatUtils.getDateDDMMHHMMSS(item.getOpenPositionTimestamp()));

        // 区分持仓订单、平仓订单
        if(item.getItemType() == 0){
            // 持仓订单
            AdapterUtils.setVisibilities(holder, R.id.gallazoCnItemDateOrderquotationDelayView, View.GONE,
                    R.id.gallazoCnItemDateOrderRecyclerViewTxt7b, View.GONE);
            // Open positions hide everything tied to closing (delay badge, Txt7b, close time,
            // close-price block, close reason) and show the expanded current-price block instead.
            AdapterUtils.setVisibilities(holder, R.id.gallazoCnItemDateOrderRecyclerViewTxt7a, View.GONE,
                    R.id.gallazoCnItemDateOrderdateitemcloserateOriginLayout, View.GONE);
            AdapterUtils.setVisibilities(holder, R.id.gallazoCnItemDateOrderdateitemcloserateexpand, View.VISIBLE,
                    R.id.gallazoCnItemDateOrderdateclosereasonview, View.GONE);

            // Holds the value from getCurrentPriceShow, shown under the current-price label.
            String openPrice = item.getCurrentPriceShow();
            holder.setText(R.id.gallazoCnItemDateOrderdatecloserateview,
                            LanguageContextUtils.getInstance().getResources().getString(R.string.gallazo_cn_positon_cuttent_price))
                    .setText(R.id.gallazoCnItemDateOrderdatecloseratevalue, openPrice);

            // Writes the price just displayed and the wall-clock time of this bind onto the item's
            // record bean, overwriting both on every rebind; getRecordBean() must be non-null for
            // open positions.
            item.getRecordBean().setUi_price(openPrice);
            item.getRecordBean().setUi_local_time(System.currentTimeMillis());


            // Open positions use gold for these eight views and closed orders reset the same eight
            // to the neutral color, so each branch must cover all of them or a recycled row would
            // mix colors.
            int color = IMTradeApp.instance.getResources().getColor(R.color.gallazo_cn_bg_goldyellow);
            holder.setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt2, color)
                    .setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt3, color)
                    .setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt4, color)
                    .setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt1, color)
                    .setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt7, color)
                    .setTextColor(R.id.gallazoCnItemDateOrderdatecloseratevalue, color)
                    .setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewSymbol, color)
                    .setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt7a, color);

            // Any exception while filling the countdown is caught and printed, so the divider and
            // highlight steps below still run.
            try {
                ConstraintLayout constraintLayout = holder.getView(R.id.gallazoItemOrderclosetimeotherinfoLayout);
                String showTime = item.getShowCloseInTime();

                // An empty getShowCloseInTime hides the countdown block; visibility is written
                // only when it differs from the current one.
                boolean hideTime = TextUtils.isEmpty(showTime);
                if(constraintLayout.getVisibility() != (hideTime? View.GONE:View.VISIBLE)){
                    constraintLayout.setVisibility(hideTime ? View.GONE:View.VISIBLE);
                }

                if(!hideTime){
                    // Both resources are format patterns: the first is filled with
                    // getShowCloseInTime, the second with getShowCloseInTimeStr.
                    String minuteText = String.format(LanguageContextUtils.getInstance().getResources().getString(R.string.gallazo_cn_positon_close_timeInMinute),
                            item.getShowCloseInTime());
                    String timeText = String.format(LanguageContextUtils.getInstance().getResources().getString(R.string.gallazo_cn_positon_close_timeInTime),
                            item.getShowCloseInTimeStr());

                    holder.setText(R.id.gallazoItemOrderclosetimeotherinfoTime,minuteText);
                    holder.setText(R.id.gallazoItemOrderclosetimeotherinfoBragTxt,timeText);
                }

            } catch (Exception e){
                e.printStackTrace();
            }


        } else {
            // 平仓订单
            // Close time
            holder.setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt7a, DateFormatUtils.getDateDDMMHHMMSS(item.getClosePositionTimestamp()));

            // 行情延迟 标识
            ImageView delayIV = holder.getView(R.id.gallazoCnItemDateOrderquotationDelayView);
            // The badge appears on closed orders only; a language outside the four matched keeps
            // whatever image the view already had.
            delayIV.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(language)) {
                if (language.equalsIgnoreCase("en")) {
                    holder.setImageResource(R.id.gallazoCnItemDateOrderquotationDelayView, R.mipmap.img_market_icon_web);

                } else if (language.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
                    holder.setImageResource(R.id.gallazoCnItemDateOrderquotationDelayView, R.mipmap.img_market_icon_brazil);

                } else if (language.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
                    holder.setImageResource(R.id.gallazoCnItemDateOrderquotationDelayView, R.mipmap.img_market_icon_indonesia);

                }else if (language.equalsIgnoreCase(CountryConstant.MEXICO.getLanguage())) {
                    holder.setImageResource(R.id.gallazoCnItemDateOrderquotationDelayView, R.mipmap.img_market_icon_mexico);
                }
            }

            AdapterUtils.setVisibilities(holder, R.id.gallazoCnItemDateOrderRecyclerViewTxt7b, View.VISIBLE, R.id.gallazoCnItemDateOrderRecyclerViewTxt7a, View.VISIBLE);
            AdapterUtils.setVisibilities(holder, R.id.gallazoCnItemDateOrderdateitemcloserateOriginLayout, View.VISIBLE, R.id.gallazoCnItemDateOrderdateitemcloserateexpand, View.INVISIBLE);
            holder.getView(R.id.gallazoCnItemDateOrderdateclosereasonview).setVisibility(View.VISIBLE);
            // Closed orders never show the countdown, so the block is forced to GONE in case this
            // row last held an open position.
            holder.getView(R.id.gallazoItemOrderclosetimeotherinfoLayout).setVisibility(View.GONE);

            String close_price = item.getClosePriceShow();

            holder.setText(R.id.gallazoCnItemDateOrderdatecloserateview,
                            LanguageContextUtils.getInstance().getResources().getString(R.string.gallazo_cn_trade_active_order_item_close_price))
                    .setText(R.id.gallazoCnItemDateOrderdatecloseratevalue, close_price);

            // A null or non-numeric close type is caught and leaves -1, which gives empty reason
            // text and the standard red.
            int closeReason = -1;
            String closeReasonText = "";

            try {
                String s = item.getCloseType();
                closeReason = Integer.parseInt(s);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Codes 1 to 5 map to close long, close short, take profit, system close and stop
            // loss; any other code shows no reason text.
            if (closeReason == 1){
                // 平仓（多）   close_long
                closeReasonText = IMTradeApp.instance.getString(R.string.gallazo_cn_trade_active_order_item_close_position_long);

            } else if (closeReason ==  2){
                // 平仓（空）   close_short
                closeReasonText = IMTradeApp.instance.getString(R.string.gallazo_cn_trade_active_order_item_close_position_short);

            } else if (closeReason ==  3){
                // 止盈 Take Profit   take_profit
                closeReasonText = IMTradeApp.instance.getString(R.string.gallazo_cn_trade_active_order_item_close_take_profit);

            } else if (closeReason ==  4){
                // 系统平仓   system
                closeReasonText = IMTradeApp.instance.getString(R.string.gallazo_cn_trade_active_order_item_close_system);

            } else if (closeReason ==  5){
                // 止损 Stop Loss   stop_loss
                closeReasonText = IMTradeApp.instance.getString(R.string.gallazo_cn_trade_active_order_item_close_stop_loss);

            }

            holder.setText(R.id.gallazoCnItemDateOrderdateclosereasonview,closeReasonText);

            // Only stop loss (5) uses the alternate red.
            if(closeReason == 5){
                // 红色
                holder.setTextColor(R.id.gallazoCnItemDateOrderdateclosereasonview, IMTradeApp.instance.getResources().getColor(R.color.gallazo_cn_bg_red_start_brand_replace));

            } else {
                holder.setTextColor(R.id.gallazoCnItemDateOrderdateclosereasonview, IMTradeApp.instance.getResources().getColor(R.color.gallazo_cn_bg_red_start_brand));
            }

            // 文字颜色
            int textColor = IMTradeApp.instance.getResources().getColor(R.color.gallazo_cn_main_common_txt_color_4a);

            holder.setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt2, textColor)
                    .setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt3, textColor)
                    .setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt4, textColor)
                    .setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt1, textColor)
                    .setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt7, textColor)
                    .setTextColor(R.id.gallazoCnItemDateOrderdatecloseratevalue, textColor)
                    .setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewSymbol, textColor)
                    .setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt7a, textColor);

        }

        //处理分割线
        List<ActiveTradeOrderBean> list = this.getData();
        // The last row hides its timeline with INVISIBLE, which keeps its space; every other row
        // shows it.
        if(getItemPosition(item) == (list.size()  -  1)){
            holder.getView(R.id.gallazoCnItemDateOrderTimeline).setVisibility(View.INVISIBLE);

        } else {
            holder.getView(R.id.gallazoCnItemDateOrderTimeline).setVisibility(View.VISIBLE);
        }

        // 最后二项处理
        if(this.highlightPenultimate && list.size() > 2){
            if(getItemPosition(item)  ==  (list.size() - 2)){
                holder.getView(R.id.gallazoItemHolderATMPositionLayout).setBackgroundResource(R.color.gallazo_cn_dark_theme_bg_drak_new);
                holder.getView(R.id.gallazoCnItemDateOrderRecyclerViewBox).setBackgroundResource(R.drawable.gallazo_cn_shape_solid_white_line2_ffcccfd7_bottom_3);

                holder.getView(R.id.gallazoCnItemDateOrderTimeline).setVisibility(View.INVISIBLE);

            } else {
                // Rows other than the highlighted one drop both backgrounds, and the last-row rule
                // is applied again so the final row's timeline stays hidden.
                holder.getView(R.id.gallazoItemHolderATMPositionLayout).setBackground(null);
                holder.getView(R.id.gallazoCnItemDateOrderRecyclerViewBox).setBackground(null);

                holder.getView(R.id.gallazoCnItemDateOrderTimeline).setVisibility(
                        getItemPosition(item) == (list.size() - 1) ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, ActiveTradeOrderBean item, List<?> payloads) {
        super.convert(holder, item, payloads);

        // An empty payload list means a full rebind; otherwise only String entries equal to
        // "pay_load_content" are handled, and any other payload object is ignored.
        if(payloads.isEmpty()){
            // 全部刷新
            super.convert(holder, item, payloads);

        } else {
            // 不全部刷新
            for(Object object : payloads) {

                if (object instanceof String) {
                    String ps = (String)object;

                    if("pay_load_content".equals(ps)){
                        // 持仓订单 平仓倒计时刷新
                        try {

                            // The countdown refresh applies to open positions (type 0) only;
                            // closed orders ignore this payload.
                            if (item.getItemType() == 0) {
                                // 持仓订单
                                try {
                                    ConstraintLayout constraintLayout = holder.getView(R.id.gallazoItemOrderclosetimeotherinfoLayout);
                                    String showTime = item.getShowCloseInTime();

                                    boolean hideTime = TextUtils.isEmpty(showTime);
                                    // Visibility is written only when it changes, so the
                                    // "show_count_down_time" event fires once each time the
                                    // countdown appears rather than on every tick.
                                    if(constraintLayout.getVisibility() != (hideTime? View.GONE:View.VISIBLE)){
                                        constraintLayout.setVisibility(hideTime ? View.GONE:View.VISIBLE);

                                        if(!hideTime){
                                            // The event records the order number as "orderNo="
                                            // followed by getOrderNo().
                                            ImaBuriedController.getInstance().trackEvent("show_count_down_time", "ATMNewPositionActiveOrder",
                                                    "response", "orderNo="+item.getOrderNo());
                                        }
                                    }

                                    // While the countdown is shown, both texts are refreshed on
                                    // every payload using the same two format patterns as the full
                                    // bind.
                                    if(!hideTime){
                                        String minuteText = String.format(LanguageContextUtils.getInstance().getResources().getString(R.string.gallazo_cn_positon_close_timeInMinute),
                                                item.getShowCloseInTime());
                                        String timeText = String.format(LanguageContextUtils.getInstance().getResources().getString(R.string.gallazo_cn_positon_close_timeInTime),
                                                item.getShowCloseInTimeStr());

                                        holder.setText(R.id.gallazoItemOrderclosetimeotherinfoTime,minuteText);
                                        holder.setText(R.id.gallazoItemOrderclosetimeotherinfoBragTxt,timeText);
                                    }

                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public interface OnClickListener {}
}
