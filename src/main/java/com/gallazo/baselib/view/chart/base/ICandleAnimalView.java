/*
 * Extends IAnimalView with calls for plain candles, bars and Heikin-Ashi candles. These take
 * precomputed screen coordinates and add shapes to Path arguments instead of drawing on a Canvas.
 */
package com.gallazo.baselib.view.chart.base;

import android.graphics.Path;

public interface ICandleAnimalView extends IAnimalView{


    /**
     * Clears view state between animation runs.
     */
    void resetView();
    /**
     * 绘制K线
     */
    void drawCandle(boolean hasAnima, boolean isEndX, float x, float openY,
                    float highY, float lowY, float closeY, float gainSectionScaleXValue, float lossSectionScaleXValue,
                    float barWidth, Path canvas);

    /**
     * 绘制Bars
     */
    void drawBarsCandle(boolean hasAnima, boolean isX, float x, float highY, float lowY, float openY, float closeY, float mBarWidth,
                        float gainSectionScaleXValue, float lossSectionScaleXValue, float minWidth, float doubleBarWidth, float cornerRadiusPixel,
                        float barCornerRadiusWidth, float barCornerRadiusValue, Path canvas);

    /**
     * 绘制 Heikin-Ashi蜡烛图
     */
    void drawHACandle(boolean hasAnima, boolean isX, float x, float openY,
                      float highY, float lowY, float closeY, float HAHighY, float HALowY, float barWidth, float doubleBarWidth, Path upCanvas, Path downCanvas);
}
