/*
 * Ticks down the countdown stored on each option order bean tagged onto the layout's animated
 * views, by one per run. Beans with a result of 0 or an already negative countdown are skipped.
 * When a countdown drops below zero, an ExpireRunnable is handed to the layout's Activity UI
 * thread to remove the expired orders.
 */
package com.gallazo.app.home.chart;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.gallazo.beanlib.options.OptionTradeOrderBean;

import java.util.ArrayList;

public final class CountdownTask implements Runnable {
    public final CFDTradeKChartFrameLayout layout;

    public CountdownTask(CFDTradeKChartFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        ArrayList<View> beans = layout.animatedViews;
        for (View view : beans) {
            if (view == null) continue;

            Object tag = view.getTag();
            if (tag instanceof OptionTradeOrderBean) {
                OptionTradeOrderBean bean = (OptionTradeOrderBean) tag;
                if (bean.getResult() == 0) {
                    continue;
                }
                int time = bean.getCountDownTime();
                if (time < 0) {
                    continue;
                } else {
                    time -= 1;
                }
                bean.setCountDownTime(time);
                // 倒计时结束后在主线程移除订单
                if (time < 0) {
                    Context context = layout.context;
                    if (context == null) return;
                    ((Activity) context).runOnUiThread(new ExpireRunnable(this, bean));
                }
            }
        }

    }
}
