package com.gallazo.baselib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.gallazo.baselib.view.chart.DrawDataBean;
import com.gallazo.baselib.view.chart.OnKChartDataListener;
import com.gallazo.baselib.view.chart.ScrollAndScaleView;
import com.gallazo.baselib.view.chart.base.ChartLastPointAnimaListener;
import com.gallazo.baselib.view.chart.base.IAdapter;
import com.gallazo.baselib.view.chart.base.IAnimalView;
import com.gallazo.baselib.view.chart.base.ICandleAnimalView;
import com.gallazo.baselib.view.chart.base.IChartDraw;
import com.gallazo.baselib.view.chart.base.ISelectItem;
import com.gallazo.baselib.view.chart.idata.CFDKAnimaBean;
import com.gallazo.baselib.view.chart.idata.ICandle;
import com.gallazo.baselib.view.chart.idata.IKLine;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CFDKChartBaseView extends ScrollAndScaleView implements OnKChartDataListener {
    private CFDKAnimaBean CFDKAnimaBean;
    private float animLastXPosition;
    private float animLastYPosition;
    private float baseXTimeLine;
    private float baseYValuePriceLine;
    private BigDecimal bigDecimalDivider;
    private ChartLastPointAnimaListener chartLastPointAnimaListener;
    private int drawAddNewCount;
    private Path drawHALastAnimaPath;
    private boolean drawHasInfPoints;
    private Path drawLastAnimaPath;
    private PathMeasure haRealPathMeasure;
    private boolean hasNewData;
    private boolean isChangeLineType;
    private boolean isFlashModel;
    public boolean isLastPointVisible;
    private float kMarginRight;
    private float lastLongPressX;
    private float lastLongPressY;
    private PathMeasure linePathMeasure;
    private IAdapter mAdapter;
    private float mCandleAnimLength;
    private ICandleAnimalView mCandleAnimListener;
    private IAnimalView mIAnimalListener;
    private ISelectItem mISelectItemListener;
    private Paint mKPaint;
    private float mLeftRemainDataLengthX;
    private Rect mMainRect;
    private float mNewCandleOriginLength;
    private boolean newCandleDataNoAnimation;
    private float screenTime;
    private ValueAnimator valueCandleAnimation;
    private String chartType = "0";
    private boolean isHasLoadMore = false;
    private int mWidth = 0;
    private float mDrawMainScaleY = 1.0F;
    private float mDataLen = 0.0F;
    private float mDrawMainMaxValue = 0.0F;
    private float mDrawMainMinValue = 0.0F;
    private int mDrawStartIndex = 0;
    private int mDrawStopIndex = 0;
    private float mPointWidth = 6.0F;
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int drawMessageWhat;
    private final int drawAnimMessageWhat;
    public float overScrollLimitX;
    private float mYValueSpace;
    private float mDrawYValueSpace;
    private float restRealYValueSpace;
    private float barXDex;
    private int mLineType;
    public final long animationTime;
    private int chatModelType;
    private List<IChartDraw> mChildDraws;
    private long mAnimationDuration;
    private float mOverScrollRange;
    private OnSelectedChangedListener mOnSelectedChangedListener;
    private int mYValueLimeCount;
    private int mYTextRightMargin;
    private float mMeasureYValueWidth;
    private boolean candleForceRefreshDraw;
    private int onlyChartTopMargin;
    private long lastSurfaceCompleteDrawTime;
    private boolean surfaceViewCompleteDraw;
    public Object lockSurfacePath;
    private List<Boolean> animPercentList;
    private float lastNewDataDexScrollX;
    private float lastKDataAnimation;
    private float lastXMoveAnimaValue;
    private int currentLongPressChartStartPosition;
    private int currentLongPressSelectedPosition;
    private float lastLongPressChartMaxY;
    private float lastLongPressChartMinY;
    private boolean isForceRest;
    private boolean isHistoryKChart;
    private List<float[]> mKLineDataThreadAnimaList;
    private boolean limitPriceNotChange;
    private int timeTypeOverWidth;
    private float totalScrollX;
    public float overLimitOffset;
    private boolean isCandleChart;
    private int extraMarginRight;
    private int getYSpaceCount;
    private int limitSpaceCount;
    public int lastDayOfYear;
    public Calendar instance;
    public String mfTag;
    public long lastFfTimeX;
    public float lastFfPosition;
    public float lastMfPosition;
    public float firstPointX;
    public float lastXPosition;
    public float lastYPosition;
    public long kTimeDividend;
    private final HashMap<Long, String> timeShowMap;
    private final HashMap<Integer, Float> timeMeasureWidthMap;
    private final List<DrawDataBean> threadDrawDataBeanFactory;
    private int timeSpace;
    private float lastAnimaDex;

    public CFDKChartBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawMessageWhat = 1;
        drawAnimMessageWhat = 2;
        overScrollLimitX = 0.0F;
        mYValueSpace = 1.0F;
        mDrawYValueSpace = 1.0F;
        restRealYValueSpace = 1.0F;
        barXDex = 1.0F;
        mLineType = 1;
        animationTime = 300L;
        chatModelType = 1;
        mChildDraws = new ArrayList<>();
        mAnimationDuration = 500L;
        mOverScrollRange = 0.0F;
        mOnSelectedChangedListener = null;
        mYValueLimeCount = 5;
        mYTextRightMargin = 10;
        mMeasureYValueWidth = 0.0F;
        candleForceRefreshDraw = false;
        onlyChartTopMargin = 0;
        lastSurfaceCompleteDrawTime = 0L;
        surfaceViewCompleteDraw = true;
        lockSurfacePath = new Object();
        animPercentList = new ArrayList<>();
        lastNewDataDexScrollX = 0.0F;
        lastKDataAnimation = -1.0F;
        lastXMoveAnimaValue = -1.0F;
        currentLongPressChartStartPosition = -1;
        currentLongPressSelectedPosition = -1;
        lastLongPressChartMaxY = -1.0F;
        lastLongPressChartMinY = -1.0F;
        isForceRest = true;
        isHistoryKChart = false;
        mKLineDataThreadAnimaList = new ArrayList<>();
        limitPriceNotChange = false;
        timeTypeOverWidth = 50;
        totalScrollX = 0.0F;
        overLimitOffset = 0.0F;
        isCandleChart = false;
        extraMarginRight = 0;
        getYSpaceCount = 0;
        limitSpaceCount = 30;
        lastDayOfYear = -1;
        instance = Calendar.getInstance();
        mfTag = "mf";
        lastFfTimeX = 0L;
        lastFfPosition = 0.0F;
        lastMfPosition = 0.0F;
        firstPointX = 0.0F;
        lastXPosition = 0.0F;
        lastYPosition = 0.0F;
        kTimeDividend = 10000000L;
        timeShowMap = new HashMap<>();
        timeMeasureWidthMap = new HashMap<>();
        threadDrawDataBeanFactory = new ArrayList<>();
        timeSpace = 600;
        lastAnimaDex = -1.0F;
        // Runs after every default above is set, so init sees them.
        init();
    }

    public void setCandleAnimationPath(boolean hasNewData, Path path, Path haPath) {
        this.hasNewData = hasNewData;
        drawLastAnimaPath.reset();
        drawHALastAnimaPath.reset();
        // If either measure is missing, both are recreated, so they are always set up together.
        if (linePathMeasure == null || haRealPathMeasure == null) {
            // start both measures on an empty placeholder path
            Path emptyPath = new Path();
            emptyPath.moveTo(0.0F, 0.0F);
            emptyPath.lineTo(0.0F, 0.0F);
            linePathMeasure = new PathMeasure(emptyPath, false);
            haRealPathMeasure = new PathMeasure(emptyPath, false);
        }
        // An empty path leaves the measure not re-pointed at the reset path.
        if (!path.isEmpty()) {
            drawLastAnimaPath.addPath(path);
            linePathMeasure.setPath(drawLastAnimaPath, false);
        }
        if (!haPath.isEmpty()) {
            drawHALastAnimaPath.addPath(haPath);
            haRealPathMeasure.setPath(drawHALastAnimaPath, false);
        }
    }

    public void setTextSize(float textSize) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float fheight = fm.descent - fm.ascent;
        baseXTimeLine = (fheight  - fm.bottom - fm.top) / 2f;
        // Offset that vertically centres price text on a given y.
        baseYValuePriceLine = fheight / 2f - fm.descent;
        mTextPaint.setTextSize(textSize);
    }

    public void setCloseHardware(boolean isCloseHardware) {
        // Only switches to a software layer; passing false never restores hardware rendering.
        if (isCloseHardware && mKPaint != null) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, mKPaint);
        }
    }

    public void setKLineAnimationPath(boolean mHasNewDataPath, Path path, long mLastKLineAnimaTime, float moveLength) {
        drawLastAnimaPath.reset();
        // Cleared before the path check, so a null or empty path leaves the flag false.
        CFDKAnimaBean.isHasKLineDataPath = false;
        CFDKAnimaBean.mHasNewDataPath = mHasNewDataPath;
        CFDKAnimaBean.mLastKLineAnimaTime = mLastKLineAnimaTime;
        // A zero or negative moveLength leaves both stored lengths untouched.
        if (moveLength > 0.0F) {
            if (CFDKAnimaBean.mMoveHasDataLength > 0.0F) {
                // Only one of the two lengths stays nonzero: the pending moved length is folded
                // back first, then the new move is taken from it. Example: no-move 10, moved 4,
                // moveLength 20 gives no-move 14, then moved 6 and no-move 0; moveLength 5 instead
                // gives no-move 9 and moved 0.
                CFDKAnimaBean.mNoMoveDataLength += CFDKAnimaBean.mMoveHasDataLength;
            }
            float noMoveDataLength = CFDKAnimaBean.mNoMoveDataLength;
            if (moveLength >= noMoveDataLength) {
                CFDKAnimaBean.mMoveHasDataLength = moveLength - noMoveDataLength;
                CFDKAnimaBean.mNoMoveDataLength = 0.0F;
            } else {
                CFDKAnimaBean.mNoMoveDataLength = noMoveDataLength - moveLength;
                CFDKAnimaBean.mMoveHasDataLength = 0.0F;
            }
        }
        if (linePathMeasure == null) {
            Path emptyPath = new Path();
            emptyPath.moveTo(0.0F, 0.0F);
            emptyPath.lineTo(0.0F, 0.0F);
            linePathMeasure = new PathMeasure(emptyPath, false);
        }
        if (path != null && !path.isEmpty()) {
            drawLastAnimaPath.addPath(path);
            linePathMeasure.setPath(drawLastAnimaPath, false);
            // Set only when the measured length is positive, so a non-empty path of zero length
            // still counts as having no data path.
            CFDKAnimaBean.isHasKLineDataPath = linePathMeasure.getLength() > 0.0F;
        }
    }

    public void setKPaintColor(int color) {
        if (mKPaint != null)
            mKPaint.setColor(color);
    }

    public void setOnlyChartTopMargin(int topMargin) {
        this.onlyChartTopMargin = topMargin;
        if (mMainRect != null) {
            // Adds to the current top on each call, so repeated calls accumulate; with no rect
            // yet, the value is only stored.
            mMainRect.top += topMargin;
        }
    }

    public void setScreenTime(float screenTime, int timeSpace) {
        this.screenTime = screenTime;
        this.timeSpace = timeSpace;
    }

    public void setLineType(String segmentType) {
        chatModelType = 1;
        isChangeLineType = true;
        this.chartType = segmentType;
        // Here "0" means the line chart and any other value, including null, a candle chart.
        if (!"0".equals(segmentType)) {
            isCandleChart = true;
        } else {
            isCandleChart = false;
        }
    }

    public void setLineType(int mLineType, String segmentType, boolean isFlashMode) {
        chatModelType = 2;
        this.mLineType = mLineType;
        isChangeLineType = true;
        this.chartType = segmentType;
        // Unlike the one-argument overload, here "1" means the line chart and every other value,
        // including null, means a candle chart.
        if ("1".equals(segmentType)) {
            isCandleChart = false;
        } else {
            isCandleChart = true;
        }
        isFlashModel = isFlashMode;
    }

    public void setPointWidth(float currentPointWidth, float screenPoint) {
        float w;
        // Reserved right margin is 5 point widths in flash mode, 60 otherwise, plus screenPoint
        // and 30. Example: width 6, screenPoint 100 gives 490, or 160 in flash mode.
        if (isFlashModel) w = 5 * currentPointWidth;
        else w = 60 * currentPointWidth;
        kMarginRight = w + screenPoint + 30.0F;
        mPointWidth = currentPointWidth;
        // A width change allows loading more data again.
        isHasLoadMore = false;
    }

    /**
     * 更新点距和滚动值
     */
    public void updatePointAboutValue(float currentPointWidth, float scrollX, float cacheWidth) {
        if (isFlashModel) {
            kMarginRight = 5 * currentPointWidth + scrollX + 30.0F;
        } else {
            kMarginRight = 60 * currentPointWidth + scrollX + 30.0F;
        }
        mPointWidth = currentPointWidth;
        //重新设置总数据长度
        long tStart, tEnd;
        if (isCandleChart) {
            tStart = mAdapter.getCandlePriceTime(0, true);
            tEnd = mAdapter.getCandlePriceTime(mAdapter.getCount() - 1, false);
        } else {
            tStart = mAdapter.getPriceTime(0);
            tEnd = mAdapter.getPriceTime(mAdapter.getCount() - 1);
        }
        // Span in seconds times point width. Example: times 0 and 120000 ms with point width 6
        // give 120 * 6 = 720.
        mDataLen = ((tEnd - tStart) / 1000f) * mPointWidth;
        mAdapter.getCount();
        // Rescales the accumulated scroll by mScaleValue / cacheWidth; a zero cacheWidth yields
        // Infinity or NaN in float, not an exception.
        totalScrollX = mScaleValue / cacheWidth * totalScrollX;
        updateTranslateXFromScrollX(0);


        // When the last point is visible and no data remains on the left, the offset takes the
        // smaller of the two limits.
        if (lastPointVisible() && mLeftRemainDataLengthX < 0) {
            overLimitOffset = Math.min(overScrollLimitX, mLeftRemainDataLengthX);
        } else overLimitOffset = overScrollLimitX;
        // Reaching the first index, or having no data length left on the left, refreshes the data
        // and asks for more history.
        if (mDrawStartIndex <= 0 || mLeftRemainDataLengthX <= 0) {
            changeKLineData();
            loadMoreData("scale_chart");
        }
    }

    @Override
    public void updateScaleValueChanged(float newScale, float newOffset) {
        super.updateScaleValueChanged(newScale, newOffset);
        if (isCandleChart) {
            if (mCandleAnimListener != null)
                mCandleAnimListener.updateScaleValue(newScale, newOffset);
        } else {
            mIAnimalListener.updateScaleValue(newScale, newOffset);
        }
    }

    /**
     * 实时线时，刷新绘行数据，但是绘图数据未实时刷新（为了平滑动画，优化）
     *
     * @param mainDexX
     */
    public void updateLastAnimaCanvas(int mainDexX) {
        // Nothing is drawn without an adapter or with no items.
        if (mAdapter == null || mAdapter.getCount() == 0) return;

        if (isCandleChart) {
            ICandle candleItem = null;
            // The animation candle from the listener wins; the last adapter item is only the
            // fallback.
            if (chartLastPointAnimaListener != null)
                candleItem = chartLastPointAnimaListener.getMainThreadCandleAnimaBean();
            if (candleItem == null) {
                candleItem = (IKLine) mAdapter.getItem(mAdapter.getCount() - 1);
            }

            if (candleItem != null) {
                float lastDrawStartX = getXValueByTime(candleItem.getFromTime()) - mLeftRemainDataLengthX;
                float lastDrawStopX = getXValueByTime(candleItem.getToTime()) - mLeftRemainDataLengthX;
                // Centre of the candle's time span. Example: start 100 and stop 112 give 106; the
                // candle's dex length is then added.
                float lastDrawCenter = (lastDrawStopX + lastDrawStartX) / 2f;
                animLastXPosition = lastDrawCenter + candleItem.getDexLength();
                animLastYPosition = getDrawMainY(candleItem.getClosePrice());
                mIAnimalListener.updateCenterLine(animLastXPosition, animLastYPosition);
            }

            if (mISelectItemListener != null && mISelectItemListener.longPressShadowViewShow()) {
                //长按状态：只左右移动，不刷新数据情况下，不需要重新刷新柱图
                if (mDrawStartIndex != currentLongPressChartStartPosition
                        || mDrawMainMinValue != lastLongPressChartMinY
                        || mDrawMainMaxValue != lastLongPressChartMaxY
                        || valueCandleAnimation != null && valueCandleAnimation.isRunning()
                        || mDrawStopIndex == currentLongPressSelectedPosition && isLastPointVisible
                ) {
                    updateLongPressPosition(lastLongPressX, lastLongPressY);
                }
            }
        } else {
            // Line charts reuse the last stored animation position without recomputing it.
            if (mIAnimalListener != null) mIAnimalListener.updateCenterLine(animLastXPosition, animLastYPosition);
        }
    }

    // binary search for the index whose X position is closest to translateX
    public int indexOfTranslateX(float translateX, int start, int end) {
        // An empty or reversed range, or end <= 0, returns start unchanged.
        if (end > start && end > 0) {
            int length = end - start;
            // With two candidates left, the nearer X wins; on an exact tie end is returned.
            if (length == 1) {
                float startX = getXByValue(start);
                float endX = getXByValue(end);
                return Math.abs(translateX - startX) < Math.abs(translateX - endX) ? start : end;
            }
            // mid stays inside both halves of the recursion, so the range shrinks until length is
            // 1. Example: start 10, end 15 gives mid 12. The result is only the nearest index when
            // X increases with index.
            int mid = length / 2 + start;
            float midX = getXByValue(mid);
            if (translateX < midX) {
                return indexOfTranslateX(translateX, start, mid);
            }
            if (translateX > midX) {
                return indexOfTranslateX(translateX, mid, end);
            }
            return mid;
        }
        return start;
    }

    public float getXByValue(IKLine data, long dataTime) {
        try {
            long valueOffTime;
            if (isCandleChart) {
                valueOffTime = getCandleXChartTime(data, true) - dataTime;
            } else {
                valueOffTime = getXChartTime(data) - dataTime;
            }
            // Time offset in seconds times point width. Example: 30000 ms at point width 6 gives
            // 180.
            return valueOffTime / 1000f * mPointWidth;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Any exception during the lookup yields one point width instead of a position.
        return mPointWidth;
    }

    public float getXMarginRight(Paint linePaint, float scaleValue) {
        // Measures with whichever paint has the larger text size, falling back to the text paint
        // when none is given.
        Paint measurePaint = linePaint == null || linePaint.getTextSize() < mTextPaint.getTextSize() ? mTextPaint : linePaint;
        // Formatted to mYValueLimeCount decimal places, rounding half down.
        String valueStr = new BigDecimal(scaleValue)
                .divide(bigDecimalDivider, mYValueLimeCount, BigDecimal.ROUND_HALF_DOWN)
                .toString();
        //max的最长显示
        return measurePaint.measureText(valueStr.length() < 7 ? "1.00007" : valueStr) + 10.0F + extraMarginRight;
    }

}
