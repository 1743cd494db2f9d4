/*
 * Feeds a RecyclerView with trade order rows, where each OptionTradeOrderBean's item type picks a
 * layout: 1 is a section title, 2 an empty-list notice with a button, and 3 an order with a live
 * countdown ring. Any other type gets the common row, which is filled only for type 0 and shows
 * open or settled orders. updateData swaps the shared items list, redraws and then notifies its
 * callback, and the full bind reads that list by the holder's adapter position. A partial bind
 * carrying the "time" payload refreshes only the countdown and ring of open type-3 orders, leaving
 * the rest of the row alone. Colors are read through getLocalizedResources so they follow the
 * user's chosen language, and taps on settled orders go to historyFragment.
 */
package com.gallazo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.listener.IPIconCallListener;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaMipmapIconUtils;
import com.gallazo.app.tool.SystemUtils;
import com.gallazo.app.trade.DataUpdateCallback;
import com.gallazo.app.trade.HistoryListFragment;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.beanlib.options.OptionTradeOrderBean;
import com.gallazo.plib.user.ImaUserTool;
import com.gallazo.trade.view.ImaAmountText;
import com.gallazo.trade.view.WidgetCircleBarView;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TradeHistoryAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list read by position in every bind; it may be null, which getItemCount treats as empty.
     * updateData either copies into this same list object or replaces it with the caller's list,
     * so the caller may end up sharing it.
     */
    public ArrayList items;
    /**
     * Cast to Activity for symbol icon loading in type 0 and type 3 binds, so it must be an
     * Activity whenever such rows are bound; when null, getLocalizedResources falls back to the
     * application's resources.
     */
    public Context context;
    /**
     * Chooses the user type passed to the amount views: 11 when true, 10 when false.
     */
    public boolean isDemo;

    /**
     * Receives onOrderClick for settled orders; while it is null those taps do nothing.
     */
    public HistoryListFragment historyFragment;

    /**
     * Returns the context's resources, swapped for a copy localized to the user's language when
     * the context locale's language is non-empty and differs from it; for example a context in
     * "en" with user language "fr" gets resources localized to "fr", while matching languages
     * return context.getResources() as is. The same localization request is also made for the
     * application context, and its result is not kept.
     */
    public final Resources getLocalizedResources() {
        if (context != null) {
            String system_language = ImaUserTool.getInstance().getUserInfo().getLanguage();

            Context appContext = IMTradeApp.instance.getApplicationContext();
            Locale locale_temp = SystemUtils.getLocale(context);

            Resources resources = context.getResources();
            String language = locale_temp.getLanguage();
            //更新 language
            if (!TextUtils.isEmpty(language) && !language.equals(system_language)){
                resources = SystemUtils.getLocalizedResources(context , system_language , true);
                SystemUtils.getLocalizedResources(appContext , system_language , true);
            }

            return resources;
        }else {
            return IMTradeApp.instance.getResources();
        }
    }

    public interface LoadListener {
    }

    /**
     * Row for type 0 and any unrecognized type; its views are looked up in onCreateViewHolder
     * after construction, so the fields stay null until then.
     */
    public class ViewCommonHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public TextView nameText;
        public TextView timeLabelText;
        public TextView percentText;
        public TextView dateText;
        public TextView flashTag;
        public ImaAmountText amountText;
        public ImaAmountText resultAmountText;
        public ImageView directionIcon;
        public ImageView symbolIcon;
        public View clickableView;
        public View dateDivider;

        public ViewCommonHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Section header row for type 1, whose title shows the bean's symbol.
     */
    public class ViewTitleHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public ViewTitleHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row for type 2; emptyText shows the bean's symbol and actionButton posts an event asking to
     * go to trading.
     */
    public class ViewEmptyHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;
        public TextView actionButton;

        public ViewEmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row for type 3; countdownText and circleBar show time left while the order's result is 0,
     * and closeView takes taps once it has a result.
     */
    public class ViewActiveHolder extends RecyclerView.ViewHolder {
        public TextView percentText;
        public TextView countdownText;
        public TextView nameText;
        public TextView flashTag;
        public ImaAmountText amountText;
        public ImageView directionIcon;
        public ImageView symbolIcon;
        public WidgetCircleBarView circleBar;
        public View closeView;
        public View topDivider;

        public ViewActiveHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Installs a new page of items, then calls listener.onDataUpdated once on every path. A
     * first-page load into an empty current list copies items_o into the existing list object; any
     * other load takes the items_o reference itself; a failure is recorded to Crashlytics and
     * falls back to copying. A null items_o makes items null on every path, which shows as an
     * empty list.
     */
    public final void updateData(ArrayList items_o, FragmentActivity activity, int targetPage, DataUpdateCallback listener) {
        try {
            ArrayList oldData = items;
            // Example: targetPage 1 with a current empty list and 5 new items leaves the same list
            // object holding those 5 items, while targetPage 2 makes items point to the caller's
            // list. A null current list skips this path.
            if (targetPage <= 1 && oldData != null && oldData.size() == 0) {
                if (items_o != null) {
                    items.clear();
                    items.addAll(items_o);
                } else {
                    items = null;
                }

                // This path redraws even if the activity is gone, unlike the path below.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onDataUpdated();
                }

                return;
            } else {
                if (items_o != null) {
                    items = items_o;
                } else {
                    items = null;
                }

                // A missing, destroyed or finishing activity skips the redraw but still reports
                // the update to the listener.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    if (listener != null) {
                        listener.onDataUpdated();
                    }

                    return;
                }

                notifyDataSetChanged();
                if (listener != null) {
                    listener.onDataUpdated();
                }

                return;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            if (items_o != null) {
                // When items already is items_o, clearing would empty both, so the copy is
                // skipped.
                if (items != items_o) {
                    items.clear();
                    items.addAll(items_o);
                }
            } else {
                items = null;
            }

            notifyDataSetChanged();
            if (listener != null) {
                listener.onDataUpdated();
            }

            return;
        }
    }

    @Override
    public final int getItemCount() {
        // Null and empty lists both give zero rows.
        return this.items != null && !this.items.isEmpty() ? this.items.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Entries that are not OptionTradeOrderBean get type 0 and the common layout, but the full
        // bind leaves them unfilled.
        Object item = this.items.get(position);
        return item instanceof OptionTradeOrderBean ? ((OptionTradeOrderBean) item).getItemType() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Type 1 gets the title layout, 2 the empty notice, 3 the active order, and anything else
        // the common row; each holder's views are looked up once here and cached on the holder.
        if (type == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_list_title, parent, false);
            ViewTitleHolder holder = new ViewTitleHolder(itemView);
            holder.titleText = (TextView) itemView.findViewById(R.id.tv_title);
            return holder;
        } else if (type == 2) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_list_empty, parent, false);
            ViewEmptyHolder holder = new ViewEmptyHolder(itemView);
            holder.emptyText = (TextView) itemView.findViewById(R.id.tv_trade_list_empty);
            holder.actionButton = (TextView) itemView.findViewById(R.id.tv_trade_list_btn_empty);
            return holder;
        } else if (type == 3) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_list_active, parent, false);
            ViewActiveHolder holder = new ViewActiveHolder(itemView);
            holder.nameText = (TextView) itemView.findViewById(R.id.tv_title);
            holder.percentText = (TextView) itemView.findViewById(R.id.tv_option_order_item_percent_head);
            holder.flashTag = (TextView) itemView.findViewById(R.id.tv_flash);
            holder.amountText = (ImaAmountText) itemView.findViewById(R.id.tv_option_order_item_amount_head);
            holder.countdownText = (TextView) itemView.findViewById(R.id.tv_option_order_item_countdown_date);
            itemView.findViewById(R.id.tv_option_order_item_state);
            holder.directionIcon = (ImageView) itemView.findViewById(R.id.iv_option_order_item_direction);
            holder.circleBar = (WidgetCircleBarView) itemView.findViewById(R.id.circleBar);
            holder.symbolIcon = (ImageView) itemView.findViewById(R.id.iv_position_symbol_icon);
            // The close icon, which the bind makes clickable only once the order has a result.
            holder.closeView = itemView.findViewById(R.id.iv_position_close);
            holder.topDivider = itemView.findViewById(R.id.position_top_divider);
            return holder;
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_list_common, parent, false);
            ViewCommonHolder holder = new ViewCommonHolder(itemView);
            holder.contentView = itemView.findViewById(R.id.cl_item_content);
            holder.nameText = (TextView) itemView.findViewById(R.id.tv_title);
            holder.percentText = (TextView) itemView.findViewById(R.id.tv_option_order_item_percent_head);
            holder.flashTag = (TextView) itemView.findViewById(R.id.tv_flash);
            holder.amountText = (ImaAmountText) itemView.findViewById(R.id.tv_option_order_item_amount_head);
            holder.resultAmountText = (ImaAmountText) itemView.findViewById(R.id.tv_history_option_order_item_result_amount);
            holder.dateText = (TextView) itemView.findViewById(R.id.tv_option_order_item_date);
            itemView.findViewById(R.id.tv_option_order_item_state);
            holder.directionIcon = (ImageView) itemView.findViewById(R.id.iv_option_order_item_direction);
            holder.symbolIcon = (ImageView) itemView.findViewById(R.id.iv_position_symbol_icon);
            holder.timeLabelText = (TextView) itemView.findViewById(R.id.tv_option_order_item_time);
            // In the common row the close icon is the tap target for order details.
            holder.clickableView = itemView.findViewById(R.id.iv_position_close);
            holder.dateDivider = itemView.findViewById(R.id.option_order_item_date_divider);
            return holder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Object item = items.get(position);
            if (item instanceof OptionTradeOrderBean) {
                OptionTradeOrderBean optionTradeOrderBean = (OptionTradeOrderBean) item;
                if (optionTradeOrderBean.getItemType() != 3) {
                    return;
                }

                ViewActiveHolder viewActiveHolder = (ViewActiveHolder) holder;
                for (Object payload : payloads) {
                    // Skips any payload that is not the string "time", and every payload once the
                    // order has a result.
                    if (!(payload instanceof String) || !"time".equals(payload) || optionTradeOrderBean.getResult() != 0) {
                        continue;
                    }

                    int interval = optionTradeOrderBean.getInterval();
                    int optionTimeits = optionTradeOrderBean.getTimeUnit();
                    String timeUnitType = optionTradeOrderBean.getTimeUnitType();
                    // A time unit of zero or less is treated as 1 so the percent never divides by
                    // zero.
                    if (optionTimeits <= 0) {
                        optionTimeits = 1;
                    }

                    int percent;
                    if ("s".equals(timeUnitType)) {
                        // Progress is elapsed over total with integer division: a 30 s option with
                        // interval 12 left gives 100*(30-12)/30 = 60, and a 2 minute option with
                        // 30 left gives 100*(120-30)/120 = 75.
                        percent = 100 * (optionTimeits - interval) / optionTimeits;
                    } else {
                        percent = 100 * (optionTimeits * 60 - interval) / (optionTimeits * 60);
                    }

                    WidgetCircleBarView circleBar = viewActiveHolder.circleBar;
                    circleBar.progress = percent;
                    // Zero duration makes the ring jump straight to the new progress instead of
                    // animating on each tick.
                    circleBar.progressAnimation.setDuration(0);
                    circleBar.startAnimation(circleBar.progressAnimation);
                    boolean is_flash = "Flash".equals(optionTradeOrderBean.getProductType());
                    if (is_flash) {
                        viewActiveHolder.flashTag.setVisibility(View.VISIBLE);
                    } else {
                        viewActiveHolder.flashTag.setVisibility(View.GONE);
                    }

                    TextView countdownText = viewActiveHolder.countdownText;
                    // Intervals under 10 become "00:0" plus the digit, so 7 shows "00:07".
                    if (interval < 10) {
                        countdownText.setText("00:0" + interval);
                    } else {
                        // Longer intervals become mm:ss with zero padding: 45 gives "00:45", 75
                        // gives "01:15" and 605 gives "10:05"; minutes of 10 or more are not
                        // padded.
                        int minute = interval / 60;
                        int second = interval % 60;
                        String sec = second + "";
                        if (second < 10) {
                            sec = "0" + (second + "");
                        }

                        if (minute <= 0) {
                            countdownText.setText("00:" + sec + "");
                        } else if (minute < 10) {
                            countdownText.setText("0" + (minute + "") + ":" + sec + "");
                        } else {
                            countdownText.setText(minute + "" + ":" + sec + "");
                        }
                    }

                    viewActiveHolder.countdownText.setVisibility(View.VISIBLE);
                    viewActiveHolder.circleBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The row index comes from the holder's current adapter position rather than the position
        // argument.
        final int realPos = holder.getAdapterPosition();

        Object item = items.get(realPos);
        String currency;

        if (item instanceof OptionTradeOrderBean) {
            final OptionTradeOrderBean tradesBean = (OptionTradeOrderBean) item;
            currency = tradesBean.getTrade_curr();

            // A missing currency becomes "" before resolving the coin label that is put in front
            // of each amount.
            if (TextUtils.isEmpty(currency)) currency = "";
            String coinName = CountryConfigUtils.getInstance().resolveCoinLabel(currency);

            int tempFirst = tradesBean.getItemType();
            // The common row covers open orders (result 0: no date, no result amount, not
            // clickable) and settled orders (date header, signed payout change, tap for details).
            if (tempFirst == 0) {
                ViewCommonHolder commonHolder = (ViewCommonHolder) holder;
                // Common rows are drawn at 70% opacity.
                commonHolder.contentView.setAlpha(0.7f);
                commonHolder.dateText.setAlpha(0.7f);

                // The touch effect is removed first so a recycled view does not keep it; only the
                // settled branch adds it back.
                ViewTouchAffectTools.getInstance().removeTouchAffect(commonHolder.clickableView);

                String entry_point = tradesBean.getName();
                int buy_sell = tradesBean.getBuySell();

                String valueString = FormatTools.decimalFormatDbLPrice("" + tradesBean.getAmount()).toString();

                // The gross profit ratio times 100, rounded half-down to a whole number, becomes
                // the percent label; 0.875 gives 87.5 and then "87%", where half-up would give 88.
                BigDecimal grossProfit = new BigDecimal(tradesBean.getGrossProfit());
                BigDecimal hundred = new BigDecimal(100);
                BigDecimal scaledProfit = grossProfit.multiply(hundred);
                BigDecimal resultNumber = scaledProfit.setScale(0, BigDecimal.ROUND_HALF_DOWN);
                String profitText = resultNumber + "%";

                // Result 0 means no outcome yet: the date, its divider and the result amount are
                // hidden with INVISIBLE, which keeps their space, and the close icon gets no click
                // action.
                if (tradesBean.getResult() == 0) {
                    tradesBean.getInterval();
                    commonHolder.clickableView.setOnClickListener(null);
                    commonHolder.dateText.setVisibility(View.INVISIBLE);
                    commonHolder.dateDivider.setVisibility(View.INVISIBLE);
                    commonHolder.resultAmountText.setVisibility(View.INVISIBLE);
                } else {
                    ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(commonHolder.clickableView);
                    // Close time is in seconds, so it is scaled to milliseconds; both dates use
                    // the same day format, so equal strings mean the same day.
                    String yearMonthDaySource = DateFormatUtils.getDDMMYY(tradesBean.getCloseTime() * 1000L);
                    String todayDate = DateFormatUtils.getDDMMYY(System.currentTimeMillis());
                    // The default color is set first so a recycled row never keeps the color of a
                    // previous result; results other than 1 and -1 keep it.
                    commonHolder.resultAmountText.setTextColor(getLocalizedResources().getColor(R.color.color_input_text));
                    commonHolder.resultAmountText.setVisibility(View.VISIBLE);
                    commonHolder.resultAmountText.setUserType(isDemo ? 11 : 10);
                    //add date
                    if (tradesBean.isFirstItem()) {
                        commonHolder.dateText.setVisibility(View.VISIBLE);
                        commonHolder.dateDivider.setVisibility(View.VISIBLE);
                        if (todayDate.equals(yearMonthDaySource)) {
                            AdapterUtils.setTextRes(commonHolder.dateText, R.string.today_2);
                        } else {
                            commonHolder.dateText.setText(yearMonthDaySource);
                        }
                    } else {
                        commonHolder.dateDivider.setVisibility(View.GONE);
                        commonHolder.dateText.setVisibility(View.GONE);
                    }
                    int optionTimeits = tradesBean.getTimeUnit();
                    String timeUnitType = tradesBean.getTimeUnitType();
                    // A non-positive time unit is shown as 1.
                    if (optionTimeits <= 0) {
                        optionTimeits = 1;
                    }
                    String time = "";
                    // Type "s" gets the seconds label and any other type the minute label, so 5
                    // becomes "5" followed by the minute string.
                    if ("s".equals(timeUnitType)) {
                        time = optionTimeits + "" + IMTradeApp.instance.getString(R.string.seconds_1);
                    } else {
                        time = optionTimeits + "" + IMTradeApp.instance.getString(R.string.minute_1);
                    }

                    commonHolder.timeLabelText.setText(time);
                    commonHolder.clickableView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (historyFragment != null) {
                                historyFragment.onOrderClick(tradesBean);
                            }
                        }
                    });

                    // Stake and payout are each rounded half-down to two decimals and their
                    // difference is the signed result: amount 10 with result amount "18.5" gives
                    // 18.50 - 10.00 = 8.50 with a "+" prefix, and result amount "0" gives -10.00
                    // with a "-" prefix. The result amount must be a numeric string or the
                    // BigDecimal constructor throws.
                    String profitAmount = tradesBean.getResultAmount();
                    double start_amount = tradesBean.getAmount();
                    BigDecimal stake = new BigDecimal(start_amount).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    BigDecimal payout = new BigDecimal(profitAmount).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    // Both operands already have scale 2, so setScale(2) never has to round and
                    // cannot throw.
                    BigDecimal profit = (payout.subtract(stake)).setScale(2);
                    if (profit.compareTo(BigDecimal.ZERO) < 0) {
                        commonHolder.resultAmountText.setText("-" + coinName + AdapterUtils.formatAmount(profit));
                    } else {
                        commonHolder.resultAmountText.setText("+" + coinName + AdapterUtils.formatAmount(profit));
                    }

                    if (tradesBean.getResult() == 1) {
                        commonHolder.resultAmountText.setTextColor(getLocalizedResources().getColor(R.color.color_rise));
                    } else if (tradesBean.getResult() == -1) {
                        if (payout.compareTo(BigDecimal.ZERO) == 0) {
                            commonHolder.resultAmountText.setTextColor(getLocalizedResources().getColor(R.color.color_green));
                        } else {
                            commonHolder.resultAmountText.setTextColor(getLocalizedResources().getColor(R.color.color_rise));
                        }
                    }
                }

                // The context must be an Activity here or the cast throws.
                Activity activity = (Activity) context;
                String symbol = tradesBean.getSymbol();
                ImageView symbol_ = commonHolder.symbolIcon;

                // The icon is applied when the callback hands back a drawable resource id for the
                // symbol.
                ImaMipmapIconUtils.getInstance().loadIcon(activity, symbol_, symbol, new IPIconCallListener() {
                    @Override
                    public void onIconSelected(final Integer drawable) {
                        if (symbol_ != null)
                            symbol_.setImageResource(drawable);
                    }
                });

                if ("Flash".equals(tradesBean.getProductType())) {
                    commonHolder.flashTag.setVisibility(View.VISIBLE);
                } else {
                    commonHolder.flashTag.setVisibility(View.GONE);
                }

                commonHolder.percentText.setText(profitText);
                commonHolder.nameText.setText(entry_point);
                commonHolder.amountText.setText(coinName + valueString);
                commonHolder.amountText.setUserType(isDemo ? 11 : 10);
                int directionRes = R.mipmap.trade_d_tag_buy;
                // A buySell of -1 shows the sell tag and any other value the buy tag.
                if (buy_sell == -1) {
                    directionRes = R.mipmap.trade_d_tag_sell;
                }

                commonHolder.directionIcon.setImageResource(directionRes);
            } else if (tradesBean.getItemType() == 1) {
                ViewTitleHolder viewTitleHolder = (ViewTitleHolder) holder;
                String symbol = tradesBean.getSymbol();
                if (!TextUtils.isEmpty(symbol)) {
                    viewTitleHolder.titleText.setText(symbol);
                }
            } else if (tradesBean.getItemType() == 2) {
                ViewEmptyHolder viewEmptyHolder = (ViewEmptyHolder) holder;
                String symbol = tradesBean.getSymbol();
                if (!TextUtils.isEmpty(symbol)) {
                    viewEmptyHolder.emptyText.setText(symbol);
                }

                viewEmptyHolder.actionButton.setVisibility(View.VISIBLE);
                viewEmptyHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventBusMessage<>(EventCode.LIST_GO_TO_TRADE));
                    }
                });
            }else if (tradesBean.getItemType() == 3) {
                ViewActiveHolder viewActiveHolder = (ViewActiveHolder) holder;
                String entryPointStr = tradesBean.getName();
                int buySell = tradesBean.getBuySell();
                String valueString = FormatTools.decimalFormatDbLPrice("" + tradesBean.getAmount()).toString();
                BigDecimal grossProfit = new BigDecimal(tradesBean.getGrossProfit());
                BigDecimal hundred = new BigDecimal(100);
                BigDecimal scaledProfit = grossProfit.multiply(hundred);
                BigDecimal percentNumber = scaledProfit.setScale(0, BigDecimal.ROUND_HALF_DOWN);

                String arbitrage_percentage_text = percentNumber + "%";
                boolean is_flash = "Flash".equals(tradesBean.getProductType());
                if (is_flash) {
                    viewActiveHolder.flashTag.setVisibility(View.VISIBLE);
                } else {
                    viewActiveHolder.flashTag.setVisibility(View.GONE);
                }

                WidgetCircleBarView circleBar = viewActiveHolder.circleBar;
                TextView countdownText = viewActiveHolder.countdownText;
                // In a full bind, progress counts the unit as seconds when the type is "s" and as
                // minutes otherwise. For example, 5 minutes with 150 left gives 100*(300-150)/300 = 50.
                if (tradesBean.getResult() == 0) {
                    // While the order is open the close icon has no click action.
                    viewActiveHolder.closeView.setOnClickListener(null);
                    int interval = tradesBean.getInterval();
                    int optionTimeits = tradesBean.getTimeUnit();
                    if (optionTimeits <= 0) {
                        optionTimeits = 1;
                    }
                    int percent = "s".equals(tradesBean.getTimeUnitType()) ? 100 * (optionTimeits - interval) / optionTimeits : 100 * (optionTimeits * 60 - interval) / (optionTimeits * 60);
                    circleBar.progress = percent;
                    circleBar.progressAnimation.setDuration(0);
                    circleBar.startAnimation(circleBar.progressAnimation);
                    // Countdown text uses the same format as the "time" payload path: 7 gives
                    // "00:07" and 75 gives "01:15".
                    if (interval < 10) {
                        countdownText.setText("00:0" + interval);
                    } else {
                        int minute = interval / 60;
                        int second = interval % 60;
                        String sec = second + "";
                        if (second < 10) {
                            sec = '0' + (second + "");
                        }

                        if (minute <= 0) {
                            countdownText.setText("00:" + sec + "");
                        } else if (minute < 10) {
                            countdownText.setText("0" + minute + ":" + sec + "");
                        } else {
                            countdownText.setText(minute + ":" + sec + "");
                        }
                    }

                    countdownText.setVisibility(View.VISIBLE);
                    circleBar.setVisibility(View.VISIBLE);
                    // The top divider shows only for the row at layout position 1.
                    if (holder.getLayoutPosition() == 1) {
                        viewActiveHolder.topDivider.setVisibility(View.VISIBLE);
                    } else {
                        viewActiveHolder.topDivider.setVisibility(View.GONE);
                    }
                } else {
                    // Once settled, the ring and countdown are hidden and a tap on the close icon
                    // opens the order through historyFragment.
                    ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(viewActiveHolder.closeView);
                    countdownText.setVisibility(View.GONE);
                    circleBar.setVisibility(View.GONE);
                    viewActiveHolder.closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (historyFragment != null) {
                                historyFragment.onOrderClick(tradesBean);
                            }
                        }
                    });
                }

                // As in type 0, the context is cast to Activity for the icon load.
                Activity activity = (Activity) context;
                String symbol = tradesBean.getSymbol();
                ImageView symbol_ = viewActiveHolder.symbolIcon;

                ImaMipmapIconUtils.getInstance().loadIcon(activity, symbol_, symbol, new IPIconCallListener() {
                    @Override
                    public void onIconSelected(final Integer drawable) {
                        if (symbol_ != null)
                            symbol_.setImageResource(drawable);
                    }
                });

                viewActiveHolder.percentText.setText(arbitrage_percentage_text);
                viewActiveHolder.nameText.setText(entryPointStr);

                String amountText = coinName + valueString;
                viewActiveHolder.amountText.setText(amountText);
                viewActiveHolder.amountText.setUserType(isDemo ? 11 : 10);
                int directionRes = R.mipmap.trade_d_tag_buy;
                // -1 picks the sell tag and every other value the buy tag.
                if (buySell == -1) {
                    directionRes = R.mipmap.trade_d_tag_sell;
                }

                viewActiveHolder.directionIcon.setImageResource(directionRes);
            }
        }
    }
}
