/*
 * Candle drawing contract that paints straight onto a Canvas, extending the empty IChartDraw with
 * item type T. drawCandle takes any View, while the Heikin-Ashi and bar variants require a
 * CFDKChartBaseView.
 */
package com.gallazo.baselib.view.chart.base;

import android.graphics.Canvas;
import android.view.View;

import com.gallazo.baselib.view.CFDKChartBaseView;

public interface ICandleChartDraw<T> extends IChartDraw<T> {

   public void test(float x,float y,float z,float canvas);
    /**
     * 绘制K线
     */
   public void drawCandle(View view ,Canvas canvas, float x, float openY, float highY, float lowY, float closeY, float gainSectionScaleXValue, float lossSectionScaleXValue);

    /**
     * 绘制Heikin-Ashi蜡烛图
     */
    public void drawHACandle(CFDKChartBaseView kChartBaseView, Canvas canvas,float x, float openY, float highY, float lowY, float closeY, float HAHighY, float HALowY);

    /**
     * 绘制Bars
     */
    public void drawBarCandle(CFDKChartBaseView kChartBaseView, Canvas canvas,  float x, float highY, float lowY, float openY, float closeY, float mBarWidth, float strokeWidth, float gainSectionScaleXValue, float lossSectionScaleXValue, float minWidth, float doubleBarWidth, float cornerRadiusPixel);
}
