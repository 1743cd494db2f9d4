/*
 * Empty generic marker interface; ICandleChartDraw adds the candle drawing methods.
 */
package com.gallazo.baselib.view.chart.base;

public interface IChartDraw<T> {

}
