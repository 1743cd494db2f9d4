package com.gallazo.baselib.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.MotionEvent;
import com.gallazo.baselib.view.chart.DrawDataBean;
import com.gallazo.baselib.view.chart.OnKChartDataListener;
import com.gallazo.baselib.view.chart.ScrollAndScaleView;
import com.gallazo.baselib.view.chart.base.ChartLastPointAnimaListener;
import com.gallazo.baselib.view.chart.base.IAdapter;
import com.gallazo.baselib.view.chart.base.IAnimalView;
import com.gallazo.baselib.view.chart.base.ICandleAnimalView;
import com.gallazo.baselib.view.chart.base.ISelectItem;
import com.gallazo.baselib.view.chart.idata.CFDKAnimaBean;
import com.gallazo.baselib.view.chart.idata.ICandle;
import com.gallazo.baselib.view.chart.idata.IKLine;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CFDKChartBaseView extends ScrollAndScaleView implements OnKChartDataListener {
    private final HashMap<Long, String> timeShowMap;
    private final HashMap<Integer, Float> timeMeasureWidthMap;//测量字符串，避免每次测量
    private final List<DrawDataBean> threadDrawDataBeanFactory;
    public boolean isLastPointVisible;
    public float mDrawRealMainMaxValue;
    public float mDrawRealMinMaxValue;
    public Object lockSurfacePath;
    public float overScrollLimitX;
    private IAdapter mAdapter;
    private int mItemCount;
    private int addNewCount;
    private int drawAddNewCount;
    private String chartType = "0";
    private boolean isHasLoadMore = false;
    private boolean isCandleChart;
    private int chatModelType;
    //空间
    private int mWidth = 0;//控件的宽度
    private Rect mMainRect;//主区域的绘制区域
    private float mMainScaleY = 1;
    private float mDrawMainScaleY = 1;
    private float mDataLen = 0;  //全部数据的长度
    private float mMainMaxValue = 0;
    private float mDrawMainMaxValue = 0;
    private float mMainMinValue = 0;
    private float mDrawMainMinValue = 0;
    private int mDrawStartIndex = 0;
    private int mStopIndex = 0;
    private int mDrawStopIndex = 0;
    private int mSelectedIndex;
    //y 轴的最大最小坐标整体偏移到的距离
    private float mYRealStartValue;//y轴坐标需要移动到的位置
    private float restRealMainMinValue;//需要移动到的最小值
    private float restRealMainMaxValue;//需要移动到的最大值

    private float mPointWidth = 6;

    private float restRealYValueSpace;//真实的间距坐标。
    private float restRealMainScanY;
    private int getYSpaceCount;
    private int mYValueLimeCount;
    private BigDecimal bigDecimalDivider;

    private float mLeftRemainDataLengthX;//左右的剩余数据距离，如果为0,则不需要剩余

    private float mMeasureYValueWidth;
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isHasInfPoints;
    private boolean surfaceViewCompleteDraw;

    private int mLineType;
    private int currentLongPressSelectedPosition;
    private int currentLongPressChartStartPosition;
    private float lastLongPressX;
    private float lastLongPressY;
    private float lastLongPressChartMinY;
    private float lastLongPressChartMaxY;

    private float totalScrollX;
    private List<Boolean> animPercentList;
    private float mCandleAnimLength;
    private boolean isInvalidated;
    private float animLastXPosition;

    private ICandleAnimalView mCandleAnimListener;
    private IAnimalView mIAnimalListener;
    private CFDKAnimaBean CFDKAnimaBean;
    private ChartLastPointAnimaListener chartLastPointAnimaListener;
    private ISelectItem mISelectItemListener;
    private OnSelectedChangedListener mOnSelectedChangedListener;
    private OnLoadMoreListener onLoadMoreListener;
    private ValueAnimator valueCandleAnimation;
    private DrawHandler drawHandler;
    private Path drawLastAnimaPath;
    private List<IKLine> drawOrderPositionList;
    private List<IKLine> drawCandleOrderList;

    /**
     * The value is divided by bigDecimalDivider, rounded half-down to mYValueLimeCount places, and
     * measured. Texts shorter than 7 characters are measured as a fixed seven-character sample, so
     * the width never drops below that. 10 px of padding is added.
     */
    public float getYValueWidth(float value) {
        String text = new BigDecimal(value).divide(bigDecimalDivider, mYValueLimeCount, BigDecimal.ROUND_HALF_DOWN).toString();
        if (text.length() < 7) {
            text = "1.00007";
        }
        return mTextPaint.measureText(text) + 10;
    }

    public int indexOfTranslateX(float translateX) {
        // Searches the whole range from 0 to the last item.
        return indexOfTranslateX(translateX, 0, mItemCount - 1);
    }

    public boolean isItemSelect(int position) {
        if (mAdapter != null) {
            return mAdapter.isSelect(position);
        }
        return false;
    }

    public boolean isNeedDelayShowResult(long flashTime) {
        float currentXPosition = getXValueByTime(flashTime) - mLeftRemainDataLengthX;
        // True only when the animated last x is not to the right of the time's x and lies at least
        // half a point width away. Example: point width 6 gives a margin of 3, so 100 against 102
        // is false and 100 against 110 is true.
        return !(animLastXPosition > currentXPosition) && !(Math.abs(animLastXPosition - currentXPosition) < mPointWidth / 2);
    }

    public boolean lastPointVisible() {
        // True when fewer than 10 items lie after the last drawn index.
        return mAdapter != null && mAdapter.getCount() - mDrawStopIndex < 10;
    }

    @Override
    public boolean isLongPressShadowShow() {
        return mISelectItemListener != null && mISelectItemListener.longPressShadowViewShow();
    }

    public void loadMoreData(String tag) {
        if (onLoadMoreListener != null) {
            onLoadMoreListener.loadMoreData(tag);
        }
    }

    public void notifyChanged(int addNewCount) {
        if (mItemCount != 0) {
            if (isCandleChart) {
                long startTime = mAdapter.getCandlePriceTime(0, true);
                long endTime = mAdapter.getCandlePriceTime(mAdapter.getCount() - 1, false);
                // The width of the data is the time span in seconds times mPointWidth. Example: a
                // span of 60000 ms with point width 6 gives 60 × 6 = 360.
                mDataLen = (endTime - startTime) / 1000.0f * mPointWidth;
            } else {
                long startTime = mAdapter.getPriceTime(0);
                long endTime = mAdapter.getPriceTime(mAdapter.getCount() - 1);
                mDataLen = (endTime - startTime) / 1000.0f * mPointWidth;
            }
            isLastPointVisible = mAdapter.getCount() - mStopIndex < 10;
            this.addNewCount = addNewCount;
            float allWidth = getKLineShowWidth();
            // Fewer than 5 items beyond the stop index plus the new ones counts as the last page.
            boolean isLastPage = mAdapter.getCount() - (mStopIndex + this.addNewCount) < 5;
            // When not scrolled off, the data is wider than the view and the last point is not
            // near the end, no move animation runs. Only the center line is moved to the last
            // item's close price.
            if (!scrollerIsScrollOffset() && !(allWidth < mWidth) && !isLastPage) {
                CFDKAnimaBean.kLineMainThreadAnimaList.clear();
                float xPosition;
                float yPosition;
                if (isCandleChart) {
                    IKLine data = (IKLine) mAdapter.getItem(mAdapter.getCount() - 1);
                    xPosition = getXByValue(mAdapter.getCount() - 1) - mLeftRemainDataLengthX;
                    yPosition = getMainY(data.getClosePrice());
                    if (mCandleAnimListener != null) {
                        mCandleAnimListener.updateCenterLine(xPosition, yPosition);
                    }
                } else {
                    IKLine data = (IKLine) mAdapter.getItem(mAdapter.getCount() - 1);
                    xPosition = getXByValue(mAdapter.getCount() - 1) - mLeftRemainDataLengthX;
                    yPosition = getMainY(data.getClosePrice());
                    if (mIAnimalListener != null) {
                        mIAnimalListener.updateCenterLine(xPosition, yPosition);
                    }
                }
            } else {
                if (isCandleChart) {
                    // One new candle cancels any running animation and jumps to the origin length.
                    // Zero new means the last candle changed, so it is animated in place. More
                    // than one cancels and resets the length to 0.
                    if (mNewCandleOriginLength > 0) {
                        if (addNewCount == 1) {
                            if (valueCandleAnimation != null && valueCandleAnimation.isRunning()) {
                                valueCandleAnimation.cancel();
                            }
                            mCandleAnimLength = mNewCandleOriginLength;
                        } else if (addNewCount == 0) {
                            startCandleMoveAnimation();
                        } else {
                            if (valueCandleAnimation != null && valueCandleAnimation.isRunning()) {
                                valueCandleAnimation.cancel();
                            }
                            mCandleAnimLength = 0.0f;
                        }
                    }
                    updateTranslateXFromScrollX(0.0f);
                    if (chartLastPointAnimaListener != null) {
                        chartLastPointAnimaListener.startChangeCandleAnimaData(addNewCount>=1);
                    }
                    // An empty last-point path with other than exactly one new candle is redrawn
                    // at once. Otherwise the change is animated.
                    if (drawLastAnimaPath.isEmpty() && addNewCount != 1) {
                        changeKLineData();
                    } else {
                        startNewCandleDataAnimation();
                    }
                } else {
                    // Batches of fewer than 200 points go to the listener for animation. Larger
                    // batches, or no listener, set the animation path with false and no path.
                    if (chartLastPointAnimaListener != null && addNewCount < 200) {
                        chartLastPointAnimaListener.startChangeKLineAnimaData(addNewCount);
                    } else {
                        setKLineAnimationPath(false, null, 0, 0.0f);
                    }

                    // Model 2 with line types other than 1, 3 and 5 skips the new-data animation.
                    // Move lengths are reset and the chart is redrawn directly.
                    if (chatModelType == 2 && mLineType != 1 && mLineType != 3 && mLineType != 5) {
                        resetHasNoMoveLength();
                        updateTranslateXFromScrollX(0.0f);
                        CFDKAnimaBean.kLineMainThreadAnimaList.clear();
                        changeKLineData();
                    } else {
                        updateTranslateXFromScrollX(0.0f);
                        startNewDataAnimation();
                    }
                }
            }
        } else {
            // With no items the view returns to the origin.
            scrollViewToOrigin();
        }
    }

    /**
     * 加载更多历史数据
     */
    public void notifyHistoryDataChanged(boolean isHistoryFirstAdd) {
        if (mItemCount != 0) {
            if (isCandleChart) {
                long startTime = mAdapter.getCandlePriceTime(0, true);
                long endTime = mAdapter.getCandlePriceTime(mAdapter.getCount() - 1, false);
                // History is prepended on the left, so the length to the right of the left
                // remainder is kept fixed. The remainder then grows by the added span and the
                // visible data stays in place. Example: mDataLen 1000, remainder 200 gives 800; a
                // new mDataLen of 1500 makes the remainder 700.
                float lastDataLength = mDataLen - mLeftRemainDataLengthX;
                mDataLen = (endTime - startTime) / 1000.0f * mPointWidth;
                mLeftRemainDataLengthX = mDataLen - lastDataLength;
            } else {
                long startTime = mAdapter.getPriceTime(0);
                long endTime = mAdapter.getPriceTime(mAdapter.getCount() - 1);
                float lastDataLength = mDataLen - mLeftRemainDataLengthX;
                mDataLen = (endTime - startTime) / 1000.0f * mPointWidth;
                mLeftRemainDataLengthX = mDataLen - lastDataLength;
            }
            // Only on the first history add while the load animation shows, the over-scroll limit
            // is dropped and a negative remainder is clamped to 0.
            if (onLoadMoreListener != null && onLoadMoreListener.isLoadAnimationIsShow() && isHistoryFirstAdd) {
                overScrollLimitX = 0;
                if (mLeftRemainDataLengthX < 0.0f) {
                    mLeftRemainDataLengthX = 0.0f;
                }
            }
            changeKLineData();
            // Marks that history has been loaded at least once.
            isHasLoadMore = true;
        }
    }

    public void notifySelectLine() {
        int start;
        //只检查最后显示的60条数据
        if (mDrawStopIndex > 60) {
            start = mDrawStopIndex - 60;
        } else {
            start = mDrawStartIndex;
        }
        for (int i = start; i <= mDrawStopIndex; i++) {
            if (mISelectItemListener != null && isItemSelect(i)) {
                ICandle item = (ICandle) getItem(i);
                if (chartType != "1") {
                    try {
                        if (drawCandleOrderList != null) {
                            for (IKLine line : drawCandleOrderList) {
                                if (mISelectItemListener != null && line.isSelect()) {
                                    if (line.isFlash()) {
                                        float startX = getXValueByTime(line.getToTime()) - mLeftRemainDataLengthX;
                                        // The order line ends orderLineTime × mPointWidth past its
                                        // start. Example: 10 × 6 places it 60 px to the right.
                                        float endX = line.getOrderLineTime() * mPointWidth + startX;
                                        float priceY = getDrawMainY(line.getCandleOpenPrice());
                                        mISelectItemListener.updateOrderX(item, startX, endX, priceY, 0.0f,
                                                animLastXPosition);
                                        mISelectItemListener.currentFlushPosition(line);
                                        continue;
                                    }
                                    float xPosition = getXValueByTime(line.getToTime()) - mLeftRemainDataLengthX;
                                    mISelectItemListener.currentPosition(line, xPosition,
                                            getDrawMainY(line.getCandleOpenPrice()));
                                }
                            }
                        }
                    } catch (Exception e) {
                        if (mISelectItemListener != null) {
                            mISelectItemListener.sendException("notifySelectLine", e);
                        }
                    }
                } else if (item.isFlash()) {
                    float startX = getXByTime(item.getKTime()) - mLeftRemainDataLengthX;
                    float endX = item.getOrderLineTime() * mPointWidth + startX;
                    float priceY = getDrawMainY(item.getClosePrice());
                    // A line price of 0 or less is passed as y 0.
                    float linePriceY = item.getLinePrice() > 0.0f ? getDrawMainY(item.getLinePrice()) : 0.0f;
                    if (mISelectItemListener != null) {
                        mISelectItemListener.updateOrderX(item, startX, endX, priceY, linePriceY, animLastXPosition);
                    }
                } else {
                    float xPosition = getXByValue(i);
                    float priceY = getDrawMainY(item.getClosePrice());
                    mISelectItemListener.currentPosition(item, xPosition - mLeftRemainDataLengthX, priceY);
                }
            }
        }
    }

    public void scrollViewToOrigin() {
        totalScrollX = 0.0f;
        updateTranslateXFromScrollX(0);
        changeKLineData();
    }

    @Override
    public void sendException(String msg, Exception e) {
        if (mISelectItemListener != null) {
            mISelectItemListener.sendException(msg, e);
        }
    }

    @Override
    public void onChanged() {
        isInvalidated = false;
        // The difference must be taken before mItemCount is overwritten. It is negative when the
        // adapter shrank.
        int addNewCount = getAdapter().getCount() - mItemCount;
        mItemCount = getAdapter().getCount();
        notifyChanged(addNewCount);
    }

    @Override
    public void onInvalidated() {
        isInvalidated = true;

        int addNewCount = getAdapter().getCount() - mItemCount;
        mItemCount = getAdapter().getCount();
        notifyChanged(addNewCount);
    }


    /**
     * 加载历史数据后会调用该方法
     */
    @Override
    public void onLoadHisMore(boolean isHistoryFirstAdd) {
        // The count is taken without computing a difference, so history data never reaches the
        // new-data path in notifyChanged.
        mItemCount = getAdapter().getCount();
        notifyHistoryDataChanged(isHistoryFirstAdd);
    }


    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        updateLongPressPosition(e.getX(), e.getY());
    }

    @Override
    public void onMotionEventUp() {
        if (mISelectItemListener != null) {
            mISelectItemListener.onLongPressPosition(false, null, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public void onMoveEventScrollX(float scrollX) {
        updateTranslateXFromScrollX(scrollX);
        changeKLineData();
        checkLoadHistoryData();
    }

    public void onSelectedChanged(CFDKChartBaseView chart, Object point, int index) {
        if (mOnSelectedChangedListener != null) {
            mOnSelectedChangedListener.onSelectedChanged(chart, point, index);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        initRect(w, h);
    }

    @Override
    public void onSurfaceDraw(Canvas canvas) {
        canvas.drawColor(mBgColorResource);
        // The background is always filled. Drawing is skipped without size, data, or a drawn stop
        // index inside 1 to count - 1.
        if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0) {
            return;
        }
        if (mDrawStopIndex == 0 || mDrawStopIndex >= mItemCount) {
            return;
        }
        try {
            // The flag is cleared under lockSurfacePath. The finally block sets it back to true
            // even when drawing throws.
            synchronized (lockSurfacePath) {
                surfaceViewCompleteDraw = false;
            }
            drawXLine(canvas);
            drawYLine(canvas);
            drawKLine(canvas);
        } catch (Exception e) {
            e.getLocalizedMessage();
            if (mISelectItemListener != null) {
                mISelectItemListener.sendException("onSurfaceDraw:" + surfaceViewCompleteDraw, e);
            }
        } finally {
            surfaceViewCompleteDraw = true;
        }
    }

    /**
     * The line is removed from both order lists. A null line leaves both untouched.
     */
    public void removeOrderPosition(IKLine line) {
        if (drawOrderPositionList != null && line != null) {
            if (drawOrderPositionList.contains(line)) {
                line.toString();
            }
            drawOrderPositionList.remove(line);
        }
        if (drawCandleOrderList != null && line != null) {
            drawCandleOrderList.remove(line);
        }
    }

    /**
     * Clears scroll, scale, cached text and animation state. The long-press positions use -1 for
     * none. Handler message 1 is dropped so a queued draw does not run on the cleared state.
     */
    public void reset() {
        addNewCount = 0;
        drawAddNewCount = 0;
        mDrawStopIndex = 0;

        isHasInfPoints = false;
        mLeftRemainDataLengthX = 0.0f;

        mMeasureYValueWidth = 0;
        getYSpaceCount = 0;
        mYRealStartValue = 0.0f;
        restRealMainMaxValue = 0.0f;
        restRealMainMinValue = 0.0f;
        restRealMainScanY = 0.0f;
        restRealYValueSpace = 0.0f;

        mDrawMainMaxValue = 0.0f;
        mDrawMainMinValue = 0.0f;
        // Scales go to 0 here, while the field start values are 1.
        mDrawMainScaleY = 0.0f;
        mMainMaxValue = 0.0f;
        mMainMinValue = 0.0f;
        mMainScaleY = 0.0f;

        totalScrollX = 0.0f;
        mDataLen = 0;

        if (timeShowMap != null) {
            timeShowMap.clear();
        }
        if (timeMeasureWidthMap != null) {
            timeMeasureWidthMap.clear();
        }
        if (drawHandler != null) {
            drawHandler.removeMessages(1);
        }

        if (valueCandleAnimation != null && valueCandleAnimation.isRunning()) {
            valueCandleAnimation.cancel();
        }
        stopChangeDataAnimation();
        stopCandleChangeDataAnimation();
        CFDKAnimaBean.reset();

        if (threadDrawDataBeanFactory != null) {
            threadDrawDataBeanFactory.clear();
        }

        mItemCount = 0;
        lastLongPressX = 0.0f;
        lastLongPressY = 0.0f;
        lastLongPressChartMinY = -1.0f;
        lastLongPressChartMaxY = -1.0f;
        currentLongPressSelectedPosition = -1;
        currentLongPressChartStartPosition = -1;
        surfaceInvalidate();
    }

    public void resetHasNoMoveLength() {
        CFDKAnimaBean.mMoveHasDataLength = 0.0f;
        CFDKAnimaBean.mNoMoveDataLength = 0.0f;
    }

    public void resetY(float percent) {
        try {
            if (!isLongPress()) {
                mSelectedIndex = -1;
            }
            // Skipped while touching so the axis does not move under the finger.
            if (isTouch()) {
                return;
            }
            // When the drawn range already equals the real range there is nothing to animate.
            if (mDrawRealMainMaxValue == mDrawMainMaxValue && mDrawRealMinMaxValue == mDrawMainMinValue) {
            } else {
                // percent runs from 0 to 1 and is split into tenths. Each tenth triggers
                // changeLineByAnim at most once, tracked by the flag at value / 10. Example: 0.35
                // gives 35, flag 3. A percent of 0 clears all flags for the next run.
                int value = (int) (percent * 100);
                changeMaxValueByPercent(percent == 0.0f, percent);
                if (value == 0) {
                    if (animPercentList == null) {
                        animPercentList = new ArrayList<>();
                        for (int i = 0; i < 20; i++) {
                            animPercentList.add(false);
                        }
                    }
                    for (int i = 0; i < animPercentList.size(); i++) {
                        animPercentList.set(i, false);
                    }
                } else if (value > 0) {
                    int index = value / 10;
                    if (!animPercentList.get(index)) {
                        changeLineByAnim();
                        if (index <= animPercentList.size() - 1) {
                            animPercentList.set(index, true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAdapter(IAdapter adapter) {
        // The old adapter is detached first so it no longer calls back into this view. An empty or
        // null adapter leads notifyChanged(0) to scroll back to the origin.
        if (mAdapter != null) {
            mAdapter.setOnKChartDataListener(null);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.setOnKChartDataListener(this);
            mItemCount = mAdapter.getCount();
        } else {
            mItemCount = 0;
        }
        notifyChanged(0);
    }

    private float mNewCandleOriginLength = 0.0f;

    public interface OnSelectedChangedListener {
        void onSelectedChanged(CFDKChartBaseView view, Object point, int index);
    }

    public interface OnLoadMoreListener {
        void loadMoreData(String tag);

        boolean isLoadAnimationIsShow();
    }
}
