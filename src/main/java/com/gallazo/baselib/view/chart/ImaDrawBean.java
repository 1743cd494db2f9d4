/*
 * Data-only bean with public fields and no behavior. It has the same shape as DrawDataBean, minus
 * the space value, the X-line path, the info-points flag and the chart type. Nothing checks or
 * copies its values.
 */
package com.gallazo.baselib.view.chart;

import android.graphics.Path;

import java.util.List;

public class ImaDrawBean {
    public float mMainMinValue, mMainMaxValue, mMainScaleY;
    public List<String> yShowPriceList;
    public float animMainMinValue;
    public float animMainMaxValue;
    public float animMainScanY;
    public float animMainSpaceY;
    public int addNewCount;

    public boolean isFreeWork;
    public float percent;
    public Path drawBgPath;
    public Path drawKLinePath;
    public Path drawYLinePath;
    public float animLastXPosition;
    public float animLastYPosition;

    public List<String> xShowTimeList;
    public int mStartIndex, mStopIndex;
    public List<Float> yLineYPosition;
    public List<Float> xTimeLocation;
}
