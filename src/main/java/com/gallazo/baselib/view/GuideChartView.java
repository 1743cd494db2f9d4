/*
 * Draws a candlestick chart that can replay its data one entry at a time. setChartViewList stores
 * the source list and price range, then does one of two things: a Handler tick every
 * drawTimeMillions moves one entry into drawChartList through changeDrawDataDraw, or
 * stopAnimaToInvalidate copies everything at once. An entry with the same from/to as the last
 * drawn candle updates that candle in place; any other entry appends a new one. Each step runs a
 * ValueAnimator that slides a new candle in or moves an updated close along a PathMeasure, writing
 * into candleMainThreadAnimaModel, which onDraw draws in place of the last candle. onDraw maps
 * time to x and price to y, draws time and price grid lines with labels and the candles through
 * MainDraw, then reports the last candle's position to the listener.
 */
package com.gallazo.baselib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ChartUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.chart.draw.MainDraw;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.baselib.view.chart.idata.ICandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuideChartView extends View {

    /**
     * Full input as given by the caller; the Handler replay reads it by index through
     * dataPosition.
     */
    private List<CFDKLineModel> sourceChartView;
    /**
     * Candles actually drawn; it holds the same objects as sourceChartView, whose prices are
     * overwritten when a later entry shares their from/to.
     */
    private final List<CFDKLineModel> drawChartList  = new ArrayList<>();

    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // 坐标文字高差
    private float baseXTimeLine,baseYValuePriceLine;
    /**
     * Width in pixels kept free on the right for price labels; it is subtracted from the plot
     * width before pixels per second are computed.
     */
    private float yValueShowWidth; // 坐标显示区域
    private int mTopPadding, mBottomPadding;
    private int mBgColorResource;
    private Rect mMainRect;
    private MainDraw mMainDraw;
    private int mStartPosition = 0;
    private int mStopPosition = 0;
    /**
     * Together with candleCount this sets the x scale: the plot spans candleCount candles of
     * candleTime seconds, 23 × 60 = 1380 seconds by default.
     */
    private int candleTime = 60; // 周期 1分
    private int candleCount = 23; //K数量
    /**
     * Label widths measured once from the first label, then reused to centre or right-align every
     * later label.
     */
    private float mMeasureXTimeWidth = 0f, mMeasureYValueWidth = 0f;// 数值显示宽度
    private boolean isShowXTime;
    /**
     * Time and x of the last grid line drawn for a candle with a label time; onDraw recomputes
     * both on each pass.
     */
    public long lastFfTimeX = 0; // 下级时间
    public float lastFfPosition = 0f;
    private float candleAnimationWidth;

    private List<String> titleTimeList = new ArrayList<>();//X轴坐标点
    // 缓存X坐标点位置
    private List<Float> xFloatPosition = new ArrayList<>();//X轴坐标点

    private List<Float> mYLineYPosition = new ArrayList<>();//y轴坐标点
    private List<String> mYLinePriceList = new ArrayList<>();

    private Path xPath = new Path();
    private Path yPath = new Path();

    private float maxShowValue,minShowValue, yShowSpaceValue;//显示的最大值 最小值
    /**
     * Spacing in seconds of the extra grid lines drawn after the last labelled one; it is
     * multiplied by 1000 wherever it is compared with millisecond timestamps.
     */
    private int timeSpace = 10 * 60; // 时间间隔10分
    private int priceAccuracy = 1;

    /**
     * Pixels per second on x and pixels per price unit on y, both set by initSpaceValue.
     */
    private float xPointWidth, yPointHeight;// 每个X轴坐标点间距 时间（s-对应candleTime）

    /**
     * Interval in ms between replay ticks, also used as the animator duration, so each step's
     * animation spans one tick.
     */
    private long drawTimeMillions = 50;
    /**
     * Index of the next sourceChartView entry for the replay; it equals the list size once all
     * entries are consumed.
     */
    private int dataPosition=0;

    /**
     * Each message advances the replay by one entry and then posts the next tick, so a single
     * sendEmptyMessage starts a repeating loop; removeCallbacksAndMessages in setChartViewList,
     * stopAnimaToInvalidate or onDetachedFromWindow clears it.
     */
    private Handler handlerDraw = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            changeDrawDataDraw();
            handlerDraw.sendEmptyMessageDelayed(1, drawTimeMillions);
            return false;
        }
    });

    /**
     * When true, onDraw draws the last candle from candleMainThreadAnimaModel instead of the list
     * entry; stopAnimaToInvalidate turns it off.
     */
    private boolean isNeedAnimation=true;
    /**
     * Two-point path whose y values are the old and new close of an updated candle; it is empty
     * when a step appends a candle, and then the close is not interpolated.
     */
    private Path drawLastAnimaPath=new Path();
    private float lastXMoveAnimaValue=-1;
    /**
     * Horizontal slide distance for the current step: one candle width when a candle is appended,
     * zero when the last candle is updated.
     */
    public float mCandleAnimLength=0f;
    private PathMeasure linePathMeasure;
    private boolean newCandleDataNoAnimation;
    /**
     * Set on the final animation frame after the replay has consumed all entries, or by
     * stopAnimaToInvalidate; onDraw reports to the listener only while it is set.
     */
    private boolean drawIsComplete=false;
    /**
     * Working copy of the last candle; the animator changes its Close, High, Low and dexLength
     * while the list entry keeps its final values.
     */
    private CFDKLineModel candleMainThreadAnimaModel=new CFDKLineModel();
    private ValueAnimator newCandleDataAnimator;
    private OnGuideChartListener onGuideChartListener;
    /**
     * Caches formatted time labels by timestamp, so ChartUtils.getShortTime runs once per distinct
     * time.
     */
    private final HashMap<Long,String> timeShowMap=new HashMap<>();

    public GuideChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * maxShowValue lands on mMainRect.top, and each price unit below it adds yPointHeight pixels;
     * e.g. max 100, yPointHeight 48 and top 60 map price 98 to y 156.
     */
    public float getYValue(float value) {
        return (maxShowValue - value) * yPointHeight + mMainRect.top;
    }

    /**
     * 获取candle 的X坐标值
     *
     * @param isOpen true-open false-close
     */
    public float getCandleXValue(int index, boolean isOpen) {
        // x is the seconds from the first drawn candle's open to the chosen edge, times
        // xPointWidth; e.g. an open 120000 ms after the first at 0.565 px/s gives 67.8. Any
        // exception, such as an index past the end, yields xPointWidth instead.
        try {
            CFDKLineModel pickData = drawChartList.get(index);
            long f = isOpen ? pickData.from : pickData.to;
            return ((f - drawChartList.get(0).from) / 1000f) * xPointWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return xPointWidth;
    }

    /**
     * 根据时间获取X坐标值
     */
    public float getXValueByTime(long time) {
        // Same mapping as getCandleXValue for any timestamp; times before the first candle give a
        // negative x.
        try {
            return ((time - drawChartList.get(0).from) / 1000f) * xPointWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return xPointWidth;
    }

    /**
     * 将时间显示在时间线上
     */
    public boolean addShowTitleSuccess(long time) {
        // Only positive times add a label; each label added here must be matched by one
        // xFloatPosition entry, because onDraw pairs the two lists by index.
        if (titleTimeList != null && time > 0) {
            String verticalDatas;
            if(timeShowMap.containsKey(time)){
                verticalDatas=timeShowMap.get(time);
            }else {
                verticalDatas=ChartUtils.getShortTime(time);
                timeShowMap.put(time,verticalDatas);
            }

            // Only the very first label is measured; all later labels are centred using this
            // width.
            if (titleTimeList.isEmpty() && mMeasureXTimeWidth <= 0 && !TextUtils.isEmpty(verticalDatas)) {
                mMeasureXTimeWidth = mTextPaint.measureText(verticalDatas);
            }

            titleTimeList.add(verticalDatas);
            return true;
        }
        return false;
    }

    /**
     * y方向 文字和点在一条线上 修改
     */
    public float fixTextY(float y) {
        // Shifts y by half the text height minus the descent, so text drawn at the returned
        // baseline is vertically centred on the line at y; the offset is computed once and cached.
        if (baseYValuePriceLine <= 0) {
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            baseYValuePriceLine = ((fontMetrics.descent - fontMetrics.ascent) / 2) - fontMetrics.descent;
        }
        return y + baseYValuePriceLine;
    }

    private void initRect(int w, int h) {
        // The bottom evaluates to h - mBottomPadding; e.g. h 600 with 60 px paddings gives Rect(0,
        // 60, w, 540).
        mMainRect = new Rect(0, mTopPadding, w, h - mTopPadding - mBottomPadding + mTopPadding);
    }

    private void initSpaceValue() {
        if (mMainRect != null) {
            // Pixels per second across the plot minus the label column: width 1080 with a 300 px
            // column gives 780 / (23 × 60) ≈ 0.565 px/s, so one 60 s candle is about 33.9 px,
            // which becomes candleAnimationWidth.
            xPointWidth = (mMainRect.width()*1f-yValueShowWidth) / (candleCount*candleTime);
            // Depends on the current max and min, so it has to be recomputed whenever the price
            // range changes.
            yPointHeight = mMainRect.height()*1f / (maxShowValue - minShowValue);
            candleAnimationWidth=xPointWidth*candleTime;

        }

    }

    private void initView() {
        mBgColorResource=getResources().getColor(R.color.colorTransparent);
        mTopPadding = dp2px(20f);
        mBottomPadding = dp2px(20f);
        yValueShowWidth=dp2px(100f);// 右侧显示区域
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.chart_text_size));//字体大小
        mTextPaint.setColor(getResources().getColor(R.color.color_B0B0B0));

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        baseXTimeLine = ((fontMetrics.descent - fontMetrics.ascent - fontMetrics.bottom - fontMetrics.top) / 2);

        fontMetrics = mTextPaint.getFontMetrics();
        baseYValuePriceLine = ((fontMetrics.descent - fontMetrics.ascent) / 2) - fontMetrics.descent;


        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setTextSize(dp2px(0.5f));
        mGridPaint.setColor(getResources().getColor(R.color.color_F5F6F9));

        mBgPaint=new Paint();
        mBgPaint.setTextSize(dp2px(2f));
        mBgPaint.setColor(mBgColorResource);

        mMainDraw=new MainDraw(this);
        mMainDraw.setCandleWidth(dp2px(4f));
        mMainDraw.setCandleLineWidth(dp2px(1f));

    }

    /**
     * 设置绘制数据
     * @param chartViewList
     */


    public void setChartViewList(List<CFDKLineModel> chartViewList, boolean isShowTime
            , float maxShowKLineValue, float minShowKLineValue, float showSpaceValue,int priceAccuracy,boolean startDrawByHandler) {
        // The list reference itself is stored, so the replay reads whatever the caller's list
        // holds at each tick.
        sourceChartView = chartViewList;
        this.maxShowValue = maxShowKLineValue;
        this.minShowValue = minShowKLineValue;
        this.yShowSpaceValue = showSpaceValue;
        this.priceAccuracy=priceAccuracy;

        this.isShowXTime=isShowTime;

        // Replay mode restarts from scratch: pending ticks are dropped, the drawn list is emptied
        // and the first tick is posted at once; otherwise everything is drawn in one go.
        if(startDrawByHandler){
            handlerDraw.removeCallbacksAndMessages(null);
            dataPosition=0;
            drawChartList.clear();
            isNeedAnimation=true;
            handlerDraw.sendEmptyMessage(1);
        }else {
            stopAnimaToInvalidate();
        }
        // Runs after the new range is stored, because yPointHeight depends on max and min.
        initSpaceValue();
        invalidate();
    }

    public void stopAnimaToInvalidate(){
        isNeedAnimation=false;

        if(newCandleDataAnimator!=null&&newCandleDataAnimator.isRunning()){
            newCandleDataAnimator.cancel();
            if(handlerDraw!=null){
                handlerDraw.removeCallbacksAndMessages(null);
            }
        }

        // Rebuilds drawChartList in one pass with the same merge rule as the replay; e.g. three
        // entries for one interval followed by one for the next leave two candles.
        if(sourceChartView!=null&&!sourceChartView.isEmpty()) {
            drawLastAnimaPath.reset();
            drawChartList.clear();
            for(int i=0;i<sourceChartView.size();i++){
                CFDKLineModel newDrawModel=sourceChartView.get(i);
                if(i==0){
                    drawChartList.add(newDrawModel);
                }else {
                    CFDKLineModel lastDrawModel = drawChartList.get(drawChartList.size() - 1);
                    if(newDrawModel.from==lastDrawModel.from&&newDrawModel.to==lastDrawModel.to){
                        lastDrawModel.Close = newDrawModel.getClosePrice();
                        lastDrawModel.High = newDrawModel.getHighPrice();
                        lastDrawModel.Low = newDrawModel.getLowPrice();
                        lastDrawModel.Open = newDrawModel.getCandleOpenPrice();
                        lastDrawModel.ff = newDrawModel.ff;
                    }else {
                        drawChartList.add(newDrawModel);
                    }
                }
            }

            // Marks the replay as fully consumed and complete, so later ticks add nothing and
            // onDraw reports the last candle to the listener.
            dataPosition =sourceChartView.size();
            drawIsComplete=true;
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The rect has to exist before initSpaceValue, which does nothing while mMainRect is null.
        initRect(w, h);
        initSpaceValue();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mBgColorResource);
        if (drawChartList == null || drawChartList.isEmpty())
            return;

        // The scales are recomputed here if they were still zero when data arrived.
        if (xPointWidth == 0 || yPointHeight == 0) {
            initSpaceValue();
        }

        {
            // Time labels and their x positions are rebuilt on every pass and stay in step because
            // both lists are always added to together.
            xFloatPosition.clear();
            titleTimeList.clear();
            xPath.reset();

            lastFfTimeX = 0;
            lastFfPosition = 0f;
            for (int i = 0; i < drawChartList.size(); i++) {
                CFDKLineModel pickData = drawChartList.get(i);
                float valueX = getCandleXValue(i, true);
                // Only candles with a positive ST get a vertical line at their open x; the last
                // such candle anchors the extra lines drawn after the loop.
                if (pickData.getST() > 0 && addShowTitleSuccess(pickData.getST())) {
                    xFloatPosition.add(valueX);
                    xPath.moveTo(valueX, mMainRect.top - mTopPadding);
                    xPath.lineTo(valueX, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                    lastFfPosition = valueX;
                    lastFfTimeX = pickData.getST();
                }
            }

            // With no labelled candle, the anchor is the first open rounded down to a multiple of
            // timeSpace; e.g. 1500000 ms with a 600000 ms step gives 1200000, which is 300 s left
            // of the first candle, so lastFfPosition is negative.
            if (lastFfTimeX == 0) {
                lastFfTimeX = drawChartList.get(0).from;
                lastFfPosition = getXValueByTime(lastFfTimeX = lastFfTimeX - (lastFfTimeX % (timeSpace * 1000)));
            }

            // Three more lines follow the anchor at 1, 2 and 3 timeSpace steps; at 0.565 px/s each
            // step is 600 × 0.565 ≈ 339 px.
            float timeSpaceWidth = timeSpace * xPointWidth;
            long lastFfTiemTwo = lastFfTimeX + timeSpace * 2000, ffTimeThree = lastFfTimeX + timeSpace * 3000;

            if (addShowTitleSuccess(lastFfTimeX + timeSpace * 1000)) {
                xFloatPosition.add(lastFfPosition + timeSpaceWidth);
                xPath.moveTo(lastFfPosition + timeSpaceWidth, mMainRect.top - mTopPadding);
                xPath.lineTo(lastFfPosition + timeSpaceWidth, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
            }

            if (addShowTitleSuccess(lastFfTiemTwo)) {
                xFloatPosition.add(lastFfPosition + timeSpaceWidth * 2);
                xPath.moveTo(lastFfPosition + timeSpaceWidth * 2, mMainRect.top - mTopPadding);
                xPath.lineTo(lastFfPosition + timeSpaceWidth * 2, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
            }
            if (addShowTitleSuccess(ffTimeThree)) {
                xFloatPosition.add(lastFfPosition + timeSpaceWidth * 3);
                xPath.moveTo(lastFfPosition + timeSpaceWidth * 3, mMainRect.top - mTopPadding);
                xPath.lineTo(lastFfPosition + timeSpaceWidth * 3, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
            }

            canvas.drawPath(xPath, mGridPaint);

            if(isShowXTime) {
                float xLineYValue = mMainRect.bottom + mBottomPadding - 5;
                // Each label is placed by its index into xFloatPosition and centred on its line
                // with the single cached width.
                for (int i = titleTimeList.size() - 1; i >= 0; i--) {
                    String str = titleTimeList.get(i);
                    if (!TextUtils.isEmpty(str) && i < titleTimeList.size()) {
                        Float floatPosition = xFloatPosition.get(i);
                        if (floatPosition != null) {
                            if (mMeasureXTimeWidth <= 0)
                                mMeasureXTimeWidth = mTextPaint.measureText(str);
                            canvas.drawText(str, floatPosition - mMeasureXTimeWidth / 2, xLineYValue-5f, mTextPaint);
                        }
                    }
                }
            }
            Rect rectRight=new Rect((int) (mMainRect.width()-yValueShowWidth),mMainRect.top,mMainRect.bottom,mMainRect.width());
            canvas.drawRect(rectRight,mBgPaint);
            mYLineYPosition.clear();
            mYLinePriceList.clear();

            // Horizontal lines start at maxShowValue (y = top) and step down by yShowSpaceValue.
            // E.g. range 100 to 90, step 2 and plot 60 to 540 give 96 px spacing, so lines fall at
            // y 60, 156, 252, 348 and 444 for prices 100 to 92. The next y, 540, is past the 520
            // limit.
            float position = maxShowValue;
            float lineYValue=getYValue(position);
            float yPositionSpace=yShowSpaceValue*yPointHeight;

            mYLineYPosition.clear();
            mYLinePriceList.clear();
            yPath.reset();
            try {
                // The yPositionSpace > 0 check keeps the loop from repeating the same y when the
                // step or the scale is zero.
                while (lineYValue >= mMainRect.top&& lineYValue <= mMainRect.bottom+mBottomPadding-80 && yPositionSpace > 0) {
                    String value=FormatTools.decimalFormatByCount(position+"",priceAccuracy);
                    if (mMeasureYValueWidth <= 0)
                        mMeasureYValueWidth = mTextPaint.measureText(value);
                    if ( lineYValue<= mMainRect.bottom+mBottomPadding-80) { //保留底部空白区域
                        yPath.moveTo( 0, lineYValue);
                        // Each line ends where the price label column begins, which is set by the
                        // width of the first label measured.
                        yPath.lineTo( mMainRect.width()-mMeasureYValueWidth, lineYValue);

                        // The stored y is already shifted by fixTextY, so labels are drawn
                        // straight at it.
                        mYLineYPosition.add(fixTextY(lineYValue));
                        mYLinePriceList.add(value);

                    }
                    position-=yShowSpaceValue;
                    lineYValue+=yPositionSpace;
                }
            }catch (Exception e){
                e.printStackTrace();;
            }

            canvas.drawPath(yPath, mGridPaint);

            float xValue=0f;
            for (int i = 0; i < mYLineYPosition.size(); i++) {
                Float floatPosition = mYLineYPosition.get(i);
                if (i < mYLinePriceList.size()) {
                    String str = mYLinePriceList.get(i);
                    if (floatPosition != null && !TextUtils.isEmpty(str)) {
                        if (mMeasureYValueWidth <= 0) mMeasureYValueWidth = mTextPaint.measureText(str);
                        // All price labels share one x, taken from the first label's width plus a
                        // 10 px margin from the right edge.
                        if(xValue<=0f)
                            xValue=mMainRect.width() - mMeasureYValueWidth-10;
                        canvas.drawText(str, xValue, floatPosition, mTextPaint);
                    }
                }
            }

            //draw chart
            if (mMainDraw != null) {
                CFDKLineModel candleMainThreadAnima= candleMainThreadAnimaModel;
                for (int i =0; i<= drawChartList.size()-1; i++) {
                    ICandle candle = drawChartList.get(i);
                    float dexLength=0f;
                    // During replay, the last candle is drawn from the working copy with its slide
                    // offset when it is the interval being animated.
                    if(isNeedAnimation&&i==drawChartList.size()-1&&candleMainThreadAnima.getFromTime()==candle.getFromTime()&&candleMainThreadAnima.getToTime()==candle.getToTime()){
                        dexLength= candleMainThreadAnima.getDexLength();
                        candle=candleMainThreadAnima;//最后一个使用当前候选的
                    }

                    float oldCandleValueX = getCandleXValue(i, true);
                    float currentCandleValueX = getCandleXValue(i, false);

                    // A fifth of the slot is trimmed on each side; e.g. a 33.9 px slot leaves 6.8
                    // px gaps around a 20.3 px span, and the last argument is the slot centre.
                    float valueSplit=(currentCandleValueX-oldCandleValueX)/5.0f;

                    mMainDraw.drawCandle(this,canvas
                                    ,oldCandleValueX+valueSplit+dexLength
                                    , getYValue(candle.getCandleOpenPrice())
                                    ,currentCandleValueX-valueSplit+dexLength
                                    , getYValue(candle.getClosePrice())
                                    , getYValue(candle.getHighPrice())
                                    , getYValue(candle.getLowPrice())
                                    ,(oldCandleValueX+currentCandleValueX)/2f+dexLength);
                }

                //绘制完成后回调最后一个蜡烛的位置
                if(sourceChartView != null&&dataPosition >= sourceChartView.size()&&drawIsComplete&&onGuideChartListener!=null){
                    // Reports the centre x and close y of the last candle, plus its close price;
                    // this repeats on every redraw while the conditions hold.
                    if(!drawChartList.isEmpty()) {
                        float openX = getCandleXValue(drawChartList.size() - 1, true);
                        float closeX = getCandleXValue(drawChartList.size() - 1, false);
                        CFDKLineModel pathPositionBean = drawChartList.get(drawChartList.size() - 1);
                        float closePrice = pathPositionBean.getClosePrice();
                        float yValue = getYValue(closePrice);
                        onGuideChartListener.onAnimationEndPosition((openX + closeX) / 2f, yValue,closePrice);
                    }
                }

            }
        }
    }

    /**
     * 定时更新candle数据
     */
    private void changeDrawDataDraw(){
        // Each tick consumes exactly one source entry, so replaying n entries takes n ticks of
        // drawTimeMillions.
        if(sourceChartView==null||sourceChartView.isEmpty()){
            return;
        }

        if(dataPosition>=sourceChartView.size()){
            handlerDraw.removeCallbacksAndMessages(null);
            return;
        }
        CFDKLineModel newDrawModel=sourceChartView.get(dataPosition);
        dataPosition++;
        // The first entry is shown without animation, and its working copy starts with a zero
        // offset.
        if(drawChartList.isEmpty()){
            drawChartList.add(newDrawModel);

            resetAnimationBean(newDrawModel);
            invalidate();
        }else {//存在多组，最后一组
            CFDKLineModel lastDrawModel = drawChartList.get(drawChartList.size() - 1);
            // Same interval as the last candle: its prices are merged, and the close is animated
            // along a path from the old close to the new one with no horizontal slide. The x
            // values only give the path a length, and the animator reads the y.
            if (newDrawModel.from == lastDrawModel.from&&newDrawModel.to == lastDrawModel.to){//同一组
                drawLastAnimaPath.reset();
                drawLastAnimaPath.moveTo(100, lastDrawModel.getClosePrice());
                drawLastAnimaPath.lineTo(110, newDrawModel.getClosePrice());
                lastDrawModel.Close = newDrawModel.getClosePrice();
                lastDrawModel.High = newDrawModel.getHighPrice();
                lastDrawModel.Low = newDrawModel.getLowPrice();
                lastDrawModel.Open = newDrawModel.getCandleOpenPrice();
                lastDrawModel.ff = newDrawModel.ff;
                // Close is left out here because the animator moves it along the path, and
                // updateAnimationCandleValue widens High and Low if the close passes them.
                candleMainThreadAnimaModel.High = newDrawModel.getHighPrice();
                candleMainThreadAnimaModel.Low = newDrawModel.getLowPrice();
                candleMainThreadAnimaModel.Open = newDrawModel.getCandleOpenPrice();
                mCandleAnimLength=0;

            }else {
                // A new interval: the working copy takes all of its values, the path is cleared
                // and the candle slides in by one candle width.
                resetAnimationBean(newDrawModel);

                drawChartList.add(newDrawModel);

            }
            // A placeholder measure is created once and later pointed at the close path by
            // setPath.
            if (linePathMeasure == null) {
                Path tempPath = new Path();
                tempPath.moveTo(0f, 0f);
                tempPath.lineTo(0f, 0f);
                linePathMeasure = new PathMeasure(tempPath, false);
            }

            if(drawLastAnimaPath!=null&&!drawLastAnimaPath.isEmpty()) {
                linePathMeasure.setPath(drawLastAnimaPath,false);
            }
            startNewCandleDataAnimation();
        }
    }

    /**
     * 重置动态bean数据
     */
    private void resetAnimationBean(CFDKLineModel klineModel){
        drawLastAnimaPath.reset();
        // A non-zero length tells the animator to slide this candle in.
        mCandleAnimLength=candleAnimationWidth;

        candleMainThreadAnimaModel.from=klineModel.from;
        candleMainThreadAnimaModel.to=klineModel.to;
        candleMainThreadAnimaModel.Open = klineModel.Open;
        candleMainThreadAnimaModel.Low = klineModel.Low;
        candleMainThreadAnimaModel.High = klineModel.High;
        candleMainThreadAnimaModel.Close = klineModel.Close;
        candleMainThreadAnimaModel.ff = klineModel.ff;
        // Reset so the candle sits in its own slot until the animator sets an offset.
        candleMainThreadAnimaModel.dexLength = 0;
    }

    private void startNewCandleDataAnimation() {
        // An empty path means a new candle, so only the slide runs and the close keeps its copied
        // value.
        if (drawLastAnimaPath.isEmpty()) {
            newCandleDataNoAnimation = true;
        } else {
            newCandleDataNoAnimation = false;
        }

        drawIsComplete=false;

        // -1 never equals an animated fraction, so the first frame at 0 is not skipped as a
        // repeat.
        lastXMoveAnimaValue = -1;
        if (newCandleDataAnimator == null) {
            // The animator and its listener are built once and reused; the array receives each
            // frame's path position.
            final float[] currentCandlePosition = new float[2];

            newCandleDataAnimator = ValueAnimator.ofFloat(0f, 1f);
            newCandleDataAnimator.setDuration(drawTimeMillions);
            newCandleDataAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float percent = (float) animation.getAnimatedValue();
                    if (percent == lastXMoveAnimaValue) {
                        return;
                    }

                    // The offset runs from minus one candle width to zero; with 33.9 px, fraction
                    // 0 gives -33.9, 0.5 gives -16.95 and 1 gives 0, moving the candle from the
                    // previous slot into its own.
                    float candleAnimLength = mCandleAnimLength > 0 ? candleAnimationWidth : 0;//动画过程中需要平移的距离
                    float dexLength = 0f;
                    if(candleAnimLength>0){
                        dexLength = percent*candleAnimLength-candleAnimLength;
                    }

                    if(!newCandleDataNoAnimation) {
                        if(linePathMeasure!=null) {
                            // Reads the point at this fraction of the path length; its y is the
                            // interpolated close, e.g. 15 at 0.5 when the close goes from 10 to
                            // 20.
                            linePathMeasure.getPosTan(linePathMeasure.getLength() * percent, currentCandlePosition, null);
                            updateAnimationCandleValue(currentCandlePosition[1]);
                        }
                    }

                    // Completion is flagged only on the final frame of the step that consumed the
                    // last entry.
                    if (sourceChartView != null && dataPosition >= sourceChartView.size() && percent == 1&&drawIsComplete==false) {
                        drawIsComplete = true;
                    }

                    candleMainThreadAnimaModel.dexLength = dexLength;

                    lastXMoveAnimaValue = percent;
                    invalidate();
                }
            });
        }

        // A step that is still running is cancelled, so the new one starts from fraction 0.
        if (newCandleDataAnimator != null && newCandleDataAnimator.isRunning()) {
            newCandleDataAnimator.cancel();
        }
        newCandleDataAnimator.start();
    }

    /**
     * 更新蜡烛的数值 实时动画 对应Y方向的运动
     */
    private void updateAnimationCandleValue(float closeValue){
        // Applies only once from is positive; High and Low are widened so they always enclose the
        // moving close.
        if(candleMainThreadAnimaModel.from>0){
            candleMainThreadAnimaModel.Close=closeValue;
            if(candleMainThreadAnimaModel.High<closeValue)
                candleMainThreadAnimaModel.High=closeValue;
            if(candleMainThreadAnimaModel.Low>closeValue)
                candleMainThreadAnimaModel.Low=closeValue;
        }
    }

    public int dp2px(float dpVal) {
        // Adds 0.5 before truncating to round to the nearest pixel; e.g. 20 dp at density 3 gives
        // 60.5, which becomes 60.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the replay loop and any running step, so neither keeps calling into the detached
        // view.
        if(handlerDraw!=null){
            handlerDraw.removeCallbacksAndMessages(null);
        }
        if (newCandleDataAnimator != null && newCandleDataAnimator.isRunning()) {
            newCandleDataAnimator.cancel();
        }
    }

    /**
     * Receives the last candle's centre x, its close y and its close price once the whole data set
     * has been drawn.
     */
    public interface OnGuideChartListener{
        void onAnimationEndPosition(float x,float y,float price);
    }

    public void setOnGuideChartListener(OnGuideChartListener onGuideChartListener){
        this.onGuideChartListener=onGuideChartListener;
    }

}
