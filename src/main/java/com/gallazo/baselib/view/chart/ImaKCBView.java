package com.gallazo.baselib.view.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ChartUtils;
import com.gallazo.baselib.view.chart.base.IChartDraw;
import com.gallazo.baselib.view.chart.base.IDateTimeFormatter;
import com.gallazo.baselib.view.chart.base.IImaAdapter;
import com.gallazo.baselib.view.chart.base.IImaAnimalView;
import com.gallazo.baselib.view.chart.base.IImaSelectItem;
import com.gallazo.baselib.view.chart.base.IImaValueFormatter;
import com.gallazo.baselib.view.chart.formatter.ImaValueFormatter;
import com.gallazo.baselib.view.chart.formatter.TimeFormatter;
import com.gallazo.baselib.view.chart.idata.IImaKLine;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import androidx.core.view.GestureDetectorCompat;

/**
 * The view registers itself with its adapter as the OnKChartDataListener, so onChanged,
 * onInvalidated and onLoadHisMore are the entry points for new data. isOriginalLocation and
 * mLeftRemainDataLengthX decide which slice of the data is on screen.
 */
public abstract class ImaKCBView extends ScrollAndScaleView implements OnKChartDataListener {
    /**
     * Values for ThreadSingleRunnable.type: DEAL_POINT_TYPE runs the full recompute and publishes
     * through DrawHandler, while DEAL_ANIM_TYPE only rebuilds the y grid from the current values
     * and publishes through DrawAnimHandler.
     */
    public static final int DEAL_POINT_TYPE = 1;
    public static final int DEAL_ANIM_TYPE = 2;
    public static final int MAX_ANIM_COUNT = 200;
    /**
     * Line-type codes that setLineType stores in mLineType, which starts as LINE_TYPE_LINE1.
     */
    public int LINE_TYPE_LINE1 = 1;
    public int LINE_TYPE_LINE5 = 5;
    public int LINE_TYPE_LINE10 = 10;
    public int LINE_TYPE_LINE20 = 20;
    /**
     * Used in two ways: as a count (fewer than 10 points past the stop index means the last point
     * is treated as visible) and as 10 pixels of padding in the right-margin sums.
     */
    public static final int RIGHT_SUB_SPACE = 10;

    /**
     * Y轴动画开始时的最大值、最小值、缩放比例
     */
    public float starMainMax;
    /**
     * resetY captures these from mMainMinValue and mMainScaleY when its progress rounds to 0
     * percent, and interpolates away from them.
     */
    public float starMainMin;
    public float startMainScay;

    /**
     * Targets for resetY's interpolation. DrawHandler copies them from the bean's anim* fields,
     * which hold the restReal* range the worker last fitted.
     */
    public float mDrawAnimMainMaxValue;
    public float mDrawAnimMinMaxValue;
    public float mDrawAnimMainScaleY;
    public float mDrawAnimMainSpaceY;
    /**
     * Set in notifyChanged from the worker-side mStopIndex, unlike lastPointVisible(), which reads
     * the published mDrawStopIndex.
     */
    public boolean isLastPointVisible;
    public boolean isToLastPoint;
    /**
     * Set after a history load and cleared by setPointWidth. While it is false and the last point
     * is visible, updateTranslateXFromScrollX uses overLimitOffset as the left bound instead of
     * overScrollLimitX.
     */
    private boolean isHasLoadMore = false;
    private Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mSelectedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mKBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mKPaint;
    /**
     * Colors set in init for the vertical gradient under the line, from the main area's top down
     * to the outer edge of the bottom padding.
     */
    private int mGradientStart, mGradientEnd;
    private int mTopPadding, mBottomPadding;
    private IChartDraw mMainDraw;
    private List<IChartDraw> mChildDraws = new ArrayList<>();
    private int mChildDrawPosition = 0;
    private IChartDraw mChildDraw;
    private IImaAdapter mAdapter;
    /**
     * Built by initRect from onSizeChanged. Code that reads its height expects a layout pass to
     * have happened first.
     */
    private Rect mMainRect;

    /**
     * mTabRect always has zero height, so mChildRect starts right at the main area's bottom and is
     * a quarter of the main height tall.
     */
    private Rect mTabRect;
    private Rect mChildRect;
    private int mWidth = 0;
    /**
     * -1 means nothing is selected. Recomputes clear it unless a long press is in progress.
     */
    private int mSelectedIndex;
    /**
     * Pixels per price unit, used by getMainY. mDrawMainScaleY is the copy that the last published
     * snapshot delivered to the drawing side.
     */
    private float mMainScaleY = 1f;
    private float mDrawMainScaleY = 1f;
    private float mChildScaleY = 1f;
    /**
     * The count seen at the last notification. onChanged and onInvalidated subtract it from the
     * new count to get the number of added points, which is negative if the data shrank.
     */
    private int mItemCount;
    /**
     * Pixel width of all the data: seconds from the first to the last timestamp times mPointWidth.
     * For example, 3600 s at 6 px gives 21600.
     */
    private float mDataLen = 0f;
    /**
     * Start values only, replaced by initResetRealValue. Note that Float.MIN_VALUE is the smallest
     * positive float, not the most negative one.
     */
    private float mMainMaxValue = Float.MAX_VALUE;
    private float mDrawMainMaxValue = Float.MAX_VALUE;

    private float mMainMinValue = Float.MIN_VALUE;
    private float mDrawMainMinValue = Float.MIN_VALUE;
    private float mChildMaxValue = Float.MAX_VALUE;
    private float mChildMinValue = Float.MIN_VALUE;
    /**
     * mStartIndex and mStopIndex are written on the worker thread. Their mDraw* twins are set only
     * by the handlers, and onDraw draws nothing while mDrawStopIndex is still 0.
     */
    private int mStartIndex = 0;
    private int mDrawStartIndex = 0;
    private int mStopIndex = 0;
    private int mDrawStopIndex = 0;
    /**
     * Pixels per second of timestamp difference, because getXByValue divides milliseconds by 1000
     * before multiplying by this value.
     */
    private float mPointWidth = 6f;
    private int mGridRows = 4;
    private int mGridColumns = 4;


    private IImaAnimalView mIAnimalListener;
    private float mLineWidth;

    private IDateTimeFormatter mDateTimeFormatter;
    private IImaValueFormatter mValueFormatter;
    private boolean showGradient = true;
    private float animLastXPosition;
    private float animLastYPosition;

    private LinearGradient mLinearGradient;
    private Path bgPath;
    private Path kLinePath;
    private Path drawKLinePath;

    private Path yLinePath;

    private int drawAddNewCount;

    private Path drawYLinePath;
    private Path drawBgPath;

    /**
     * Worker-side x labels appended by addShowTitle. Each ImaDrawBean takes its own copy.
     */
    private List<String> titleTime;
    private List<Float> xFloatPosition;

    private List<String> drawTitleTime;
    private List<Float> drawXFloatPosition;
    private List<Float> drawYFloatYPosition;
    private List<String> drawYPriceList;
    /**
     * A divisor of one, so each divide(bigDecimalDivider, scale, mode) call here only rounds to
     * mYValueLimeCount decimals.
     */
    private BigDecimal bigDecimalDivider;

    /**
     * Text baselines (already passed through fixTextY) and label strings of the y grid lines that
     * initYValuePath built. Both lists are index-aligned.
     */
    private List<Float> mYLineYPosition;
    private List<String> mYLinePriceList;
    public float firstPointX = 0f;
    public float lastXPosition = 0f;
    public float lastYPosition = 0f;
    private DrawHandler drawHandler;
    private DrawAnimHandler drawAnimHandler;
    private static final long subTime = 60 * 1000L;
    /**
     * Created lazily by changeKLineData or changeLineByAnim. Having one thread runs recompute
     * requests one at a time in the order they are queued. reset() shuts it down, and the next
     * request creates a new one.
     */
    private ExecutorService executorService;
    /**
     * Set true by onInvalidated and false by onChanged. Both then take the same notifyChanged
     * path.
     */
    private boolean isInvalidated;
    /**
     * Offset from a grid line's y to a text baseline that centers the label on it. fixTextY
     * computes it lazily and setTextSize recomputes it.
     */
    private float baseYValuePriceLine;
    /**
     * Measured from the first label initYValuePath formats after a reset. It then sets where grid
     * lines stop, leaving room for the labels on the right.
     */
    private float mMeasureYValueWidth = 0f;
    /**
     * The what codes that each handler checks before it applies a bean.
     */
    private final int drawMessageWhat = 1;
    private final int drawAnimMessageWhat = 2;
    public Bitmap mfBitmap;
    private Paint mMFPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectedChangedListener mOnSelectedChangedListener = null;
    public boolean isLastAnimal = true;
    /**
     * Pixels kept free on the right when the chart is pinned to its right end, so the visible data
     * width there is mWidth - kMarginRight.
     */
    private float kMarginRight;
    private int mLineType = LINE_TYPE_LINE1;
    private float mOverScrollRange = 0;
    /**
     * The y range and grid step fitted to the visible points by initResetRealValue and
     * initResetRealYSpace. They also act as resetY's targets once published, and the step starts
     * at 1.
     */
    private float restRealMainScanY;
    private float restRealMainMaxValue;
    private float restRealMainMinValue;
    private float restRealYValueSpace = 1.0f;
    /**
     * Recursion depth of initResetRealYSpace. After six nested adjustments the next call resets it
     * and stops.
     */
    private int getYSpaceCount = 0;
    /**
     * Decimal places of the y labels and of the strings measured for margins, 5 by default.
     */
    private int mYValueLimeCount = 5;
    /**
     * Price that anchors where grid lines fall. It is computed once from the first fitted maximum
     * and stays until reset() zeroes it, so lines keep their levels while the range moves.
     */
    private float mYRealStartValue;
    private int mYTextRightMargin = 10;

    /**
     * Day of year of the last label addShowTitle wrote, or -1 before the first label.
     */
    public int lastDayOfYear = -1;
    /**
     * One flag per tenth of resetY's progress, so each tenth triggers at most one grid rebuild.
     * Twenty entries cover the indices 0 to 10 that resetY can produce.
     */
    private List<Boolean> animPercentList = new ArrayList<>();
    public Calendar instance = Calendar.getInstance();
    public String mfTag = "mf";
    public long lastFfTimeX = 0L;
    public float lastFfPosition = 0f;
    private float baseXTimeLine;
    private ThreadSingleRunnable threadSingleRunnable;
    private IImaSelectItem mIImaSelectItemListener;
    /**
     * Left scroll bound used once history has loaded or while the last point is not visible.
     * notifyHistoryDataChanged can set it back to 0.
     */
    public float overScrollLimitX = 0;

    /**
     * Grid step in price units that initYValuePath uses. It is replaced by restRealYValueSpace on
     * forced recomputes and moved toward its target by resetY.
     */
    private float mYValueSpace = 1.0f;

    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Left scroll bound used while the last point is visible and no history has loaded.
     * updatePointAboutValue can make it negative when the data is narrower than the view.
     */
    public float overLimitOffset = 0f;

    /**
     * Pool of snapshot beans shared by the worker and the handlers. A CopyOnWriteArrayList lets
     * the worker iterate it while reset() clears it from another thread.
     */
    private final List<ImaDrawBean> threadImaDrawBeanFactory = new CopyOnWriteArrayList<>();

    /**
     * Example: h = 1000 with 40 px top and 60 px bottom padding gives a main height of 900 and a
     * main rect from 40 to 940. The child rect then runs from 940 to 1165.
     */
    private void initRect(int w, int h) {
        float mainHeight = h - mTopPadding - mBottomPadding - 0;
        float volHeight = 0 * mainHeight;
        float childHeight = mainHeight * 0.25f;

        mMainRect = new Rect(0, mTopPadding, mWidth, (int) (mTopPadding + mainHeight * 1f));
        mTabRect = new Rect(0, mMainRect.bottom, mWidth, (int) (mMainRect.bottom + volHeight));
        mChildRect = new Rect(0, mTabRect.bottom, mWidth, (int) (mTabRect.bottom + childHeight));
    }

    /**
     * Converts an index to a screen x by taking its timestamp-based x and subtracting the scroll
     * offset. For example, a point 600 s in at 6 px/s with an offset of 3000 lands at 600.
     */
    public float getXValue(int position) {
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            return 0f;
        }
        return this.getXByValue(position) - mLeftRemainDataLengthX;
    }

    /**
     * Runs on the worker. It fits the main price range to the open prices of the points now in
     * view, but during a small live update at the right end it keeps the previous scale and only
     * refreshes the restReal* values that resetY animates toward.
     */
    private void initResetRealValue() {
        // A long press keeps its selection through recomputes. Any other recompute clears it.
        if (!isLongPress()) {
            mSelectedIndex = -1;
        }
        // Converts the screen's left edge and the visible width into data x, then uses binary
        // search to find the nearest indices. The stop index is clamped because the right edge can
        // lie past the last point.
        mStartIndex = indexOfTranslateX(xToTranslateX(0));
        mStopIndex = indexOfTranslateX(xToTranslateX(getKLineShowWidth()));
        if (mStopIndex > mAdapter.getCount() - 1) {
            mStopIndex = mAdapter.getCount() - 1;
        }
        // At the right end, a recompute with no new points whose last item reports isAddPoint
        // returns before anything is refitted, so the previous range stays as it is.
        if (isOriginalLocation) {
            IImaKLine tKLine = (IImaKLine) getItem(mAdapter.getCount() - 1);
            if (addNewCount == 0 && tKLine.isAddPoint()) {
                return;
            }
        }
        // True for a small update: fewer than 10 new points, not every point new, and the
        // new-point count below both visible indices. Only in that case, and only at the right
        // end, can the range fitted earlier be kept.
        boolean isOverOne = (addNewCount < 10 && addNewCount != (mAdapter.getCount() - 1)) && (mStartIndex > addNewCount && addNewCount < mStopIndex);
        isForceRest = true;
        if (isOverOne && isOriginalLocation) {
            // Brings the previous fit back as the live range and clears isForceRest, so
            // initYValuePath keeps the grid step too. A zero value means nothing was fitted yet,
            // and then nothing is brought back.
            if (restRealMainMaxValue != 0 && restRealMainMinValue != 0 && restRealMainScanY != 0) {
                mMainMaxValue = restRealMainMaxValue;
                mMainMinValue = restRealMainMinValue;
                mMainScaleY = restRealMainScanY;
                mYValueSpace = restRealYValueSpace;
                isForceRest = false;
            }
        }
        // Starts from the opposite extremes so that the first visible price sets both bounds.
        restRealMainMaxValue = -Float.MAX_VALUE;
        restRealMainMinValue = Float.MAX_VALUE;
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            IImaKLine item = (IImaKLine) getItem(i);
            float price = item.getOpenPrice();
            restRealMainMaxValue = Math.max(restRealMainMaxValue, price);
            restRealMainMinValue = Math.min(restRealMainMinValue, price);
        }

        // A flat window would divide by zero, so each bound is moved by 5% of its value. For
        // example, all prices at 2.0 give the range 1.9 to 2.1, which on a 900 px rect is 4500 px
        // per unit.
        if (restRealMainMaxValue == restRealMainMinValue) {
            restRealMainMaxValue = restRealMainMaxValue + Math.abs((restRealMainMaxValue * 0.05f));
            restRealMainMinValue = restRealMainMinValue - Math.abs((restRealMainMinValue * 0.05f));
            // If every price is 0, the 5% padding leaves both bounds at 0, so the maximum is
            // raised to 1 to give a range of 1.
            if (restRealMainMaxValue == 0) {
                restRealMainMaxValue = 1;
            }
        }
        this.restRealMainScanY = mMainRect.height() * 1f / (restRealMainMaxValue - restRealMainMinValue);
        // In the small-update case the old live range stays in place while the new fit is left
        // only in restReal*, so it can be reached by animation and not by a jump.
        if (isOriginalLocation && isOverOne) {
            if (mMainMinValue != 0 && mMainMaxValue != 0 && mMainScaleY != 0) {
                return;
            }
        }
        // Every other case adopts the new fit directly and forces initYValuePath to take the new
        // grid step.
        mMainMinValue = restRealMainMinValue;
        mMainMaxValue = restRealMainMaxValue;
        mMainScaleY = restRealMainScanY;
        isForceRest = true;
    }

    /**
     * Adjusts restRealYValueSpace until roughly 3 to 7 grid lines fit the fitted range. It halves
     * the step when too few lines fit and doubles it when too many fit, calling itself again after
     * each change.
     */
    private void initResetRealYSpace() {
        if (getYSpaceCount >= 6) {
            getYSpaceCount = 0;
            return;
        }
        getYSpaceCount = getYSpaceCount + 1;
        // Anchors the grid at the next step multiple above the fitted maximum. For example, a
        // maximum of 10.3 with a step of 1 gives 10.3 + (1 - 0.3) = 11.0.
        if (mYRealStartValue == 0) {
            mYRealStartValue = restRealMainMaxValue + (restRealYValueSpace - restRealMainMaxValue % restRealYValueSpace);
        }
        // The highest value at or below the maximum that lies a whole number of steps from the
        // anchor. With a maximum of 10.3, an anchor of 11 and a step of 1, ((-0.7 % 1) + 1) % 1 =
        // 0.3, so the result is 10.0. The double modulo keeps the remainder positive.
        float needShowStartValue = restRealMainMaxValue - ((restRealMainMaxValue - mYRealStartValue) % restRealYValueSpace + restRealYValueSpace) % restRealYValueSpace;
        int showCount = 0;
        float yStartPosition = mMainRect.top;
        // Walks down one step at a time until a line falls outside the main rect. Because that
        // first outside value is also counted, showCount ends one above the number of lines that
        // fit.
        while (yStartPosition >= mMainRect.top && yStartPosition <= mMainRect.bottom) {
            needShowStartValue = needShowStartValue - (showCount == 0 ? 0 : 1) * restRealYValueSpace;
            yStartPosition = getRestRealMainY(needShowStartValue);
            ++showCount;
        }

        // isReturnValue becomes true when half the step would round to zero at the label
        // precision, so halving is not allowed there. For example, with 5 decimals a step of
        // 0.00001 has a half of 0.000005, which is at or below 0.0000099.
        float halfSpaceValue = restRealYValueSpace / 2.0f;
        boolean isReturnValue = false;
        if (halfSpaceValue < 1.0f) {
            if (mYValueLimeCount == 1 && halfSpaceValue <= 0.099) {
                isReturnValue = true;
            } else if (mYValueLimeCount == 2 && halfSpaceValue <= 0.0099) {
                isReturnValue = true;
            } else if (mYValueLimeCount == 3 && halfSpaceValue <= 0.00099) {
                isReturnValue = true;
            } else if (mYValueLimeCount == 4 && halfSpaceValue <= 0.000099) {
                isReturnValue = true;
            } else if (mYValueLimeCount == 5 && halfSpaceValue <= 0.0000099) {
                isReturnValue = true;
            } else if (mYValueLimeCount == 6 && halfSpaceValue <= 0.00000099) {
                isReturnValue = true;
            } else if (mYValueLimeCount == 7 && halfSpaceValue <= 0.000000099) {
                isReturnValue = true;
            } else if (mYValueLimeCount == 8 && halfSpaceValue <= 0.0000000099) {
                isReturnValue = true;
            } else {
                // For precisions outside 1 to 8, the same test rounds half the step to
                // mYValueLimeCount decimals and checks whether the result is zero.
                isReturnValue = new BigDecimal(halfSpaceValue).divide(bigDecimalDivider, mYValueLimeCount, BigDecimal.ROUND_HALF_DOWN).compareTo(new BigDecimal("0")) == 0;
            }
        }
        // showCount of 1 to 3 means at most two lines fit, so the step is halved. Above 8 (eight
        // or more lines) it is doubled. Anything else keeps the step and resets the depth counter.
        if (showCount > 0 && showCount < 4 && !isReturnValue) {
            restRealYValueSpace /= 2;
            initResetRealYSpace();
        } else if (showCount > 8) {
            restRealYValueSpace *= 2;
            initResetRealYSpace();
        } else {
            getYSpaceCount = 0;
        }
    }

    /**
     * Builds the worker-side y grid from the live main range and mYValueSpace. Each line goes from
     * x = 0 to just left of the label column, and each label is rounded to mYValueLimeCount
     * decimals.
     */
    private void initYValuePath() {
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            return;
        }
        // A zero step would never advance, and a forced recompute has to adopt the freshly tuned
        // step. In either case the step comes from restRealYValueSpace.
        if (mYValueSpace == 0 || isForceRest) {
            mYValueSpace = restRealYValueSpace;
        }
        // The largest multiple of the step at or below the maximum. With a maximum of 10.3 and a
        // step of 0.5, ((9.8 % 0.5) + 0.5) % 0.5 = 0.3, so lines start at 10.0.
        float needShowStartValue = mMainMaxValue - ((mMainMaxValue - mYValueSpace) % mYValueSpace + mYValueSpace) % mYValueSpace;
        float yStartPosition = getMainY(needShowStartValue);
        // Pixel distance between neighboring lines. Lines go downward because getMainY grows as
        // values fall.
        float ySpaceValue = mYValueSpace * mMainScaleY;

        mYLineYPosition.clear();
        mYLinePriceList.clear();
        yLinePath.reset();
        try {
            // Lines may extend into the bottom padding up to 80 px from its outer edge. The
            // positive-spacing check is what lets the loop end.
            while ((yStartPosition >= mMainRect.top) && (yStartPosition <= mMainRect.bottom + mBottomPadding - 80) && (ySpaceValue > 0)) {
                String priceStr = new BigDecimal(needShowStartValue).divide(bigDecimalDivider, mYValueLimeCount, BigDecimal.ROUND_HALF_DOWN).toString();
                // Only the first label after a reset is measured. Its width then sets where every
                // grid line stops.
                if (mMeasureYValueWidth <= 0) {
                    mMeasureYValueWidth = mTextPaint.measureText(priceStr);
                }
                if (yStartPosition <= mMainRect.bottom + mBottomPadding - 80) {
                    yLinePath.moveTo(0, yStartPosition);
                    yLinePath.lineTo(mWidth - mMeasureYValueWidth, yStartPosition);
                    mYLineYPosition.add(fixTextY((yStartPosition)));
                    mYLinePriceList.add(priceStr);
                }
                needShowStartValue = needShowStartValue - mYValueSpace;
                yStartPosition = yStartPosition + ySpaceValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initKShadowPath() {

    }

    /**
     * Runs on the UI thread from onDraw. It draws the published grid path and passes the published
     * label positions, label strings and label width to mIAnimalListener, if one is set.
     */
    private void drawYLine(Canvas canvas) {
        if (!drawYLinePath.isEmpty()) {
            canvas.drawPath(drawYLinePath, mGridPaint);
        }
        if (mIAnimalListener != null) {
            mIAnimalListener.updateYAxis(drawYFloatYPosition, drawYPriceList, mMeasureYValueWidth);
        }
    }

    /**
     * Takes a 1-based month number and returns its English name. Any other value gives an empty
     * string.
     */
    private String getMonthByType(int month) {
        switch (month) {
            case 1:
                return "January";
            case 2:
                return "February";
            case 3:
                return "March";
            case 4:
                return "April";
            case 5:
                return "May";
            case 6:
                return "June";
            case 7:
                return "July";
            case 8:
                return "August";
            case 9:
                return "September";
            case 10:
                return "October";
            case 11:
                return "November";
            case 12:
                return "December";
        }
        return "";
    }

    /**
     * Appends an x-axis label for a timestamp. The first label is the plain short time. A later
     * label gets a "day Month" prefix whenever its day of year differs from the previous label's,
     * for example "5 March 09:30" if the short time reads 09:30. A null list or a non-positive
     * timestamp is ignored.
     */
    public void addShowTitle(long timeStamp) {
        if (titleTime == null || timeStamp <= 0) {
            return;
        }
        String showTitle = ChartUtils.getShortTime(timeStamp);
        instance.setTime(new Date(timeStamp));
        if (titleTime.size() == 0) {
            // The first label only records its day, so it never gets a date prefix.
            lastDayOfYear = instance.get(Calendar.DAY_OF_YEAR);
            titleTime.add((showTitle));
        } else {
            int currentDay = instance.get(Calendar.DAY_OF_YEAR);
            if (lastDayOfYear >= 0 && currentDay != lastDayOfYear) {
                lastDayOfYear = currentDay;
                int month = instance.get(Calendar.MONTH) + 1;
                int monthDay = instance.get(Calendar.DAY_OF_MONTH);
                showTitle = monthDay + " " + getMonthByType(month) + " " + showTitle;
            }
            titleTime.add(showTitle);
        }
    }

    /**
     * Every constructor finishes with init(), which sets up the paints, paths, handlers and lists
     * that later code expects to be non-null.
     */
    public ImaKCBView(Context context) {
        super(context);
        init();
    }

    public ImaKCBView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImaKCBView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Clears the will-not-draw flag so that onDraw is called for this view.
        setWillNotDraw(false);
        // Both detectors send their events to this view's listener callbacks.
        mDetector = new GestureDetectorCompat(getContext(), this);
        mScaleDetector = new ScaleGestureDetector(getContext(), this);

        mTopPadding = (int) getResources().getDimension(R.dimen.chart_top_padding);
        mBottomPadding = (int) getResources().getDimension(R.dimen.chart_bottom_padding);

        mGradientStart = (Color.parseColor("#FFE2EAFE"));
        mGradientEnd = Color.parseColor("#00E2EAFE");

        setScaleEnable(false);

        bgPath = new Path();
        kLinePath = new Path();

        drawKLinePath = new Path();

        yLinePath = new Path();

        drawYLinePath = new Path();

        drawBgPath = new Path();

        // The gradient fill paint is drawn without anti-aliasing and a 1 px stroke. Its shader is
        // attached on first use in drawGradientBg.
        mKBgPaint.setStrokeWidth(1);
        mKBgPaint.setAntiAlias(false);

        mKPaint = new Paint();
        // The line is a 0.7 dp stroke. fdp2px keeps the fraction instead of truncating it to whole
        // pixels.
        mKPaint.setStrokeWidth(fdp2px(0.7f));
        mKPaint.setAntiAlias(true);
        mKPaint.setColor(Color.parseColor("#4A9FF0"));
        mKPaint.setStyle(Paint.Style.STROKE);

        mGridPaint.setStyle(Paint.Style.STROKE);

        // The no-argument Handler constructor binds to the Looper of the thread that creates the
        // view, so snapshots are applied on that thread.
        drawHandler = new DrawHandler(this);
        drawAnimHandler = new DrawAnimHandler(this);

        bigDecimalDivider = new BigDecimal(1);
        titleTime = new ArrayList<>();
        xFloatPosition = new ArrayList<>();
        drawTitleTime = new ArrayList<>();
        drawXFloatPosition = new ArrayList<>();
        drawYFloatYPosition = new ArrayList<>();
        drawYPriceList = new ArrayList<>();

        mYLineYPosition = new ArrayList<>();
        mYLinePriceList = new ArrayList<>();

        mMFPaint. setTextSize(2);
        mMFPaint. setAntiAlias(true);
        mMFPaint. setFilterBitmap(true);
        mMFPaint.setStyle(Paint.Style.STROKE);
        mfBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_chart_mf);

        // Twenty progress flags, all false at the start. resetY uses indices 0 to 10.
        for (int i = 0; i< 20;i++) {
            animPercentList.add(false);
        }
    }

    /**
     * 得到每个点的水平距离
     *
     * @param value X轴对应的值
     */
    public float getXByValue(int value) {
        // x = seconds from the first point to this point × mPointWidth. For example, a point 90 s
        // after the first at 6 px/s sits at 540. If any exception occurs, the method returns one
        // point width.
        try {
            return ((mAdapter.getPriceTime(value) - mAdapter.getPriceTime(0)) / 1000f) * mPointWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPointWidth;
    }

    /**
     * Width of 60 seconds of data, for example 360 px at 6 px/s.
     */
    public float getXSpace() {
        float pointDiff = 60f;
        return mPointWidth * pointDiff;
    }

    public float translateXtoX(float translateX) {
        return 0;
    }

    /**
     * The background is always painted. Grid, gradient and line are drawn only after layout, with
     * data, and once a snapshot with a stop index inside the current count has arrived. Each layer
     * is drawn over the previous one.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(mBackgroundPaint.getColor());
        if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0) {
            return;
        }
        if (mDrawStopIndex == 0 || mDrawStopIndex >= mItemCount) {
            return;
        }
        canvas.save();
        canvas.scale(1, 1);
        drawXLine(canvas);
        drawYLine(canvas);
        drawGradientBg(canvas);
        drawKLine(canvas);
        canvas.restore();
    }

    private void drawGradientBg(Canvas canvas) {
        if (showGradient) {
            // The gradient is created once, the first time it is needed, and then stays on
            // mKBgPaint.
            if (mLinearGradient == null) {
                mLinearGradient = new LinearGradient(0, (float) mMainRect.top, 0, (mMainRect.bottom + mBottomPadding), mGradientStart, mGradientEnd, Shader.TileMode.CLAMP);
                mKBgPaint.setShader(mLinearGradient);
            }
            if (!drawBgPath.isEmpty()) {
                canvas.drawPath(drawBgPath, mKBgPaint);
            }
        }
    }

    private void drawXLine(Canvas canvas) {

    }

    private void drawKLine(Canvas canvas) {

    }

    /**
     * 画主图的线
     */
    public void drawMainLine(Canvas canvas, Paint paint, float startX, float startValue, float
            stopX, float stopValue) {
        // Maps both values through getMainY, so the segment follows the live main range. mKPaint
        // is replaced by the given paint only when it is null.
        if (mKPaint == null) {
            mKPaint = paint;
        }
        canvas.drawLine(startX, getMainY(startValue), stopX, getMainY(stopValue), paint);
    }

    /**
     * Same as drawMainLine, but maps through the child range and rect.
     */
    public void drawChildLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getChildY(startValue), stopX, getChildY(stopValue), paint);
    }

    /**
     * The 0.5 rounds to the nearest pixel before truncation. For example, 1.3 dp at density 3
     * gives 3.9 + 0.5, which becomes 4.
     */
    public int dp2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public int sp2px(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Adds the same 0.5 but keeps the fraction. For example, 0.7 dp at density 3 gives 2.6.
     */
    public float fdp2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (dp * scale + 0.5f);
    }

    /**
     * 文字居中
     *
     * @param y 传入的y坐标
     * @return 调整后的y坐标
     */
    public float fixTextY(float y) {
        // Half the text height minus the descent is the offset from a line's y to a baseline that
        // centers the text on that line. It is computed only while the cached value is not
        // positive.
        if (baseYValuePriceLine <= 0) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            baseYValuePriceLine = (fm.descent - fm.ascent) / 2 - fm.descent;
        }
        return y + baseYValuePriceLine;
    }

    /**
     * 调整值前的换算方式 当前值得对应Y
     */
    public float getDrawMainY(float value) {
        // Uses the range from the last published snapshot. Like all the y mappings here, y = (max
        // - value) × scale + top, so higher values appear higher on screen.
        return (mDrawMainMaxValue - value) * mDrawMainScaleY + mMainRect.top;
    }

    /**
     * 恢复动画值后的换算方式 当前值得对应Y
     */
    public float getRestRealMainY(float value) {
        // Maps through the range initResetRealValue just fitted, before it becomes live.
        // initResetRealYSpace uses it to count how many lines fit.
        return (restRealMainMaxValue - value) * restRealMainScanY + mMainRect.top;
    }

    public float getDrawAnimMainY(float value) {
        return (mDrawAnimMainMaxValue - value) * mDrawAnimMainScaleY + mMainRect.top;
    }

    /**
     * Example: with a maximum of 11, 100 px per unit and a top of 40, the value 10 maps to y =
     * 140.
     */
    public float getMainY(float value) {
        return (mMainMaxValue - value) * mMainScaleY + mMainRect.top;
    }

    public float getChildY(float value) {
        return (mChildMaxValue - value) * mChildScaleY + mChildRect.top;
    }

    /**
     * Returns null when there is no adapter. Otherwise the adapter decides what it returns.
     */
    public Object getItem(int position) {
        return mAdapter != null ? mAdapter.getItem(position) : null;
    }

    public Rect getChildRect() {
        return mChildRect;
    }

    public int getChartWidth() {
        return mWidth;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public float getTextSize() {
        return mTextPaint.getTextSize();
    }

    public Paint getBackgroundPaint() {
        return mBackgroundPaint;
    }

    public Paint getSelectedLinePaint() {
        return mSelectedLinePaint;
    }

    public Paint getGridPaint() {
        return mGridPaint;
    }

    public Paint getTextPaint() {
        return mTextPaint;
    }

    public float getTopPadding() {
        return mTopPadding;
    }

    public void setTopPadding(int mTopPadding) {
        this.mTopPadding = mTopPadding;
    }

    public int getStopIndex() {
        return mStopIndex;
    }

    public void setMainDraw(IChartDraw mainDraw) {
        mMainDraw = mainDraw;
    }

    public void addChildDraw(String name, IChartDraw childDraw) {
        mChildDraws.add(childDraw);
    }

    /**
     * Throws if the position is outside the list that addChildDraw has filled.
     */
    private void setChildDraw(int position) {
        mChildDraw = mChildDraws.get(position);
        mChildDrawPosition = position;
        invalidate();
    }

    public IChartDraw getMainDraw() {
        return mMainDraw;
    }

    public void setDateTimeFormatter(IDateTimeFormatter dateTimeFormatter) {
        mDateTimeFormatter = dateTimeFormatter;
    }

    public void setValueFormatter(IImaValueFormatter valueFormatter) {
        mValueFormatter = valueFormatter;
    }

    public IDateTimeFormatter getDateTimeFormatter() {
        return mDateTimeFormatter;
    }

    public IImaValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /**
     * Moves the data listener from the old adapter to the new one, records the count, and
     * recomputes with no added points. A null adapter gives a count of 0, so notifyChanged only
     * scrolls to the right end.
     */
    public void setAdapter(IImaAdapter adapter) {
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

    /**
     * Sets the number of decimals used for y labels and for the strings measured in right-margin
     * sums.
     */
    public void setYValueLimitUnit(int yValueLimitUnit) {
        mYValueLimeCount = yValueLimitUnit;
    }

    public int getYValueLimitUnit() {
        return mYValueLimeCount;
    }

    public IImaAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 滑动到最右边
     */
    public void scrollViewToOrigin() {
        // Pins the view to the right end. With a distance of 0, updateTranslateXFromScrollX sets
        // the offset to mDataLen minus the visible width before the recompute is queued.
        isOriginalLocation = true;
        updateTranslateXFromScrollX(0);
        changeKLineData();
    }

    /**
     * Example: 5000 px of data with a visible width of 900 gives 4100. Data narrower than the view
     * gives 0.
     */
    public int getMaxScrollX() {
        float diff = mDataLen - getKLineShowWidth();
        if (diff >= 0) {
            return Math.round(diff);
        }
        return 0;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rects depend on the size, so they are rebuilt on every size change.
        mWidth = w;
        initRect(mWidth, h);
    }

    @Override
    public void onRightSide() {
    }

    @Override
    public void onLeftSide() {
    }

    /**
     * 根据索引索取x坐标
     *
     * @param position 需要知道 x 对应点的索引值
     */
    public float getX(int position) {
        return position * mPointWidth;
    }

    /**
     * 每秒对应的点宽度
     */
    public float getPointWidth() {
        return mPointWidth;
    }

    /**
     * 回到最右边还需要滑动的距离
     */
    public float getScrollToNeedScrollX() {
        // Example: 5000 px of data, a width of 1080, a margin of 180 and an offset of 3000 leave
        // 1100 px still to scroll.
        return mDataLen - (mWidth - kMarginRight) - mLeftRemainDataLengthX;
    }

    /**
     * 求出屏幕上的第一个点和最后一个点的index
     */
    public int indexOfTranslateX(float translateX) {
        // Searches the whole data range. Results are clamped to 0 and mItemCount - 1.
        return indexOfTranslateX(translateX, 0, mItemCount - 1);
    }

    /**
     * 二分法查找当前值的index
     */
    public int indexOfTranslateX(float translateX, int start, int end) {
        // Binary search on timestamp-based x, which needs ascending timestamps, for the index
        // nearest to translateX. Example: with x values 0, 360, 720 and 1080 and a target of 500,
        // the range narrows to (1, 2), and 140 < 220 picks index 1. A tie picks the later index.
        if (end <= start || end <= 0) {
            return start;
        }
        if (end - start == 1) {
            float startValue = getXByValue(start);
            float endValue = getXByValue(end);
            return Math.abs(translateX - startValue) < Math.abs(translateX - endValue) ? start : end;
        }
        int mid = start + (end - start) / 2;
        float midValue = getXByValue(mid);
        if (translateX < midValue) {
            return indexOfTranslateX(translateX, start, mid);
        } else if (translateX > midValue) {
            return indexOfTranslateX(translateX, mid, end);
        } else {
            return mid;
        }
    }

    /**
     * Data pixels to the left of the screen's left edge. xToTranslateX adds it to a screen x to
     * get data x.
     */
    private float mLeftRemainDataLengthX;

    public float getKLineShowWidth() {
        // Away from the right end, the visible width is the data left to the right of the offset,
        // capped at the view width. At the right end it is the view width minus the right margin.
        if (!isOriginalLocation) {
            float remainData = mDataLen - mLeftRemainDataLengthX;
            float remainDataWidth = remainData > mWidth ? mWidth : remainData;
            return remainDataWidth;
        } else {
            return (mWidth - kMarginRight);
        }
    }

    public float xToTranslateX(float x) {
        return mLeftRemainDataLengthX + x;
    }

    /**
     * 计算选中的值索引
     */
    private void calculateSelectedX(float x) {
        // The nearest index to the touch x, clamped to the indices from the last recompute so a
        // selection never leaves the screen.
        mSelectedIndex = indexOfTranslateX(xToTranslateX(x));
        if (mSelectedIndex < mStartIndex) {
            mSelectedIndex = mStartIndex;
        }
        if (mSelectedIndex > mStopIndex) {
            mSelectedIndex = mStopIndex;
        }
    }

    private void checkLoadHistoryData() {
        // Asks the listener for older data when the offset is less than one screen width and the
        // view is not pinned to the right end.
        if (mDataLen == 0) {
            return;
        }
        if (!isOriginalLocation && mLeftRemainDataLengthX < mWidth) {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.loadMoreData();
            }
        }
    }


    /**
     * When true, initYValuePath takes the freshly tuned restRealYValueSpace as its step.
     * initResetRealValue clears it only when it brings back an earlier fit.
     */
    private boolean isForceRest = true;

    @Override
    public void onChanged() {
        isInvalidated = false;
        // Computed before mItemCount is overwritten, so it is the number of points added since the
        // last notification.
        int addPointCount = getAdapter().getCount() - mItemCount;
        mItemCount = getAdapter().getCount();
        notifyChanged(addPointCount);
    }

    /**
     * Recomputes the data length and re-pins the offset if at the right end. It then either queues
     * a full recompute or, when the view is scrolled well back from the end and idle, only calls
     * updateCenterYPosition.
     */
    public void notifyChanged(int addPointCount) {
        if (mItemCount != 0) {
            long startTime = mAdapter.getPriceTime(0);
            long totalTime = mAdapter.getPriceTime(mAdapter.getCount() - 1);
            mDataLen = ((totalTime - startTime) / 1000f) * mPointWidth;
            // Uses the stop index from the previous recompute, so it shows where the view was
            // before the new points arrived.
            isLastPointVisible = (mAdapter.getCount() - mStopIndex) < RIGHT_SUB_SPACE;
            updateTranslateXFromScrollX(0);
            addNewCount = addPointCount;
            // The previous stop index plus the added points reaches the last index, so the newest
            // point falls in the region that was just on screen.
            if ((mStopIndex + addPointCount) >= (mItemCount - 1)) {
                isLastAnimal = true;
            }
            float showWidth = getKLineShowWidth();
            boolean isShowToRightSub = (mAdapter.getCount() - (mStopIndex + addNewCount)) < RIGHT_SUB_SPACE;
            // Conditions for a full recompute: pinned right, within 30 points of the end,
            // touching, the scroller still moving, data narrower than the view, or the right edge
            // close to the last point.
            if (isOriginalLocation ||
                    (mAdapter.getCount() - mStopIndex < 30) ||
                    touch || scrollerIsScrollOffset() || showWidth < mWidth || isShowToRightSub) {
                changeKLineData();
            } else {
                updateCenterYPosition(addNewCount);
            }
        } else {
            // No data: the offset is only re-pinned, and changeKLineData then stops at its
            // zero-count check.
            scrollViewToOrigin();
        }
    }

    /**
     * Points added by the latest notification. It is copied into each bean and used as a range
     * hint by initResetRealValue.
     */
    private int addNewCount;

    /**
     * 加载历史数据后更新图表
     */
    public void notifyHistoryDataChanged(boolean isAnimLoadHisData) {
        if (mItemCount != 0) {
            long startTime = mAdapter.getPriceTime(0);
            long totalTime = mAdapter.getPriceTime(mAdapter.getCount() - 1);
            // Keeps the same data on screen when older points are prepended. The width to the
            // right of the left edge is kept, so the offset grows by the added width. For example,
            // 3000 px of data with an offset of 2000 leaves 1000; with 5000 px after the load, the
            // offset becomes 4000.
            float remainDataLenHistory = mDataLen - mLeftRemainDataLengthX;
            mDataLen = ((totalTime - startTime) / 1000f) * mPointWidth;
            mLeftRemainDataLengthX = mDataLen - remainDataLenHistory;
            // When the listener shows its loading animation and this load was animated, the left
            // bound is reset to 0 and a negative offset is clamped to it.
            if (onLoadMoreListener != null && onLoadMoreListener.isLoadAnimationIsShow() && isAnimLoadHisData) {
                overScrollLimitX = 0;
                if (mLeftRemainDataLengthX < 0) {
                    mLeftRemainDataLengthX = 0;
                }
            }
            changeKLineData();
            // From here on, scrolling left is bounded by overScrollLimitX instead of
            // overLimitOffset.
            isHasLoadMore = true;
        }
    }

    @Override
    public void onInvalidated() {
        // Flags the invalidation, then follows exactly the path of onChanged.
        isInvalidated = true;
        int addPointCount = getAdapter().getCount() - mItemCount;
        mItemCount = getAdapter().getCount();
        notifyChanged(addPointCount);
    }

    public float dexAnimaTransXValue;

    @Override
    public void onLoadHisMore(boolean isAnimLoadHisData) {
        // Only refreshes the count. The history path works out the added width from the data
        // length, not from a point count.
        mItemCount = getAdapter().getCount();
        notifyHistoryDataChanged(isAnimLoadHisData);
    }

    /**
     * 处理滑动加载数据
     */
    @Override
    public void onMoveEventScrollX(float distance) {
        // The order matters. The offset moves first, so the recompute and the history check both
        // see the new position.
        updateTranslateXFromScrollX(distance);
        changeKLineData();
        checkLoadHistoryData();
    }

    public boolean lastPointVisible() {
        // Uses the published stop index, so it reflects what was last drawn, not a recompute still
        // in progress.
        return this.mAdapter != null && this.mAdapter.getCount() - mDrawStopIndex < RIGHT_SUB_SPACE;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        mOnSelectedChangedListener = listener;
    }

    public void onSelectedChanged(ImaKCBView view, Object point, int index) {
        if (mOnSelectedChangedListener != null) {
            mOnSelectedChangedListener.onSelectedChanged(view, point, index);
        }
    }

    public void setLineType(int lineType) {
        this.mLineType = lineType;
    }

    /**
     * 可以滑到之外的距离
     */
    public void setOverScrollRange(float overScrollRange) {
        // Negative ranges become 0.
        if (overScrollRange < 0) {
            overScrollRange = 0;
        }
        mOverScrollRange = overScrollRange;
    }

    private void updateTranslateXFromScrollX(float distance) {
        // Without data there is nothing to bound, so the offset stays unchanged.
        if (mDataLen == 0) {
            return;
        }
        // A distance of 0 only re-pins the offset to the right end, and only when already there.
        // It never drops below overLimitOffset.
        if (distance == 0) {
            if (isOriginalLocation) {
                mLeftRemainDataLengthX = mDataLen - (mWidth - kMarginRight);
                if (mLeftRemainDataLengthX < overLimitOffset) {
                    mLeftRemainDataLengthX = overLimitOffset;
                }
            }
        } else {
            //判断剩余滚动距离是否合法
            float remainDataLength = mLeftRemainDataLengthX + distance;
            // Example: 5000 px of data, a width of 1080 and a margin of 180 give a right bound of
            // 4100. An offset of 4000 scrolled by 200 clamps to 4100 and sets isOriginalLocation.
            // The right bound is never below the left bound.
            float dataShowMaxWidth = mDataLen - (mWidth - kMarginRight);
            dataShowMaxWidth = dataShowMaxWidth > overLimitOffset ? dataShowMaxWidth : overLimitOffset;
            // Reaching either bound stops any running fling before the offset is clamped.
            if (remainDataLength < overLimitOffset || remainDataLength >= dataShowMaxWidth) {
                forceScrollFinished();
            }
            // The left bound depends on state. overLimitOffset applies while the last point is
            // visible and no history has loaded. After that, overScrollLimitX applies.
            if (lastPointVisible() && !isHasLoadMore) {
                if (remainDataLength < overLimitOffset) {
                    mLeftRemainDataLengthX = overLimitOffset;
                    isOriginalLocation = false;
                } else if (remainDataLength >= dataShowMaxWidth) {
                    mLeftRemainDataLengthX = dataShowMaxWidth;
                    isOriginalLocation = true;
                } else {
                    mLeftRemainDataLengthX = remainDataLength;
                    isOriginalLocation = false;
                }
            } else {
                if (remainDataLength < overScrollLimitX) {
                    mLeftRemainDataLengthX = overScrollLimitX;
                    isOriginalLocation = false;
                } else if (remainDataLength >= dataShowMaxWidth) {
                    mLeftRemainDataLengthX = dataShowMaxWidth;
                    isOriginalLocation = true;
                } else {
                    mLeftRemainDataLengthX = remainDataLength;
                    isOriginalLocation = false;
                }
            }
        }
    }

    @Override
    public void updateScaleValueChanged(float mfdp2px, float distance) {
        super.updateScaleValueChanged(mfdp2px, distance);
        // mIAnimalListener must have been set through setAnimalListener before any scale change
        // arrives.
        mIAnimalListener.updateScaleValue(mfdp2px, distance);
    }

    /**
     * 监听缩放的回调
     */
    @Override
    public void onScaleChanged(float scaleX, float scaleY) {
        super.onScaleChanged(scaleX, scaleY);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setSelectItemListener(IImaSelectItem listener) {
        this.mIImaSelectItemListener = listener;
    }

    public void setScaleMinValue(float scaleXMin) {
        this.mScaleXMin = scaleXMin;
    }

    public void setScaleValue(float scaleValue) {
        this.mScaleValue = scaleValue;
    }

    /**
     * 设置点的宽度，并计算右侧留白
     */
    public void setPointWidth(float scaleValue, float scaleFactor, int scalePart, int textWidth) {
        // The right margin is 60 seconds of points, plus the width of the scale factor printed at
        // label precision, plus 10 px, plus textWidth. Printed strings shorter than seven
        // characters are measured as "1.00007" instead, which sets a minimum width.
        String priceStr = new BigDecimal(scaleFactor).setScale(mYValueLimeCount, BigDecimal.ROUND_HALF_DOWN).toString();
        if (priceStr.length() < 7) {
            priceStr = "1.00007";
        }
        kMarginRight = 60 * scaleValue + mTextPaint.measureText(priceStr) + RIGHT_SUB_SPACE + textWidth;
        // A new point width counts as a fresh scale, so the next scroll uses the overLimitOffset
        // left bound again until more history loads.
        this.mPointWidth = scaleValue;
        isHasLoadMore = false;
    }

    /**
     * 更新点的宽度，重新计算数据长度和左侧剩余距离
     */
    public void updatePointAboutValue(float touch, float mfdp2px, int scalePart, float mMeasureYValue) {
        // Applies a new point width (the touch argument) during a zoom. It recomputes the data
        // length, and then either pins to the right end or scales the offset by mScaleValue /
        // mMeasureYValue, so the left edge follows the zoom.
        String priceStr = new BigDecimal(mfdp2px).setScale(mYValueLimeCount, BigDecimal.ROUND_HALF_DOWN).toString();
        if (priceStr.length() < 7) {
            priceStr = "1.00007";
        }
        // The margin is computed here only if setPointWidth has not already set it.
        if (kMarginRight == 0) {
            kMarginRight = 60 * touch + mTextPaint.measureText(priceStr) + RIGHT_SUB_SPACE + scalePart;
        }
        this.mPointWidth = touch;
        long startTime = mAdapter.getPriceTime(0);
        long totalTime = mAdapter.getPriceTime(mAdapter.getCount() - 1);
        mDataLen = ((totalTime - startTime) / 1000f) * mPointWidth;

        boolean isShowToRightSide = (mAdapter.getCount() - mDrawStopIndex) < RIGHT_SUB_SPACE;

        if (isShowToRightSide) {
            mLeftRemainDataLengthX = mDataLen - (mWidth - kMarginRight);
        } else {
            mLeftRemainDataLengthX = (this.mScaleValue / mMeasureYValue) * mLeftRemainDataLengthX;
        }
        // When the last point is visible and the data has become narrower than the view, the
        // offset is negative. The left bound may then go that low, so the data stays pinned to the
        // right.
        if (lastPointVisible() && mLeftRemainDataLengthX < 0) {
            overLimitOffset = Math.min(overScrollLimitX, mLeftRemainDataLengthX);
        } else {
            overLimitOffset = overScrollLimitX;
        }
        // When the left edge is not past both the first point and zero offset, the view is moved
        // onto the left bound through the normal clamping, recomputed, and the listener is asked
        // for more data.
        boolean isShowToLeftSide = (mDrawStartIndex > 0 && mLeftRemainDataLengthX > 0);
        if (!isShowToLeftSide) {
            updateTranslateXFromScrollX(overLimitOffset - mLeftRemainDataLengthX);
            changeKLineData();
            if (onLoadMoreListener != null) {
                onLoadMoreListener.loadMoreData();
            }
        }
    }

    /**
     * 重置绘图 的值
     */
    public void reset() {
        // Returns the view to its starting state. Zeroing mYRealStartValue and the restReal*
        // values makes the next recompute choose a new grid anchor and range.
        this.addNewCount = 0;
        this.drawAddNewCount = 0;
        this.mDrawStopIndex = 0;
        this.isOriginalLocation = true;
        this.mLeftRemainDataLengthX = 0;
        this.mMeasureYValueWidth = 0;
        this.getYSpaceCount = 0;
        this.mYRealStartValue = 0;
        this.restRealMainMaxValue = 0;
        this.restRealMainMinValue = 0;
        this.restRealMainScanY = 0;
        this.restRealYValueSpace = 0;
        // Pending snapshots are dropped so that results computed before the reset never reach the
        // drawing fields.
        if (drawHandler != null) {
            drawHandler.removeMessages(drawMessageWhat);
        }
        if (drawAnimHandler != null) {
            drawAnimHandler.removeMessages(drawAnimMessageWhat);
        }
        if (threadImaDrawBeanFactory != null) {
            threadImaDrawBeanFactory.clear();
        }
        if (executorService != null) {
            try {
                // shutdownNow interrupts a running recompute. The next changeKLineData or
                // changeLineByAnim creates a new executor.
                executorService.shutdownNow();
                executorService = null;
            } catch (Exception e) {

            }
        }
        invalidate();
    }

    public ValueAnimator valueAnimator;

    /**
     * Y轴倍屏
     *
     * @param radio 缩放的比例 0-1
     */
    public void resetY(float radio) {
        try {
            if (!isLongPress()) {
                mSelectedIndex = -1;
            }
            if (isTouch()) {
                return;
            }
            int custId = (int) (radio * 100);
            // Progress that rounds to 0 percent captures the start range and re-arms all tenth
            // flags. The first frame of each run must have a progress below 0.01.
            if (custId == 0) {
                starMainMax = mMainMaxValue;
                starMainMin = mMainMinValue;
                startMainScay = mMainScaleY;
                if (animPercentList == null) {
                    animPercentList = new ArrayList<>();
                    for (int i = 0; i < 20; i++) {
                        animPercentList.add(false);
                    }
                }
                for (int i = 0; i < animPercentList.size(); i++) {
                    animPercentList.set(i, false);
                }
            }
            // When the published targets equal the drawn range, there is nothing to animate.
            if (mDrawAnimMainMaxValue == mDrawMainMaxValue && mDrawAnimMinMaxValue == mDrawMainMinValue) {
                return;
            }
            if (radio > 0) {
                if (mDrawAnimMainMaxValue != mDrawMainMaxValue) {
                    // Linear interpolation from the captured start. For example, a start of 10, a
                    // target of 12 and a progress of 0.5 give 11.
                    mMainMaxValue = starMainMax + (mDrawAnimMainMaxValue - starMainMax) * radio;
                }
                if (mDrawAnimMinMaxValue != mDrawMainMinValue) {
                    mMainMinValue = starMainMin - (starMainMin - mDrawAnimMinMaxValue) * radio;
                }
                mMainScaleY = startMainScay - (startMainScay - mDrawAnimMainScaleY) * radio;
                // The grid step moves from its current value, not from a captured start, covering
                // the same fraction of the remaining gap each frame. For example, a step of 1 with
                // a target of 0.5 becomes 0.75 at progress 0.5.
                mYValueSpace = mYValueSpace - (mYValueSpace - mDrawAnimMainSpaceY) * radio;
            }
            // The tenth of progress reached (0 to 10). Each tenth queues one grid rebuild at most,
            // so a run can queue up to eleven rebuilds.
            int varyIndex = custId / 10;
            if (custId != 0 && !animPercentList.get(varyIndex)) {
                changeLineByAnim();
                if (varyIndex <= animPercentList.size() - 1) {
                    animPercentList.set(varyIndex, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setGradientVisible(boolean show) {
        this.showGradient = show;
        invalidate();
    }

    public boolean getShowGradient() {
        return showGradient;
    }

    /**
     * 直接开始无动画执行
     */
    @Override
    public void changeKLineData() {
        // The superclass runs first. The full recompute is queued only after a layout with data
        // and an adapter, and a new executor is created if reset() shut the old one down.
        super.changeKLineData();
        if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0 || mAdapter == null) {
            return;
        }
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        threadSingleRunnable = new ThreadSingleRunnable();
        threadSingleRunnable.type = DEAL_POINT_TYPE;
        executorService.execute(threadSingleRunnable);
    }

    /**
     * 开始动画执行
     */
    public void changeLineByAnim() {
        // Queues only a grid rebuild from the current live range, which resetY keeps moving.
        // Unlike changeKLineData, it does not call the superclass.
        if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0 || mAdapter == null) {
            return;
        }
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        threadSingleRunnable = new ThreadSingleRunnable();
        threadSingleRunnable.type = DEAL_ANIM_TYPE;
        executorService.execute(threadSingleRunnable);
    }

    /**
     * Work item for the single-thread executor. Each request queues its own instance, so a queued
     * `type` is kept until `run` starts. Everything it builds goes into fields that are then copied
     * into an ImaDrawBean and handed to the view's handlers.
     */
    public class ThreadSingleRunnable implements Runnable {

        private int type = DEAL_POINT_TYPE;

        @Override
        public void run() {
            // The checks are repeated because the view can change between queueing and running.
            // Exceptions are caught so that the executor thread survives.
            try {
                if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0 || mAdapter == null) {
                    return;
                }
                // The animation path skips the range fitting so that it does not overwrite
                // resetY's interpolated values.
                if (type == DEAL_ANIM_TYPE) {
                    initYValuePath();
                    initKShadowPath();
                    updateByAnim();
                } else {
                    // The order matters. Indices and the fitted range come first, the grid step is
                    // tuned on that range, the grid path uses the result, and only then is
                    // everything published.
                    initResetRealValue();
                    initResetRealYSpace();
                    initYValuePath();
                    initKShadowPath();
                    updateOnDrawData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isOriginalLocation() {
        return isOriginalLocation;
    }

    /**
     * Runs on the worker. It takes a free pooled bean or a new one, copies the worker's paths,
     * lists and ranges into it, and sends it to DrawHandler. The fitted restReal* values go along
     * as the anim* targets.
     */
    private void updateOnDrawData() {
        ImaDrawBean lastBetDrawBean = null;
        if (threadImaDrawBeanFactory != null && threadImaDrawBeanFactory.size() > 0) {
            int maxBetWeakObjectSize = 20;
            // A pool of 20 or more beans is cleared and refilled from scratch. Beans already sent
            // stay valid for their messages. They are just no longer reused.
            if (threadImaDrawBeanFactory.size() < maxBetWeakObjectSize) {
                Iterator<ImaDrawBean> iterator = threadImaDrawBeanFactory.iterator();
                while (iterator.hasNext()) {
                    ImaDrawBean lastBet = iterator.next();
                    if (lastBet != null && lastBet.isFreeWork) {
                        lastBetDrawBean = lastBet;
                        lastBet.isFreeWork = false;
                        break;
                    }
                }
            } else {
                threadImaDrawBeanFactory.clear();
            }
        }
        if (lastBetDrawBean == null) {
            lastBetDrawBean = new ImaDrawBean();
            if (threadImaDrawBeanFactory != null) {
                threadImaDrawBeanFactory.add(lastBetDrawBean);
            }
        }
        // The bean stays marked busy until DrawHandler has copied it and sets it free again.
        lastBetDrawBean.isFreeWork = false;
        if (lastBetDrawBean.drawBgPath == null || lastBetDrawBean.drawKLinePath == null) {
            lastBetDrawBean.drawBgPath = new Path();
            lastBetDrawBean.drawKLinePath = new Path();
        } else {
            lastBetDrawBean.drawBgPath.reset();
            lastBetDrawBean.drawKLinePath.reset();
        }
        if (lastBetDrawBean.drawYLinePath == null) {
            lastBetDrawBean.drawYLinePath = new Path();
        } else {
            lastBetDrawBean.drawYLinePath.reset();
        }
        lastBetDrawBean.mStartIndex = mStartIndex;
        lastBetDrawBean.mStopIndex = mStopIndex;
        lastBetDrawBean.addNewCount = addNewCount;
        lastBetDrawBean.mMainMaxValue = mMainMaxValue;
        lastBetDrawBean.mMainMinValue = mMainMinValue;
        lastBetDrawBean.mMainScaleY = mMainScaleY;
        lastBetDrawBean.drawBgPath.addPath(bgPath);
        lastBetDrawBean.drawKLinePath.addPath(kLinePath);
        lastBetDrawBean.drawYLinePath.addPath(yLinePath);
        // New list copies, so the UI thread never reads the lists the worker goes on changing.
        lastBetDrawBean.xShowTimeList = new ArrayList<>(titleTime);
        lastBetDrawBean.xTimeLocation = new ArrayList<>(xFloatPosition);
        lastBetDrawBean.yLineYPosition = new ArrayList<>(mYLineYPosition);
        lastBetDrawBean.yShowPriceList = new ArrayList<>(mYLinePriceList);
        lastBetDrawBean.animMainMaxValue = restRealMainMaxValue;
        lastBetDrawBean.animMainMinValue = restRealMainMinValue;
        lastBetDrawBean.animMainScanY = restRealMainScanY;
        lastBetDrawBean.animMainSpaceY = restRealYValueSpace;
        lastBetDrawBean.animLastXPosition = lastXPosition;
        lastBetDrawBean.animLastYPosition = lastYPosition;
        Message message = Message.obtain();
        message.obj = lastBetDrawBean;
        message.what = drawMessageWhat;
        if (drawHandler != null) {
            drawHandler.sendMessage(message);
        }
    }

    /**
     * Same snapshot as updateOnDrawData but without the anim* targets, so an animation rebuild
     * does not change what resetY is moving toward. It is sent to DrawAnimHandler.
     */
    private void updateByAnim() {
        ImaDrawBean lastBetDrawBean = null;
        if (threadImaDrawBeanFactory != null && threadImaDrawBeanFactory.size() > 0) {
            int maxBetWeakObjectSize = 20;
            if (threadImaDrawBeanFactory.size() < maxBetWeakObjectSize) {
                Iterator<ImaDrawBean> iterator = threadImaDrawBeanFactory.iterator();
                while (iterator.hasNext()) {
                    ImaDrawBean lastBet = iterator.next();
                    if (lastBet != null && lastBet.isFreeWork) {
                        lastBetDrawBean = lastBet;
                        lastBet.isFreeWork = false;
                        break;
                    }
                }
            } else {
                threadImaDrawBeanFactory.clear();
            }
        }
        if (lastBetDrawBean == null) {
            lastBetDrawBean = new ImaDrawBean();
            if (threadImaDrawBeanFactory != null) {
                threadImaDrawBeanFactory.add(lastBetDrawBean);
            }
        }
        lastBetDrawBean.isFreeWork = false;
        if (lastBetDrawBean.drawBgPath == null || lastBetDrawBean.drawKLinePath == null) {
            lastBetDrawBean.drawBgPath = new Path();
            lastBetDrawBean.drawKLinePath = new Path();
        } else {
            lastBetDrawBean.drawBgPath.reset();
            lastBetDrawBean.drawKLinePath.reset();
        }
        if (lastBetDrawBean.drawYLinePath == null) {
            lastBetDrawBean.drawYLinePath = new Path();
        } else {
            lastBetDrawBean.drawYLinePath.reset();
        }
        lastBetDrawBean.mStartIndex = mStartIndex;
        lastBetDrawBean.mStopIndex = mStopIndex;
        lastBetDrawBean.addNewCount = addNewCount;
        lastBetDrawBean.mMainMaxValue = mMainMaxValue;
        lastBetDrawBean.mMainMinValue = mMainMinValue;
        lastBetDrawBean.mMainScaleY = mMainScaleY;
        lastBetDrawBean.drawBgPath.addPath(bgPath);
        lastBetDrawBean.drawKLinePath.addPath(kLinePath);
        lastBetDrawBean.drawYLinePath.addPath(yLinePath);
        lastBetDrawBean.xShowTimeList = new ArrayList<>(titleTime);
        lastBetDrawBean.xTimeLocation = new ArrayList<>(xFloatPosition);
        lastBetDrawBean.yLineYPosition = new ArrayList<>(mYLineYPosition);
        lastBetDrawBean.yShowPriceList = new ArrayList<>(mYLinePriceList);
        lastBetDrawBean.animLastXPosition = lastXPosition;
        lastBetDrawBean.animLastYPosition = lastYPosition;
        Message message = Message.obtain();
        message.obj = lastBetDrawBean;
        message.what = drawAnimMessageWhat;
        if (drawAnimHandler != null) {
            drawAnimHandler.sendMessage(message);
        }
    }

    /**
     * Applies full-recompute snapshots on its Looper's thread. It holds the view only through a
     * WeakReference, so queued messages do not keep the view alive.
     */
    public static class DrawHandler extends Handler {

        private final WeakReference<ImaKCBView> weakReference;

        public DrawHandler(ImaKCBView baseKChartView) {
            weakReference = new WeakReference<>(baseKChartView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ImaKCBView baseKChartView = weakReference.get();
            if (baseKChartView == null) {
                return;
            }
            ImaDrawBean imaDrawBean = (ImaDrawBean) msg.obj;
            if (imaDrawBean == null) {
                return;
            }
            // Copies every drawing field from the bean, including the resetY targets. It then
            // frees the bean for reuse, requests a redraw, and calls lastPointAnima with the
            // number of added points.
            if (baseKChartView.drawMessageWhat == msg.what) {
                baseKChartView.mDrawStartIndex = imaDrawBean.mStartIndex;
                baseKChartView.mDrawStopIndex = imaDrawBean.mStopIndex;
                baseKChartView.mDrawMainMaxValue = imaDrawBean.mMainMaxValue;
                baseKChartView.mDrawMainMinValue = imaDrawBean.mMainMinValue;
                baseKChartView.drawAddNewCount = imaDrawBean.addNewCount;
                baseKChartView.mDrawMainScaleY = imaDrawBean.mMainScaleY;
                baseKChartView.drawBgPath.reset();
                baseKChartView.drawKLinePath.reset();
                baseKChartView.drawYLinePath.reset();
                baseKChartView.drawBgPath.addPath(imaDrawBean.drawBgPath);
                baseKChartView.drawKLinePath.addPath(imaDrawBean.drawKLinePath);
                baseKChartView.drawYLinePath.addPath(imaDrawBean.drawYLinePath);
                baseKChartView.drawTitleTime.clear();
                baseKChartView.drawTitleTime.addAll(imaDrawBean.xShowTimeList);
                baseKChartView.drawXFloatPosition.clear();
                baseKChartView.drawXFloatPosition.addAll(imaDrawBean.xTimeLocation);
                baseKChartView.drawYFloatYPosition.clear();
                baseKChartView.drawYFloatYPosition.addAll(imaDrawBean.yLineYPosition);
                baseKChartView.drawYPriceList.clear();
                baseKChartView.drawYPriceList.addAll(imaDrawBean.yShowPriceList);
                baseKChartView.mDrawAnimMainMaxValue = imaDrawBean.animMainMaxValue;
                baseKChartView.mDrawAnimMinMaxValue = imaDrawBean.animMainMinValue;
                baseKChartView.mDrawAnimMainScaleY = imaDrawBean.animMainScanY;
                baseKChartView.mDrawAnimMainSpaceY = imaDrawBean.animMainSpaceY;
                baseKChartView.animLastXPosition = imaDrawBean.animLastXPosition;
                baseKChartView.animLastYPosition = imaDrawBean.animLastYPosition;
                imaDrawBean.isFreeWork = true;
                baseKChartView.invalidate();
                baseKChartView.lastPointAnima(baseKChartView.drawAddNewCount);
            }
        }
    }

    /**
     * Applies grid-only snapshots from the animation path. It leaves the resetY targets alone and
     * ends by calling mIAnimalListener.drawRestAnimal, so the listener must be set.
     */
    public static class DrawAnimHandler extends Handler {
        private final WeakReference<ImaKCBView> weakReference;

        public DrawAnimHandler(ImaKCBView baseKChartView) {
            weakReference = new WeakReference<>(baseKChartView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ImaKCBView baseKChartView = weakReference.get();
            if (baseKChartView == null) {
                return;
            }
            ImaDrawBean imaDrawBean = (ImaDrawBean) msg.obj;
            if (imaDrawBean == null) {
                return;
            }
            if (baseKChartView.drawAnimMessageWhat == msg.what) {
                baseKChartView.mDrawStartIndex = imaDrawBean.mStartIndex;
                baseKChartView.mDrawStopIndex = imaDrawBean.mStopIndex;
                baseKChartView.mDrawMainMaxValue = imaDrawBean.mMainMaxValue;
                baseKChartView.mDrawMainMinValue = imaDrawBean.mMainMinValue;
                baseKChartView.drawAddNewCount = imaDrawBean.addNewCount;
                baseKChartView.mDrawMainScaleY = imaDrawBean.mMainScaleY;
                baseKChartView. drawBgPath.reset();
                baseKChartView. drawKLinePath.reset();
                baseKChartView.drawYLinePath.reset();
                baseKChartView.drawBgPath.addPath(imaDrawBean.drawBgPath);
                baseKChartView.drawKLinePath.addPath(imaDrawBean.drawKLinePath);
                baseKChartView.drawYLinePath.addPath(imaDrawBean.drawYLinePath);
                baseKChartView.drawTitleTime.clear();
                baseKChartView.drawTitleTime.addAll(imaDrawBean.xShowTimeList);
                baseKChartView.drawXFloatPosition.clear();
                baseKChartView.drawXFloatPosition.addAll(imaDrawBean.xTimeLocation);
                baseKChartView.drawYFloatYPosition.clear();
                baseKChartView.drawYFloatYPosition.addAll(imaDrawBean.yLineYPosition);
                baseKChartView.drawYPriceList.clear();
                baseKChartView.drawYPriceList.addAll(imaDrawBean.yShowPriceList);
                baseKChartView.animLastXPosition = imaDrawBean.animLastXPosition;
                baseKChartView.animLastYPosition = imaDrawBean.animLastYPosition;
                imaDrawBean.isFreeWork = true;
                baseKChartView.invalidate();
                baseKChartView.mIAnimalListener.drawRestAnimal(baseKChartView.animLastXPosition, baseKChartView.animLastYPosition);
            }
        }
    }

    public void notifyChart() {
        // postInvalidate can be called from any thread.
        postInvalidate();
    }

    public void notifySelectLine() {
    }

    /**
     * Called by DrawHandler after each full snapshot, and by updateCenterYPosition, with the
     * number of newly added points.
     */
    public void lastPointAnima(int addNewCount) {
    }

    /**
     * Used by notifyChanged when no full recompute is queued. It only forwards to lastPointAnima.
     */
    public void updateCenterYPosition(int addNewCount) {
        lastPointAnima(addNewCount);
    }

    /**
     * 加载更多数据
     */
    public interface OnLoadMoreListener {
        void loadMoreData();

        boolean isLoadAnimationIsShow();
    }

    public interface OnSelectedChangedListener {
        void onSelectedChanged(ImaKCBView view, Object point, int index);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public int getYWidth(float value, int baseWidth) {
        // The width of the value printed at label precision (at least as wide as "1.00007"), plus
        // the 10 px label margin, plus baseWidth.
        String priceStr = new BigDecimal(value).setScale(mYValueLimeCount, BigDecimal.ROUND_HALF_DOWN).toString();
        String needMeasureValue = (priceStr.length() < 7) ? ("1.00007") : priceStr;
        float yValue = mTextPaint.measureText(needMeasureValue);
        return (int) (yValue + mYTextRightMargin + baseWidth);
    }

    public void setTextSize(float textSize) {
        // Changing the size also recomputes both text baselines, so labels stay centered without
        // waiting for the lazy path in fixTextY.
        mTextPaint.setTextSize(textSize);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float fontH = fm.descent - fm.ascent;
        baseXTimeLine = (fontH - fm.bottom - fm.top) / 2f;
        baseYValuePriceLine = fontH / 2 - fm.descent;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }


    public void setOverScrollLimitX(float overScrollLimitX) {
        this.overScrollLimitX = overScrollLimitX;
    }

    public void setOverLimitOffset(float overLimitSpaceX) {
        this.overLimitOffset = overLimitSpaceX;
    }

    /**
     * Y轴间隔
     */
    public void setYValueSpace(float ySpaceValue) {
        // Sets the starting grid step. initResetRealYSpace then halves or doubles it as the range
        // requires.
        restRealYValueSpace = ySpaceValue;
    }

    /**
     * Returns 10^-n for 1 to 8 decimals and 1 for any other value. For example, 3 gives 0.001.
     */
    public float initMinSpaceByAccuracy(int yValueLimit) {
        float startYSpaceValue = 1f;
        if (yValueLimit == 1) {
            startYSpaceValue = 0.1f;
        } else if (yValueLimit == 2) {
            startYSpaceValue = 0.01f;
        } else if (yValueLimit == 3) {
            startYSpaceValue = 0.001f;
        } else if (yValueLimit == 4) {
            startYSpaceValue = 0.0001f;
        } else if (yValueLimit == 5) {
            startYSpaceValue = 0.00001f;
        } else if (yValueLimit == 6) {
            startYSpaceValue = 0.000001f;
        } else if (yValueLimit == 7) {
            startYSpaceValue = 0.0000001f;
        } else if (yValueLimit == 8) {
            startYSpaceValue = 0.00000001f;
        }
        return startYSpaceValue;
    }

    /**
     * Returns 5 × 10^-n for 1 to 8 decimals and 1 for any other value. For example, 3 gives 0.005.
     */
    public float initMinSpaceByAccuracy5(int yValueLimit) {
        float startYSpaceValue = 1f;
        if (yValueLimit == 1) {
            startYSpaceValue = 0.5f;
        } else if (yValueLimit == 2) {
            startYSpaceValue = 0.05f;
        } else if (yValueLimit == 3) {
            startYSpaceValue = 0.005f;
        } else if (yValueLimit == 4) {
            startYSpaceValue = 0.0005f;
        } else if (yValueLimit == 5) {
            startYSpaceValue = 0.00005f;
        } else if (yValueLimit == 6) {
            startYSpaceValue = 0.000005f;
        } else if (yValueLimit == 7) {
            startYSpaceValue = 0.0000005f;
        } else if (yValueLimit == 8) {
            startYSpaceValue = 0.00000005f;
        }
        return startYSpaceValue;
    }

    public float getAnimLastXPosition() {
        return animLastXPosition;
    }

    /**
     * True while the view is pinned to the right end of the data. updateTranslateXFromScrollX sets
     * it when the right bound is reached and clears it otherwise.
     */
    public boolean isOriginalLocation = true;

    public void setAnimalListener(IImaAnimalView mIAnimalListener) {
        this.mIAnimalListener = mIAnimalListener;
    }

    public void setBottomPadding(int mBottomPadding) {
        this.mBottomPadding = mBottomPadding;
    }

    /**
     * 背景颜色
     */
    @Override
    public void setBackgroundColor(int color) {

        // The color is only stored in mBackgroundPaint, which onDraw uses to fill the canvas. This
        // override does not change the View's own background.
        mBackgroundPaint.setColor(color);
    }

    public float getXMarginRight(float mfdp2px) {
        // The label width at label precision (at least as wide as "1.00007"), plus 10 px of
        // padding.
        String priceStr = new BigDecimal(mfdp2px).divide(bigDecimalDivider, mYValueLimeCount, BigDecimal.ROUND_HALF_DOWN).toString();
        String needMeasureValue = (priceStr.length() < 7) ? ("1.00007") : priceStr;
        float kTextMarginRight = mTextPaint.measureText(needMeasureValue);
        return kTextMarginRight + RIGHT_SUB_SPACE;
    }

    public void setTextColor(int color) {

        mTextPaint.setColor(color);
    }

    public void setGridLineColor(int color) {

        mGridPaint.setColor(color);
    }

    public void setGridLineWidth(float width) {

        mGridPaint.setStrokeWidth(width);
    }


    public void setSelectedLineColor(int color) {

        mSelectedLinePaint.setColor(color);
    }

    public void setSelectedLineWidth(float width) {

        mSelectedLinePaint.setStrokeWidth(width);
    }

    public String formatValue(float value) {
        // A default ImaValueFormatter is created on first use if none has been set.
        if (getValueFormatter() == null) {
            setValueFormatter(new ImaValueFormatter());
        }
        return getValueFormatter().format(value);
    }

    public long formatDateTimeToLong(Date date) {
        // Converts the date to ChartUtils' short time string and back to a long.
        return ChartUtils.getTimeLong(ChartUtils.getShortTime(date.getTime()));
    }

    public String formatDateTime(Date date) {
        // A default TimeFormatter is created on first use if none has been set.
        if (getDateTimeFormatter() == null) {
            setDateTimeFormatter(new TimeFormatter());
        }
        return getDateTimeFormatter().format(date);
    }

    public float getYLabelValue(float value) {
        // Maps through the published range. Values above the top or below the bottom are placed 50
        // dp beyond that edge. For example, with a top of 40 at density 3, the y becomes -110.
        float showY = (mDrawMainMaxValue - value) * mDrawMainScaleY + mMainRect.top;
        if (showY < mMainRect.top) {
            showY = mMainRect.top - dip2px(getContext(), 50);
        }
        if (showY > mMainRect.bottom) {
            showY = mMainRect.bottom + dip2px(getContext(), 50);
        }
        return showY;
    }

    public boolean isLongPress() {
        // Reads the long-press state inherited from ScrollAndScaleView. initResetRealValue and
        // resetY check it before clearing the selection.
        return isLongPress;
    }



    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
    }

}
