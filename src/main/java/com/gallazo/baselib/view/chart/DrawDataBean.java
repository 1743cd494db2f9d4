/*
 * Plain mutable holder with only public fields and no methods. It groups value ranges, text label
 * lists, three-plus-one android Path objects, a start and stop index and position lists, so one
 * object can carry a chart's computed drawing state between code that fills it and code that reads
 * it.
 */
package com.gallazo.baselib.view.chart;

import android.graphics.Path;

import java.util.List;

public class DrawDataBean {
    public float mMainMinValue, mMainMaxValue, mYSpaceValue, mMainScaleY;
    public List<String> yShowPriceList;
    public float realMainMinValue;
    public float realMainMaxValue;
    public float realMainScanY;
    public float realMainSpaceY;
    public int addNewCount;

    public boolean isFreeWork;
    public float percent;

    /**
     * Path objects are held by reference, so any change a reader makes to them is seen by every
     * other holder of this bean.
     */
    public Path drawBgPath;
    public Path drawKLinePath;
    public Path drawYLinePath;
    public Path drawXLinePath;
    public float animLastXPosition;
    public float animLastYPosition;
    public boolean drawHasInfPoints;

    public List<String> xShowTimeList;
    public int mStartIndex, mStopIndex;
    public List<Float> yLineYPosition;
    public List<Float> xTimeLocation;

    public String mChartType;
}
