package com.gallazo.baselib.view;
import android.graphics.Path;
import android.graphics.Rect;
import com.gallazo.baselib.view.chart.OnKChartDataListener;
import com.gallazo.baselib.view.chart.ScrollAndScaleView;
import com.gallazo.baselib.view.chart.base.ChartLastPointAnimaListener;
import com.gallazo.baselib.view.chart.base.IAdapter;
import com.gallazo.baselib.view.chart.idata.CFDKAnimaBean;
import com.gallazo.baselib.view.chart.idata.ICandle;
import com.gallazo.baselib.view.chart.idata.IKLine;
import java.math.BigDecimal;
import java.util.List;

public class CFDKChartBaseView extends ScrollAndScaleView implements OnKChartDataListener {

    private Rect mMainRect;

    public float mDrawRealMainMaxValue;
    public float mDrawRealMinMaxValue;

    private List<Float> drawSurfaceXFloatPosition;
    private List<Float> drawXFloatPosition;
    private List<String> drawSurfaceTitleTime;
    private List<String> drawTitleTime;
    private Path drawSurfaceBgPath;
    private Path drawBgPath;
    private Path drawSurfaceKLinePath;
    private Path drawKLinePath;
    private Path drawSurfaceYLinePath;
    private Path drawYLinePath;
    private Path drawSurfaceXLinePath;
    private Path drawXLinePath;
    private List<Float> drawSurfaceYFloatYPosition;
    private List<Float> drawYFloatYPosition;
    private List<String> drawYSurfacePriceList;
    private List<String> drawYPriceList;

    private IAdapter mAdapter;
    private int mWidth = 0;

    private float mMainScaleY = 1.0f;

    public Object lockSurfacePath;
    private boolean surfaceViewCompleteDraw;

    private float restRealYValueSpace;

    /**
     * 当前价格 最高 最低
     **/
    private float restRealMainMaxValue;
    private float restRealMainMinValue;
    private float mMainMaxValue = 0;
    private float mMainMinValue = 0;

    /***** Y轴像素比例值 **/
    private float restRealMainScanY;

    private int mStartIndex = 0;
    private int mStopIndex = 0;

    private BigDecimal bigDecimalDivider;
    private int mYValueLimeCount;
    private float mYRealStartValue;

    private CFDKAnimaBean CFDKAnimaBean;
    private boolean isForceRest = false;
    private boolean isHistoryKChart = false;// 是否是历史数据

    private List<float[]> mKLineDataThreadAnimaList;
    private int addNewCount;

    private int mSelectedIndex;

    private boolean limitPriceNotChange;
    private boolean isCandleChart;

    private ChartLastPointAnimaListener chartLastPointAnimaListener;

    private void initResetRealValue() {
        if (!isLongPress()) {
            mSelectedIndex = -1;
        }
        float kLineShowWidth = getKLineShowWidth();
        mStartIndex = indexOfTranslateX(xToTranslateX(0));
        mStopIndex = indexOfTranslateX(xToTranslateX(kLineShowWidth));

        // Candle mode scans one extra bar before the first visible index.
        if (isCandleChart) {
            if (mStartIndex > 0) {
                mStartIndex = mStartIndex - 1;
            }
        }
        // The stop index can run past the data when the view is wider than the bars, so it is
        // clamped to the last item.
        if (mStopIndex > mAdapter.getCount() - 1) {
            mStopIndex = mAdapter.getCount() - 1;
        }

        isHistoryKChart = false;
        // History view means the chart fills its width but the last visible bar is not the newest
        // one.
        if (kLineShowWidth >= mWidth && mStopIndex < mAdapter.getCount() - 1) {
            isHistoryKChart = true;
        }

        isForceRest = true;
        boolean isUp = false;
        // Many new bars, touch, history view, or any unset bound forces a full rescale and stops
        // the animation.
        if (addNewCount > 20 || isTouch() ||
                isHistoryKChart || addNewCount >= (mAdapter.getCount() - 1)
                || mMainMaxValue == 0 || mMainMinValue == 0 || mDrawRealMainMaxValue == 0
                || mDrawRealMinMaxValue == 0) {
            isUp = true;
            isForceRest = true;
            CFDKAnimaBean.isAnimaType = false;
        }
        if (isCandleChart) {
            if (!CFDKAnimaBean.isAnimaType) {

                restRealMainMaxValue = Float.MIN_VALUE;
                restRealMainMinValue = Float.MAX_VALUE;

                int mStopIndexTmp = mStopIndex;
                ICandle kLineDataThreadAnima = null;
                if (chartLastPointAnimaListener != null) {
                    kLineDataThreadAnima = chartLastPointAnimaListener.getDataThreadCandleAnimaBean();
                }
                if (kLineDataThreadAnima != null && !isHistoryKChart) {
                    mStopIndexTmp = mStopIndex - 1;

                    if (mStopIndexTmp < 0 || mStopIndexTmp < mStartIndex || mStopIndexTmp > mAdapter.getCount() - 1) {
                        mStopIndexTmp = mStopIndex;
                    }
                }
                for (int i = mStartIndex; i <= mStopIndexTmp; i++) {
                    ICandle kLine = (IKLine) getItem(i);

                    float lowPrice = kLine.getLowPrice();
                    float highPrice = kLine.getHighPrice();

                    restRealMainMaxValue = Math.max(restRealMainMaxValue, highPrice);
                    restRealMainMinValue = Math.min(restRealMainMinValue, lowPrice);


                    // 最后一条数据 需要比较 历史数据和动画数据 的高低值
                    if (!isHistoryKChart) {
                        if (i == mStopIndexTmp && kLineDataThreadAnima != null) {
                            if (restRealMainMaxValue < kLineDataThreadAnima.getHighPrice()) {
                                restRealMainMaxValue = kLineDataThreadAnima.getHighPrice();
                                isUp = true;
                            }
                            if (restRealMainMinValue > kLineDataThreadAnima.getLowPrice()) {
                                restRealMainMinValue = kLineDataThreadAnima.getLowPrice();
                                isUp = true;
                            }
                        }
                    }


                }
                if (isUp) {
                    isForceRest = true;
                    CFDKAnimaBean.isAnimaType = false;
                } else {
                    // The range moved without the animated values widening it, so the scale at 250
                    // is kept unless a stored bound or the scale is non-positive.
                    if (mDrawRealMainMaxValue != restRealMainMaxValue
                            || mDrawRealMinMaxValue != restRealMainMinValue) {
                        isForceRest = false;
                    }
                }
            } else {
                isForceRest = false;
            }
        } else {
            int mStopIndexTmp = mStopIndex;

            // Works on a copy of the animation list so the main-thread list is only read here.
            mKLineDataThreadAnimaList.clear();
            if (CFDKAnimaBean.kLineMainThreadAnimaList.size() > 0) {
                mKLineDataThreadAnimaList.addAll(CFDKAnimaBean.kLineMainThreadAnimaList);
            }
            limitPriceNotChange = false;
            isForceRest = true;

            if (!CFDKAnimaBean.isAnimaType) {
                if (mKLineDataThreadAnimaList.size() > 0 && !isHistoryKChart) {
                    // Leaves out the trailing bars covered by animation points: addNewCount of
                    // them, or one when it is 0.
                    if (addNewCount == 0) {
                        mStopIndexTmp = mStopIndex - 1;
                    } else {
                        mStopIndexTmp = mStopIndex - addNewCount;
                    }

                    if (mStopIndexTmp < 0 || mStopIndexTmp < mStartIndex || mStopIndexTmp > mAdapter.getCount() - 1) {
                        mStopIndexTmp = mStopIndex;
                    }
                }
                restRealMainMaxValue = Float.MIN_VALUE;
                restRealMainMinValue = Float.MAX_VALUE;
                for (int i = mStartIndex; i <= mStopIndexTmp; i++) {
                    IKLine lineData = (IKLine) getItem(i);

                    float closePrice = lineData.getClosePrice();
                    restRealMainMaxValue = Math.max(restRealMainMaxValue, closePrice);
                    restRealMainMinValue = Math.min(restRealMainMinValue, closePrice);
                }

                if (!isHistoryKChart) {
                    if (mKLineDataThreadAnimaList.size() > 0) {
                        float[] highAndLowBeanList = null;
                        for (int i = 0; i < mKLineDataThreadAnimaList.size(); i++) {
                            highAndLowBeanList = mKLineDataThreadAnimaList.get(i);
                            if (highAndLowBeanList.length != 0) {
                                // Only element 1 of each non-empty array takes part in the range.
                                // Empty arrays are skipped.
                                if (restRealMainMaxValue < highAndLowBeanList[1]) {
                                    restRealMainMaxValue = highAndLowBeanList[1];
                                    isUp = true;
                                }
                                if (restRealMainMinValue > highAndLowBeanList[1]) {
                                    restRealMainMinValue = highAndLowBeanList[1];
                                    isUp = true;
                                }
                            }
                        }
                    }
                }
                if (isUp) {
                    isForceRest = true;
                    CFDKAnimaBean.isAnimaType = false;
                } else {
                    if (mDrawRealMainMaxValue != restRealMainMaxValue
                            || mDrawRealMinMaxValue != restRealMainMinValue) {
                        isForceRest = false;
                    }
                }
            } else {
                isForceRest = false;
            }
        }
        // A flat range is padded by 5% each way so the divide below never hits zero. Example: 100
        // becomes 95..105. If both are 0, the padding adds nothing, so max is forced to 1 (range
        // 0..1).
        if (restRealMainMaxValue == restRealMainMinValue) {
            restRealMainMaxValue += Math.abs(restRealMainMaxValue * 0.05f);
            restRealMainMinValue -= Math.abs(restRealMainMinValue * 0.05f);
            if (restRealMainMaxValue == 0) {
                restRealMainMaxValue = 1;
            }
        }

        limitPriceNotChange = true;
        if (mMainMaxValue != restRealMainMaxValue
                || mMainMinValue != restRealMainMinValue) {
            limitPriceNotChange = false;
        }

        // Pixels per price unit. Example: height 400 and range 95..105 gives 40.
        restRealMainScanY = mMainRect.height() * 1.0f
                / (restRealMainMaxValue - restRealMainMinValue);


        // The new range and scale are committed when forced, or when the stored values are still
        // unset or non-positive.
        if (isForceRest || mMainMinValue <= 0 ||
                mMainMaxValue <= 0 || mMainScaleY <= 0) {
            mMainMinValue = restRealMainMinValue;
            mMainMaxValue = restRealMainMaxValue;
            mMainScaleY = restRealMainScanY;
            isForceRest = true;
        }

        // Starts a fresh recursion budget for initResetRealYSpace.
        getYSpaceCount = 0;
    }

    private int getYSpaceCount;
    private int limitSpaceCount;

    private void initResetRealYSpace() {
        // An unchanged range keeps the existing spacing and grid.
        if (limitPriceNotChange && restRealYValueSpace > 0) {
            return;
        }
        // Fallback after limitSpaceCount recursive tries. Example: range 100..108 gives spacing 1.
        if (getYSpaceCount >= limitSpaceCount) {
            getYSpaceCount = 0;

            restRealYValueSpace = (restRealMainMaxValue - restRealMainMinValue) / 8;
            return;
        }
        getYSpaceCount = getYSpaceCount + 1;
        if (mYRealStartValue == 0) {
            // Anchors the grid once, at the next multiple of the spacing above the max. Example:
            // space 2, max 107 gives 2 - 1 + 107 = 108.
            mYRealStartValue = restRealYValueSpace -
                    restRealMainMaxValue % restRealYValueSpace + restRealMainMaxValue;
        }

        // Highest grid value at or below the max that lies on the mYRealStartValue grid. The outer
        // "+ space) % space" keeps Java's signed remainder non-negative. Example: max 107, start
        // 108, space 2 gives (-1 + 2) % 2 = 1, so the value is 106.
        float lineValue = restRealMainMaxValue -
                ((restRealMainMaxValue - mYRealStartValue) % restRealYValueSpace + restRealYValueSpace) %
                        restRealYValueSpace;

        float lineY = mMainRect.top;
        int valLimeCount = 0;

        // Counts iterations until a value maps outside the rect, and that last one is counted too.
        // The first pass keeps lineValue unchanged.
        while (lineY >= mMainRect.top
                && lineY <= mMainRect.bottom) {

            lineValue -= restRealYValueSpace * (valLimeCount == 0 ? 0 : 1);

            lineY = getRestRealMainY(lineValue);
            valLimeCount++;
        }
        // true when half the spacing is already at the displayed precision limit
        boolean isDecimal = false;

        float valueSpaceDivide = restRealYValueSpace / 2;
        if (valueSpaceDivide < 1) {
            if (mYValueLimeCount == 1) {
                if (valueSpaceDivide <= 0.099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 2) {
                if (valueSpaceDivide <= 0.0099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 3) {
                if (valueSpaceDivide <= 0.00099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 4) {
                if (valueSpaceDivide <= 0.000099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 5) {
                if (valueSpaceDivide <= 0.0000099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 6) {
                if (valueSpaceDivide <= 0.00000099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 7) {
                if (valueSpaceDivide <= 0.000000099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 8) {
                if (valueSpaceDivide <= 0.0000000099) {
                    isDecimal = true;
                }
            } else {
                // Past eight decimals, half the spacing counts as too fine when it rounds to zero
                // at mYValueLimeCount digits after dividing by bigDecimalDivider.
                BigDecimal restRealYValueSpace1 = new BigDecimal(valueSpaceDivide);
                BigDecimal divide = restRealYValueSpace1.divide(
                        bigDecimalDivider, mYValueLimeCount, BigDecimal.ROUND_HALF_DOWN);
                boolean equals = divide.compareTo(BigDecimal.ZERO) != 0;
                if (!equals) {
                    isDecimal = true;
                }
            }
        }

        // One to three lines is too sparse, so the spacing is halved unless half would fall below
        // the shown decimals. More than eight lines doubles it. Each recursion bumps
        // getYSpaceCount, so past limitSpaceCount the spacing falls back to range / 8.
        if (valLimeCount > 0 && valLimeCount < 4 && !isDecimal) {
            restRealYValueSpace = restRealYValueSpace / 2;
            initResetRealYSpace();
        } else if (valLimeCount > 8) {
            restRealYValueSpace = restRealYValueSpace * 2;
            initResetRealYSpace();
        } else {
            getYSpaceCount = 0;
        }
    }

    /**
     * Copies the prepared paths and labels into the surface buffers under lockSurfacePath. This
     * happens only once the surface has finished its last draw. An empty source leaves the
     * previous surface data in place instead of clearing it.
     */
    private void initSurfaceDrawData() {
        synchronized (lockSurfacePath) {
            if (!surfaceViewCompleteDraw) {
                return;
            }
            if (drawTitleTime.size() > 0) {
                drawSurfaceTitleTime.clear();
                drawSurfaceTitleTime.addAll(drawTitleTime);
            }
            if (drawXFloatPosition.size() > 0) {
                drawSurfaceXFloatPosition.clear();
                drawSurfaceXFloatPosition.addAll(drawXFloatPosition);
            }
            if (!drawYLinePath.isEmpty()) {
                drawSurfaceYLinePath.reset();
                drawSurfaceYLinePath.addPath(drawYLinePath);
            }
            if (!drawXLinePath.isEmpty()) {
                drawSurfaceXLinePath.reset();
                drawSurfaceXLinePath.addPath(drawXLinePath);
            }
            if (drawYFloatYPosition.size() > 0) {
                drawSurfaceYFloatYPosition.clear();
                drawSurfaceYFloatYPosition.addAll(drawYFloatYPosition);
            }
            if (drawYPriceList.size() > 0) {
                drawYSurfacePriceList.clear();
                drawYSurfacePriceList.addAll(drawYPriceList);
            }
            if (!drawKLinePath.isEmpty()) {
                drawSurfaceKLinePath.reset();
                drawSurfaceKLinePath.addPath(drawKLinePath);
            }
            if (!drawBgPath.isEmpty()) {
                drawSurfaceBgPath.reset();
                drawSurfaceBgPath.addPath(drawBgPath);
            }
        }
    }
}
