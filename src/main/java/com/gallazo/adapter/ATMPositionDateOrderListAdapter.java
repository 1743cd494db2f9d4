/*
 * Binds one closed trade order per row in a date-grouped timeline list, and the first row also
 * shows an all/buy/sell filter bar. The caller sets the public fields before binding: filterType
 * picks which filter button looks selected, language picks the quote-delay badge image, and
 * clickListener receives date taps and filter choices, but only while activity is also non-null.
 * Each bind first sets the timeline shape from the item's view type. It then fills symbol, open
 * price, amount, leverage, position size, direction, profit, open and close times, close price and
 * close reason. Amount and leverage arrive as decimal strings and are multiplied as BigDecimal, so
 * the product is exact before formatting.
 */
package com.gallazo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.R;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.utils.LanguageContextUtils;

import java.math.BigDecimal;
import java.util.List;

public class ATMPositionDateOrderListAdapter extends BaseSelfQuickAdapter<ActiveTradeOrderBean, BaseViewHolder> {
    /**
     * Compared case-insensitively against "en" and the Brazil and Indonesia languages to pick the
     * delay badge; null, empty or any other value leaves the badge image as the layout or a
     * recycled row left it.
     */
    public String language;
    /**
     * Serves as a null guard for every click callback and as the host passed to loadIcon for
     * symbol icons.
     */
    public FragmentActivity activity;
    /**
     * Receives date-header taps and filter choices; while null, those taps do nothing.
     */
    public OnClickListener clickListener;
    /**
     * Null or empty marks "all" as selected, "1" marks buy and "-1" marks sell, the same values
     * the buttons send to onFilterSelected; any other value leaves all three buttons' selected
     * states untouched.
     */
    public String filterType;

    /**
     * Data may be null; the layout resource must contain every view id that convert binds.
     */
    public ATMPositionDateOrderListAdapter(int layoutResId, @Nullable List<ActiveTradeOrderBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, ActiveTradeOrderBean activeTradeOrderBean) {
        // Expected values are "single", "top", "center" and "bottom"; any other value skips the
        // timeline styling below, so a recycled row keeps the previous row's shape.
        String viewType = activeTradeOrderBean.getViewType();
        // Captured once per bind, so the date-tap lambda reports the position the row had when it
        // was bound.
        int position = getItemPosition(activeTradeOrderBean);

        holder.getView(R.id.gallazoCnItemDateOrderdateview).setOnClickListener(view -> {
            if (null != clickListener && null != activity) {
                clickListener.onPositionClick(position);
            }
        });

        // 处理筛选互斥
        if (position == 0) {
            // Only the first row carries the filter bar; every other row hides it with GONE so it
            // takes no space.
            holder.getView(R.id.gallazoCnItemDateOrderDirectlayout).setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(filterType)) {
                holder.getView(R.id.gallazoCnItemDateOrderall).setSelected(true);
                holder.getView(R.id.gallazoCnItemDateOrderbuy).setSelected(false);
                holder.getView(R.id.gallazoCnItemDateOrdersell).setSelected(false);
            } else if("1".equals(filterType)){
                holder.getView(R.id.gallazoCnItemDateOrderall).setSelected(false);
                holder.getView(R.id.gallazoCnItemDateOrderbuy).setSelected(true);
                holder.getView(R.id.gallazoCnItemDateOrdersell).setSelected(false);
            } else if("-1".equals(filterType)) {
                holder.getView(R.id.gallazoCnItemDateOrderall).setSelected(false);
                holder.getView(R.id.gallazoCnItemDateOrderbuy).setSelected(false);
                holder.getView(R.id.gallazoCnItemDateOrdersell).setSelected(true);
            }

            // Each button only reports its value; the highlight moves on the next bind, after the
            // caller has updated filterType and refreshed the list.
            holder.getView(R.id.gallazoCnItemDateOrderall).setOnClickListener(v -> {
                if (null != clickListener && null != activity) {
                    clickListener.onFilterSelected("");
                }
            });

            holder.getView(R.id.gallazoCnItemDateOrderbuy).setOnClickListener(v -> {
                if (null != clickListener && null != activity) {
                    clickListener.onFilterSelected("1");
                }
            });

            holder.getView(R.id.gallazoCnItemDateOrdersell).setOnClickListener(v -> {
                if (null != clickListener && null != activity) {
                    clickListener.onFilterSelected("-1");
                }
            });
        }else {
            holder.getView(R.id.gallazoCnItemDateOrderDirectlayout).setVisibility(View.GONE);
        }


        // single and top show the date text and the dot, center and bottom hide the dot and the
        // inner list area; single and bottom make the timeline INVISIBLE (space kept), top and
        // center show it; backgrounds are rounded left-right, top, plain white and bottom
        // respectively.
        if ("single".equals(viewType)) {
            // 当前只有一个
            AdapterUtils.setVisibilities(holder,R.id.gallazoCnItemDateOrderTimeline,View.INVISIBLE,
                    R.id.gallazoCnItemDateOrderRecyclerView,View.VISIBLE);

            holder.setText(R.id.gallazoCnItemDateOrderdateview,activeTradeOrderBean.getClassifyDate());

            holder.setBackgroundResource(R.id.gallazoCnItemDateOrderRecyclerViewBox, R.drawable.gallazo_cn_shape_solid_white_line2_ffcccfd7_left_right_3);
            holder.getView(R.id.gallazoCnItemDateOrdersystemOrderTimeLineDot).setVisibility(View.VISIBLE);

        } else if ("top".equals(viewType)) {
            // 第一个
            AdapterUtils.setVisibilities(holder,R.id.gallazoCnItemDateOrderTimeline,View.VISIBLE,
                    R.id.gallazoCnItemDateOrderRecyclerView,View.VISIBLE);

            holder.setText(R.id.gallazoCnItemDateOrderdateview,activeTradeOrderBean.getClassifyDate());

            holder.setBackgroundResource(R.id.gallazoCnItemDateOrderRecyclerViewBox,R.drawable.gallazo_cn_shape_solid_white_line2_ffcccfd7_top_3);
            holder.getView(R.id.gallazoCnItemDateOrdersystemOrderTimeLineDot).setVisibility(View.VISIBLE);


        } else if ("center".equals(viewType)) {
            // 中间
            AdapterUtils.setVisibilities(holder,R.id.gallazoCnItemDateOrderTimeline,View.VISIBLE,
                    R.id.gallazoCnItemDateOrderRecyclerView,View.GONE);

            holder.setBackgroundResource(R.id.gallazoCnItemDateOrderRecyclerViewBox,R.color.gallazo_cn_white);
            holder.getView(R.id.gallazoCnItemDateOrdersystemOrderTimeLineDot).setVisibility(View.GONE);


        } else if ("bottom".equals(viewType)) {
            // 最后一个
            AdapterUtils.setVisibilities(holder,R.id.gallazoCnItemDateOrderTimeline,View.INVISIBLE,
                    R.id.gallazoCnItemDateOrderRecyclerView,View.GONE);

            holder.setBackgroundResource(R.id.gallazoCnItemDateOrderRecyclerViewBox,R.drawable.gallazo_cn_shape_solid_white_line2_ffcccfd7_bottom_3);
            holder.getView(R.id.gallazoCnItemDateOrdersystemOrderTimeLineDot).setVisibility(View.GONE);
        }

        String symbol = activeTradeOrderBean.getSymbol();

        // An empty symbol skips icon loading, so the ImageView keeps whatever it last displayed.
        if (!TextUtils.isEmpty(symbol)) {
            //货币图标
            ImageView imageView = holder.getView(R.id.gallazoCnItemDateOrderRecyclerViewIcon);
            loadIcon(activity,symbol,imageView);
        }


        //bid、ask处理
        String bidAsk = activeTradeOrderBean.getOpenPriceShow();

        String onlyTradeUnit = activeTradeOrderBean.getTrade_curr();
        // Null or empty currency becomes "" before resolveCoinLabel maps it to the label placed in
        // front of every money value in this row.
        if(TextUtils.isEmpty(onlyTradeUnit)){
            onlyTradeUnit = "";
        }
        onlyTradeUnit = CountryConfigUtils.getInstance().resolveCoinLabel(onlyTradeUnit);

        String amount  = activeTradeOrderBean.getAmount();

        String openLevel = activeTradeOrderBean.getLeverage();

        // amount * leverage
        BigDecimal bigDecimal = new BigDecimal(amount);
        bigDecimal = bigDecimal.multiply(new BigDecimal(openLevel));

        String usdAmount  =  FormatTools.decimalFormatDbLPrice(amount);
        // Leverage is shown as a ratio: "1:" followed by the leverage passed through
        // decimalFormatRemovePoint.
        String showLeverage = "1:" + FormatTools.decimalFormatRemovePoint(openLevel);

        //symbol名称
        int buySell = activeTradeOrderBean.getBuySell();

        // Txt1 gets the open price, Txt2 the amount, Txt3 the leverage ratio and Txt4 the amount
        // times leverage, each money value prefixed with the currency label.
        holder.setText(R.id.gallazoCnItemDateOrderRecyclerViewSymbol,activeTradeOrderBean.getName())
                .setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt1,bidAsk)
                .setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt2,onlyTradeUnit + usdAmount)
                .setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt3,showLeverage)
                .setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt4,onlyTradeUnit + FormatTools.decimalFormatDbLPrice(bigDecimal.toString()));

        // Only buySell == 1 counts as buy; every other value, including 0, renders with the sell
        // text, red color and sell background.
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


        //收益

        String show = activeTradeOrderBean.getResultAmount();
        // A missing result amount is treated as zero, which the check below shows as a green gain
        // with "+".
        if(TextUtils.isEmpty(show)){
            show = "0";
        }

        BigDecimal decimal = new BigDecimal(show);
        String showNow = AdapterUtils.formatDecimal(decimal);

        // Zero counts as a gain; the currency label goes on first and the sign in front of it,
        // e.g. label "USD" and formatted "12.5" give "+USD12.5".
        if(decimal.compareTo(BigDecimal.ZERO) >= 0 ){
            // 大于等于0
            holder.setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt6, IMTradeApp.instance.getResources().getColor(R.color.gallazo_cn_bg_green_mark));
            showNow =  onlyTradeUnit + showNow;
            showNow = "+" + showNow;

        } else {
            // 小于0
            holder.setTextColor(R.id.gallazoCnItemDateOrderRecyclerViewTxt6, IMTradeApp.instance.getResources().getColor(R.color.gallazo_cn_bg_red_brand));
            showNow =  onlyTradeUnit + showNow;
            showNow = "-" + showNow;
        }

        holder.setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt6,showNow);

        //open time
        holder.setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt7, DateFormatUtils.getDateDDMMHHMMSS(activeTradeOrderBean.getOpenPositionTimestamp()));

        // 平仓时间
        holder.setText(R.id.gallazoCnItemDateOrderRecyclerViewTxt7a, DateFormatUtils.getDateDDMMHHMMSS(activeTradeOrderBean.getClosePositionTimestamp()));

        // 行情延迟 标识
        ImageView delayIV = holder.getView(R.id.gallazoCnItemDateOrderquotationDelayView);
        // On this adapter the badge is always visible; only its image depends on language.
        delayIV.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(language)) {
            if (language.equalsIgnoreCase("en")) {
                holder.setImageResource(R.id.gallazoCnItemDateOrderquotationDelayView, R.mipmap.img_market_icon_web);

            } else if (language.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
                holder.setImageResource(R.id.gallazoCnItemDateOrderquotationDelayView, R.mipmap.img_market_icon_brazil);

            } else if (language.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
                holder.setImageResource(R.id.gallazoCnItemDateOrderquotationDelayView, R.mipmap.img_market_icon_indonesia);
            }
        }

        // Every row here is a closed order, so close time, the close-price block and the close
        // reason are always shown, while the expanded price block stays INVISIBLE.
        AdapterUtils.setVisibilities(holder, R.id.gallazoCnItemDateOrderRecyclerViewTxt7b, View.VISIBLE, R.id.gallazoCnItemDateOrderRecyclerViewTxt7a, View.VISIBLE);
        AdapterUtils.setVisibilities(holder, R.id.gallazoCnItemDateOrderdateitemcloserateOriginLayout, View.VISIBLE, R.id.gallazoCnItemDateOrderdateitemcloserateexpand, View.INVISIBLE);
        holder.getView(R.id.gallazoCnItemDateOrderdateclosereasonview).setVisibility(View.VISIBLE);

        String close_price = activeTradeOrderBean.getClosePriceShow();

        holder.setText(R.id.gallazoCnItemDateOrderdatecloserateview,
                        LanguageContextUtils.getInstance().getResources().getString(R.string.gallazo_cn_trade_active_order_item_close_price));

        holder.setText(R.id.gallazoCnItemDateOrderdatecloseratevalue,close_price);

        // -1 is the fallback: a null or non-numeric close type throws inside the try, is caught,
        // and leaves -1, which maps to empty reason text.
        int closeReason = -1;
        String closeReasonText = "";

        try {
            String s = activeTradeOrderBean.getCloseType();
            closeReason = Integer.parseInt(s);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Codes 1 to 5 map to close long, close short, take profit, system close and stop loss,
        // read through IMTradeApp rather than LanguageContextUtils; any other number leaves the
        // text empty.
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

        // Only stop loss (5) gets the alternate red; every other code, including -1, uses the
        // standard brand red.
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

    /**
     * Both callbacks fire only while activity is also non-null.
     */
    public interface OnClickListener {
        // 点击position
        void onPositionClick(int position);

        /**
         * Receives "" for all, "1" for buy or "-1" for sell; the highlight only moves once this
         * value is stored in filterType and the rows are rebound.
         */
        void onFilterSelected(String filterType);
    }

}
