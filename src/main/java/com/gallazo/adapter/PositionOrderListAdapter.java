/*
 * Binds position rows of a trading list from ActiveTradeOrderBean items and picks one of four row
 * layouts by item type. Type 2 shows only the body container. Type 3 is a footer showing the
 * account's total profit from the cached TradeDataCache balance. Type 1 is a closed position with
 * its close time and close reason, and any other type is an open order. The currency label is
 * resolved lazily on the first bind of a non-type-2 row and cached in a field for the footer,
 * while each order row resolves its own label. Header and background choices compare a row's
 * adapter position with the size of the cached pending or active order list, chosen by whether the
 * user is a standard user.
 */
package com.gallazo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.R;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.baselib.TradingModelManager;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import app.config.TradeDataCache;
import com.gallazo.plib.user.ImaUserTool;
import com.gallazo.utils.LanguageContextUtils;

import java.math.BigDecimal;
import java.util.List;

public class PositionOrderListAdapter extends BaseSelfQuickAdapter<ActiveTradeOrderBean, BaseViewHolder> {

    /**
     * Cached currency label used by the total-profit footer; once non-empty it is never
     * recomputed, and clearing it to empty makes the next bind resolve it again.
     */
    public String currency;
    public final FragmentActivity activity;
    /**
     * Language code read once from the user info at construction and used only to pick the flag
     * image on closed-position rows, so a later language change is not seen by this adapter
     * instance.
     */
    public final String language;

    public interface OnClickListener {
    }

    /**
     * Passes a null data list to the base adapter, so rows come from data set later; the one
     * layout id serves every row type, and visibility toggles switch between them.
     */
    public PositionOrderListAdapter(FragmentActivity activity, int layoutID) {
        super(layoutID, null);
        this.activity = activity;
        language = ImaUserTool.getInstance().getUserInfo().getLanguage();
    }

    /**
     * Every branch sets the visibility of the header container, body container and profit bottom
     * indicator, so a reused holder does not keep them from a row of another type.
     */
    @Override
    public final void convert(BaseViewHolder holder, ActiveTradeOrderBean item) {
        if (item == null) return;
        // Type 2 hides the header, both modify-order headers and the bottom indicator, shows only
        // the body container, and binds nothing else.
        if (item.getItemType() == 2) {
            AdapterUtils.setVisibilities(holder, R.id.position_item_header_container, View.GONE, R.id.position_item_body_container_id, View.VISIBLE);
            AdapterUtils.setVisibilities(holder, R.id.position_modify_order_header_pre, View.GONE, R.id.position_modify_order_header_latest, View.GONE);
            holder.getView(R.id.position_profit_margin_bottom_indicator).setVisibility(View.GONE);
        } else {

            //init currency, falling back to the last item of the list
            if (TextUtils.isEmpty(currency)) {
                // Runs only while the field is empty; if resolveCoinLabel returns an empty result,
                // the field stays empty and the lookup repeats on the next bind.
                currency = item.getTrade_curr();
                if (TextUtils.isEmpty(currency) && getData().size() > 0) {
                    currency = getData().get(getData().size() - 1).getTrade_curr();
                }
                if (TextUtils.isEmpty(currency)) currency = "";
                currency = CountryConfigUtils.getInstance().resolveCoinLabel(currency);
            }
            // Type 3 shows only the bottom indicator, and its value comes from the shared cached
            // balance, not from the item.
            if (item.getItemType() == 3) {
                AdapterUtils.setVisibilities(holder, R.id.position_item_header_container, View.GONE, R.id.position_item_body_container_id, View.GONE);
                AdapterUtils.setVisibilities(holder, R.id.position_modify_order_header_pre, View.GONE, R.id.position_modify_order_header_latest, View.GONE);
                holder.getView(R.id.position_profit_margin_bottom_indicator).setVisibility(View.VISIBLE);
                //总利润
                ImaUserBalanceBean bean = TradeDataCache.getInstance().balance;
                // With no cached balance the total is zero. Otherwise standard users read the
                // simulation fields and other users the real ones, taking net profit when the app
                // is ready and gross profit when it is not. An empty string leaves the total null,
                // and then the value text is not updated.
                BigDecimal totalPl = null;
                if (bean == null) {
                    totalPl = new BigDecimal(0);
                } else {
                    String totalPLStr = null;
                    if (IMTradeApp.instance.isStandardUser()) {
                        if (IMTradeApp.instance.ready) {
                            totalPLStr = bean.getSimulationTotalNetProfit();
                        } else {
                            totalPLStr = bean.getSimulationTotalGrossProfit();
                        }
                    } else {
                        if (IMTradeApp.instance.ready) {
                            totalPLStr = bean.getTotalNetProfit();
                        } else {
                            totalPLStr = bean.getTotalGrossProfit();
                        }
                    }
                    if (!TextUtils.isEmpty(totalPLStr)) {
                        totalPl = new BigDecimal(totalPLStr);
                    }
                }
                if (totalPl != null) {
                    String totalPlShow = AdapterUtils.formatAmount(totalPl);
                    // Positive totals are green with "+", zero is drawn in the medium color and
                    // also gets "+", and negative totals are red with "-"; the sign goes before
                    // the cached currency, so a total of 25.5 becomes "+" + currency +
                    // formatAmount(25.5).
                    if (totalPl.compareTo(BigDecimal.ZERO) > 0) {
                        holder.setTextColor(R.id.position_profit_container_value, IMTradeApp.instance.getResources().getColor(R.color.colorSecondGreen));
                        totalPlShow = "+" + currency + totalPlShow;
                    } else if (totalPl.compareTo(BigDecimal.ZERO) == 0) {
                        holder.setTextColor(R.id.position_profit_container_value, IMTradeApp.instance.getResources().getColor(R.color.colorMedium));
                        totalPlShow = "+" + currency + totalPlShow;
                    } else {
                        holder.setTextColor(R.id.position_profit_container_value, IMTradeApp.instance.getResources().getColor(R.color.colorSecondRed));
                        totalPlShow = "-" + currency + totalPlShow;
                    }
                    holder.setText(R.id.position_profit_container_value, totalPlShow);
                }
            } else {
                // Closed positions and open orders use the header container as the row and hide
                // the body; an empty symbol clears the product image so a reused holder does not
                // show another product's icon.
                AdapterUtils.setVisibilities(holder, R.id.position_item_header_container, View.VISIBLE, R.id.position_item_body_container_id, View.GONE);
                holder.getView(R.id.position_profit_margin_bottom_indicator).setVisibility(View.GONE);
                String symbol = item.getSymbol();
                if (!TextUtils.isEmpty(symbol)) {
                    ImageView itemTagImage = holder.getView(R.id.item_product_image);
                    loadIcon(activity, symbol, itemTagImage);
                } else {
                    ((ImageView) holder.getView(R.id.item_product_image)).setImageDrawable(null);
                }
                String openPrice = item.getOpenPriceShow();
                String currentPrice;
                // Closed positions show the close price in the current-price slot, and open orders
                // show the current price.
                if (item.getItemType() == 1) {
                    currentPrice = item.getClosePriceShow();
                } else {
                    currentPrice = item.getCurrentPriceShow();
                }
                // Binding writes the shown price and the current wall-clock time back into the
                // item's record bean, so the model records what was last displayed and when.
                item.getRecordBean().setUi_price(currentPrice);
                item.getRecordBean().setUi_local_time(System.currentTimeMillis());
                int buySell = item.getBuySell();
                String lot = FormatTools.decimalFormatLot(item.getLot());
                holder.setText(R.id.item_show_symbol_name, item.getName())
                        .setText(R.id.position_item_order_open_price, openPrice)
                        .setText(R.id.position_item_order_current_price, currentPrice);
                String buyStr;
                // Buy-sell value 1 gets green text, the buy background and the str_more_lot
                // format. Any other value gets red text, the sell background and str_empty_lot.
                // Both formats take the lot from decimalFormatLot.
                if (buySell == 1) {
                    holder.setTextColor(R.id.position_buy_sell_show_id, IMTradeApp.instance.getResources().getColor(R.color.colorSecondGreen));
                    buyStr = String.format(getContext().getString(R.string.str_more_lot), lot);
                    holder.setText(R.id.position_buy_sell_show_id, buyStr);
                    holder.setBackgroundResource(R.id.position_buy_sell_show_id, R.drawable.bg_buy_item);
                } else {
                    holder.setTextColor(R.id.position_buy_sell_show_id, IMTradeApp.instance.getResources().getColor(R.color.colorSecondRed));
                    buyStr = String.format(getContext().getString(R.string.str_empty_lot), lot);
                    holder.setText(R.id.position_buy_sell_show_id, buyStr);
                    holder.setBackgroundResource(R.id.position_buy_sell_show_id, R.drawable.bg_sell_item);
                }
                //利润
                String resultValueStr = "";
                // Closed positions start from the result amount; outside model B the commission is
                // subtracted as an absolute value by stripping its minus signs, so result "12.50"
                // and commission "-1.20" give 12.50 - 1.20 = 11.30.
                if (item.getItemType() == 1) {
                    resultValueStr = item.getResultAmount();
                    if (!TradingModelManager.isModelB()) {
                        String commissionStr = item.getCommission();
                        BigDecimal commission = new BigDecimal(resultValueStr);
                        commissionStr = commissionStr.replace("-", "");
                        BigDecimal subtract = commission.subtract(new BigDecimal(commissionStr));
                        // Dividing by one through the int rounding-mode overload keeps the scale
                        // of the difference, which is 2 in the example above.
                        resultValueStr = subtract.divide(BigDecimal.ONE, 5).toString();
                    }
                } else {
                    // Open orders use net profit once the app is ready and gross profit before
                    // that, the same choice the footer makes.
                    if (IMTradeApp.instance.ready) {
                        resultValueStr = item.getNetProfit();
                    } else {
                        resultValueStr = item.getGrossProfit();
                    }
                }
                // An empty amount becomes "0", which the sign test below treats as non-negative.
                if (TextUtils.isEmpty(resultValueStr)) {
                    resultValueStr = "0";
                }
                BigDecimal resultValue = new BigDecimal(resultValueStr);
                // This local currency shadows the field, so each order row shows its own trade
                // currency rather than the cached footer label.
                String currency = item.getTrade_curr();
                if (TextUtils.isEmpty(currency)) {
                    currency = "";
                }
                currency = CountryConfigUtils.getInstance().resolveCoinLabel(currency);
                String resultValueShow = AdapterUtils.formatAmount(resultValue);
                // Zero and positive results share the green up-arrow "+" styling, unlike the
                // footer, where zero uses the medium color.
                if (resultValue.compareTo(BigDecimal.ZERO) >= 0) {
                    holder.setTextColor(R.id.position_item_order_result, IMTradeApp.instance.getResources().getColor(R.color.colorSecondGreen));
                    holder.setImageResource(R.id.item_arrow_indicator_id, R.mipmap.icon_arrow_up_identify_);
                    requireApp();
                    resultValueShow = "+" + currency + resultValueShow;
                } else {
                    holder.setTextColor(R.id.position_item_order_result, IMTradeApp.instance.getResources().getColor(R.color.colorSecondRed));
                    holder.setImageResource(R.id.item_arrow_indicator_id, R.mipmap.icon_arrow_down_identify_);
                    requireApp();
                    resultValueShow = "-" + currency + resultValueShow;
                }
                holder.setText(R.id.position_item_order_result, resultValueShow);
                if (item.getItemType() == 1) {
                    //close position
                    int position = getItemPosition(item);
                    // A null list gives a size of -1. Position 0 is tested first and hides both
                    // modify headers even when the list is empty. With three cached orders,
                    // position 3 shows both headers, and positions other than 0 and 3 show only
                    // the latest header.
                    List<?> orderList = IMTradeApp.instance.isStandardUser() ? TradeDataCache.getInstance().pendingOrders : TradeDataCache.getInstance().activeOrders;
                    int mSize = orderList == null ? -1 : orderList.size();
                    if (position == 0) {
                        //first data header container
                        AdapterUtils.setVisibilities(holder, R.id.position_modify_order_header_pre, View.GONE, R.id.position_modify_order_header_latest, View.GONE);
                    } else if (position == mSize) {
                        AdapterUtils.setVisibilities(holder, R.id.position_modify_order_header_pre, View.VISIBLE, R.id.position_modify_order_header_latest, View.VISIBLE);
                    } else {
                        AdapterUtils.setVisibilities(holder, R.id.position_modify_order_header_pre, View.GONE, R.id.position_modify_order_header_latest, View.VISIBLE);
                    }
                    //update language
                    String lan = language;
                    // Only English and the Brazil and Indonesia language codes set a flag image;
                    // for any other or empty code the image view is left as it was.
                    if (!TextUtils.isEmpty(lan)) {
                        if (lan.equalsIgnoreCase("en")) {
                            holder.setImageResource(R.id.close_order_reason_language_id, R.mipmap.icon_en);
                        } else if (lan.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
                            holder.setImageResource(R.id.close_order_reason_language_id, R.mipmap.icon_br);
                        } else if (lan.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
                            holder.setImageResource(R.id.close_order_reason_language_id, R.mipmap.icon_id);
                        }
                    }
                    // Closed rows show the close-time tag, the close-reason container and the
                    // language image and hide the profit arrow; the open-order branch reverses
                    // each of these.
                    AdapterUtils.setVisibilities(holder, R.id.position_modify_order_modify_tag_id, View.VISIBLE, R.id.position_item_tag_terminal_language_container, View.VISIBLE);
                    AdapterUtils.setVisibilities(holder, R.id.close_order_reason_language_id, View.VISIBLE, R.id.item_arrow_indicator_id, View.GONE);
                    holder.getView(R.id.position_tag_terminal_language_container).setVisibility(View.VISIBLE);
                    long positionTimestamp = item.getOpenPositionTimestamp();
                    // Closed rows put the label and the formatted date on separate lines, while
                    // open rows join them with a colon; both take the label text from the language
                    // context's resources.
                    holder.setText(com.gallazo.app.R.id.tv_opening_time, LanguageContextUtils.getLanguageContext().getResources().getString(R.string.str_opening_price) + "\n" + DateFormatUtils.getDateDDMMHHMMSS(positionTimestamp));
                    positionTimestamp = item.getClosePositionTimestamp();
                    holder.setText(R.id.position_modify_order_modify_tag_id, LanguageContextUtils.getLanguageContext().getResources().getString(R.string.modify_order_item_close_time) + "\n" + DateFormatUtils.getDateDDMMHHMMSS(positionTimestamp));
                    int closePosType = -1;
                    String showClosePosType = "";
                    // A missing or non-integer close type leaves closePosType at -1, which gives
                    // empty reason text; types 1 to 5 each map to one label, and only type 5 gets
                    // the blowout text color.
                    try {
                        closePosType = Integer.parseInt(item.getCloseType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (closePosType == 1) {
                        showClosePosType = LanguageContextUtils.getLanguageContext().getResources().getString(R.string.str_position_win);
                    } else if (closePosType == 2) {
                        showClosePosType = LanguageContextUtils.getLanguageContext().getResources().getString(R.string.str_stop_loss);
                    } else if (closePosType == 3) {
                        showClosePosType = LanguageContextUtils.getLanguageContext().getResources().getString(R.string.str_over_night);
                    } else if (closePosType == 4) {
                        showClosePosType = LanguageContextUtils.getLanguageContext().getResources().getString(R.string.str_position_open_over_single);
                    } else if (closePosType == 5) {
                        showClosePosType = LanguageContextUtils.getLanguageContext().getResources().getString(R.string.str_blowout);
                    }
                    holder.setText(R.id.position_tag_terminal_language_container, showClosePosType);
                    if (closePosType == 5) {
                        holder.setTextColor(R.id.position_tag_terminal_language_container, IMTradeApp.instance.getResources().getColor(R.color.colorBlowOutText));
                    } else {
                        holder.setTextColor(R.id.position_tag_terminal_language_container, IMTradeApp.instance.getResources().getColor(R.color.colorSecondText));
                    }
                    // Closed rows dim the name and current price with the record description color
                    // and use the closed-order background.
                    int color = IMTradeApp.instance.getResources().getColor(R.color.colorRecordDescText);
                    holder.setTextColor(R.id.item_show_symbol_name, color)
                            .setTextColor(R.id.position_item_order_current_price, color);
                    holder.setBackgroundResource(R.id.position_item_header_container, R.drawable.bg_close_order_item);
                } else {
                    //order
                    int position = getItemPosition(item);
                    // This uses the same position-versus-cached-size test as closed rows: the open
                    // order whose position equals the list size gets the order background, and
                    // every other open order gets plain white.
                    List<?> orderList = IMTradeApp.instance.isStandardUser() ? TradeDataCache.getInstance().pendingOrders : TradeDataCache.getInstance().activeOrders;
                    int mSize = orderList == null ? -1 : orderList.size();
                    if (position == mSize) {
                        holder.setBackgroundResource(R.id.position_item_header_container, R.drawable.bg_order_item);
                    } else {
                        holder.setBackgroundResource(R.id.position_item_header_container, com.gallazo.app.R.color.pure_white);
                    }
                    AdapterUtils.setVisibilities(holder, R.id.position_modify_order_header_pre, View.GONE, R.id.position_modify_order_header_latest, View.GONE);
                    AdapterUtils.setVisibilities(holder, R.id.position_modify_order_modify_tag_id, View.GONE, R.id.position_item_tag_terminal_language_container, View.GONE);
                    AdapterUtils.setVisibilities(holder, R.id.close_order_reason_language_id, View.GONE, R.id.item_arrow_indicator_id, View.VISIBLE);
                    holder.getView(R.id.position_tag_terminal_language_container).setVisibility(View.GONE);
                    long positionTimestamp = item.getOpenPositionTimestamp();
                    holder.setText(com.gallazo.app.R.id.tv_opening_time, LanguageContextUtils.getLanguageContext().getResources().getString(R.string.str_opening_price) + ":" + DateFormatUtils.getDateDDMMHHMMSS(positionTimestamp));
                    int color = IMTradeApp.instance.getResources().getColor(R.color.colorSecondDescText);
                    holder.setTextColor(R.id.item_show_symbol_name, color)
                            .setTextColor(R.id.position_item_order_current_price, color);
                }
            }
        }
    }
}
