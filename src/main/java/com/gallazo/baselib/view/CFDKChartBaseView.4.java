package com.gallazo.baselib.view;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import com.gallazo.baselib.view.chart.OnKChartDataListener;
import com.gallazo.baselib.view.chart.ScrollAndScaleView;
import com.gallazo.baselib.view.chart.base.IAdapter;
import com.gallazo.baselib.view.chart.idata.IKLine;
import java.util.List;

/**
 * View that turns adapter items into the time-line path, its filled background and the vertical
 * time-axis lines. Tick positions and titles are kept in xFloatPosition and titleTime.
 */
public class CFDKChartBaseView extends ScrollAndScaleView implements OnKChartDataListener {
    /* 动画队列 */
    private List<float[]> mKLineDataThreadAnimaList;
    /**
     * 表明选中图标是否已到最右边
     */
    public boolean isToLastPoint;
    /**
     * 记录初次添加的动画数量
     */
    private int addNewCount;

    /**
     * 最后一点的位置
     */
    public float lastXPosition;
    public float lastYPosition;
    /**
     * 最后一个FF刻度的位置
     */
    public float lastFfPosition;
    /**
     * 最后一个FF刻度的时间
     */
    public long lastFfTimeX;
    /**
     * 最后一个MF标识的位置
     */
    public float lastMfPosition;
    /*控制分时 K线 还是蜡烛图*/
    private String chartType = "0";
    //K线周期时间
    public long kTimeDividend;
    /* 第一个点的X位置 */
    public float firstPointX;
    /* 画TimeLine用的Path */
    private Path kLinePath;
    private Path xLinePath;
    private Path bgPath;
    /* 控制时间轴的时间 */
    private List<String> titleTime;
    /* 一年中的第几天 */
    public int lastDayOfYear;
    /* 控制时间轴间隔坐标 */
    private List<Float> xFloatPosition;
    public String mfTag;
    /*主图区域*/
    private Rect mMainRect;
    private Paint mTextPaint = new Paint(1);
    private float baseXTimeLine;
    private int mTopPadding, mBottomPadding;
    private int onlyChartTopMargin;
    private IAdapter mAdapter;
    /**
     * 当前表格的宽度
     */
    private int mWidth = 0;
    /**
     * 当前Item view的开始位置
     */
    private int mStartIndex = 0;
    /**
     * Item view结束位置
     */
    private int mStopIndex = 0;
    /**
     * 每秒数据对应的宽度
     */
    private float mPointWidth = 6f;

    /*往左滑动后剩余距离，需要补齐*/
    private float mLeftRemainDataLengthX;

    /**
     * K线周期类型(分钟)
     */
    private int mLineType;

    /**
     * 生成分时线、背景以及时间轴竖线的路径
     */
    private void initTradeKShadowPath() {
        if (mAdapter == null) {
            return;
        }
        int itemCount = mAdapter.getCount();//取得数据的大小
        if (itemCount <= 0) {
            return;
        }
        // This clamps the field itself, so later reads of mStopIndex also see the clamped value.
        if (mStopIndex > (itemCount - 1)) {
            mStopIndex = itemCount - 1;
        }

        // This is the pixel spacing between time ticks. mPointWidth is per second, so 30f *
        // mPointWidth is a 30 s tick. With the default 6 that is 180 px, a 60 s tick is 360 px,
        // and the 15 minute type gives 60 * 6 * 5 = 1800 px (5 minutes). Each type switches at its
        // own zoom threshold (0.33, 2, 3). Other types place one tick per mLineType minutes.
        float timeXlinewidthDawdle;
        if (mLineType == 1) { //1分钟
            if (mScaleValue > 0.33f) {
                timeXlinewidthDawdle = 30f * mPointWidth;
            } else {
                timeXlinewidthDawdle = 60f * mPointWidth;
            }
        } else if (mLineType == 3) { //3分钟
            if (mScaleValue > 2f) {
                timeXlinewidthDawdle = 30f * mPointWidth;
            } else {
                timeXlinewidthDawdle = 60f * mPointWidth;
            }
        } else if (mLineType == 5) { //5分钟
            if (mScaleValue > 3f) {
                timeXlinewidthDawdle = 30f * mPointWidth;
            } else {
                timeXlinewidthDawdle = 60f * mPointWidth;
            }
        } else if (mLineType == 15) { //15分钟
            timeXlinewidthDawdle = 60f * mPointWidth * 5;
        } else if (mLineType == 30) { //30分钟
            timeXlinewidthDawdle = 60f * mPointWidth * 10;
        } else { //其他类型
            timeXlinewidthDawdle = 60f * mPointWidth * mLineType;
        }


        // Everything is rebuilt on each call. Without these resets the paths and tick lists would
        // keep the previous pass's segments. The early returns above leave the old paths and lists
        // in place.
        bgPath.reset();
        kLinePath.reset();
        xLinePath.reset();
        xFloatPosition.clear();
        titleTime.clear();
        this.lastDayOfYear = -1;
        this.lastFfTimeX = 0;
        this.lastFfPosition = 0;
        this.lastMfPosition = 0;
        this.firstPointX = 0;
        this.isToLastPoint = false;

        // The start time comes from item 0, not mStartIndex. X positions are therefore measured
        // from the start of the whole data set, and scrolling only changes which items are
        // visited.
        IKLine firstKLineEntry = (IKLine) getItem(0);
        long startTimeX;
        // chartType "1" uses time-line X values; any other value uses candle X values.
        if ("1".equals(chartType)) {
            startTimeX = getXChartTime(firstKLineEntry);
        } else {
            startTimeX = getCandleXChartTime(firstKLineEntry, true);
        }
        float sx = 0;
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            IKLine entry = (IKLine) getItem(i);
            long mm;
            int lastPointIndex;
            if ("1".equals(chartType)) {
                float open = entry.getClosePrice();
                mm = entry.getMKFromTime();
                // Every point is shifted left by the same mLeftRemainDataLengthX, so relative
                // spacing is unchanged.
                sx = getXByValue(entry, startTimeX) - mLeftRemainDataLengthX;
                lastPointIndex = mStopIndex;
                // For 1, 3 and 5 minute types with queued animation frames, the newest points are
                // kept out of the path. One point is held back when addNewCount is 0, otherwise
                // addNewCount points. Items after lastPointIndex are not drawn here.
                if (mLineType == 1 || mLineType == 3 || mLineType == 5) {
                    if (mKLineDataThreadAnimaList.size() > 0) {
                        if (addNewCount == 0) {
                            lastPointIndex = mStopIndex - 1; //保存需要画背景的
                        } else {
                            lastPointIndex = mStopIndex - addNewCount; //保存需要画背景的
                        }
                    }
                }
                float sy = getMainY(open);
                if (i == mStartIndex) {
                    firstPointX = sx; //保存第一个点的位置
                    bgPath.moveTo(sx, sy);
                    kLinePath.moveTo(sx, sy);
                } else if (i == lastPointIndex) {

                    lastXPosition = sx;
                    lastYPosition = sy;

                    kLinePath.lineTo(sx, sy);
                    bgPath.lineTo(sx, sy);
                    // Floors the point time to the start of its period. For example, mm 125000
                    // with kTimeDividend 60000 gives remainder 5000 and base 120000. kTimeDividend
                    // must be nonzero, since long % 0 throws ArithmeticException.
                    long yuMillisTime = mm % kTimeDividend;
                    long baseTimeX = mm - yuMillisTime;
                    float baseMillisTimeXStart = addLastAnimationData(sx, baseTimeX);
                    // Closes the background down to the bottom edge plus mBottomPadding. It runs
                    // from the X returned by addLastAnimationData back to the first point, so the
                    // fill spans the whole drawn line.
                    bgPath.lineTo(baseMillisTimeXStart, mMainRect.bottom + mBottomPadding);
                    bgPath.lineTo(firstPointX, mMainRect.bottom + mBottomPadding);

                    bgPath.close();

                } else if (i < lastPointIndex) {
                    kLinePath.lineTo(sx, sy);
                    bgPath.lineTo(sx, sy);
                    lastXPosition = sx;
                    lastYPosition = sy;
                }
            } else {
                // Candle mode builds no paths. Only the last visible item's position is kept, and
                // lastPointIndex stays mStopIndex.
                sx = getCandleXValue(i, true) - mLeftRemainDataLengthX;
                mm = entry.getKTime();
                lastPointIndex = mStopIndex;
                if (i == mStopIndex) {
                    lastXPosition = sx;
                    lastYPosition = getMainY(entry.getClosePrice());
                }
            }


            String mM = entry.getMF();
            // The label baseline offset is computed once and cached while positive. It lifts the
            // bottom of every tick above the time text.
            if (baseXTimeLine <= 0) {
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                baseXTimeLine = (fontMetrics.descent - fontMetrics.ascent - fontMetrics.bottom - fontMetrics.top) / 2;
            }
            // An MF item draws its own tick titled mfTag and clears the FF state. Extrapolation
            // then depends on a later FF in this pass.
            if ("1".equals(mM)) { // MF 满足条件
                lastMfPosition = sx;
                titleTime.add(mfTag);
                xFloatPosition.add(sx);
                lastFfPosition = 0;
                lastFfTimeX = 0;
                xLinePath.moveTo(sx, mMainRect.top - mTopPadding - onlyChartTopMargin);
                xLinePath.lineTo(sx, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
            } else {
                if (entry.checkIsFF(mLineType)) {//FF 满足条件
                    // Remainder of the item time against the tick interval. For types 1, 3, 5, 15
                    // and 30 this interval matches the one used for timeXlinewidthDawdle at the
                    // same scale.
                    long yuSU = 0; // 满足条件时的余数
                    if (mLineType == 1) { //1分钟
                        if (mScaleValue > 0.33f) {
                            yuSU = (mm) % 30000L;
                        } else {
                            yuSU = (mm) % 60000L;
                        }
                    } else if (mLineType == 3) { //3分钟
                        if (mScaleValue > 2f) {
                            yuSU = (mm) % 30000L;
                        } else {
                            yuSU = (mm) % 60000L;
                        }
                    } else if (mLineType == 5) { //5分钟
                        if (mScaleValue > 3f) {
                            yuSU = (mm) % 30000L;
                        } else {
                            yuSU = (mm) % 60000L;
                        }
                    } else if (mLineType == 15) { //15分钟
                        yuSU = mm % 300000L;
                    } else if (mLineType == 30) { //30分钟
                        yuSU = mm % 600000L;
                    } else {
                        yuSU = (mm) % 60000L;
                    }

                    long yuMF = 0;           // 对齐后的时间
                    float yuX = 0;
                    if (yuSU > 0) {
                        yuX = sx - (yuSU / 1000f * mPointWidth);
                        yuMF = mm - yuSU;
                    } else {
                        yuX = sx;
                        yuMF = mm;
                    }
                    // Drops an FF tick that falls within two point widths of the last MF line.
                    // lastMfPosition 0 means no MF has been seen yet in this pass.
                    if (lastMfPosition == 0 || Math.abs(lastMfPosition - yuX) > (mPointWidth * 2)) {
                        if (addShowTitleSuccess(yuMF)) {
                            xFloatPosition.add(yuX);
                            xLinePath.moveTo(yuX, mMainRect.top - mTopPadding - onlyChartTopMargin);
                            xLinePath.lineTo(yuX, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                        }
                    }
                    // Recorded even when addShowTitleSuccess refuses the title, so extrapolation
                    // still starts from this FF.
                    lastFfTimeX = yuMF;
                    lastFfPosition = yuX;

                }
            }

            // Ticks are extrapolated to the right of the last point only when the visible window
            // reaches the last four items. This runs once, at lastPointIndex. The return at its
            // end stops the loop, so items after lastPointIndex are never visited.
            if (mStopIndex >= (itemCount - 4)) { //接近最后一个点就添加
                if (lastPointIndex != 0 && i == lastPointIndex) { //如果是最后一个点
                    float lastFfLineX = lastFfPosition;
                    long lastFfTimeX = this.lastFfTimeX;


                    if (lastFfPosition != 0 && lastFfTimeX != 0) {

                        long addStartTime = 0;
                        long addSecondStartTime = 0;
                        if (mLineType == 1) {

                            if (mScaleValue > 0.33f) {
                                addStartTime = lastFfTimeX + 30 * 1000;
                                addSecondStartTime = lastFfTimeX + 1 * 60 * 1000;
                            } else {
                                addStartTime = lastFfTimeX + 1 * 60 * 1000;
                                addSecondStartTime = lastFfTimeX + 2 * 60 * 1000;
                            }
                        } else if (mLineType == 3) {

                            if (mScaleValue > 2f) {
                                addStartTime = lastFfTimeX + 1 * 30 * 1000;
                                addSecondStartTime = lastFfTimeX + 1 * 60 * 1000;
                            } else {
                                addStartTime = lastFfTimeX + 1 * 60 * 1000;
                                addSecondStartTime = lastFfTimeX + 2 * 60 * 1000;
                            }
                        } else if (mLineType == 5) {

                            if (mScaleValue > 3f) {
                                addStartTime = lastFfTimeX + 1 * 30 * 1000;
                                addSecondStartTime = lastFfTimeX + 1 * 60 * 1000;
                            } else {
                                addStartTime = lastFfTimeX + 1 * 60 * 1000;
                                addSecondStartTime = lastFfTimeX + 2 * 60 * 1000;
                            }
                        } else if (mLineType == 15) {

                            addStartTime = lastFfTimeX % (5 * 60 * 1000);
                            addSecondStartTime = lastFfTimeX + 10 * 60 * 1000;
                        } else if (mLineType == 30) {
                            addStartTime = lastFfTimeX % (10 * 60 * 1000);
                            addSecondStartTime = lastFfTimeX + 20 * 60 * 1000;

                        } else { //其他类型
                            addStartTime = lastFfTimeX % (mLineType * 60 * 1000);
                            addSecondStartTime = lastFfTimeX + (mLineType * 60 * 1000 * 2);
                        }

                        // The two ticks after the last FF sit one and two spacings to its right.
                        // Each is drawn only if its title is accepted.
                        if (addShowTitleSuccess(addStartTime)) {
                            xFloatPosition.add(lastFfLineX + timeXlinewidthDawdle);
                            xLinePath.moveTo(lastFfLineX + timeXlinewidthDawdle, mMainRect.top - mTopPadding - onlyChartTopMargin);
                            xLinePath.lineTo(lastFfLineX + timeXlinewidthDawdle, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                        }

                        if (addShowTitleSuccess(addSecondStartTime)) {
                            xFloatPosition.add(lastFfLineX + timeXlinewidthDawdle * 2);
                            xLinePath.moveTo(lastFfLineX + timeXlinewidthDawdle * 2, mMainRect.top - mTopPadding - onlyChartTopMargin);
                            xLinePath.lineTo(lastFfLineX + timeXlinewidthDawdle * 2, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);

                        }

                        // Width left after those two ticks, counted in whole spacings and capped
                        // at 100. For example, mWidth 1080, last FF at 300 and spacing 180 give
                        // 1080 - 300 - 360 = 420, so 2 more ticks. They are numbered from 3
                        // because two are already placed.
                        float tempWidth = mWidth - lastFfLineX - timeXlinewidthDawdle * 2;
                        if (tempWidth > timeXlinewidthDawdle) {
                            int fourTimeCount = (int) (tempWidth / timeXlinewidthDawdle);
                            if (fourTimeCount >= 100) {
                                fourTimeCount = 100;
                            }

                            for (int l = 1; l <= fourTimeCount; l++) {
                                long lmmSU = 0;
                                if (mLineType == 1) {
                                    if (mScaleValue > 0.33f) {
                                        lmmSU = lastFfTimeX + (30 * 1000 * (l + 2));
                                    } else {
                                        lmmSU = lastFfTimeX + (60 * 1000 * (l + 2));
                                    }
                                } else if (mLineType == 3) {
                                    if (mScaleValue > 2f) {
                                        lmmSU = lastFfTimeX + (30 * 1000 * (l + 2));
                                    } else {
                                        lmmSU = lastFfTimeX + (60 * 1000 * (l + 2));
                                    }
                                } else if (mLineType == 5) {
                                    if (mScaleValue > 3f) {
                                        lmmSU = lastFfTimeX + (30 * 1000 * (l + 2));
                                    } else {
                                        lmmSU = lastFfTimeX + (60 * 1000 * (l + 2));
                                    }
                                } else if (mLineType == 15) {
                                    lmmSU = lastFfTimeX + (5 * 60 * 1000 * (l + 2));
                                } else if (mLineType == 30) {
                                    lmmSU = lastFfTimeX + (10 * 60 * 1000 * (l + 2));
                                } else {
                                    lmmSU = lastFfTimeX + (mLineType * 60 * 1000 * (l + 2));
                                }
                                addOtherTimeXLine(lmmSU, timeXlinewidthDawdle, l + 2, lastFfLineX);

                            }
                        }
                    } else if (!"1".equals(mM)) {
                        long nextDiffTime; // 距下一个刻度的时间差
                        long yuNext;
                        if (mLineType == 1) {
                            if (mScaleValue > 0.33f) {
                                yuNext = mm % 30000L;
                                nextDiffTime = yuNext > 0 ? 30000L - yuNext : 0;
                            } else {
                                yuNext = mm % 60000L;
                                nextDiffTime = yuNext > 0 ? 60000L - yuNext : 0;
                            }
                        } else if (mLineType == 3) {
                            if (mScaleValue > 2f) {
                                yuNext = mm % 30000L;
                                nextDiffTime = yuNext > 0 ? 30000L - yuNext : 0;
                            } else {
                                yuNext = mm % 60000L;
                                nextDiffTime = yuNext > 0 ? 60000L - yuNext : 0;
                            }
                        } else if (mLineType == 5) {
                            if (mScaleValue > 3f) {
                                yuNext = mm % 30000L;
                                nextDiffTime = yuNext > 0 ? 30000L - yuNext : 0;
                            } else {
                                yuNext = mm % 60000L;
                                nextDiffTime = yuNext > 0 ? 60000L - yuNext : 0;
                            }
                        } else if (mLineType == 15) {
                            yuNext = mm % 300000L;
                            nextDiffTime = yuNext > 0 ? 300000L - yuNext : 0;
                        } else if (mLineType == 30) {
                            yuNext = mm % 600000L;
                            nextDiffTime = yuNext > 0 ? 600000L - yuNext : 0;
                        } else {
                            yuNext = mm % (mLineType * 60 * 1000);
                            nextDiffTime = yuNext > 0 ? (mLineType * 60 * 1000) - yuNext : 0;
                        }

                        if (nextDiffTime >= 0) {
                            float nextX = nextDiffTime / 1000f * mPointWidth + sx;
                            long nextTime = mm + nextDiffTime;
                            if (addShowTitleSuccess(nextTime)) {
                                xFloatPosition.add(nextX);
                                xLinePath.moveTo(nextX, mMainRect.top - mTopPadding - onlyChartTopMargin);
                                xLinePath.lineTo(nextX, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                            }

                            // Fills ticks up to the right edge, capped at 100, each one spacing
                            // further from nextX.
                            float restWidth = mWidth - nextX;
                            if (restWidth > timeXlinewidthDawdle) {
                                int restTimeCount = (int) (restWidth / timeXlinewidthDawdle);
                                if (restTimeCount >= 100) {
                                    restTimeCount = 100;
                                }

                                for (int l = 1; l <= restTimeCount; l++) {
                                    if (mLineType == 1) {
                                        if (mScaleValue > 0.33f) {
                                            addOtherTimeXLine(nextTime + l * 30 * 1000, timeXlinewidthDawdle, l, nextX);
                                        } else {
                                            addOtherTimeXLine(nextTime + l * 60 * 1000, timeXlinewidthDawdle, l, nextX);
                                        }
                                    } else if (mLineType == 3) {
                                        if (mScaleValue > 2f) {
                                            addOtherTimeXLine(nextTime + l * 30 * 1000, timeXlinewidthDawdle, l, nextX);
                                        } else {
                                            addOtherTimeXLine(nextTime + l * 60 * 1000, timeXlinewidthDawdle, l, nextX);
                                        }
                                    } else if (mLineType == 5) {
                                        if (mScaleValue > 3f) {
                                            addOtherTimeXLine(nextTime + l * 30 * 1000, timeXlinewidthDawdle, l, nextX);
                                        } else {
                                            addOtherTimeXLine(nextTime + l * 60 * 1000, timeXlinewidthDawdle, l, nextX);
                                        }
                                    } else if (mLineType == 15) {
                                        addOtherTimeXLine(nextTime + 5 * 60 * 1000 * l, timeXlinewidthDawdle, l, nextX);
                                    } else if (mLineType == 30) {
                                        addOtherTimeXLine(nextTime + 10 * 60 * 1000 * l, timeXlinewidthDawdle, l, nextX);
                                    } else {
                                        addOtherTimeXLine(nextTime + mLineType * 60 * 1000 * l, timeXlinewidthDawdle, l, nextX);
                                    }
                                }
                            }
                        }
                    }
                    return;

                }
            }

        }

    }
}
