/*
 * Receives the price timeline for one order and, if the order-result popup is still showing, draws
 * it as a line chart inside that popup. Quotes at the order's open and close timestamps are
 * flagged, and the singleton OrderResultPopup turns the quote list into TimeLineBean rows. Times
 * and prices come from the flagged rows, or from every row with a price when fewer than three are
 * flagged. The chart's ranges, scales and paths are then rebuilt and the view is passed to
 * bindChartInfo. Failures and errors do nothing, leaving the popup without a chart.
 */
package com.gallazo.app.trade;

import android.graphics.Path;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.gallazo.app.R;
import com.gallazo.app.home.chart.ImaChartDetail;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.options.OptionTradeOrderBean;
import com.gallazo.beanlib.trade.ImaOptionCurrentTimeLineBean;
import com.gallazo.beanlib.trade.TimeLineBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.tracking.OrderResultPopup;

public final class OrderChartCallback implements CommonObserverCallBack {
    /**
     * Supplies the open and close timestamps used for flagging, and the open price and time for
     * the chart's target marker.
     */
    public final OptionTradeOrderBean orderBean;

    public OrderChartCallback(OptionTradeOrderBean optionTradeOrderBean) {
        this.orderBean = optionTradeOrderBean;
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final <T> void onFailure(T data) {
    }

    /**
     * Draws only when secondaryPopup exists, is showing and the data is an
     * ImaOptionCurrentTimeLineBean, so a response that arrives after the popup was closed is
     * dropped.
     */
    @Override
    public final <T> void onSuccess(T data) {
        OptionTradeOrderBean optionTradeOrderBean = this.orderBean;
        if (OrderResultPopup.getInstance().secondaryPopup != null && OrderResultPopup.getInstance().secondaryPopup.isShowing() && (data instanceof ImaOptionCurrentTimeLineBean)) {
            ImaOptionCurrentTimeLineBean imaOptionCurrentTimeLineBean = (ImaOptionCurrentTimeLineBean) data;
            OrderResultPopup popup = OrderResultPopup.getInstance();
            PopupWindow popupWindow = popup.secondaryPopup;
            if (popupWindow != null) {
                View contentView = popupWindow.getContentView();
                // The quote list is reversed in place before flagging and row building, so every
                // later step sees it in the opposite of the received order.
                Collections.reverse(imaOptionCurrentTimeLineBean.getQuotationList());
                ImaChartDetail detail = (ImaChartDetail) contentView.findViewById(R.id.view_detail_chart);
                detail.resetLineWidth();
                int size = imaOptionCurrentTimeLineBean.getQuotationList().size();
                int i = 0;
                if (size > 0) {
                    // 标记开仓和平仓时间点
                    for (int index = 0; index < size; index++) {
                        long priceTime = imaOptionCurrentTimeLineBean.getQuotationList().get(index).getPriceTime();
                        // Only an exact match with the order or close timestamp is flagged, marked
                        // with "1"; a quote between sampled times flags nothing.
                        if (priceTime == optionTradeOrderBean.getOrderTimestamp()) {
                            imaOptionCurrentTimeLineBean.getQuotationList().get(index).setIsFirst("1");
                        }
                        if (priceTime == optionTradeOrderBean.getClosePositionTimestamp()) {
                            imaOptionCurrentTimeLineBean.getQuotationList().get(index).setIsFirst("1");
                        }
                    }
                }
                List<TimeLineBean> timeLines = popup.buildTimeLineList(imaOptionCurrentTimeLineBean);
                // Times of flagged points with a non-empty cp are used. With fewer than 3, every such point's time is used
                // instead.
                ArrayList<Long> times = new ArrayList<>();
                if (timeLines != null) {
                    for (TimeLineBean line : timeLines) {
                        if (line.getIsFirst() && !TextUtils.isEmpty(line.getCp())) {
                            times.add(Long.valueOf(line.getPriceTime()));
                        }
                    }
                    // 标记点不足三个时使用全部时间点
                    if (times.size() < 3) {
                        times.clear();
                        for (TimeLineBean line : timeLines) {
                            if (!TextUtils.isEmpty(line.getCp())) {
                                times.add(Long.valueOf(line.getPriceTime()));
                            }
                        }
                    }
                }
                // Same rule for prices; rows with an empty cp are skipped in both passes. The
                // drawing loop indexes valueList by timeList position, so both lists need the same
                // length.
                ArrayList<Float> prices = new ArrayList<>();
                if (timeLines != null) {
                    for (TimeLineBean line : timeLines) {
                        String cp = line.getCp();
                        if (TextUtils.isEmpty(cp) || !line.getIsFirst()) {
                            continue;
                        }
                        // Each price comes from parsing cp as a float.
                        prices.add(Float.valueOf(Float.parseFloat(cp)));
                    }
                    if (prices.size() < 3) {
                        prices.clear();
                        for (TimeLineBean line : timeLines) {
                            String cp = line.getCp();
                            if (TextUtils.isEmpty(cp)) {
                                continue;
                            }
                            prices.add(Float.valueOf(Float.parseFloat(cp)));
                        }
                    }
                }
                // The order's open price and time become the target marker; showPoint set to false
                // makes the loop below draw one continuous line and fill with no separate tail.
                long orderTimestamp = optionTradeOrderBean.getOrderTimestamp();
                detail.priceText = optionTradeOrderBean.getOpenPrice();
                detail.targetTime = orderTimestamp;
                detail.hasTarget = true;
                detail.showPoint = false;
                // The lists are reused when present and cleared before filling, so each response
                // fully replaces the chart's data.
                if (detail.timeList == null) {
                    detail.timeList = new ArrayList<>();
                }
                if (detail.valueList == null) {
                    detail.valueList = new ArrayList<>();
                }
                detail.timeList.clear();
                detail.valueList.clear();
                detail.timeList.addAll(times);
                detail.valueList.addAll(prices);
                detail.interpolateTargetValue();
                detail.maxTime = (Long) Collections.max(detail.timeList);
                detail.minTime = (Long) Collections.min(detail.timeList);
                detail.maxValue = (Float) Collections.max(detail.valueList);
                detail.minValue = (Float) Collections.min(detail.valueList);
                // Example: a viewWidth of 600 over a 60000 time span gives an xScale of 0.01, so a
                // point 30000 after minTime lands at x = 300.
                detail.xScale = Math.abs((detail.viewWidth + 0.0F) / (detail.maxTime - detail.minTime));
                float maxPrice = detail.maxValue;
                // For a flat series the lower bound drops to half the price: with every price at
                // 2.0, minValue becomes 1.0, so the scale below has a non-zero range and the line
                // sits 20 px from the top.
                if (maxPrice == detail.minValue) {
                    detail.minValue = maxPrice - maxPrice / 2.0F;
                }
                // The 40 subtracted here matches the 20 px inset at the bottom in the y formula
                // and leaves 20 px at the top.
                detail.yScale = Math.abs((detail.viewHeight - 40 + 0.0F) / (maxPrice - detail.minValue));
                long minTime = detail.minTime;
                float minPrice = detail.minValue;
                Path linePath = detail.linePath;
                if (linePath != null) {
                    linePath.reset();
                }
                Path fillPath = detail.fillPath;
                if (fillPath != null) {
                    fillPath.reset();
                }
                if (detail.trackPath != null) {
                    detail.trackPath.reset();
                }
                for (; i < detail.timeList.size(); i++) {
                    float x = ((Long) detail.timeList.get(i) - minTime) * detail.xScale;
                    // Example: with viewHeight 240 and prices from 1.0 to 1.2, yScale is 200 / 0.2
                    // = 1000, so a price of 1.1 is drawn at y = 220 - 100 = 120.
                    float y = detail.viewHeight - 20 - ((Float) detail.valueList.get(i) - minPrice) * detail.yScale;
                    if (detail.showPoint) {
                        // 最后15个点单独绘制
                        if (i == 0) {
                            detail.linePath.moveTo(x, y);
                            detail.fillPath.moveTo(x, y);
                        } else if (i == detail.timeList.size() - 1 - 15) {
                            detail.linePath.lineTo(x, y);
                            detail.fillPath.lineTo(x, y);
                            detail.fillPath.lineTo(x, detail.viewHeight);
                            detail.fillPath.lineTo(0.0F, detail.viewHeight);
                            detail.fillPath.close();
                            detail.trackPath.moveTo(x, y);
                        } else if (i < detail.timeList.size() - 1 - 15) {
                            detail.linePath.lineTo(x, y);
                            detail.fillPath.lineTo(x, y);
                        } else {
                            detail.trackPath.lineTo(x, y);
                        }
                    } else if (i == 0) {
                        detail.linePath.moveTo(x, y);
                        detail.fillPath.moveTo(x, y);
                    } else if (i == detail.timeList.size() - 1) {
                        detail.linePath.lineTo(x, y);
                        detail.fillPath.lineTo(x, y);
                        detail.fillPath.lineTo(x, detail.viewHeight);
                        detail.fillPath.lineTo(0.0F, detail.viewHeight);
                        detail.fillPath.close();
                    } else {
                        detail.linePath.lineTo(x, y);
                        detail.fillPath.lineTo(x, y);
                    }
                }
                // Redraws with the new paths, then the popup fills in the remaining order details
                // around the chart.
                detail.invalidate();
                popup.bindChartInfo(contentView, detail, optionTradeOrderBean);
            }
        }
    }
}
