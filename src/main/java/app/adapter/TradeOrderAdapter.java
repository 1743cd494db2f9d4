/*
 * Shows trade orders in a RecyclerView as four row kinds: history, title, empty and active. The
 * kind is chosen by each OptionTradeOrderBean's itemType; items of any other class get the history
 * layout and are left unbound. A full bind fills every view of a row from its bean, using the
 * localized resources, and for order rows it sets click handlers and touch effects afresh. A bind
 * carrying the String payload "time" only redraws the countdown, progress ring and flash tag of
 * running active orders. updateItems swaps or refills the rows and calls the completion callback
 * in each branch.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking.IconCache;
import app.tracking.LocaleUtils;
import app.tracking.TradeCurrencyHelper;
import ui.widget.OrderClickHandler;
import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.trade.HistoryListFragment;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.beanlib.options.OptionTradeOrderBean;
import com.gallazo.trade.view.WidgetCircleBarView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;

/**
 * 交易列表适配器
 */
public final class TradeOrderAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Backing rows. updateItems may set this to null, which getItemCount reads as zero rows.
     */
    public List<T> items;
    /**
     * Used for localized resources and cast to Activity for icon loading in both order row kinds,
     * so it must be an Activity for those rows to bind.
     */
    public Context context;
    /**
     * Only used when a finished order row is clicked, where it is cast to HistoryListFragment; any
     * other implementation throws ClassCastException on that click.
     */
    public OrderClickHandler itemClickListener;
    /**
     * These must match the itemType values the beans carry, because getItemViewType passes that
     * value through unchanged.
     */
    private final static int TYPE_HISTORY_VIEW = 0;
    private final static int TYPE_TITLE_VIEW = 1;
    private final static int TYPE_EMPTY_VIEW = 2;
    private final static int TYPE_ACTIVE_VIEW = 3;

    /**
     * Copies the given rows into a new ArrayList, so later changes to the caller's list are not
     * seen. A null list throws NullPointerException in addAll.
     */
    public TradeOrderAdapter(Context context, List items, OrderClickHandler itemClickListener) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Compares the language of the context's current locale with the signed-in user's language.
     * When they differ and the current one is non-empty, it updates both this context and the
     * application context to the user's language and returns the resources of the updated context.
     * With no context, it returns the application's resources as they are. Every color and string
     * lookup during binding goes through here, so a language change takes effect on the next bind.
     */
    public final Resources getLocalizedResources() {
        if (context != null) {
            String language = UserSessionManager.Holder.INSTANCE.getCurrentUser().getLanguage();//得到当前语言
            String mCurLang; //当前语言类型
            Context mContext = context;
            Context appContext = IMTradeApp.instance.getApplicationContext();
            Locale mCurLocale = LocaleUtils.getLocale(mContext);//当前语言
            Resources mLangRes = mContext.getResources();
            mCurLang = mCurLocale.getLanguage();
            if (!TextUtils.isEmpty(mCurLang) && !mCurLang.equals(language)) {//若当前语言改变则更新语言
                mLangRes = LocaleUtils.updateLocale(mContext, language, true);
                LocaleUtils.updateLocale(appContext, language, true);
            }
            return mLangRes;
        } else {
            return IMTradeApp.instance.getResources();
        }
    }

    /**
     * 数据更新
     */
    public final void updateItems(List<T> newItems, Activity activity, int pageNum, CompletionCallback callback) {
        try {
            // The first page arriving into an existing empty list is copied into it in place. For
            // example, pageNum 2, or a list that already has rows, takes the other branch, which
            // keeps the newItems reference itself, so the adapter then shares the caller's list. A
            // null newItems leaves no rows in both branches.
            if (pageNum <= 1 && (items != null && items.size() == 0)) {
                if (newItems != null) {
                    items.clear();
                    items.addAll(newItems);
                } else {
                    items = null;
                }
                notifyDataSetChanged();
                if (callback != null) {
                    callback.onComplete();
                }
            } else {
                if (newItems != null) {
                    items = newItems;
                } else {
                    items = null;
                }
                // When the activity is destroyed or finishing, the refresh is skipped but the
                // callback still runs, so the caller always learns the update finished.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    notifyDataSetChanged();
                    if (callback != null) {
                        callback.onComplete();
                    }
                } else {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is reported to Crashlytics. The rows are then replaced with a copy of
            // newItems and refreshed without checking the activity.
            FirebaseCrashlytics.getInstance().recordException(e);
            if (newItems != null) {
                items = new ArrayList<>(newItems);
            } else {
                items = null;
            }
            notifyDataSetChanged();
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    /**
     * Told once updateItems has refreshed the rows.
     */
    public interface CompletionCallback {
        /**
         * Called synchronously inside updateItems, after notifyDataSetChanged in the branches that
         * call it.
         */
        void onComplete();
    }

    @Override
    public final int getItemCount() {
        // A null list and an empty list both give zero rows.
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    /**
     * 返回条目的类型
     *
     * @param position 条目索引
     * @return 返回对应的类型
     */
    @Override
    public final int getItemViewType(int position) {
        // Beans give their own itemType. Items of any other class map to 0, which is the history
        // layout, and onBindViewHolder then writes nothing into them.
        T item = items.get(position);
        if (item instanceof OptionTradeOrderBean) {
            return ((OptionTradeOrderBean) item).getItemType();
        }
        return 0;
    }

    /**
     * 界面布局
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout with attachToRoot false, because RecyclerView attaches
        // rows itself. Every value other than 1, 2 or 3 falls through to the history layout.
        if (viewType == TYPE_TITLE_VIEW) {
            View titleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_title, parent, false);
            return new TitleViewHolder(titleView);
        } else if (viewType == TYPE_EMPTY_VIEW) {
            View activeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_empty, parent, false);
            return new EmptyViewHolder(activeView);
        } else if (viewType == TYPE_ACTIVE_VIEW) {
            View activeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_active, parent, false);
            return new ActiveViewHolder(activeView);
        } else {
            View historyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_history, parent, false);
            return new HistoryViewHolder(historyView);
        }
    }

    // 布局填充数据
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With payloads, only active rows whose bean still has result 0 react, and only to the
        // String payload "time". The other views keep what the last full bind set.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            //只更新item部分
            T data = items.get(position);
            if (data instanceof OptionTradeOrderBean) {
                OptionTradeOrderBean bean = (OptionTradeOrderBean) data;
                if (bean.getItemType() == TYPE_ACTIVE_VIEW) {
                    ActiveViewHolder orderHolder = (ActiveViewHolder) holder;
                    for (Object payload : payloads) {
                        if (payload instanceof String) {
                            String action = (String) payload;
                            if ("time".equals(action)) {
                                // Rows whose result is no longer 0 ignore the tick here.
                                if (bean.getResult() == 0) {
                                    //进行中
                                    int interval = bean.getInterval();//需要展示的时间点
                                    int oldTime = bean.getTimeUnit();
                                    String oldTimeType = bean.getTimeUnitType();
                                    //时间进度
                                    int timeProgress;
                                    int progress;
                                    // Progress is the elapsed share in percent. For seconds, a 30
                                    // s order with 12 s left gives (30 - 12) * 100 / 30 = 60. For
                                    // minutes, the total is oldTime * 60, so 2 min with 90 s left
                                    // gives (120 - 90) * 100 / 120 = 25.
                                    if (oldTime > 0) {
                                        //进度条
                                        if ("s".equals(oldTimeType)) {
                                            timeProgress = interval;
                                            progress = (oldTime - timeProgress) * 100 / oldTime;
                                        } else {
                                            timeProgress = oldTime * 60;
                                            progress = (timeProgress - interval) * 100 / timeProgress;
                                        }
                                    } else {
                                        //进度条
                                        if ("s".equals(oldTimeType)) {
                                            // A non-positive duration uses a total of 1 s or 60 s,
                                            // which keeps the divisor above zero.
                                            timeProgress = 1;
                                            progress = (timeProgress - interval) * 100 / timeProgress;
                                        } else {
                                            timeProgress = 1 * 60;
                                            progress = (timeProgress - interval) * 100 / timeProgress;
                                        }
                                    }
                                    WidgetCircleBarView circleBar = orderHolder.circleProgress;
                                    // The new value is written straight into the ring, and its
                                    // animation is restarted with a duration of 0, so the change
                                    // is not spread over time.
                                    circleBar.progress = progress;
                                    circleBar.progressAnimation.setDuration(0);
                                    circleBar.startAnimation(circleBar.progressAnimation);
                                    if ("Flash".equals(bean.getProductType())) {
                                        //闪电交易
                                        orderHolder.flashView.setVisibility(View.VISIBLE);
                                    } else {
                                        orderHolder.flashView.setVisibility(View.GONE);
                                    }
                                    // 剩余时间
                                    if (interval < 10) {
                                        String format = String.format("00:0%s", interval);
                                        orderHolder.timeView.setText(format);
                                    } else {
                                        String mi = interval / 60 + "";
                                        String sec = interval % 60 + "";
                                        if (interval % 60 < 10) {
                                            sec = String.format("%s%s", "0", interval % 60 + "");
                                        }
                                        if (interval / 60 <= 0) {
                                            String format = String.format("%s%s", "00:", sec + "");
                                            orderHolder.timeView.setText(format);
                                        } else if (interval / 60 < 10) {
                                            String format = String.format("%s%s%s%s", "0", mi, ":", sec + "");
                                            orderHolder.timeView.setText(format);
                                        } else {
                                            String format = String.format("%s%s%s", mi, ":", sec + "");
                                            orderHolder.timeView.setText(format);
                                        }
                                    }
                                    orderHolder.timeView.setVisibility(View.VISIBLE);
                                    orderHolder.circleProgress.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 绑定条目数据
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 获取最新的条目索引
        int adapterPosition = holder.getAdapterPosition();
        // Reads by the holder's adapter position rather than the position argument, so the bean is
        // the one currently at that row.
        T data = items.get(adapterPosition);
        if (data instanceof OptionTradeOrderBean) {
            OptionTradeOrderBean bean = (OptionTradeOrderBean) data;
            String currency = bean.getTrade_curr();
            // A missing trade currency becomes an empty string, so resolveUnit is not given null.
            if (TextUtils.isEmpty(currency)) {
                currency = "";
            }
            String currencyUnit = TradeCurrencyHelper.getInstance().resolveUnit(currency);
            if (bean.getItemType() == TYPE_HISTORY_VIEW) {
                HistoryViewHolder orderHolder = (HistoryViewHolder) holder;
                // Every history row starts dimmed and without touch feedback. Only finished orders
                // add the feedback back below, so a recycled row does not keep the effect from its
                // last bean.
                orderHolder.contentLayout.setAlpha(0.7f);
                orderHolder.dateTimeView.setAlpha(0.7f);
                // 点击无水波纹
                ViewTouchAffectTools.getInstance().removeTouchAffect(orderHolder.rootView);
                // 初始化视图数据
                String symbol = bean.getName();
                int buySell = bean.getBuySell();//买方看涨 buySell=1  买方看跌 buySell=-1
                double amount = bean.getAmount();
                String amountStr = FormatTools.decimalFormatDbLPrice(amount + "").toString();

                // 获取杠杆/收益
                double multiple = FormatTools.getDoubleValue(bean.getGrossProfit());
                // Gross profit is read as a fraction and shown as a whole percent rounded
                // half-down. For example, 0.8 gives 80, shown as "80%". The double is converted to
                // BigDecimal exactly, so rounding follows its binary value.
                BigDecimal such = new BigDecimal(multiple);// 倍数
                such = such.multiply(new BigDecimal(100));// 获取返点
                such = such.setScale(0, BigDecimal.ROUND_HALF_DOWN);
                String multipleStr = such + "%";
                // Result 0 is a running order. INVISIBLE keeps the row's height, and this branch
                // clears any click handler and sets no touch effect.
                if (bean.getResult() == 0) {
                    orderHolder.rootView.setOnClickListener(null);
                    bean.getInterval();
                    orderHolder.dateTimeView.setVisibility(View.INVISIBLE);
                    orderHolder.titleSplitView.setVisibility(View.INVISIBLE);
                    orderHolder.earningView.setVisibility(View.INVISIBLE);
                } else {
                    // 点击水波纹效果
                    ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(orderHolder.rootView);
                    // Close time is in seconds and is multiplied by 1000 for the millisecond date
                    // formatter. When it formats to the same day string as now, the header shows
                    // the localized today text instead.
                    long closeTime = bean.getCloseTime();
                    String closeTimeStr = DateFormatUtils.getDDMMYY(closeTime * 1000);
                    String nowDateStr = DateFormatUtils.getDDMMYY(System.currentTimeMillis());

                    // Earning color starts at color_1FB971 and is replaced only for results 1 and
                    // -1 below; other results keep it.
                    orderHolder.earningView.setTextColor(getLocalizedResources().getColor(R.color.color_1FB971));
                    orderHolder.earningView.setVisibility(View.VISIBLE);
                    // The date header and split line show only on beans flagged isFirstItem. Other
                    // rows hide both with GONE so they take no space.
                    if (!bean.isFirstItem()) {
                        orderHolder.titleSplitView.setVisibility(View.GONE);
                        orderHolder.dateTimeView.setVisibility(View.GONE);
                    } else {
                        orderHolder.dateTimeView.setVisibility(View.VISIBLE);
                        orderHolder.titleSplitView.setVisibility(View.VISIBLE);

                        if (nowDateStr.equals(closeTimeStr)) {
                            orderHolder.dateTimeView.setText(getLocalizedResources().getString(R.string.tv_today));
                        } else {
                            String dateStr = closeTimeStr;
                            orderHolder.dateTimeView.setText(dateStr);
                        }
                    }
                    int time = bean.getTimeUnit();
                    String timeType = bean.getTimeUnitType();
                    // A non-positive duration is shown as 1. The unit label is seconds for "s" and
                    // minutes for any other type.
                    if (time <= 0) time = 1;
                    if ("s".equals(timeType)) {
                        orderHolder.timeTypeView.setText(String.format("%s%s", time + "", getLocalizedResources().getString(R.string.tv_sec)));
                    } else {
                        orderHolder.timeTypeView.setText(String.format("%s%s", time + "", getLocalizedResources().getString(R.string.tv_min)));
                    }
                    // The listener captures this bean and is replaced on every bind, so a recycled
                    // row opens the popup for its current order.
                    orderHolder.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                ((HistoryListFragment) itemClickListener).showOrderResultPopup(bean);
                            }
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        }
                    });

                    String result_amount = bean.getResultAmount();
                    double order_amount = bean.getAmount();

                    // Both amounts are rounded half-down to 2 places before the stake is
                    // subtracted from the result. For example, a result of "15.00" on a stake of
                    // 10 shows "+" then the unit then 5.00. A loss gets a minus sign before the
                    // unit, followed by the absolute value. result_amount must parse as a decimal,
                    // or the BigDecimal constructor throws.
                    BigDecimal orderAmount = new BigDecimal(order_amount).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    BigDecimal resultAmount = new BigDecimal(result_amount).setScale(2, BigDecimal.ROUND_HALF_DOWN);

                    BigDecimal arrayProduct = resultAmount.subtract(orderAmount).setScale(2);
                    if (arrayProduct.compareTo(BigDecimal.ZERO) < 0) {
                        orderHolder.earningView.setText(String.format("-%s%s", currencyUnit, FormatTools.decimalFormatDbLPrice(arrayProduct.abs().toString())));
                    } else {
                        orderHolder.earningView.setText(String.format("+%s%s", currencyUnit, FormatTools.decimalFormatDbLPrice(arrayProduct.abs().toString())));
                    }
                    // Result 1 is shown in color_0DC372. Result -1 is red (color_EB3543) only when
                    // the returned amount is exactly zero, and color_0DC372 otherwise.
                    if (bean.getResult() == 1) {
                        orderHolder.earningView.setTextColor(getLocalizedResources().getColor(R.color.color_0DC372));
                    } else if (bean.getResult() == -1) {
                        if (resultAmount.compareTo(BigDecimal.ZERO) == 0) {
                            orderHolder.earningView.setTextColor(getLocalizedResources().getColor(R.color.color_EB3543));
                        } else {
                            orderHolder.earningView.setTextColor(getLocalizedResources().getColor(R.color.color_0DC372));
                        }
                    }
                }
                Activity activity = (Activity) context;
                // The icon is looked up by symbol and written into the row's image by
                // OrderIconCallback.
                IconCache.getInstance().loadIcon(activity, orderHolder.iconImage, bean.getSymbol(), new OrderIconCallback(orderHolder.iconImage));
                if ("Flash".equals(bean.getProductType())) {
                    //闪电交易
                    orderHolder.flashView.setVisibility(View.VISIBLE);
                } else {
                    orderHolder.flashView.setVisibility(View.GONE);
                }
                orderHolder.rateView.setText(multipleStr);
                orderHolder.titleView.setText(symbol);
                orderHolder.amountView.setText(currencyUnit + amountStr);
                // Direction -1 shows the pull icon, and any other value, including 1, shows the
                // call icon.
                int imageState = R.mipmap.icon_state_call_land;
                if (buySell == -1) {
                    //看跌
                    imageState = R.mipmap.icon_state_pull_land;
                } else {
                    //看涨
                    imageState = R.mipmap.icon_state_call_land;
                }
                orderHolder.stateImage.setImageResource(imageState);
            } else if (bean.getItemType() == TYPE_TITLE_VIEW) {
                TitleViewHolder titleHolder = (TitleViewHolder) holder;
                String symbol = bean.getSymbol();
                // Title and empty rows take their text from the bean's symbol. They leave the
                // current text in place when the symbol is empty, so a recycled row can keep
                // earlier text.
                if (!TextUtils.isEmpty(symbol)) {
                    titleHolder.titleView.setText(symbol);
                }
            } else if (bean.getItemType() == TYPE_EMPTY_VIEW) {
                EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
                String name = bean.getSymbol();
                if (!TextUtils.isEmpty(name)) {
                    emptyHolder.emptyView.setText(name);
                }
                emptyHolder.goToTradeView.setVisibility(View.VISIBLE);
                emptyHolder.goToTradeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link only posts LIST_GO_TO_TRADE on the default EventBus; the
                        // adapter holds no reference to whatever subscribes to it.
                        EventBus.getDefault().post(new EventBusMessage<>(EventCode.LIST_GO_TO_TRADE));
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    }
                });
            } else if (bean.getItemType() == TYPE_ACTIVE_VIEW) {
                //进行中
                ActiveViewHolder orderHolder = (ActiveViewHolder) holder;
                // 初始化视图数据
                String symbol = bean.getName();
                int buySell = bean.getBuySell();//买方看涨 buySell=1  买方看跌 buySell=-1
                double amount = bean.getAmount();
                String amountStr = FormatTools.decimalFormatDbLPrice(amount + "").toString();
                // 获取杠杆/收益
                double multiple = FormatTools.getDoubleValue(bean.getGrossProfit());
                BigDecimal such = new BigDecimal(multiple);// 倍数
                such = such.multiply(new BigDecimal(100));// 获取返点
                such = such.setScale(0, BigDecimal.ROUND_HALF_DOWN);
                String multipleStr = such + "%";
                if ("Flash".equals(bean.getProductType())) {
                    //闪电交易
                    orderHolder.flashView.setVisibility(View.VISIBLE);
                } else {
                    orderHolder.flashView.setVisibility(View.GONE);
                }
                // Running orders (result 0) get no touch effect or click and show the countdown
                // and ring. Finished ones hide both and open the result popup on click, like
                // history rows.
                if (bean.getResult() == 0) {
                    ViewTouchAffectTools.getInstance().removeTouchAffect(orderHolder.rootView);
                    orderHolder.rootView.setOnClickListener(null);
                    int interval = bean.getInterval();
                    int oldTime = bean.getTimeUnit();
                    // A non-positive duration counts as 1 unit. Minutes are read as 60 s each, so
                    // 5 min with 120 s left gives (300 - 120) * 100 / 300 = 60.
                    if (oldTime <= 0) oldTime = 1;
                    int timeProgress;
                    timeProgress = "s".equals(bean.getTimeUnitType()) ? oldTime : oldTime * 60;
                    int dur = (timeProgress - interval) * 100 / timeProgress;
                    WidgetCircleBarView circleBar = orderHolder.circleProgress;
                    circleBar.progress = dur;
                    circleBar.progressAnimation.setDuration(0);
                    circleBar.startAnimation(circleBar.progressAnimation);
                    // 剩余时间
                    if (interval < 10) {
                        String format = String.format("00:0%s", interval);
                        orderHolder.timeView.setText(format);
                    } else {
                        String mi = interval / 60 + "";
                        String sec = interval % 60 + "";
                        if (interval % 60 < 10) {
                            sec = String.format("%s%s", "0", interval % 60 + "");
                        }
                        if (interval / 60 <= 0) {
                            String format = String.format("%s%s", "00:", sec + "");
                            orderHolder.timeView.setText(format);
                        } else if (interval / 60 < 10) {
                            String format = String.format("%s%s%s%s", "0", mi, ":", sec + "");
                            orderHolder.timeView.setText(format);
                        } else {
                            String format = String.format("%s%s%s", mi, ":", sec + "");
                            orderHolder.timeView.setText(format);
                        }
                    }
                    orderHolder.timeView.setVisibility(View.VISIBLE);
                    orderHolder.circleProgress.setVisibility(View.VISIBLE);
                    // Only the running branch sets the top spacer: visible at layout position 1
                    // and gone everywhere else.
                    if (holder.getLayoutPosition() == 1) {
                        orderHolder.topSpaceView.setVisibility(View.VISIBLE);
                    } else {
                        orderHolder.topSpaceView.setVisibility(View.GONE);
                    }
                } else {
                    // 点击水波纹效果
                    ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(orderHolder.rootView);
                    orderHolder.timeView.setVisibility(View.GONE);
                    orderHolder.circleProgress.setVisibility(View.GONE);
                    orderHolder.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                ((HistoryListFragment) itemClickListener).showOrderResultPopup(bean);
                            }
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        }
                    });
                }
                Activity activity = (Activity) context;
                // The icon is looked up by symbol while the title shows the bean's name, as in
                // history rows.
                IconCache.getInstance().loadIcon(activity, orderHolder.iconImage, bean.getSymbol(), new OrderIconCallback(orderHolder.iconImage));
                orderHolder.rateView.setText(multipleStr);
                orderHolder.titleView.setText(symbol);
                orderHolder.amountView.setText(currencyUnit + amountStr);
                int imageState = R.mipmap.icon_state_call_land;
                if (buySell == -1) {
                    //看跌
                    imageState = R.mipmap.icon_state_pull_land;
                } else {
                    //看涨
                    imageState = R.mipmap.icon_state_call_land;
                }
                orderHolder.stateImage.setImageResource(imageState);
            }
        }
    }

    /**
     * Holds the one text view of a title row. Like the other holders, it is an inner class, so
     * each instance keeps a reference to its adapter.
     */
    public final class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TitleViewHolder(@NonNull final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * An empty-state row has a message text and a go-to-trade link, whose click handler is set on
     * every bind.
     */
    public final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public TextView emptyView;
        public TextView goToTradeView;

        public EmptyViewHolder(@NonNull final View itemView) {
            super(itemView);
            emptyView = itemView.findViewById(R.id.tv_empty);
            goToTradeView = itemView.findViewById(R.id.tv_go_to_trade);
        }
    }

    /**
     * Caches an active row's views once at creation so binds do no lookups; findViewById returns
     * null for any id the inflated layout lacks.
     */
    public final class ActiveViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView rateView;
        public TextView flashView;
        public TextView amountView;
        public TextView timeView;
        public ImageView stateImage;
        public WidgetCircleBarView circleProgress;
        public ImageView iconImage;
        public View rootView;
        public View topSpaceView;

        public ActiveViewHolder(@NonNull final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            rateView = itemView.findViewById(R.id.tv_rate);
            flashView = itemView.findViewById(R.id.tv_flash);
            amountView = itemView.findViewById(R.id.tv_amount);
            timeView = itemView.findViewById(R.id.tv_time);
            itemView.findViewById(R.id.view_line);
            stateImage = itemView.findViewById(R.id.img_state);
            circleProgress = itemView.findViewById(R.id.circle_progress);
            iconImage = itemView.findViewById(R.id.img_icon);
            rootView = itemView.findViewById(R.id.root_view);
            topSpaceView = itemView.findViewById(R.id.view_top_space);
        }
    }

    /**
     * Compared with the active row, a history row adds a dimmed content container, earning text,
     * date header, split line and duration label, and has no countdown, ring or top spacer.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public View contentLayout;
        public TextView titleView;
        public TextView rateView;
        public TextView flashView;
        public TextView earningView;
        public TextView amountView;
        public TextView dateTimeView;
        public ImageView stateImage;
        public ImageView iconImage;
        public TextView timeTypeView;
        public View rootView;
        public View titleSplitView;

        public HistoryViewHolder(@NonNull final View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.layout_content);
            titleView = itemView.findViewById(R.id.tv_title);
            rateView = itemView.findViewById(R.id.tv_rate);
            flashView = itemView.findViewById(R.id.tv_flash);
            amountView = itemView.findViewById(R.id.tv_amount);
            earningView = itemView.findViewById(R.id.tv_earning);
            dateTimeView = itemView.findViewById(R.id.tv_date_time);
            itemView.findViewById(R.id.view_line);
            stateImage = itemView.findViewById(R.id.img_state);
            iconImage = itemView.findViewById(R.id.img_icon);
            timeTypeView = itemView.findViewById(R.id.tv_time_type);
            rootView = itemView.findViewById(R.id.root_view);
            titleSplitView = itemView.findViewById(R.id.vv_title_split);
        }
    }
}
