/*
 * Holds one LandTradeActivity reference and one chart data listener in a lazily created,
 * process-wide instance, with both fields public and mutable.
 */
package com.gallazo.app.tool;

import com.gallazo.app.listener.OnOptionsChartDataRequestListener;
import com.gallazo.app.trade.LandTradeActivity;

/**
 * Options Chart数据本地存储类
 */
public class OptionsChartDataUtils {
    public static volatile OptionsChartDataUtils instance;
    public static OptionsChartDataUtils getInstance() {
        // This is double-checked locking: the volatile field lets threads that skip the lock still
        // see a fully built instance.
        if (instance == null) {
            synchronized (OptionsChartDataUtils.class) {
                if (instance == null) {
                    instance = new OptionsChartDataUtils();
                }
            }
        }
        return instance;
    }
    public LandTradeActivity tradeActivity;

    public OnOptionsChartDataRequestListener chartDataRequestListener;
}
