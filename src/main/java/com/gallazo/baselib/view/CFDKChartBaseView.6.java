package com.gallazo.baselib.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Message;
import android.text.TextUtils;
import com.gallazo.baselib.utils.ChartUtils;
import com.gallazo.baselib.view.chart.DrawDataBean;
import com.gallazo.baselib.view.chart.OnKChartDataListener;
import com.gallazo.baselib.view.chart.ScrollAndScaleView;
import com.gallazo.baselib.view.chart.base.IAdapter;
import com.gallazo.baselib.view.chart.base.ISelectItem;
import com.gallazo.baselib.view.chart.idata.CFDKAnimaBean;
import com.gallazo.baselib.view.chart.idata.IKLine;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * CFD图表
 */
public class CFDKChartBaseView extends ScrollAndScaleView implements OnKChartDataListener {

    private String chartType = "0";
    private IAdapter mAdapter;
    private Rect mMainRect;
    private float mLeftRemainDataLengthX;    //剩余数据绘图后左侧的宽度
    private Paint mKPaint;
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CFDKAnimaBean CFDKAnimaBean;
    private boolean isHasLoadMore = false;
    private int mItemCount;
    private float mYValueSpace;
    private float restRealYValueSpace;
    private float kMarginRight;
    private int mWidth = 0;
    private float mMainScaleY = 1f;
    private float mDrawMainScaleY = 1f; // 进行修正后的比例
    private float mDataLen = 0f;
    private float mMainMaxValue = 0f;
    private float mDrawMainMaxValue = 0;// 最终绘制时的最大值
    private float mMainMinValue = 0f;
    private int mStartIndex = 0, mDrawStartIndex = 0;
    private int mStopIndex = 0;
    private float mPointWidth = 6;
    private float mCandleAnimLength;
    private float restRealMainMaxValue;//原始最大值
    private float restRealMainMinValue;//原始最小值
    private float restRealMainScanY;//原始缩放比例值
    public float lastYPosition, lastXPosition;//动画从前的位置
    private float animLastXPosition;//绘制动画时的点位
    public float overLimitOffset;//末尾允许超过的距离
    public float overScrollLimitX;//横向允许超过的距离
    private float totalScrollX;
    private float scrollMax;
    private float scrollMin;
    private boolean isFlashModel;//是否为闪电类型
    private ISelectItem mISelectItemListener;
    private DrawHandler drawHandler;
    private ExecutorService executorService;
    private ThreadSingleRunnable threadSingleRunnable;
    private final HashMap<Long, String> timeShowMap;
    private final HashMap<Integer, Float> timeMeasureWidthMap;
    private List<IKLine> drawOrderPositionList; //画在K线上的点
    private List<IKLine> drawCandleOrderList;   //绘制在蜡烛图上面的开仓点
    private List<String> titleTime;
    private List<Float> xFloatPosition;
    private List<String> mYLinePriceList;
    private List<Float> mYLineYPosition;
    private int timeTypeOverWidth;//x轴指示时间的label所依赖的宽度
    private int addNewCount;
    private int chatModelType;//图表模式，1为CFD
    private boolean isHasInfPoints;
    private final List<DrawDataBean> threadDrawDataBeanFactory;
    private Path bgPath, kLinePath, yLinePath, xLinePath;
    public Calendar instance;
    public int lastDayOfYear;
    private boolean isCandleChart;
    private boolean isSpesial;

    public float getXValue(int index) {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            // Subtracting the left offset turns a data-space X into a view X, so points scrolled
            // off the left come out negative.
            return getXByValue(index) - mLeftRemainDataLengthX;
        }
        return 0f;
    }

    public float getKLineShowWidth() {
        float x = mDataLen - mLeftRemainDataLengthX;
        // The visible width never exceeds the view width; for example, mDataLen 1500 and an offset
        // of 600 give 900.
        return x > mWidth ? mWidth : x;
    }

    public Object getItem(int position) {
        if (mAdapter != null) {
            return mAdapter.getItem(position);
        }
        return null;
    }

    /**
     * 添加蜡烛图上的开仓点，传入空列表时清空
     */
    public void addCandleOrderList(List<IKLine> list) {
        if (drawCandleOrderList == null) {
            drawCandleOrderList = new ArrayList<>();
        }
        // Null or empty clears the list; otherwise items are appended without a duplicate check.
        if (list != null && !list.isEmpty()) {
            drawCandleOrderList.addAll(list);
        } else {
            drawCandleOrderList.clear();
        }
    }

    /**
     * 添加K线上的点，已存在的点不重复添加，传入空列表时清空
     */
    public void addKLineOrderList(List<IKLine> list) {
        if (drawOrderPositionList == null) {
            drawOrderPositionList = new ArrayList<>();
        }
        // The list must not be null; an empty list clears everything, and duplicates are detected
        // through equals.
        if (list.isEmpty()) {
            drawOrderPositionList.clear();
        } else {
            for (IKLine line : list) {
                if (drawOrderPositionList.contains(line)) {
                    continue;
                }
                drawOrderPositionList.add(line);
            }
        }
    }

    private void updateOtherListener() {
        // Type 1 is the CFD chart; every other value takes the trade path.
        if (chatModelType == 1) {
            updateCFDOtherListener();
        } else {
            updateTradeOtherListener();
        }
    }

    /**
     * 更新其他显示点位的坐标值信息
     */
    private void updateTradeOtherListener() {
        if ("1".equals(chartType)) {
            if (drawOrderPositionList != null && drawOrderPositionList.size() > 0) {
                for (IKLine candle : drawOrderPositionList) {
                    if (candle == null) {
                        continue;
                    }
                    float mStepX = getXByTime(candle.getKTime()) - mLeftRemainDataLengthX;
                    // A line price of zero or less is sent as Y 0.
                    float linePriceY = candle.getLinePrice() > 0 ? getDrawMainY(candle.getLinePrice()) : 0;
                    float closePriceY = getDrawMainY(candle.getClosePrice());
                    if (mISelectItemListener != null) {
                        mISelectItemListener.updateOrderX(candle, mStepX, mStepX + candle.getOrderLineTime() * mPointWidth, closePriceY, linePriceY, animLastXPosition);
                        if (candle.isFlash()) {
                            mISelectItemListener.currentFlushPosition(candle);
                        } else {
                            mISelectItemListener.currentPosition(candle, mStepX, closePriceY);
                        }
                    }
                }
            }
            if (mISelectItemListener != null) {
                // Index 0 reports the left edge of the data, above 1 hides load more, and exactly
                // 1 does neither.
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
            if (drawCandleOrderList != null) {
                for (IKLine candle : drawCandleOrderList) {
                    if (mISelectItemListener != null) {
                        // Only selected candles are reported, positioned at their end time and
                        // opening price.
                        if (candle.isSelect()) {
                            float mStepX = getXValueByTime(candle.getToTime()) - mLeftRemainDataLengthX;
                            float closePriceY = getDrawMainY(candle.getCandleOpenPrice());
                            if (mISelectItemListener != null) {
                                mISelectItemListener.updateOrderX(candle, mStepX, mStepX + candle.getOrderLineTime() * mPointWidth, closePriceY, 0, animLastXPosition);
                                if (candle.isFlash()) {
                                    mISelectItemListener.currentFlushPosition(candle);
                                } else {
                                    mISelectItemListener.currentPosition(candle, mStepX, closePriceY);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public boolean addShowCFDTitleSuccess(long time) {
        if (titleTime != null && time > 0) {
            String timeShow;
            // The cache holds the plain short time; the date prefix below is added after the
            // lookup and is never cached.
            if (timeShowMap.containsKey(time)) {
                timeShow = timeShowMap.get(time);
            } else {
                timeShow = ChartUtils.getShortTime(time);
                timeShowMap.put(time, timeShow);
            }
            if (!TextUtils.isEmpty(timeShow)) {
                instance.setTime(new Date(time));
                int currentDayOfYear;
                if (!"1M".equals(chartType) && !"1d".equals(chartType) && !"1w".equals(chartType)) {
                    currentDayOfYear = instance.get(Calendar.DAY_OF_YEAR);
                    // For intraday types a date is prefixed only on the first label of a new day;
                    // a negative lastDayOfYear turns the prefix off.
                    if (lastDayOfYear >= 0 && currentDayOfYear != lastDayOfYear) {
                        lastDayOfYear = currentDayOfYear;
                        int month = instance.get(Calendar.MONTH) + 1;
                        if (isSpesial) {
                            timeShow = getMonthByTypeNumber(month) + "-" + instance.get(Calendar.DAY_OF_MONTH) + " " + timeShow;
                        } else {
                            timeShow = instance.get(Calendar.DAY_OF_MONTH) + "/" + getMonthByTypeNumber(month) + " " + timeShow;
                        }
                    }
                } else {
                    // Day, month and week charts always show the full day/month/year.
                    int year = instance.get(Calendar.YEAR);
                    int month = instance.get(Calendar.MONTH) + 1;
                    timeShow = getDayByTypeNumber(instance.get(Calendar.DAY_OF_MONTH)) + "/" + getMonthByTypeNumber(month) + "/" + year;
                }
            }
            // Widths are measured only for the first label and are keyed by string length, on the
            // assumption that labels of equal length have equal width.
            if (titleTime.isEmpty() || timeMeasureWidthMap.isEmpty()) {
                if (!TextUtils.isEmpty(timeShow)) {
                    Float width = timeMeasureWidthMap.get(timeShow.length());
                    if (width == null || width <= 0) {
                        timeMeasureWidthMap.put(timeShow.length(), mTextPaint.measureText(timeShow));
                    }
                }
            }
            // An empty label is still added, so the label list keeps one entry per accepted time.
            titleTime.add(timeShow);
        } else {
            return false;
        }
        return true;
    }


    @Override
    public void changeKLineData() {
        super.changeKLineData();
        // Nothing is scheduled until the view has a size, items and an adapter.
        if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0 || mAdapter == null) {
            return;
        }
        // A single-thread executor runs the jobs one at a time, and it is created again after a
        // shutdown.
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        if (threadSingleRunnable == null) {
            threadSingleRunnable = new ThreadSingleRunnable();
        }
        // The same runnable instance is reused; type 1 here and 2 in changeLineByAnim select the
        // work it does.
        ThreadSingleRunnable.setType(threadSingleRunnable, 1);
        executorService.execute(threadSingleRunnable);
    }

    public void changeLineByAnim() {
        if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0 || mAdapter == null) {
            return;
        }
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        if (threadSingleRunnable == null) {
            threadSingleRunnable = new ThreadSingleRunnable();
        }
        ThreadSingleRunnable.setType(threadSingleRunnable, 2);
        executorService.execute(threadSingleRunnable);
    }


    /**
     * 更新子线程的大小，计算需要展示的内容
     */
    private void updateOnDrawData() {
        DrawDataBean drawDataBean = null;
        if (threadDrawDataBeanFactory != null && threadDrawDataBeanFactory.size() > 0) {
            if (threadDrawDataBeanFactory.size() < 20) {
                for (DrawDataBean bean : threadDrawDataBeanFactory) {
                    if (bean == null) {
                        continue;
                    }
                    if (bean.isFreeWork) {
                        bean.isFreeWork = false;
                        drawDataBean = bean;
                        break;
                    }
                }
            } else {
                // Once the pool reaches 20 beans it is emptied and a new bean is created; beans
                // still referenced by a pending message stay valid.
                threadDrawDataBeanFactory.clear();// 数量达到20个时，清空原来的队列
            }
        }
        if (drawDataBean == null) {
            drawDataBean = new DrawDataBean();
            if (threadDrawDataBeanFactory != null) threadDrawDataBeanFactory.add(drawDataBean);
        }
        drawDataBean.isFreeWork = false;// 表示正在忙，不在空闲
        drawDataBean.drawHasInfPoints = isHasInfPoints;
        if (drawDataBean.drawBgPath == null || drawDataBean.drawKLinePath == null) {
            drawDataBean.drawBgPath = new Path();
            drawDataBean.drawKLinePath = new Path();
        } else {
            drawDataBean.drawBgPath.reset();
            drawDataBean.drawKLinePath.reset();
        }
        if (drawDataBean.drawYLinePath == null) {
            drawDataBean.drawYLinePath = new Path();
        } else {
            drawDataBean.drawYLinePath.reset();
        }
        if (drawDataBean.drawXLinePath == null) {
            drawDataBean.drawXLinePath = new Path();
        } else {
            drawDataBean.drawXLinePath.reset();
        }
        drawDataBean.mStartIndex = mStartIndex;
        drawDataBean.mStopIndex = mStopIndex;
        drawDataBean.addNewCount = addNewCount;
        drawDataBean.mMainMaxValue = mMainMaxValue;
        drawDataBean.mMainMinValue = mMainMinValue;
        drawDataBean.mMainScaleY = mMainScaleY;
        drawDataBean.mYSpaceValue = mYValueSpace;
        // Paths and lists are copied into the bean, so the handler draws from a snapshot while the
        // worker keeps rebuilding the live ones.
        drawDataBean.drawBgPath.addPath(bgPath);
        drawDataBean.drawKLinePath.addPath(kLinePath);
        drawDataBean.drawYLinePath.addPath(yLinePath);
        drawDataBean.drawXLinePath.addPath(xLinePath);
        drawDataBean.xShowTimeList = new ArrayList<>(titleTime);
        drawDataBean.xTimeLocation = new ArrayList<>(xFloatPosition);
        drawDataBean.yLineYPosition = new ArrayList<>(mYLineYPosition);
        drawDataBean.yShowPriceList = new ArrayList<>(mYLinePriceList);
        drawDataBean.realMainMaxValue = restRealMainMaxValue;
        drawDataBean.realMainMinValue = restRealMainMinValue;
        drawDataBean.realMainScanY = restRealMainScanY;
        drawDataBean.realMainSpaceY = restRealYValueSpace;
        drawDataBean.animLastXPosition = lastXPosition;
        drawDataBean.animLastYPosition = lastYPosition;
        drawDataBean.mChartType = chartType;
        // what = 1 marks the main draw message for drawHandler.
        Message mainDrawMessage = Message.obtain();
        mainDrawMessage.obj = drawDataBean;
        mainDrawMessage.what = 1;
        if (drawHandler != null) {
            drawHandler.sendMessage(mainDrawMessage);
        }
    }

    /**
     * 根据手指滚动的差值更新左侧偏移量，scrollX为0时按当前总滚动量重新计算
     */
    private void updateTranslateXFromScrollX(float scrollX) {
        if (mDataLen == 0) {
            return;
        }
        if (scrollX == 0) {
            // The clamp range for totalScrollX; for example, mWidth 1080, kMarginRight 100 and
            // timeTypeOverWidth 80 give scrollMax 900, and mDataLen 3000 with overScrollLimitX 50
            // gives scrollMin -(3000 - 980) + 50 = -1970.
            scrollMax = mWidth - kMarginRight - timeTypeOverWidth;
            scrollMin = -(mDataLen - (mWidth - kMarginRight)) + overScrollLimitX;
            if (totalScrollX > scrollMax) {
                totalScrollX = scrollMax;
            } else if (totalScrollX < scrollMin) {
                totalScrollX = scrollMin;
            }
            float mLeftDistance = mWidth - kMarginRight - totalScrollX - CFDKAnimaBean.mNoMoveDataLength;
            // At least 60 px are kept between the data end and the right margin; mNoMoveDataLength
            // is pulled down only when it is not already below the matching limit.
            if (mLeftDistance < 60) {
                if (CFDKAnimaBean.mNoMoveDataLength < (scrollMax - totalScrollX - 60)) {
                    // 未完成动画之间位置同步问题分析
                } else
                    CFDKAnimaBean.mNoMoveDataLength = scrollMax - totalScrollX - 60;
                mLeftDistance = 60;
            }
            if (isCandleChart) {
                mLeftRemainDataLengthX = mDataLen - mLeftDistance - mCandleAnimLength;
            } else
                mLeftRemainDataLengthX = mDataLen - mLeftDistance - CFDKAnimaBean.mMoveHasDataLength;
            // The lower clamp comes first, so when mDataLen - timeTypeOverWidth is below
            // overLimitOffset the upper clamp wins.
            if (mLeftRemainDataLengthX < overLimitOffset) {
                mLeftRemainDataLengthX = overLimitOffset;
            }
            float tempWidth = mDataLen - timeTypeOverWidth;
            if (mLeftRemainDataLengthX > tempWidth) {
                mLeftRemainDataLengthX = tempWidth;
            }
            return;
        }
        // With a nonzero scrollX the offset moves by the finger delta, and totalScrollX follows it
        // so that a later call with 0 recalculates from the same position.
        float tempDataLen = mLeftRemainDataLengthX + scrollX;
        float dataMax = mDataLen - timeTypeOverWidth;
        if (dataMax <= overLimitOffset) {
            dataMax = overLimitOffset;
        }
        // Any step past either edge stops the running fling, even though the offset is clamped
        // below.
        if (tempDataLen < overLimitOffset || tempDataLen > dataMax) {
            forceScrollFinished();
        }
        // When the last point is visible and no more data is loading, the left edge is
        // overLimitOffset; otherwise it is overScrollLimitX.
        if (lastPointVisible() && !isHasLoadMore) {
            if (tempDataLen < overLimitOffset) {
                mLeftRemainDataLengthX = overLimitOffset;
                totalScrollX = scrollMin;
            } else if (tempDataLen > dataMax) {
                mLeftRemainDataLengthX = dataMax;
                totalScrollX = scrollMax;
            } else {
                mLeftRemainDataLengthX = tempDataLen;
                totalScrollX += scrollX;
            }
        } else {
            if (tempDataLen < overScrollLimitX) {
                mLeftRemainDataLengthX = overScrollLimitX;
                totalScrollX = scrollMin;
            } else if (tempDataLen > dataMax) {
                mLeftRemainDataLengthX = dataMax;
                totalScrollX = scrollMax;
            } else {
                mLeftRemainDataLengthX = tempDataLen;
                totalScrollX += scrollX;
            }
        }
    }

    /**
     * 绘制其他底线
     *
     * @param canvas    canvas对象
     */
    public void drawMainLine(Canvas canvas, Paint KPaint, float startX, float startPointPrice, float endX, float endPointPrice) {
        // Only the first paint passed in is kept in mKPaint; the line itself is always drawn with
        // the paint given.
        if (this.mKPaint == null) {
            this.mKPaint = KPaint;
        }
        canvas.drawLine(startX, getMainY(startPointPrice), endX, getMainY(endPointPrice), KPaint);
    }

    private float baseYValuePriceLine;

    public float fixTextY(float y) {
        if (baseYValuePriceLine <= 0) {
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float bottom = fontMetrics.descent;
            float top = fontMetrics.ascent;
            // Offset from the vertical centre of the text to its baseline; for example, ascent -28
            // and descent 8 give 36 / 2 - 8 = 10. It is measured once, so a later text size change
            // on mTextPaint is not picked up.
            baseYValuePriceLine = (bottom - top) / 2 - bottom;
        }
        return y + baseYValuePriceLine;
    }

    /**
     * 获取K线对象的开始或结束时间
     */
    public long getCandleXChartTime(IKLine CFDKBean, boolean isStartX) {
        if (CFDKBean != null) {
            // A null bean gives time 0.
            if (isStartX)
                return CFDKBean.getFromTime();
            else
                return CFDKBean.getToTime();
        }
        return 0;
    }

    /**
     * 获取蜡烛图某一时间点在绘制区域的X值坐标
     * isStartTime:true为开始位置，false为结束位置
     */
    public float getCandleXValue(int index, boolean isStartTime) {
        float mStepX = mPointWidth;
        try {
            // Candle X is measured from the start time of the first candle; on any exception
            // mPointWidth is returned.
            mStepX = (float) (mAdapter.getCandlePriceTime(index, isStartTime) - mAdapter.getCandlePriceTime(0, true))
                    / 1000f * mPointWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStepX;
    }

    public float getXByValue(int index) {
        float mStepX = mPointWidth;
        try {
            if (isCandleChart) {
                return getCandleXValue(index, true);
            }
            // X is seconds since the first point times mPointWidth, so one second spans
            // mPointWidth pixels; for example, 90,000 ms after the first point with mPointWidth 6
            // gives 90 * 6 = 540.
            mStepX = (float) (mAdapter.getPriceTime(index) - mAdapter.getPriceTime(0)) / 1000f * mPointWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStepX;
    }

    public float getXSpace() {
        // The grid spacing is 5 seconds in flash mode and 60 seconds otherwise; with mPointWidth 6
        // that gives 30 px and 360 px.
        if (isFlashModel) {
            return mPointWidth * 5;
        }
        return mPointWidth * 60;
    }

    public float getXByTime(long nextTime) {
        float mStepX = mPointWidth;
        try {
            mStepX = (float) (nextTime - mAdapter.getPriceTime(0)) / 1000f * mPointWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStepX;
    }

    public float getXValueByTime(long nextTime) {
        float mStepX = mPointWidth;
        try {
            long time = 0;
            if(isCandleChart){
                time = mAdapter.getCandlePriceTime(0, true);
            } else {
                time = mAdapter.getPriceTime(0);
            }
            // Times before the first point return mPointWidth instead of a negative X.
            if (nextTime < time) {
                return mStepX;
            }
            mStepX = (float) (nextTime - time) / 1000f * mPointWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStepX;
    }

    public float getXMarginRight(float nextTime) {
        return getXMarginRight(mTextPaint, nextTime);
    }

    public float getYLabelValue(float nowY) {
        float y;
        int top;
        // Price to Y: (max - value) * scale + top; for example, max 100, value 98, scale 20 and
        // top 40 give 80. Values outside the main rect are placed 50 dp beyond its edge.
        y = (mDrawMainMaxValue - nowY) * mDrawMainScaleY;
        top = mMainRect.top;
        y += top;
        if (y < top) {
            y = top - dip2px(getContext(), 50);
        }
        int bottom = mMainRect.bottom;
        if (y > bottom) {
            y = bottom + dip2px(getContext(), 50);
        }
        return y;
    }

}
