package com.gallazo.baselib.view;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ScaleGestureDetector;
import androidx.fragment.app.z0_2;

import com.gallazo.app.R;
import com.gallazo.baselib.view.chart.OnKChartDataListener;
import com.gallazo.baselib.view.chart.ScrollAndScaleView;
import com.gallazo.baselib.view.chart.base.ChartLastPointAnimaListener;
import com.gallazo.baselib.view.chart.base.IAdapter;
import com.gallazo.baselib.view.chart.base.IAnimalView;
import com.gallazo.baselib.view.chart.base.ICandleAnimalView;
import com.gallazo.baselib.view.chart.base.ICandleChartDraw;
import com.gallazo.baselib.view.chart.idata.CFDKAnimaBean;
import com.gallazo.baselib.view.chart.idata.ICandle;
import com.gallazo.baselib.view.chart.idata.IKLine;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import gesture.ChartGestureDetector;

public class CFDKChartBaseView extends ScrollAndScaleView implements OnKChartDataListener {
    private int timeSpace;
    public long kTimeDividend;
    private IAdapter mAdapter;
    private int mTopPadding;
    private int mBottomPadding;
    private int mWidth = 0;
    private String chartType = "0";
    private float mPointWidth = 6.0f;
    private float mMeasureYValueWidth;
    private float mLeftRemainDataLengthX;
    private boolean isCandleChart;
    private boolean isHistoryKChart;
    private Rect mMainRect;
    private Rect mTabRect;
    private Rect mChildRect;
    private int onlyChartTopMargin;
    private Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ICandleChartDraw mMainDraw;
    private ICandleAnimalView mCandleAnimListener;
    private IAnimalView mIAnimalListener;
    private int chatModelType;
    private float barXDex;
    private Paint mKPaint;
    private final Paint mKBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mMFPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap mfBitmap;
    private Path kLinePath, drawKLinePath, xLinePath, yLinePath, drawXLinePath, drawYLinePath;
    private Path drawLastAnimaPath;
    private Path drawHALastAnimaPath;
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> titleTime;
    private List<Float> xFloatPosition;
    private List<String> drawTitleTime;
    private List<Float> drawXFloatPosition;
    private int mStartIndex = 0;
    private int mDrawStartIndex = 0;
    private int mStopIndex = 0;
    private int mDrawStopIndex = 0;
    private BigDecimal bigDecimalDivider;
    private DrawHandler drawHandler;
    private ChartLastPointAnimaListener chartLastPointAnimaListener;
    private Path bgPath;
    private Path drawBgPath;
    private int mGradientStart;
    private int mGradientEnd;
    public boolean isToLastPoint;
    private List<Float> drawYFloatYPosition;
    private List<String> drawYPriceList;
    private List<String> mYLinePriceList;
    private List<Float> mYLineYPosition;
    public float firstPointX;
    public float lastXPosition;
    public float lastYPosition;
    private float baseXTimeLine;
    private CFDKAnimaBean CFDKAnimaBean;
    private List<Float> drawSurfaceYFloatYPosition;
    private List<String> drawSurfaceTitleTime;
    private List<Float> drawSurfaceXFloatPosition;
    private Path drawSurfaceKLinePath;
    private Path drawSurfaceXLinePath, drawSurfaceYLinePath, drawSurfaceBgPath;
    private List<String> drawYSurfacePriceList;
    private List<float[]> mKLineDataThreadAnimaList;
    public long lastFfTimeX;
    public float lastFfPosition;

    private void drawKLine(Canvas canvas) {
        if (!isCandleChart) {
            // A line chart draws the prepared surface path first, then its gradient fill on top.
            if (!drawSurfaceKLinePath.isEmpty()) {
                canvas.drawPath(drawSurfaceKLinePath, mKPaint);
            }
            drawGradientBg(canvas);

        } else {
            if (mMainDraw != null) {
                ICandle candleMoveAnimBean = null;
                if (chartLastPointAnimaListener != null) {
                    candleMoveAnimBean = chartLastPointAnimaListener.getSurfaceViewThreadCandleAnimaBean();

                }
                // Candle animation runs only on a live chart with more than one visible stop index
                // and a bean supplied by the listener.
                boolean isShowCandleAnima = !isHistoryKChart && mDrawStopIndex > 1 && candleMoveAnimBean != null;
                int index = mDrawStartIndex;
                float moveDexLength;
                for (; index <= mDrawStopIndex; index++) {
                    moveDexLength = 0;

                    ICandle ICandle = (IKLine) getItem(index);
                    // The last visible candle is replaced by the animated bean only when both from
                    // and to times match. A bean for another period never overwrites the current
                    // candle.
                    if (mDrawStopIndex == index && isShowCandleAnima) {
                        if (candleMoveAnimBean.getFromTime() == ICandle.getFromTime() && candleMoveAnimBean.getToTime() == ICandle.getToTime()) {
                            moveDexLength = candleMoveAnimBean.getDexLength();
                            ICandle = candleMoveAnimBean;
                        }
                    }


                    float curX = getCandleXValue(index, true) -
                            mLeftRemainDataLengthX;
                    float tempX = getCandleXValue(index, false) -
                            mLeftRemainDataLengthX;
                    // The slot is split into fifths. The body spans the middle three fifths, e.g.
                    // a 10 px slot gives r = 2 and a 6 px body.
                    float r = (tempX - curX) / 5f;
                    //蜡烛图
                    if (1 == chatModelType) {
                        mMainDraw.drawCandle(this, canvas, curX + r + moveDexLength, getDrawMainY(ICandle.getCandleOpenPrice()),
                                tempX - r + moveDexLength, getDrawMainY(ICandle.getClosePrice()),
                                getDrawMainY(ICandle.getHighPrice()), getDrawMainY(ICandle.getLowPrice()), (curX + tempX) / 2
                                        + moveDexLength);
                    } else if ("2".equals(chartType)) {
                        //方形k线
                        mMainDraw.drawCandle(this, canvas, curX + r + moveDexLength, getDrawMainY(ICandle.getCandleOpenPrice()),
                                tempX - r + moveDexLength, getDrawMainY(ICandle.getClosePrice()),
                                getDrawMainY(ICandle.getHighPrice()), getDrawMainY(ICandle.getLowPrice()), (curX + tempX) / 2
                                        + moveDexLength);
                    } else if ("3".equals(chartType)) {//美国线
                        // Each bar tick is r tall, centred on its price. The open tick sits left
                        // of the vertical line and the close tick to its right, both widened by
                        // barXDex.
                        mMainDraw.drawBarCandle(this, canvas, curX + r + moveDexLength,//开盘
                                getDrawMainY(ICandle.getCandleOpenPrice()) - r / 2, curX + r * 2 + barXDex + moveDexLength,
                                getDrawMainY(ICandle.getCandleOpenPrice()) + r / 2, curX + r * 2 + moveDexLength, curX + r * 3 + moveDexLength,//收盘 最高 最低
                                getDrawMainY(ICandle.getHighPrice()) - r / 2,
                                getDrawMainY(ICandle.getLowPrice()) + r / 2,
                                curX + r * 3 - barXDex + moveDexLength,
                                curX + r * 4 + moveDexLength, getDrawMainY(ICandle.getClosePrice()) - r / 2,
                                getDrawMainY(ICandle.getClosePrice()) + r / 2);

                    } else if ("4".equals(chartType)) {
                        //HA 蜡烛图
                        mMainDraw.drawHACandle(this, canvas, curX + r + moveDexLength,
                                getDrawMainY(ICandle.getHAOpenPrice()),
                                tempX - r + moveDexLength, getDrawMainY(ICandle.getHAClosePrice()),
                                getDrawMainY(ICandle.getHAHighPrice()), getDrawMainY(ICandle.getHALowPrice()),
                                (curX + tempX) / 2 + moveDexLength);

                    }
                }
            }
        }
    }

    public Calendar instance;

    public int lastDayOfYear;


    private void drawXLine(Canvas canvas) {
        // The label baseline is 5 px above the bottom of the bottom padding.
        float startY = mMainRect.bottom + mBottomPadding - 5;
        if (!drawSurfaceXLinePath.isEmpty()) {
            canvas.drawPath(drawSurfaceXLinePath, mGridPaint);
        }
        for (int i = drawSurfaceTitleTime.size() - 1; i >= 0; i--) {
            String time = drawSurfaceTitleTime.get(i);

            // Label and position lists can differ in length, so labels with no position, or with
            // an empty text, are skipped.
            if (TextUtils.isEmpty(time) || i >= drawSurfaceXFloatPosition.size()) {
                continue;
            }
            Float startX = drawSurfaceXFloatPosition.get(i);
            if (startX == null) {
                continue;
            }
            // The mfTag label is drawn as a bitmap centred on its x and resting on the label
            // baseline.
            if (mfTag.equals(time)) {
                int w = mfBitmap.getWidth();
                canvas.drawBitmap(mfBitmap, startX - (w / 2f), startY - mfBitmap.getHeight(), mMFPaint);
            } else {
                // Label widths are cached by text length, so labels of equal length share one
                // width. A missing or non-positive entry falls back to measuring.
                Float width = timeMeasureWidthMap.get(time.length());
                if (width == null || width <= 0f) {
                    width = mTextPaint.measureText(time);
                }
                canvas.drawText(time, startX - (width / 2), startY - 5, mTextPaint);
            }

        }
    }

    private void drawYLine(Canvas canvas) {
        if (!drawSurfaceYLinePath.isEmpty()) {
            canvas.drawPath(drawSurfaceYLinePath, mGridPaint);
        }
        // Only the listener matching the current chart kind receives the y-axis labels.
        if (isCandleChart) {
            if (mCandleAnimListener != null) {
                mCandleAnimListener.updateYAxis(drawSurfaceYFloatYPosition, drawYSurfacePriceList, mMeasureYValueWidth);
            }
        } else {
            if (mIAnimalListener != null) {
                mIAnimalListener.updateYAxis(drawSurfaceYFloatYPosition, drawYSurfacePriceList, mMeasureYValueWidth);
            }
        }
    }

    // Numbers 1 to 9 get a leading zero
    private String getDayByTypeNumber(int number) {
        switch (number) {
            case 1:
                return "01";
            case 2:
                return "02";
            case 3:
                return "03";
            case 4:
                return "04";
            case 5:
                return "05";
            case 6:
                return "06";
            case 7:
                return "07";
            case 8:
                return "08";
            case 9:
                return "09";
            default:
                return z0_2.a(number, "");
        }
    }

    private List<Boolean> animPercentList;

    private int addNewCount;

    /**
     * Cached label widths keyed by label text length.
     */
    private final HashMap<Integer, Float> timeMeasureWidthMap;

    /**
     * mWidth must already be set, since all rects take their width from it rather than the
     * parameter. For example, height 400 with paddings 20 and 30 gives allHeight 350, so main ends
     * at 370 and child spans 370 to 457.
     */
    private void initRect(int width, int height) {
        float allHeight = (height - mTopPadding - mBottomPadding - 0);
        // onlyChartTopMargin moves only the top edge down, so it shrinks the main area.
        mMainRect = new Rect(0, mTopPadding + onlyChartTopMargin, mWidth, (int) (allHeight * 1) + mTopPadding);
        // The tab area has zero height. The child area starts right at the main bottom and is a
        // quarter of allHeight tall.
        mTabRect = new Rect(0, mMainRect.bottom, mWidth, mMainRect.bottom + 0);
        mChildRect = new Rect(0, mTabRect.bottom, mWidth, mTabRect.bottom + (int) (allHeight * 0.25f));

    }


    private void init() {
        setWillNotDraw(false);
        mDetector = new ChartGestureDetector(getContext(), this);
        mScaleDetector = new ScaleGestureDetector(getContext(), this);

        // A top padding already set to a positive value is kept. The bottom padding is always read
        // from resources.
        if (mTopPadding <= 0) {
            mTopPadding = (int) getResources().getDimension(R.dimen.chart_top_padding);
        }
        mBottomPadding = (int) getResources().getDimension(R.dimen.chart_bottom_padding);
        mGradientStart = Color.parseColor("#511F4CFF");
        mGradientEnd = Color.parseColor("#00FFFFFF");
        setScaleEnable(false);
        bgPath = new Path();
        kLinePath = new Path();
        drawKLinePath = new Path();
        drawSurfaceKLinePath = new Path();
        drawLastAnimaPath = new Path();
        drawHALastAnimaPath = new Path();

        yLinePath = new Path();
        xLinePath = new Path();
        drawYLinePath = new Path();
        drawXLinePath = new Path();
        drawSurfaceYLinePath = new Path();
        drawSurfaceXLinePath = new Path();
        drawBgPath = new Path();
        drawSurfaceBgPath = new Path();
        mKBgPaint.setStrokeWidth(1);
        mKBgPaint.setColor(Color.parseColor("#511F4CFF"));
        // Anti-aliasing is turned off for the background fill paint.
        mKBgPaint.setAntiAlias(false);

        mKPaint = new Paint();
        mKPaint.setStrokeWidth(fdp2px(0.7f));
        mKPaint.setAntiAlias(true);
        mKPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStyle(Paint.Style.STROKE);
        drawHandler = new DrawHandler(this);
        bigDecimalDivider = new BigDecimal(1);

        titleTime = new ArrayList<>();
        xFloatPosition = new ArrayList<>();
        drawTitleTime = new ArrayList<>();
        drawSurfaceTitleTime = new ArrayList<>();
        drawXFloatPosition = new ArrayList<>();
        drawSurfaceXFloatPosition = new ArrayList<>();
        drawYFloatYPosition = new ArrayList<>();
        drawSurfaceYFloatYPosition = new ArrayList<>();
        drawYPriceList = new ArrayList<>();
        drawYSurfacePriceList = new ArrayList<>();
        mYLineYPosition = new ArrayList<>();
        mYLinePriceList = new ArrayList<>();
        mMFPaint.setTextSize(2f);
        mMFPaint.setAntiAlias(true);
        mMFPaint.setFilterBitmap(true);
        mMFPaint.setStyle(Paint.Style.STROKE);
        mfBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_chart_mf);
        CFDKAnimaBean = new CFDKAnimaBean();
        // Twenty false flags are preset, one per animation step slot.
        for (int i = 0; i < 20; i++) {
            animPercentList.add(false);
        }
        // lastDayOfYear holds the day of the year at the moment init runs, read from the system
        // clock.
        instance.setTime(new Date(System.currentTimeMillis()));
        lastDayOfYear = instance.get(Calendar.DAY_OF_YEAR);
    }


    public String mfTag;


    public float lastMfPosition;

    /**
     * K线阴影
     */
    private void initCFDKShadowPath() {
        int itemCount = mAdapter != null ? mAdapter.getCount() : 0;
        if (mAdapter != null && itemCount > 0) {

            // mStopIndex is clamped to the last item so getItem never runs past the adapter.
            if (mStopIndex > itemCount - 1) {
                mStopIndex = itemCount - 1;
            }

            float chartWidth = mPointWidth * timeSpace;
            bgPath.reset();
            kLinePath.reset();
            xLinePath.reset();

            xFloatPosition.clear();
            titleTime.clear();
            lastFfTimeX = 0;
            lastFfPosition = 0;
            lastMfPosition = 0;
            firstPointX = 0;
            int index = mStartIndex;
            isToLastPoint = false;
            IKLine firstItem = (IKLine) getItem(0);

            // x positions are measured from the time of item 0, not of mStartIndex.
            long curTime = !isCandleChart ? getXChartTime(firstItem) :
                    getCandleXChartTime(firstItem, true);
            for (; index <= mStopIndex; index++) {
                float startX = 0;
                long updateKLineTime;
                int indexEnd;

                IKLine currPoint = (IKLine) getItem(index);

                if (!isCandleChart) {
                    float closePrice = currPoint.getClosePrice();

                    updateKLineTime = currPoint.getKTime();
                    startX = getXByValue(currPoint, curTime) -
                            mLeftRemainDataLengthX;

                    indexEnd = mStopIndex;

                    // While animation frames are queued, the static line stops short of the newest
                    // points: one point when addNewCount is 0, otherwise addNewCount points. The
                    // animated tail is drawn from the last static point instead.
                    if (mKLineDataThreadAnimaList.size() > 0) {
                        if (addNewCount == 0) {
                            indexEnd = mStopIndex - 1;
                        } else {
                            indexEnd = mStopIndex - addNewCount;
                        }
                    }

                    float stopY = getMainY(closePrice);


                    if (index == mStartIndex) {
                        firstPointX = startX;
                        bgPath.moveTo(startX, stopY);
                        kLinePath.moveTo(startX, stopY);
                    } else {
                        // At indexEnd the fill path is closed down to the bottom padding and back
                        // to firstPointX. Points after indexEnd are not added to either path.
                        if (index == indexEnd) {
                            lastXPosition = startX;
                            lastYPosition = stopY;
                            kLinePath.lineTo(startX, stopY);
                            bgPath.lineTo(startX, stopY);
                            // The time is floored to a multiple of kTimeDividend, so kTimeDividend
                            // must not be zero. For example, 125000 with a dividend of 60000 gives
                            // 120000.
                            float lastBottomX = addLastAnimationData(startX, updateKLineTime - updateKLineTime % kTimeDividend);
                            bgPath.lineTo(lastBottomX, mMainRect.bottom + mBottomPadding);
                            bgPath.lineTo(firstPointX, mMainRect.bottom + mBottomPadding);
                            bgPath.close();
                        } else if (index < indexEnd) {
                            kLinePath.lineTo(startX, stopY);
                            bgPath.lineTo(startX, stopY);
                            lastXPosition = startX;
                            lastYPosition = stopY;
                        }

                    }
                } else {
                    startX = getCandleXValue(index, true) -
                            mLeftRemainDataLengthX;

                    updateKLineTime = currPoint.getKTime();
                    indexEnd = mStopIndex;
                    if (index == indexEnd) {
                        lastXPosition = startX;
                        lastYPosition = getMainY(currPoint.getClosePrice());
                    }
                }

                // The text baseline offset is computed once from the font metrics. It is reused
                // while positive.
                if (baseXTimeLine <= 0) {
                    Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
                    baseXTimeLine = (metrics.descent - metrics.ascent - metrics.bottom - metrics.top) / 2;
                }
                if (currPoint.getST() > 0) {
                    //time
                    long showTime = currPoint.getST();

                    // A label is added only when lastMfPosition is 0 or lies more than five point
                    // widths from this x.
                    if (lastMfPosition == 0 || (Math.abs(lastMfPosition - startX)) > mPointWidth * 5) {
                        if (addShowTitleSuccess(showTime)) {
                            xFloatPosition.add(startX);
                            xLinePath.moveTo(startX, mMainRect.top - mTopPadding);
                            xLinePath.lineTo(startX, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                        }
                    }
                    // The latest labelled time and position are kept even when its label was
                    // skipped. Later future labels step from them.
                    lastFfTimeX = showTime;
                    lastFfPosition = startX;

                }


                // Future grid lines are only extended when the window reaches the last four items
                // and indexEnd is not zero. The break after this block ends the loop at indexEnd.
                if (this.mStopIndex >= itemCount - 4 && indexEnd != 0) {

                    if (index == indexEnd) {
                        // With no labelled point seen yet, the next label goes at the next
                        // multiple of timeSpace after this point's time. For example, time 130
                        // with timeSpace 60 gives y 50 and nextTime 180. When the time is already
                        // aligned, y is 0.
                        if (lastFfTimeX == 0 || lastFfPosition == 0) {

                            long y = 0;
                            if (updateKLineTime % timeSpace > 0) {
                                y = timeSpace - (updateKLineTime % timeSpace);
                            }
                            if (y >= 0) {
                                float yStartX = y / 1000f * mPointWidth + startX;
                                long nextTime = updateKLineTime + y;

                                if (addShowTitleSuccess(nextTime)) {
                                    xFloatPosition.add(yStartX);
                                    xLinePath.moveTo(yStartX, mMainRect.top - mTopPadding);
                                    xLinePath.lineTo(yStartX, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                                }

                                // Further lines follow every mPointWidth * timeSpace pixels up to
                                // the right edge, at most 100 of them. For example, width 1080,
                                // yStartX 600 and a 360 px step leave room for one more line.
                                float chartWidth2 = mWidth - yStartX;
                                if (chartWidth2 > mPointWidth * timeSpace) {
                                    int endLine = (int) (chartWidth2 / (mPointWidth * timeSpace));
                                    endLine = endLine >= 100 ? 100 : endLine;
                                    for (int index1 = 1; index1 <= endLine; index1++) {
                                        long currY = nextTime + timeSpace * 1000L * index1;
                                        addOtherTimeXLine(currY, mPointWidth * timeSpace, index1, yStartX);
                                    }

                                }
                            }
                        } else {
                            // With a labelled point known, labels are placed one and two periods
                            // after it. These sit chartWidth and 2 * chartWidth pixels to its
                            // right.
                            long showTime = timeSpace * 1000L;
                            long currtime = lastFfTimeX + showTime;
                            long currtime2 = lastFfTimeX + showTime * 2;
                            if (addShowTitleSuccess(currtime)) {
                                xFloatPosition.add(lastFfPosition + chartWidth);
                                xLinePath.moveTo(lastFfPosition + chartWidth, mMainRect.top - mTopPadding);
                                xLinePath.lineTo(lastFfPosition + chartWidth, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                            }
                            if (addShowTitleSuccess(currtime2)) {
                                xFloatPosition.add(lastFfPosition + chartWidth * 2);
                                xLinePath.moveTo(lastFfPosition + chartWidth * 2, mMainRect.top - mTopPadding);
                                xLinePath.lineTo(lastFfPosition + chartWidth * 2, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                            }
                            float chartWidth2 = mWidth - lastFfPosition - chartWidth * 2;
                            if (chartWidth2 > chartWidth) {
                                int endLine = (int) (chartWidth2 / chartWidth);
                                endLine = endLine >= 100 ? 100 : endLine;

                                // Numbering continues from 3 (index1 + 2), so each later time and
                                // its x offset line up after the two labels above.
                                for (int index1 = 1; index1 <= endLine; index1++) {
                                    long currY = lastFfTimeX + timeSpace * 1000L * (index1 + 2);
                                    addOtherTimeXLine(currY, chartWidth, index1 + 2, lastFfPosition);
                                }
                            }
                        }
                        break;

                    }
                }
            }

        }
    }

    private void initKShadowPath() {
        // Model type 1 uses the CFD path builder. Every other model type uses the trade builder.
        if (1 == chatModelType) {
            initCFDKShadowPath();
        } else {
            initTradeKShadowPath();
        }
    }

    private void initLastAnimationPath() {
        if (getAdapter() != null && mAdapter.getCount() > 0) {
            // Only a history line chart takes its last point from the final adapter item rather
            // than from the visible window.
            if (!isCandleChart && isHistoryKChart) {
                IKLine currPoint = (IKLine) mAdapter.getItem(mAdapter.getCount() - 1);
                lastXPosition = getXByValue(mAdapter.getCount() - 1) -
                        mLeftRemainDataLengthX;
                lastYPosition = getMainY(currPoint.getClosePrice());
            }

        }
    }

}
