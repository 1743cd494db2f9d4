package com.gallazo.baselib.view;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.chart.OnKChartDataListener;
import com.gallazo.baselib.view.chart.ScrollAndScaleView;
import com.gallazo.baselib.view.chart.base.ChartLastPointAnimaListener;
import com.gallazo.baselib.view.chart.base.IAdapter;
import com.gallazo.baselib.view.chart.base.ISelectItem;
import com.gallazo.baselib.view.chart.idata.CFDKAnimaBean;
import com.gallazo.baselib.view.chart.idata.ICandle;
import com.gallazo.baselib.view.chart.idata.IKLine;
import java.util.List;

public class CFDKChartBaseView extends ScrollAndScaleView implements OnKChartDataListener {
    private int mItemCount;
    private IAdapter mAdapter;

    private ISelectItem mISelectItemListener;

    private List<String> mYLinePriceList;

    private Path yLinePath;

    private Path drawLastAnimaPath;

    private float mCandleLastX;
    private float mCandleLastY;

    private boolean isHistoryKChart;

    private int mWidth = 0;

    private boolean isCandleChart;

    private float mMainScaleY = 1.0F;

    private float mMainMaxValue = 0;
    private float mDrawMainMaxValue = 0;
    private float mMainMinValue = 0;
    private float mDrawMainMinValue = 0;

    private int mDrawStartIndex = 0;
    private int mDrawStopIndex = 0;

    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float animLastXPosition;
    private float animLastYPosition;

    /**
     * 当前左移的数据的长度
     */
    private float mLeftRemainDataLengthX;
    private CFDKAnimaBean CFDKAnimaBean;

    private boolean isChangeLineType;

    /**
     * 新数据动画
     */
    private ValueAnimator newDataAnimator;

    /**
     * 最大最小值动画
     */
    private ValueAnimator maxMinValueAnima;

    private float mCandleAnimLength;
    private ValueAnimator valueCandleAnimation;
    private ValueAnimator newCandleDataAnimator;

    public float mDrawRealMainMaxValue;
    public float mDrawRealMinMaxValue;
    private float restRealMainMaxValue;
    private float restRealMainMinValue;
    private float restRealMainScanY;
    private float mYValueSpace;        // y轴一份的数值
    private int mYValueLimeCount;   // 保留几位小数
    private int mBottomPadding;     // 画笔汇总底部偏移量
    private Rect mMainRect;
    public long kTimeDividend;    // k线时间窗口切割数值

    private int addNewCount;


    private float mKLineTimeMoveSpace;
    private List<Float> mYLineYPosition;
    private float mMeasureYValueWidth;
    private float lastKDataAnimation;

    private float lastLongPressX;
    private float lastLongPressY;
    private float lastLongPressChartMaxY;
    private float lastLongPressChartMinY;
    private int currentLongPressChartStartPosition;
    private int currentLongPressSelectedPosition;

    /**
     * 数据移动动画所需要的变量
     */
    private float lastXMoveAnimaValue = 0F;

    private float restRealYValueSpace;//分隔段数值
    private boolean newCandleDataNoAnimation;//无需动画
    private boolean isForceRest; //当所有的y坐标超出限制的时候 进行强制重置
    private int limitSpaceCount;
    private boolean limitPriceNotChange;//为true时不更新y轴坐标系

    private void initYValuePath() {
        if (limitPriceNotChange) {
            return;
        }

        if (mAdapter != null && mAdapter.getCount() > 0) {
            float yValue = 0f;
            float realYValueSpace = 0f;
            // The live range is used only when there is a positive step, no forced reset is
            // pending, both bounds are positive, and at least one bound differs from the saved
            // rest* snapshot. Otherwise the snapshot is restored, and scale and step are reset
            // along with it.
            if (mYValueSpace > 0 && !isForceRest && mMainMaxValue > 0 && mMainMinValue > 0 && (!(mMainMaxValue == restRealMainMaxValue) || !(mMainMinValue == restRealMainMinValue))) {
                // Snaps the top grid value down to the nearest multiple of mYValueSpace at or
                // below the max. The double modulo keeps the remainder non-negative, since Java's
                // % can return a negative value. Example: max 127, space 5 gives (122 % 5 + 5) % 5
                // = 2, so the top line is 125.
                yValue = (mMainMaxValue - ((mMainMaxValue - mYValueSpace) % mYValueSpace + mYValueSpace) % mYValueSpace);
                realYValueSpace = mYValueSpace * mMainScaleY;
            } else {
                mYValueSpace = restRealYValueSpace;
                mMainMaxValue = restRealMainMaxValue;
                mMainMinValue = restRealMainMinValue;
                mMainScaleY = restRealMainScanY;
                yValue = (mMainMaxValue - ((mMainMaxValue - mYValueSpace) % mYValueSpace + mYValueSpace) % mYValueSpace);
                realYValueSpace = mYValueSpace * mMainScaleY;
            }

            float yPosition = getMainY(yValue);
            mYLineYPosition.clear();
            mYLinePriceList.clear();
            yLinePath.reset();
            try {
                do {
                    // Any grid line outside the main rect, or below zero, or a non-positive pixel
                    // step returns at once. That exit leaves isForceRest unchanged.
                    if (yPosition >= mMainRect.top && yPosition <= mMainRect.bottom + mBottomPadding - 80 && realYValueSpace > 0 && yValue >= 0) {
                        String valueStr = FormatTools.decimalFormatByCount(yValue + "", mYValueLimeCount);

                        // The label width is measured once, from the first label. Every later line
                        // is cut short by that same width.
                        if (mMeasureYValueWidth <= 0) {
                            mMeasureYValueWidth = mTextPaint.measureText(valueStr);
                        }
                        //画线条
                        if (yPosition <= mMainRect.bottom + mBottomPadding - 80) {
                            yLinePath.moveTo(0, yPosition);
                            yLinePath.lineTo(mWidth - mMeasureYValueWidth, yPosition);
                            mYLineYPosition.add(fixTextY(yPosition));
                            mYLinePriceList.add(valueStr);
                        }
                    } else {
                        return;
                    }
                    // Price falls as screen y grows, so each step subtracts one value step and
                    // adds one pixel step.
                    yValue -= mYValueSpace;
                    yPosition = yPosition + realYValueSpace;
                } while (mYLinePriceList.size() <= limitSpaceCount);

                isForceRest = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decides whether the old chart must be redrawn. Candle charts, history charts and batches of
     * more than one new item always redraw.
     */
    private boolean isNeedRefreshOldCandleChart() {
        if (isCandleChart) {
            return true;
        }
        // This flag is one-shot: it is cleared when read. It is never consumed while isCandleChart
        // is true, because that check returns first.
        if (isChangeLineType) {
            isChangeLineType = false;
            return true;
        }
        if (isHistoryKChart) {//判断历史记录
            return true;
        }
        if (addNewCount > 1) {
            return true;
        }
        // For a single update on a line chart, redraw only when the animated last point has moved.
        // The new position is remembered for the next check.
        if (mCandleLastX == animLastXPosition && mCandleLastY == animLastYPosition) {
            return false;
        } else {
            mCandleLastX = animLastXPosition;
            mCandleLastY = animLastYPosition;
            return true;
        }
    }

    /**
     * 启动动画
     */
    private void startCandleMoveAnimation() {

        // Slides the remaining mCandleAnimLength into view, running from 1 down to 0.
        if (mCandleAnimLength <= 0) {
            return;
        }
        if (valueCandleAnimation != null && valueCandleAnimation.isRunning()) {
            return;
        }

        if (valueCandleAnimation == null) {
            valueCandleAnimation = ValueAnimator.ofFloat(1f, 0f);
            valueCandleAnimation.setDuration(1000);
            valueCandleAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    float value = (float) animation.getAnimatedValue();
                    // A value of 1 marks a fresh run, so the throttle sentinel is reset to -1.
                    if (value == 1) {
                        setLastAnimaDex(CFDKChartBaseView.this, -1f);
                    }
                    if (value >= 1) {
                        return;
                    }
                    if (getCandleAnimLength(CFDKChartBaseView.this) <= 0) {
                        return;
                    }
                    // Skips frames that moved less than 0.03 since the last drawn one. Value 0
                    // always passes, so the last frame takes up all of the remaining length.
                    if (value != 0 && getLastAnimaDex(CFDKChartBaseView.this) != -1f && (getLastAnimaDex(CFDKChartBaseView.this) - value) < 0.03) {//该动画每个像素值只绘制一次

                    } else {
                        setLastAnimaDex(CFDKChartBaseView.this, value);
                        // The shift is the part of the remaining length released this frame, and
                        // the remainder shrinks to length * value. Example: length 100 at value
                        // 0.8 shifts 20 and leaves 80; at 0.6 it then shifts 32 and leaves 48.
                        float dex = getCandleAnimLength(CFDKChartBaseView.this) - getCandleAnimLength(CFDKChartBaseView.this) * value;
                        if (dex >= 0) {//代表是从远处移进来的
                            setLeftRemainDataLengthX(CFDKChartBaseView.this, getLeftRemainDataLengthX(CFDKChartBaseView.this) + dex);
                        }
                        setCandleAnimLength(CFDKChartBaseView.this, getCandleAnimLength(CFDKChartBaseView.this) * value);
                        changeKLineData();
                    }

                }
            });


        }
        // The animator is reused, so its duration is set again on every start: 300 ms for line
        // charts, 1000 ms for candles.
        if (!isCandleChart) {
            valueCandleAnimation.setDuration(300);
        } else {
            valueCandleAnimation.setDuration(1000);
        }
        if (valueCandleAnimation.isRunning()) {
            valueCandleAnimation.cancel();
        }
        valueCandleAnimation.start();
    }

    private void startMaxMinValueAnima() {
        // Nothing to animate when the drawn bounds already match the real bounds. The busy flag is
        // cleared in that case too.
        if (mDrawRealMainMaxValue == mDrawMainMaxValue && mDrawRealMinMaxValue == mDrawMainMinValue) {
            CFDKAnimaBean.isAnimaType = false;
            return;
        }
        // A run in progress is left to finish; it is not restarted. The flag is cleared on the
        // frame where value reaches 1.
        if (CFDKAnimaBean.isAnimaType) {
            return;
        }

        CFDKAnimaBean.isAnimaType = true;
        if (maxMinValueAnima == null) {
            maxMinValueAnima = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
            maxMinValueAnima.setDuration(300);
            maxMinValueAnima.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    setMaxMinValueAnimaState(CFDKChartBaseView.this, value == 0, value);
                    if (value == 1) {
                        getCFDKAnimaBean(CFDKChartBaseView.this).isAnimaType = false;
                    }
                }
            });
        }
        if (!maxMinValueAnima.isRunning()) {
            maxMinValueAnima.start();
        }
    }

    /**
     * 移动动画
     */
    private void startNewCandleDataAnimation() {

        if (drawLastAnimaPath.isEmpty()) {
            newCandleDataNoAnimation = true;
        } else {
            newCandleDataNoAnimation = false;
        }

        // -1 cannot equal any animated value, so the duplicate-frame check never drops the first
        // frame.
        lastXMoveAnimaValue = -1f;
        float[] currentCandlePosition;
        float[] currentHACandlePosition;
        // The position arrays are created once with the animator and reused by every later run.
        if (newCandleDataAnimator == null) {
            currentCandlePosition = new float[2];
            currentHACandlePosition = new float[2];
            newCandleDataAnimator = ValueAnimator.ofFloat(0, 1).setDuration(300);
            newCandleDataAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();

                    if (value == getLastXMoveAnimaValue(CFDKChartBaseView.this)) {
                        return;
                    }
                    float candleItemWidth = 0f;
                    if (getCandleAnimLength(CFDKChartBaseView.this) > 0) {
                        candleItemWidth = getCandleWidth(CFDKChartBaseView.this);
                    }
                    float diffValue = 0f;
                    // Only a single new candle slides in. The offset goes from -width to 0; with
                    // width 20 and value 0.25 it is -15.
                    if (getAddNewCount(CFDKChartBaseView.this) == 1 && candleItemWidth > 0) {
                        diffValue = value * candleItemWidth;
                        diffValue = diffValue - candleItemWidth;
                    }
                    if (!isNoPathAnimation(CFDKChartBaseView.this) && getLinePathMeasure(CFDKChartBaseView.this) != null) {
                        getLinePathMeasure(CFDKChartBaseView.this).getPosTan(getLinePathMeasure(CFDKChartBaseView.this).getLength() * value, currentCandlePosition, null);
                        if (getChartLastPointAnimaListener(CFDKChartBaseView.this) != null) {
                            getChartLastPointAnimaListener(CFDKChartBaseView.this).changeLastCandleValue(currentCandlePosition[0], currentCandlePosition[1], currentHACandlePosition[1]);
                        }
                    }
                    if (getChartLastPointAnimaListener(CFDKChartBaseView.this) != null) {
                        getChartLastPointAnimaListener(CFDKChartBaseView.this).changeNewCandleDexLength(diffValue);
                    }

                    setLastXMoveAnimaValue(CFDKChartBaseView.this, value);

                    changeKLineData();
                }
            });

        }
        // The reused animator is cancelled before starting, so every call restarts from 0.
        stopCandleChangeDataAnimation();

        newCandleDataAnimator.start();
    }

    private void startNewDataAnimation() {
        // Without a line path, only the newest animation point is kept.
        if (!CFDKAnimaBean.isHasKLineDataPath) {
            if (CFDKAnimaBean.kLineMainThreadAnimaList.size() > 1) {
                float[] last = CFDKAnimaBean.kLineMainThreadAnimaList.get(CFDKAnimaBean.kLineMainThreadAnimaList.size() - 1);
                CFDKAnimaBean.kLineMainThreadAnimaList.clear();
                CFDKAnimaBean.kLineMainThreadAnimaList.add(last);
            }
        }
        // The scroll distance is computed for 300 ms, to match the animator's duration.
        mKLineTimeMoveSpace = getDataLengthByMs(300);

        lastKDataAnimation = -1f;

        final float[] currentPosition;

        if (newDataAnimator == null) {
            newDataAnimator = ValueAnimator.ofFloat(0, 1f).setDuration(300);
            currentPosition = new float[2];

            // A linear interpolator makes the scroll offset proportional to elapsed time.
            newDataAnimator.setInterpolator(new LinearInterpolator());
            newDataAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();

                    if (value == getLastKDataAnimation(CFDKChartBaseView.this)) {
                        return;
                    }
                    if (value == 0) {
                        setLastNewDataDexScrollX(CFDKChartBaseView.this, 0);
                    }
                    if (getCFDKAnimaBean(CFDKChartBaseView.this).isHasKLineDataPath) {
                        float[] mKLineLastItemPoint = currentPosition;

                        getLinePathMeasure(CFDKChartBaseView.this).getPosTan(getLinePathMeasure(CFDKChartBaseView.this).getLength() * value, mKLineLastItemPoint, null);

                        // The list is collapsed to one point: x is mLastKLineAnimaTime %
                        // kTimeDividend, and y follows the path each frame.
                        if (!getCFDKAnimaBean(CFDKChartBaseView.this).mHasNewDataPath) {// 折线叠加新的折线段

                            if (getCFDKAnimaBean(CFDKChartBaseView.this).mLastKLineAnimaTime > 0) {
                                if (getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.size() > 1) {
                                    getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.clear();
                                }
                                if (getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.size() == 0) {
                                    float[] lastItem = new float[2];
                                    lastItem[0] = getCFDKAnimaBean(CFDKChartBaseView.this).mLastKLineAnimaTime % kTimeDividend;
                                    lastItem[1] = mKLineLastItemPoint[1];
                                    getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.add(lastItem);

                                } else {
                                    getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.get(0)[1] = mKLineLastItemPoint[1];
                                }
                            }
                        } else {// 折线清零 新的折线开始
                            // A new path clears the trail on its first frame and then adds one
                            // point per frame.
                            if (value == 0) {
                                getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.clear();
                            }
                            float[] point = new float[2];
                            point[0] = mKLineLastItemPoint[0];
                            point[1] = mKLineLastItemPoint[1];
                            getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.add(point);
                        }
                    }

                    // When the model type is 2, the data scrolls only for show types 1, 3 and 5.
                    boolean canDetDataOffset = getChatModelType(CFDKChartBaseView.this) != 2 || (getChartShowType(CFDKChartBaseView.this) == 1 || getChartShowType(CFDKChartBaseView.this) == 3 || getChartShowType(CFDKChartBaseView.this) == 5);

                    if (canDetDataOffset) {
                        if (getKLineTimeMoveSpace(CFDKChartBaseView.this) > 0 && value > 0) {
                            // dexScrollX is the total scroll so far and diffScrollX is the
                            // increment since the last frame. Example: space 30, frames at 0.4
                            // then 0.5 give 12, then 15, so the increment is 3.
                            float dexScrollX = value * getKLineTimeMoveSpace(CFDKChartBaseView.this);
                            float diffScrollX = dexScrollX - getLastNewDataDexScrollX(CFDKChartBaseView.this);
                            setLeftRemainDataLengthX(CFDKChartBaseView.this, getLeftRemainDataLengthX(CFDKChartBaseView.this) + diffScrollX);

                            float allCanChangeWidth = getDataLen(CFDKChartBaseView.this) - getRightRemainDataCount(CFDKChartBaseView.this);

                            // The left offset is clamped to the scrollable width when that width
                            // is positive.
                            if (getLeftRemainDataLengthX(CFDKChartBaseView.this) > allCanChangeWidth && allCanChangeWidth > 0) {
                                setLeftRemainDataLengthX(CFDKChartBaseView.this, allCanChangeWidth);
                            } else {
                                // The increment is taken from mMoveHasDataLength first, and any
                                // overflow goes to mNoMoveDataLength. Example: 2 available and an
                                // increment of 3 leaves 0 and adds 1.
                                if (getCFDKAnimaBean(CFDKChartBaseView.this).mMoveHasDataLength >= diffScrollX) {
                                    getCFDKAnimaBean(CFDKChartBaseView.this).mMoveHasDataLength -= diffScrollX;
                                } else {
                                    if (getCFDKAnimaBean(CFDKChartBaseView.this).mMoveHasDataLength > 0) {
                                        getCFDKAnimaBean(CFDKChartBaseView.this).mNoMoveDataLength += diffScrollX - getCFDKAnimaBean(CFDKChartBaseView.this).mMoveHasDataLength;
                                        getCFDKAnimaBean(CFDKChartBaseView.this).mMoveHasDataLength = 0;
                                    } else {
                                        getCFDKAnimaBean(CFDKChartBaseView.this).mNoMoveDataLength += diffScrollX;
                                    }
                                }
                            }
                            // This is recorded even on a clamped frame, so the next increment is
                            // measured from here.
                            setLastNewDataDexScrollX(CFDKChartBaseView.this, dexScrollX);
                        }
                    }

                    changeKLineData();
                    setLastKDataAnimation(CFDKChartBaseView.this, value);
                }
            });
        }
        stopChangeDataAnimation();

        newDataAnimator.start();
    }

    private void stopCandleChangeDataAnimation() {
        if (newCandleDataAnimator != null && newCandleDataAnimator.isRunning()) {
            newCandleDataAnimator.cancel();
        }
    }

    private void stopChangeDataAnimation() {
        if (newDataAnimator != null && newDataAnimator.isRunning()) {
            newDataAnimator.cancel();
        }
    }

    /**
     * The first visible x is reported only when index 0 is drawn. Load-more is hidden only from
     * index 2 onward; index 1 does neither. Line charts also report the last drawn index.
     */
    private void updateCFDOtherListener() {
        if (!isCandleChart) {
            if (mISelectItemListener != null) {
                mISelectItemListener.currentLastPosition(mDrawStopIndex);
                if (mDrawStartIndex == 0) {
                    mISelectItemListener.currentFirstXPosition(0 - mLeftRemainDataLengthX);
                } else if (mDrawStartIndex > 1) {
                    mISelectItemListener.setLoadMoreGone();
                }
            }
        } else {
            if (mISelectItemListener != null) {

                if (mDrawStartIndex == 0) {
                    mISelectItemListener.currentFirstXPosition(0 - mLeftRemainDataLengthX);
                } else if (mDrawStartIndex > 1) {
                    mISelectItemListener.setLoadMoreGone();
                }
            }
        }
    }

    /**
     * 更新所有长按时候的数据位置
     *
     * @param lastPressX
     * @param lastPressY
     */
    private void updateLongPressPosition(float lastPressX, float lastPressY) {
        // Only candle charts with a listener respond. A zero x or y is treated as no press.
        if (mISelectItemListener != null && isCandleChart) {
            if (mItemCount == 0) {
                return;
            }
            if (lastPressX == 0 || lastPressY == 0) {
                return;
            }

            int candlePosition = indexOfTranslateX(xToTranslateX(lastPressX));
            // Saves the chart state at the time of the press so the selection can be repositioned
            // later.
            currentLongPressChartStartPosition = mDrawStartIndex;
            currentLongPressSelectedPosition = candlePosition;
            lastLongPressChartMaxY = mDrawMainMaxValue;
            lastLongPressChartMinY = mDrawMainMinValue;
            lastLongPressX = lastPressX;
            lastLongPressY = lastPressY;

            // The item must be an IKLine; any other type throws ClassCastException.
            ICandle chartData = (IKLine) mAdapter.getItem(candlePosition);
            if (chartData != null) {
                float nowCandleLeft = getXValueByTime(chartData.getFromTime()) - mLeftRemainDataLengthX;
                float nowCandleRight = getXValueByTime(chartData.getToTime()) - mLeftRemainDataLengthX;
                // The marker sits at the centre of the candle's time span, shifted by its own
                // offset. Example: edges at 100 and 120 give 110.
                float startX = (nowCandleLeft + nowCandleRight) / 2F;
                startX = startX + chartData.getDexLength();
                mISelectItemListener.onLongPressPosition(true, chartData, startX, lastPressY, getDrawMainPriceByYPosition(lastPressY));
            }
        }

    }

}
