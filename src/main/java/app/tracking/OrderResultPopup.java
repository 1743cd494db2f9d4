/*
 * Fills one order-result item view from an OptionTradeOrderBean: product, duration, open and close
 * prices split into a head and a tail, stake, settled amount and profit coloured by outcome.
 * bindChartInfo then places the item's chart overlay using ImaChartDetail coordinates. Bound item
 * views live in resultViews. removeItemView takes one out of the showing popup's container,
 * dismisses the popup once none remain, and refreshStackState re-marks which item carries the
 * delete icon. The static currencySymbol is overwritten by every bindResult call.
 */
package app.tracking;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.user.UserSessionManager;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.chart.ImaChartDetail;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;
import com.gallazo.beanlib.options.OptionTradeOrderBean;
import com.gallazo.beanlib.trade.ImaOptionCurrentTimeLineBean;
import com.gallazo.beanlib.trade.TimeLineBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills and lays out the order-result popup items and tracks them in resultViews; also reports its
 * close clicks. One shared instance comes from getInstance().
 */
public final class OrderResultPopup {
    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    public static OrderResultPopup instance;
    /**
     * Raw list of bound item root views; refreshStackState treats index 0 as the item with the
     * delete icon and the last index as the one without a left spacer.
     */
    public ArrayList resultViews = new ArrayList();
    public PopupWindow popupWindow;
    public PopupWindow secondaryPopup;
    
    /**
     * 4dp converted to pixels with the application context when the instance is built, e.g. 12px
     * at density 3; bindChartInfo subtracts half of it so the dot is centred on the order point.
     */
    public float dotSize = ImaScreenUtils.dip2px(
        IMTradeApp.instance.getApplicationContext(), 
        4.0F
    );

    /**
     * Static, so it holds the unit resolved by the most recently bound order, whichever item that
     * was.
     */
    public static String currencySymbol = "";

    // Reports the "close dialog" click for the demo or real account
    public static void trackCloseDialogClick(OrderResultPopup popup, String suffix) {
        // Logged-out users and standard users both report under the demo event name; only other
        // logged-in users reach the real event.
        if (!UserSessionManager.Holder.INSTANCE.isLoggedIn()) {
            // The label joins the fixed text, the account suffix and the caller's suffix, e.g.
            // suffix "x" gives "close dialog_demo,x".
            String label = !TextUtils.isEmpty("close dialog") ? "close dialog" + "_demo," + suffix
                    : suffix;
            EventTracker.getInstance().trackEvent("down_order_result_demo", "main", "click", label);
        } else if (IMTradeApp.instance.isStandardUser()) {
            String label = !TextUtils.isEmpty("close dialog") ? "close dialog" + "_demo," + suffix
                    : suffix;
            EventTracker.getInstance().trackEvent("down_order_result_demo", "main", "click", label);
        } else {
            String label = !TextUtils.isEmpty("close dialog") ? "close dialog" + "_real," + suffix
                    : suffix;
            EventTracker.getInstance().trackEvent("down_order_result_real", "main", "click", label);
        }
    }

    /**
     * Lazily builds the shared instance on first call; every later call returns that same object.
     */
    public static OrderResultPopup getInstance() {
        if (instance == null) {
            instance = new OrderResultPopup();
        }
        return instance;
    }

    /**
     * Acts only when result is true. Every item first loses its delete icon and gains its left
     * spacer. Then only the first item shows delete and only the last loses its spacer. With three
     * items, delete shows on item 0 and spacers on items 0 and 1.
     */
    public void refreshStackState(boolean result) {
        if (result) {
            // Needed because get(0) below would throw on an empty list.
            if(resultViews == null || resultViews.size() == 0) {
                return;
            }

            for(int i = 0; i < resultViews.size(); ++i) {
                View itemview = (View)resultViews.get(i);
                itemview.findViewById(R.id.view_icon_delete).setVisibility(View.INVISIBLE);
                itemview.findViewById(R.id.left_space).setVisibility(View.VISIBLE);
            }

            ((View)resultViews.get(0))
                .findViewById(R.id.view_icon_delete)
                .setVisibility(View.VISIBLE);

            ((View)resultViews.get(this.resultViews.size() - 1))
                .findViewById(R.id.left_space)
                .setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the popup is showing and the view is tracked. The view is removed from
     * the container first and then from the list. The popup is dismissed once the list is empty,
     * and the items are restacked only when deleteAll is true.
     */
    public void removeItemView(View view, boolean deleteAll) {
        if(resultViews == null) {
            return;
        } else if(popupWindow != null && popupWindow.isShowing()) {
            if(!resultViews.contains(view)) {
                return;
            } else {
                try {
                    View contentView = popupWindow.getContentView();
                    if(contentView == null) {
                        return;
                    }

                    RelativeLayout viewGroup = (RelativeLayout)contentView.findViewById(R.id.view_container);
                    if(viewGroup == null) {
                        return;
                    }

                    viewGroup.removeView(view);
                    resultViews.remove(view);
                    if(resultViews.size() == 0) {
                        popupWindow.dismiss();
                    }

                    if(deleteAll) {
                        // deleteAll is passed as the result flag, so this call always performs the
                        // restack; with an empty list it returns at once.
                        refreshStackState(deleteAll);
                    }
                    return;
                } catch (Exception e) {
                    if(popupWindow != null) {
                        try {
                            popupWindow.dismiss();
                        } catch (Exception ignored) {
                            ;
                        }
                    }
                    return;
                }
            }
        } else {
            return;
        }
    }

    /**
     * Splits a formatted price into a head and a tail. With more than 4 decimals the tail is the
     * last 3 characters, with 2 to 4 decimals it is the last 2, and with 1 decimal it is that
     * digit. For example, "1.23457" gives "1.23" and "457", "12.50" gives "12." and "50", and
     * "3.5" gives "3." and "5". With no dot, or nothing after it, both entries stay null. On an
     * exception the head is "" and the tail is the input.
     */
    public String[] splitPriceParts(String price) {
        String[] parts = new String[2];
        try {
            if (price.contains(".")) {
                String[] split = price.split("\\.");
                if (split.length > 1) {
                    String decimals = split[1];
                    if (!TextUtils.isEmpty(decimals) && decimals.length() > 4) {
                        parts[0] = price.substring(0, price.length() - 3);
                        parts[1] = price.substring(price.length() - 3);
                    } else if (!TextUtils.isEmpty(decimals) && decimals.length() <= 4 && decimals.length() > 1) {
                        parts[0] = price.substring(0, price.length() - 2);
                        parts[1] = price.substring(price.length() - 2);
                    } else if (!TextUtils.isEmpty(decimals) && decimals.length() == 1) {
                        parts[0] = price.substring(0, price.length() - 1);
                        parts[1] = decimals;
                    }

                }
            }
        } catch (Exception e) {
            parts[0] = "";
            parts[1] = price;
        }
        return parts;
    }

    /**
     * Resolves through the application's resources rather than an activity's.
     */
    public int getColor(int resId) {
        return IMTradeApp.instance.getResources().getColor(resId);
    }

    public String getString(int resId) {
        return IMTradeApp.instance.getResources().getString(resId);
    }

    /**
     * showHint true shows the "do not show again" text and its description; false shows the "show
     * up" text and hides the description. bindResult passes the negated stored preference, so the
     * default stored true gives the "show up" text. A missing view is only logged.
     */
    public void updatePopupStatus(View parentView, boolean showHint) {
        try {
            TextView prompt = (TextView)parentView.findViewById(R.id.tv_pop_status);
            TextView promptDesc = (TextView)parentView.findViewById(R.id.tv_pop_status_des);
            if(!showHint) {
                prompt.setText(this.getString(R.string.tv_status_show_up));
                promptDesc.setVisibility(View.GONE);
            } else {
                prompt.setText(this.getString(R.string.tv_popup_status_do_not_show_again));
                promptDesc.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Positions the order line, the K-line dot and the Left/Right/Status quotation of the result view
    public void bindChartInfo(View view, ImaChartDetail chartDetail, OptionTradeOrderBean orderBean) {
        RelativeLayout lineLayout = (RelativeLayout)view.findViewById(R.id.layout_line);
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams)lineLayout.getLayoutParams();
        long orderTime = orderBean.getOrderTimestamp();
        long settleTime = orderBean.getSettleTimestamp();
        // Width is the timestamp difference times xScale plus one pixel, so a zero-length order
        // still draws 1px. For example, a difference of 60000 with xScale 0.005 gives 301.
        lineParams.width = 1 + (int)((settleTime - orderTime) * chartDetail.xScale);
        lineLayout.setLayoutParams(lineParams);

        CFDChartLoadingView loadingView = (CFDChartLoadingView)view.findViewById(R.id.result_loading_view);
        if(loadingView != null) {
            loadingView.setVisibility(View.GONE);
            loadingView.stopAnimation();
        }

        // timestamp->x
        float orderX = chartDetail.timeToX(orderBean.getOrderTimestamp());
        lineLayout.setX(orderX);

        // Show Left/Right/Status Quotation
        TextView tvLeft = (TextView)view.findViewById(R.id.tv_left);
        // getWidth is 0 until the view has been laid out, so the widths and positions computed
        // below assume the labels were measured first.
        int leftWidth = tvLeft.getWidth();
        TextView tvRight = (TextView)view.findViewById(R.id.tv_right);
        int rightWidth = tvRight.getWidth();
        TextView centerTextView = (TextView)view.findViewById(R.id.tv_center_line);
        RelativeLayout centerLine = (RelativeLayout)view.findViewById(R.id.layout_center_line);
        RelativeLayout.LayoutParams centerLineParams = (RelativeLayout.LayoutParams)centerLine.getLayoutParams();
        centerLineParams.width = leftWidth / 2 + lineParams.width + rightWidth / 2;

        // Order dot on the K-line
        View circleView = view.findViewById(R.id.view_kline_circle);
        float[] orderPosition = chartDetail.getKLineOrderPosition();
        if(orderPosition != null) {
            circleView.setVisibility(View.VISIBLE);
            // Subtracting half of dotSize on both axes centres the dot on the point returned by
            // the chart.
            circleView.setX(orderPosition[0] - dotSize / 2.0F);
            circleView.setY(orderPosition[1] - dotSize / 2.0F);
        } else {
            circleView.setVisibility(View.GONE);
        }

        // Show hidden center line
        centerLine.setVisibility(View.VISIBLE);

        // Widen the root when the center line doesn't fit
        RelativeLayout lineRoot = (RelativeLayout)view.findViewById(R.id.relative_line_root);
        int rootWidth = lineRoot.getWidth();
        // A root width of 0 means it is not laid out yet, so no widening happens; otherwise the
        // root's width is raised to the centre line's width.
        if(rootWidth != 0 && rootWidth < centerLineParams.width) {
            LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams)lineRoot.getLayoutParams();
            rootParams.width = centerLineParams.width;
        }

        float openY = chartDetail.valueToY(new BigDecimal(orderBean.getOpenPrice()).floatValue());
        float halfWidth = leftWidth / 2.0F;
        // Shifting left by half the left label's width puts that label's centre on orderX.
        centerLine.setX(orderX - halfWidth);

        // The vertical offset reuses the left label's half width, so the line's top sits that many
        // pixels above the open-price y.
        float openYPosOfText = openY - halfWidth;
        centerLine.setY(openYPosOfText);
        // For buySell 1 the three labels are disabled; for any other value they are enabled, so
        // their state-dependent styling follows the order's direction.
        if(orderBean.getBuySell() == 1) {
            tvLeft.setEnabled(false);
            tvRight.setEnabled(false);
            centerTextView.setEnabled(false);
            return;
        }

        tvLeft.setEnabled(true);
        tvRight.setEnabled(true);
        centerTextView.setEnabled(true);

        return;
    }

    // 去除1s内多个点重复现象
    public List<TimeLineBean> buildTimeLineList(ImaOptionCurrentTimeLineBean data) {
        List<TimeLineBean> quotationList = data.getQuotationList();
        if(quotationList == null) {
            return quotationList;
        }

        ArrayList<TimeLineBean> curQuotation = new ArrayList<TimeLineBean>();

        for(int i = 0; i < quotationList.size(); ++i) {
            TimeLineBean currentTimeLine = quotationList.get(i);
            if(i == 0) {
                curQuotation.add(currentTimeLine);
            } else {
                long lastTimestampInSeconds = curQuotation.get(curQuotation.size() - 1).getPriceTime() / 1000L;
                long currentTimestampInSeconds = currentTimeLine.getPriceTime() / 1000L;
                if(lastTimestampInSeconds == currentTimestampInSeconds) {
                    currentTimeLine.setPriceTime(currentTimestampInSeconds * 1000L);
                    curQuotation.set(curQuotation.size() - 1, currentTimeLine);
                } else {
                    curQuotation.add(currentTimeLine);
                }
            }
        }

        return curQuotation;
    }

    /**
     * Reads the stored popup preference and starts the loading animation, which bindChartInfo
     * later stops. It then formats every field, wires the toggle and delete listeners, and colours
     * the profit by the order's result.
     */
    public void bindResult(final Context context,
                               View view,
                               OptionTradeOrderBean orderBean,
                               boolean hasFlash) {
        int symbolAccuracy = IMTradeApp.instance.getSymbolAccuracy(orderBean.getSymbol());
        final ImageView productIcon = (ImageView)view.findViewById(R.id.view_img_product_icon);
        TextView productName = (TextView)view.findViewById(R.id.view_product_name);
        TextView profitRate = (TextView)view.findViewById(R.id.view_product_rate);
        TextView positionId = (TextView)view.findViewById(R.id.view_trade_id);
        TextView timeType = (TextView)view.findViewById(R.id.tv_time_type);
        TextView durationTimeView = (TextView)view.findViewById(R.id.tv_duration_time);
        TextView flashView = (TextView)view.findViewById(R.id.view_product_flash);
        LinearLayout ll_show_button = (LinearLayout)view.findViewById(R.id.layout_show_button);
        ImageView img_button = (ImageView)view.findViewById(R.id.img_button);
        // The preference defaults to true when unset; the toggle is selected when it is true.
        final boolean chartPopupStatus = SPUtils.getBoolean("order_result_popup", true);
        img_button.setSelected(chartPopupStatus);
        this.updatePopupStatus(view, !chartPopupStatus);
        img_button.setOnClickListener(new SelectToggleListener(this));
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(img_button);
        final CFDChartLoadingView loadingView = (CFDChartLoadingView)view.findViewById(R.id.result_loading_view);
        loadingView.setWidthScaleHeight(2.0F, 5.0F);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startAnimation();
        String symbol = orderBean.getSymbol();
        String name = orderBean.getName();
        String grossProfit = orderBean.getGrossProfit();
        String positionIdText = String.valueOf(orderBean.getPositionId());
        int timeUnit = orderBean.getTimeUnit();
        // A zero or negative time unit is shown as 1.
        if(timeUnit <= 0) {
            timeUnit = 1;
        }

        String durationText;
        // Only the type "s" uses the seconds label; any other value, null included, uses minutes.
        // For example, 30 with "s" gives "30" followed by the seconds string.
        if("s".equals(orderBean.getTimeUnitType())) {
            durationText = String.format("%s%s", "" + timeUnit, this.getString(R.string.tv_sec));
        } else {
            durationText = String.format("%s%s", "" + timeUnit, this.getString(R.string.tv_min));
        }

        String productType = orderBean.getProductType();

        // Flash orders show the flash badge and hide the toggle. Other orders hide the toggle only
        // when hasFlash is set, and otherwise leave its visibility unchanged.
        if("Flash".equals(productType)) {
            flashView.setVisibility(View.VISIBLE);
            ll_show_button.setVisibility(View.INVISIBLE);
            img_button.setVisibility(View.INVISIBLE);
        } else {
            if(hasFlash) {

                ll_show_button.setVisibility(View.INVISIBLE);
                img_button.setVisibility(View.INVISIBLE);
            }

            flashView.setVisibility(View.GONE);
        }

        timeType.setText(durationText);
        durationTimeView.setText(durationText);
        if(!TextUtils.isEmpty(symbol)) {
            // The context is cast to Activity, so callers must pass an Activity or this throws
            // ClassCastException.
            IconCache.getInstance().loadIcon((Activity)context, productIcon, symbol, new ImageViewTarget(productIcon));
        }

        if(!TextUtils.isEmpty(name)) {
            productName.setText(name);
        }

        if(!TextUtils.isEmpty(grossProfit)) {
            // Rounding mode 5 is half-down. For example, "0.855" becomes 0.85, then 85.00, then 85
            // exactly, giving "85%". A non-numeric string throws NumberFormatException.
            profitRate.setText(new BigDecimal(grossProfit).setScale(2, 5).multiply(new BigDecimal(100)).setScale(0).toString() + "%");
        }

        if(!TextUtils.isEmpty(positionIdText)) {
            positionId.setText(positionIdText);
        }

        // Opening Quotation
        TextView openQuoteView = (TextView)view.findViewById(R.id.view_opening_quote);
        TextView openQuoteEndView = (TextView)view.findViewById(R.id.view_opening_quote_end);
        String openPrice = orderBean.getOpenPrice();
        String openPriceText;
        // A positive accuracy rounds half-down to that many decimals. For example, "1.234567" at
        // accuracy 5 gives "1.23457", which splitPriceParts turns into "1.23" and "457".
        if(symbolAccuracy > 0) {
            openPriceText = (new BigDecimal(openPrice)).setScale(symbolAccuracy, 5).toString();
        } else {
            openPriceText = FormatTools.formatAccDouble(openPrice);
        }

        String[] openParts = this.splitPriceParts(openPriceText);
        openQuoteView.setText(openParts[0]);
        openQuoteEndView.setText(openParts[1]);

        // Closing Quotation
        String closePrice = orderBean.getClosePrice();
        String closePriceText;
        if(symbolAccuracy > 0) {
            closePriceText = (new BigDecimal(closePrice)).setScale(symbolAccuracy, 5).toString();
        } else {
            closePriceText = FormatTools.formatAccDouble("" + closePrice);
        }

        String[] closeParts = this.splitPriceParts(closePriceText);
        TextView closeQuoteView = (TextView)view.findViewById(R.id.view_closing_quote);
        TextView closeQuoteEndView = (TextView)view.findViewById(R.id.view_closing_quote_end);
        closeQuoteView.setText(closeParts[0]);
        closeQuoteEndView.setText(closeParts[1]);



        TextView orderResultView = (TextView)view.findViewById(R.id.view_closing_status);
        TextView openTimeView = (TextView)view.findViewById(R.id.view_opening_time);

        // Buy/sell direction icon
        ImageView imgIcon = (ImageView)view.findViewById(R.id.img_icon);
        // buySell 1 shows the call icon; every other value shows the pull icon.
        if (orderBean.getBuySell() == 1) {
            imgIcon.setImageResource(R.mipmap.icon_state_call_land);
        } else {
            imgIcon.setImageResource(R.mipmap.icon_state_pull_land);
        }

        // Delete button
        ImageView deleteIcon = (ImageView)view.findViewById(R.id.view_icon_delete);
        // The tag holds the item's root view, and the listener also receives the loading view, the
        // flash flag and the order.
        deleteIcon.setTag(view);
        deleteIcon.setOnClickListener(new PopupActionClickListener(this, loadingView, hasFlash, deleteIcon, orderBean));
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(deleteIcon);

        openTimeView.setText(FormatTools.formatMDHmsSDate(orderBean.getOrderTimestamp()));
        TextView closingTimeView = (TextView)view.findViewById(R.id.view_closing_time);
        // Flash orders format the settle time with formatMDHmsDate; all others use
        // formatMDHmsSDate, the same formatter as the open time.
        if("Flash".equals(productType)) {
            closingTimeView.setText(FormatTools.formatMDHmsDate(orderBean.getSettleTimestamp()));
        } else {
            closingTimeView.setText(FormatTools.formatMDHmsSDate(orderBean.getSettleTimestamp()));
        }
        TextView amountUnitView = (TextView)view.findViewById(R.id.tv_put_unit);
        String trade_curr = orderBean.getTrade_curr();
        String amoutCurrSymbol = TradeCurrencyHelper.getInstance().resolveUnit(trade_curr);
        // Writes the static field, so other readers see the unit of the last bound order.
        currencySymbol = amoutCurrSymbol;

        amountUnitView.setText(amoutCurrSymbol);
        TextView amountView = (TextView)view.findViewById(R.id.tvContent_put);
        double amount = orderBean.getAmount();

        // new BigDecimal(double) takes the exact binary value before rounding half-down to 2
        // places. For example, 0.125 is exact and becomes 0.12, and 10.0 becomes 10.00.
        BigDecimal amountDecimal = (new BigDecimal(amount)).setScale(2, 5);
        String amountText = amountDecimal.toString();
        amountView.setText(FormatTools.decimalFormatDbLPrice(amountText)); // 投入金额
        TextView profitView = (TextView)view.findViewById(R.id.view_profit);

        BigDecimal resultAmount = new BigDecimal(orderBean.getResultAmount());
        BigDecimal settledAmount = resultAmount.setScale(2, 5); // 入帐金额

        // Both operands already have 2 decimals, so setScale(2) below never needs rounding. A
        // stake of 10.00 settled at 18.50 gives 8.50, and settled at 0.00 it gives -10.00.
        BigDecimal profit = settledAmount.subtract(amountDecimal); // 盈亏
        BigDecimal scaledProfit = profit.setScale(2);
        // The sign goes before the currency unit and the absolute value follows, so -10.00 shows
        // as "-" + unit + "10.00"; zero gets "+".
        if(scaledProfit.compareTo(BigDecimal.ZERO) < 0) {
            String sign = "-";
            BigDecimal absProfit = scaledProfit.abs();
            String profitText = FormatTools.decimalFormatDbLPrice(absProfit.toString());
            profitView.setText(String.format("%s%s", new Object[]{sign + amoutCurrSymbol, profitText}));
        } else {
            String sign = "+";
            BigDecimal absProfit = scaledProfit.abs();
            String profitText = FormatTools.decimalFormatDbLPrice(absProfit.toString());
            profitView.setText(String.format("%s%s", new Object[]{sign + amoutCurrSymbol, profitText}));
        }

        TextView incomeView = (TextView)view.findViewById(R.id.view_income);
        incomeView.setText(String.format("%s%s", new Object[]{amoutCurrSymbol, FormatTools.decimalFormatDbLPrice(settledAmount.toString())}));
        // Result 1 is green with the correct text. Result -1 with zero settled is red with the
        // incorrect text, and -1 with a nonzero settled amount is green with the tv_lever text.
        // Any other result leaves the colour and status text as they were.
        if(orderBean.getResult() == 1) {
            profitView.setTextColor(this.getColor(R.color.color_0DC372));
            orderResultView.setText(this.getString(R.string.tv_correct));
        } else if(orderBean.getResult() == -1) {
            boolean noIncome;
            if(settledAmount.compareTo(BigDecimal.ZERO) == 0) {
                noIncome = true;
            } else {
                noIncome = false;
            }

            if(noIncome) {
                profitView.setTextColor(this.getColor(R.color.color_EB3543));
                orderResultView.setText(this.getString(R.string.tv_incorrect));
            } else {
                profitView.setTextColor(this.getColor(R.color.color_0DC372));
                orderResultView.setText(this.getString(R.string.tv_lever));
            }
        }
    }
}
