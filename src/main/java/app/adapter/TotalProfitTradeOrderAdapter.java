/*
 * Renders the rows of a trade order list in which the item type separates the row kinds: 2 is an
 * "open all history" footer, 3 is a header with the account's total profit, 1 is a closed order,
 * and any other value is an open order. All kinds share one layout, so each branch sets the
 * visibility of the parts it does not use. Header and order rows write amounts the same way: the
 * sign and color come from comparing with zero, and the magnitude is formatted after a currency
 * unit. Separators and corner backgrounds depend on comparing a row's position with
 * getActiveOrderCount, which reads an order list from the shared trade cache according to the user
 * type.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.config.TradeDataCache;
import app.tracking.TradeCurrencyHelper;
import app.user.UserSessionManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.math.BigDecimal;
import java.util.List;

public final class TotalProfitTradeOrderAdapter extends BaseImageAdapter {
    /**
     * Context passed to loadImage for the product icons.
     */
    public Activity activity;
    /**
     * The user's language, read at construction. It selects the localized closed-status badge on
     * closed order rows.
     */
    public String language;
    /**
     * Unit used only by the total-profit header. It is recomputed while empty, and once
     * resolveUnit gives a non-empty value it is reused for every later header bind.
     */
    public String currencySymbol;

    public TotalProfitTradeOrderAdapter(Activity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
        language = UserSessionManager.Holder.INSTANCE.getCurrentUser().getLanguage();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        final ActiveTradeOrderBean entity = (ActiveTradeOrderBean) item;
        if(entity != null) {
            // Footer row: only the history link shows, and the container, both separators and the
            // header are hidden.
            if (entity.getItemType() == 2) {
                helper.getView(R.id.layout_container).setVisibility(View.GONE);
                helper.getView(R.id.tv_open_all_history).setVisibility(View.VISIBLE);
                helper.getView(R.id.vv_split1).setVisibility(View.GONE);
                helper.getView(R.id.vv_split2).setVisibility(View.GONE);
                helper.getView(R.id.rlt_head).setVisibility(View.GONE);
            } else {
                // Resolved lazily on the first header or order row bound, starting from that row's
                // own currency.
                if (TextUtils.isEmpty(currencySymbol)){
                    currencySymbol = entity.getTrade_curr();
                    // If this row has no currency, the last row of the data is tried next.
                    if (TextUtils.isEmpty(currencySymbol) && getData().size() > 0){
                        currencySymbol = ((ActiveTradeOrderBean) getData().get(getData().size()-1)).getTrade_curr();
                    }
                    // Normalized to an empty string so that resolveUnit receives "" rather than
                    // null.
                    if (TextUtils.isEmpty(currencySymbol)){
                        currencySymbol = "";
                    }
                    currencySymbol = TradeCurrencyHelper.getInstance().resolveUnit(currencySymbol);
                }

                if (entity.getItemType() == 3) {
                    helper.getView(R.id.layout_container).setVisibility(View.GONE);
                    helper.getView(R.id.tv_open_all_history).setVisibility(View.GONE);
                    helper.getView(R.id.vv_split1).setVisibility(View.GONE);
                    helper.getView(R.id.vv_split2).setVisibility(View.GONE);
                    helper.getView(R.id.rlt_head).setVisibility(View.VISIBLE);
                    // The total comes from the shared cached balance. With no balance the header
                    // shows 0. A balance whose chosen total is empty leaves decimal null, and the
                    // profit text is then not updated.
                    ImaUserBalanceBean balance = TradeDataCache.Holder.INSTANCE.balance;
                    BigDecimal decimal;
                    if (balance == null) {
                        decimal = new BigDecimal(0);
                    } else {
                        String tmp;
                        // Standard users read the simulation totals. ready picks net over gross
                        // profit: for example, a non-standard user with ready set reads
                        // getTotalNetProfit.
                        if (IMTradeApp.instance.isStandardUser()){
                            if (IMTradeApp.instance.ready){
                                tmp = balance.getSimulationTotalNetProfit();
                            }else {
                                tmp = balance.getSimulationTotalGrossProfit();
                            }
                        }else {
                            if (IMTradeApp.instance.ready) {
                                tmp = balance.getTotalNetProfit();
                            } else {
                                tmp = balance.getTotalGrossProfit();
                            }
                        }
                        if (TextUtils.isEmpty(tmp)) {
                            decimal = null;
                        } else {
                            // Only emptiness is checked, so the string must be numeric text. new
                            // BigDecimal throws NumberFormatException otherwise.
                            decimal = new BigDecimal(tmp);
                        }
                    }

                    if (decimal != null) {
                        // The sign is written separately, so only the magnitude is formatted. For
                        // example, -12.5 formats 12.5 and gives "-" + unit + that text.
                        String ends = FormatTools.decimalFormatDbLPrice(decimal.abs().toString());
                        String finalTxt;
                        if (decimal.compareTo(BigDecimal.ZERO) > 0) {
                            helper.setTextColor(R.id.tv_total_profits, getResources().getColor(R.color.color_0DC372));
                            finalTxt = "+" + currencySymbol + ends;
                        } else if (decimal.compareTo(BigDecimal.ZERO) == 0) {
                            helper.setTextColor(R.id.tv_total_profits, getResources().getColor(R.color.color_FF999999));
                            finalTxt = "+" + currencySymbol + ends;
                        } else {
                            helper.setTextColor(R.id.tv_total_profits, getResources().getColor(R.color.color_EB3543));
                            finalTxt = "-" + currencySymbol + ends;
                        }
                        helper.setText(R.id.tv_total_profits, finalTxt);
                    }
                } else {
                    helper.getView(R.id.layout_container).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_open_all_history).setVisibility(View.GONE);
                    helper.getView(R.id.rlt_head).setVisibility(View.GONE);
                    // The symbol is passed to loadImage as the image source. An empty symbol skips
                    // the load, so a recycled view keeps its previous image.
                    String icon = entity.getSymbol();
                    if (!TextUtils.isEmpty(icon)) {
                        ImageView imageView = helper.getView(R.id.icon_product);
                        loadImage(activity, icon, imageView);
                    }

                    String openPrice = entity.getOpenPriceShow();
                    String currentPrice;
                    // Closed orders show their close price, and open orders show the current
                    // price.
                    if (entity.getItemType() == 1) {
                        currentPrice = entity.getClosePriceShow();
                    }else {
                        currentPrice = entity.getCurrentPriceShow();
                    }

                    // Each bind writes the displayed price and the current time back onto the
                    // order's record bean.
                    entity.getRecordBean().setUi_price(currentPrice);
                    entity.getRecordBean().setUi_local_time(System.currentTimeMillis());

                    int buySell = entity.getBuySell();
                    String buyCount = FormatTools.decimalFormatLot(entity.getLot());

                    helper.setText(R.id.tv_product_name, entity.getName())
                            .setText(R.id.tv_open_price, openPrice)
                            .setText(R.id.tv_current_price, currentPrice);

                    // buySell 1 uses the green buy style. Every other value uses the red sell
                    // style.
                    if (buySell == 1) {
                        helper.setTextColor(R.id.tv_buy_count, getResources().getColor(R.color.color_0DC372));
                        // The buy and sell format strings take the lot count from decimalFormatLot
                        // as their argument. They come from getContext(), while the colors come
                        // from getResources().
                        String format = String.format(getContext().getString(R.string.tv_buy_count), buyCount);
                        helper.setText(R.id.tv_buy_count, format);
                        helper.setBackgroundResource(R.id.tv_buy_count, R.drawable.bg_1a0dc372_corners_2);
                    } else {
                        helper.setTextColor(R.id.tv_buy_count, getResources().getColor(R.color.color_EB3543));
                        String format = String.format(getContext().getString(R.string.tv_sell_count), buyCount);
                        helper.setText(R.id.tv_buy_count, format);
                        helper.setBackgroundResource(R.id.tv_buy_count, R.drawable.bg_1aeb3543_corners_2);
                    }

                    String profit;
                    // 盈亏区分类目展示
                    if (entity.getItemType() == 1) {
                        // Closed orders show the settled result amount. Open orders choose net or
                        // gross profit by ready, the same choice the header makes.
                        profit = entity.getResultAmount();
                    } else {
                        if (IMTradeApp.instance.ready) {
                            profit = entity.getNetProfit();
                        } else {
                            profit = entity.getGrossProfit();
                        }
                    }

                    // A missing profit counts as zero, so the row shows a plus sign and a zero
                    // magnitude in green.
                    if (TextUtils.isEmpty(profit)) {
                        profit = "0";
                    }
                    BigDecimal decimal = new BigDecimal(profit);
                    // Unlike the header, each order row resolves its own trade currency, so rows
                    // in different currencies each show their own unit.
                    String currency = entity.getTrade_curr();
                    if (TextUtils.isEmpty(currency)) {
                        currency = "";
                    }
                    currency = TradeCurrencyHelper.getInstance().resolveUnit(currency);
                    String ends = FormatTools.decimalFormatDbLPrice(decimal.abs().toString());
                    String finalTxt;
                    // Zero counts as a win here, with green text and the win icon, unlike the grey
                    // the header uses for zero.
                    if (decimal.compareTo(BigDecimal.ZERO) >= 0) {
                        helper.setTextColor(R.id.tv_profit, getResources().getColor(R.color.color_0DC372));
                        helper.setImageResource(R.id.icon_close_positions, R.mipmap.icon_win_close);
                        checkAppReady();
                        finalTxt = "+" + currency + ends;
                    } else {
                        helper.setTextColor(R.id.tv_profit, getResources().getColor(R.color.color_EB3543));
                        helper.setImageResource(R.id.icon_close_positions, R.mipmap.icon_lose_close);
                        checkAppReady();
                        finalTxt = "-" + currency + ends;
                    }
                    helper.setText(R.id.tv_profit, finalTxt);

                    if (entity.getItemType() == 1) {
                        // Separators on closed rows depend on position. Index 0 hides both. The
                        // index equal to the active order count shows both. Every other index
                        // shows only the second. For example, with a count of 3, index 3 shows
                        // both separators and index 2 shows one.
                        int index = getItemPosition(entity);
                        int length = getActiveOrderCount();
                        /** 第一条数据，不显示分隔线。 */
                        if (index == 0) {
                            helper.getView(R.id.vv_split1).setVisibility(View.GONE);
                            helper.getView(R.id.vv_split2).setVisibility(View.GONE);
                        } else if (index == length) {
                            helper.getView(R.id.vv_split1).setVisibility(View.VISIBLE);
                            helper.getView(R.id.vv_split2).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.vv_split1).setVisibility(View.GONE);
                            helper.getView(R.id.vv_split2).setVisibility(View.VISIBLE);
                        }

                        // Languages other than English and the two country languages set no image,
                        // so the badge keeps the layout default or the image from an earlier bind.
                        if (!TextUtils.isEmpty(language)) {
                            if (language.equalsIgnoreCase("en")) {
                                helper.setImageResource(R.id.iv_closed_status, R.mipmap.icon_close_left_top_en);
                            } else if (language.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
                                helper.setImageResource(R.id.iv_closed_status, R.mipmap.icon_close_left_top_pt);
                            } else if (language.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
                                helper.setImageResource(R.id.iv_closed_status, R.mipmap.icon_close_left_top_in);
                            }
                        }

                        // Closed rows show the closing time, the details link, the status badge
                        // and the reason text, and hide the close icon. The open order branch
                        // reverses each of these.
                        helper.getView(R.id.tv_closing_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_view_details).setVisibility(View.VISIBLE);

                        helper.getView(R.id.iv_closed_status).setVisibility(View.VISIBLE);
                        helper.getView(R.id.icon_close_positions).setVisibility(View.GONE);
                        helper.getView(R.id.tv_closed_status_details).setVisibility(View.VISIBLE);

                        long openTime = entity.getOpenPositionTimestamp();
                        String openTime_str = getResources().getString(R.string.tv_opening_time);
                        // Closed rows put the label and the date on two lines. Open rows join them
                        // with a colon instead.
                        helper.setText(R.id.tv_opening_time, openTime_str + "\n" +
                                DateFormatUtils.getDateDDMMHHMMSS(openTime));

                        long closeTime = entity.getClosePositionTimestamp();
                        String closeTime_str = getResources().getString(R.string.tv_closing_time);
                        helper.setText(R.id.tv_closing_time, closeTime_str + "\n" +
                                DateFormatUtils.getDateDDMMHHMMSS(closeTime));

                        String reason = entity.getCloseType();
                        String showTxt = "";
                        int reason_int = -1;
                        // A null or non-numeric close type is caught and leaves reason_int at -1,
                        // so the reason text is empty.
                        try {
                            reason_int = Integer.parseInt(reason);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Codes 1 to 5 map to manual close, take profit, stop loss, system close
                        // and stopped out. Any other code shows an empty string.
                        if (reason_int == 1) {
                            showTxt = IMTradeApp.instance.getResources().getString(R.string.tv_closed_by_manual);
                        } else if (reason_int == 2) {
                            showTxt = IMTradeApp.instance.getResources().getString(R.string.tv_take_profile);
                        } else if (reason_int == 3) {
                            showTxt = IMTradeApp.instance.getResources().getString(R.string.tv_stop_loss);
                        } else if (reason_int == 4) {
                            showTxt = IMTradeApp.instance.getResources().getString(R.string.tv_closed_by_system);
                        } else if (reason_int == 5) {
                            showTxt = IMTradeApp.instance.getResources().getString(R.string.tv_stopped_out);
                        }
                        helper.setText(R.id.tv_closed_status_details, showTxt);
                        // Only stopped-out is shown in red. The else branch resets the color for
                        // recycled views.
                        if (reason_int == 5){
                            helper.setTextColor(R.id.tv_closed_status_details, getResources().getColor(R.color.color_F6223C));
                        }else{
                            helper.setTextColor(R.id.tv_closed_status_details, getResources().getColor(R.color.color_FF000000));
                        }

                        // Closed orders grey out the name and the price. The open order branch
                        // sets them back to near-black, so a recycled view never keeps the wrong
                        // color.
                        int forbiddenTextColor = getResources().getColor(R.color.color_FF666666);
                        helper.setTextColor(R.id.tv_product_name, forbiddenTextColor)
                                .setTextColor(R.id.tv_current_price, forbiddenTextColor);

                        helper.setBackgroundResource(R.id.layout_container, R.drawable.white_radius_8_bg );
                    } else {
                        // The open order whose position equals the active order count gets the
                        // background with rounded bottom corners, and the others get plain white.
                        // For example, with a count of 3, only the row at position 3 is rounded.
                        int length = getActiveOrderCount();
                        if (getItemPosition(entity) == length) {
                            helper.setBackgroundResource(R.id.layout_container, R.drawable.white_bottom_radius_8_bg);
                        }  else {
                            helper.setBackgroundResource(R.id.layout_container, R.color.white);
                        }
                        helper.getView(R.id.vv_split1).setVisibility(View.GONE);
                        helper.getView(R.id.vv_split2).setVisibility(View.GONE);
                        helper.getView(R.id.tv_closing_time).setVisibility(View.GONE);
                        helper.getView(R.id.tv_view_details).setVisibility(View.GONE);

                        helper.getView(R.id.iv_closed_status).setVisibility(View.GONE);
                        helper.getView(R.id.icon_close_positions).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_closed_status_details).setVisibility(View.GONE);

                        long startTime = entity.getOpenPositionTimestamp();
                        String openTime_str = getResources().getString(R.string.tv_opening_time);
                        helper.setText(R.id.tv_opening_time, openTime_str + ":" +
                                DateFormatUtils.getDateDDMMHHMMSS(startTime));
                        int forbiddenTextColor = getResources().getColor(R.color.color_FF111111);
                        helper.setTextColor(R.id.tv_product_name, forbiddenTextColor)
                                .setTextColor(R.id.tv_current_price, forbiddenTextColor);
                    }
                }
            }
        }
    }

    /**
     * Application resources supply every color and most strings in convert, independent of the
     * adapter's context.
     */
    public final Resources getResources(){
        return IMTradeApp.instance.getResources();
    }

    /**
     * Counts the cached orders that match the user type: pending orders for standard users and
     * active orders otherwise. When the list is absent it returns -1, which no row position
     * equals, so no row receives the last-row separators or rounded background.
     */
    public final int getActiveOrderCount(){
        List<ActiveTradeOrderBean> activeOrders;
        if (IMTradeApp.instance.isStandardUser()){
            activeOrders = TradeDataCache.Holder.INSTANCE.pendingOrders;
        }else {
            activeOrders = TradeDataCache.Holder.INSTANCE.activeOrders;
        }
        if (activeOrders == null){
            return -1;
        }
        return activeOrders.size();
    }
}
