package com.gallazo.baselib.view;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.gallazo.baselib.view.chart.DrawDataBean;
import com.gallazo.baselib.view.chart.OnKChartDataListener;
import com.gallazo.baselib.view.chart.ScrollAndScaleView;
import com.gallazo.baselib.view.chart.base.ChartLastPointAnimaListener;
import com.gallazo.baselib.view.chart.base.IAdapter;
import com.gallazo.baselib.view.chart.base.IAnimalView;
import com.gallazo.baselib.view.chart.base.ICandleAnimalView;
import com.gallazo.baselib.view.chart.base.ICandleChartDraw;
import com.gallazo.baselib.view.chart.base.IDateTimeFormatter;
import com.gallazo.baselib.view.chart.base.ISelectItem;
import com.gallazo.baselib.view.chart.idata.ICandle;
import com.gallazo.baselib.view.chart.idata.IKLine;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * K-line chart with scroll and scale support. ThreadSingleRunnable computes the frame data, and
 * DrawHandler copies a finished DrawDataBean into the draw fields.
 */
public class CFDKChartBaseView extends ScrollAndScaleView implements OnKChartDataListener {

    //左面剩余的KLine可以滑动的长度
    private float mLeftRemainDataLengthX;

    private IAdapter mAdapter;
    private int mItemCount;
    private Rect mMainRect;
    private Rect mChildRect;
    private float mDataLen = 0;//数据长度
    private int mStartIndex = 0;
    private int mStopIndex = 0;
    //K线图和指标图的宽度
    private int mWidth = 0;
    private float mMainScaleY = 1;
    private float mDrawMainScaleY = 1;
    private float mChildScaleY = 1;
    private float mPointWidth = 6.0F;
    private ICandleChartDraw mMainDraw;
    private Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showGradient = true;
    private IDateTimeFormatter mDateTimeFormatter;
    private int mTopPadding;
    private int mBottomPadding;
    private float kMarginRight;//右边的空白区域
    private ISelectItem mISelectItemListener;//long press listener
    private float animLastYPosition;//最后一个点动画，y 点位
    private float animLastXPosition;//最后一个点动画，x点位
    private IAnimalView mIAnimalListener;//选择模式，展示提示框监听
    private ICandleAnimalView mCandleAnimListener;//选择模式，展示蜡烛动画监听
    private float mCandleAnimLength;//蜡烛动画长度
    private float mNewCandleOriginLength;//新蜡烛移动长度
    private float mLineWidth;//线条宽度
    private float mKLineTimeMoveSpace;//添加新的k线时产生的移动长度
    private OnLoadMoreListener onLoadMoreListener;
    private OnSelectedChangedListener mOnSelectedChangedListener;
    private int mSelectedIndex;
    private int onlyChartTopMargin;//图表顶部间距

    private ChartLastPointAnimaListener chartLastPointAnimaListener;
    private boolean isSpesial;//其它指标的时候干掉最后一个跳动的动画

    private int mYValueLimeCount;    //Y轴显示的限制值数量

    private Path drawBgPath;//背景路径
    private Path drawKLinePath;
    private Path drawYLinePath;
    private Path drawXLinePath;

    private List<String> drawTitleTime;
    private List<Float> drawXFloatPosition;
    private List<Float> drawYFloatYPosition;
    private List<String> drawYPriceList;
    private int drawAddNewCount;//当前屏幕中已经绘制的新k线数量

    private boolean drawHasInfPoints;//数据中是否存在inf点位

    private float mMainMaxValue = 0;
    private float mDrawMainMaxValue = 0;

    private float mMainMinValue = 0;

    private float mChildMaxValue = 0;

    /**
     * 数据最大值、最小值Y轴抖动参数
     */
    private float restRealMainMaxValue;
    private float restRealMainScanY;
    /**
     * Written by DrawHandler from each applied bean and read by getDrawAnimMainY.
     */
    public float mDrawRealMainMaxValue;
    public float mDrawRealMinMaxValue;
    public float mDrawRealMainScaleY;
    public float mDrawRealMainSpaceY;

    /**
     * y轴数字区分的抖动效果参数
     */
    private float restRealYValueSpace;


    private float lastAnimaDex;//动画进行到了哪一点
    private float lastKDataAnimation;//蜡烛图动画进行了多少
    private float lastXMoveAnimaValue;//x 位置移动了多少
    private PathMeasure linePathMeasure;//k线动画路径
    private float lastNewDataDexScrollX;//新数据的位置存在不存在，存在时，已经滚动了多少
    private long lastSurfaceCompleteDrawTime;

    private int chatModelType;//当前的选中模式
    private int extraMarginRight;//右侧多出来的margin

    public float overScrollLimitX;
    public float overLimitOffset;
    private float mOverScrollRange;

    /**
     * 保存K线图绘制的一些动画效果参数数据
     */
    private int addNewCount;


    @Override
    public void onScrollChanged(int curX, int curY, int oldX, int oldY) {
        super.onScrollChanged(curX, curY, oldX, oldY);
    }

    @Override
    public void onScaleChanged(float curZoom, float oldZoom) {
        super.onScaleChanged(curZoom, oldZoom);
    }

    public void setGridLineWidth(float width) {
        this.mGridPaint.setStrokeWidth(width);
    }


    public void setGridLineColor(@ColorInt int color) {
        this.mGridPaint.setColor(color);
    }


    public void setTextColor(@ColorInt int color) {
        mTextPaint.setColor(color);
    }


    public void setLineWidth(float width) {
        this.mLineWidth = width;
    }


    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * 获取蜡烛宽度
     */
    public float getPointWidth() {
        return mPointWidth;
    }

    /**
     * 获取画笔
     */
    public Paint getGridPaint() {
        return mGridPaint;
    }

    public float getTextSize() {
        return mTextPaint.getTextSize();
    }

    public Paint getTextPaint() {
        return mTextPaint;
    }

    /**
     * 设置 k 线图的横轴缩放比例
     */
    public void setScaleValue(float scaleValue) {
        // Writes a field inherited from ScrollAndScaleView.
        this.mScaleValue = scaleValue;
    }

    /**
     * 设置 k 线图的横轴最小值
     */
    public void setScaleMinValue(float minValue) {
        // Writes a field inherited from ScrollAndScaleView.
        this.mScaleXMin = minValue;
    }

    /**
     * 设置Y轴数值间距
     */
    public void setYValueSpace(float space) {
        this.restRealYValueSpace = space;
    }

    /**
     * 设置最大显示 Y 轴限制数量
     */
    public void setYValueLimitUnit(int limitCount) {
        this.mYValueLimeCount = limitCount;
    }

    /**
     * 获取Y轴限制数量
     */
    public int getYValueLimitUnit() {
        return mYValueLimeCount;
    }

    public float getTopPadding() {
        // The padding is stored as an int and returned widened to float.
        return mTopPadding;
    }

    public void setTopPadding(int topPadding) {
        this.mTopPadding = topPadding;
    }

    /**
     * Writes the same field as setTopPadding.
     */
    public void setmTopPadding(int topPadding) {
        this.mTopPadding = topPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.mBottomPadding = bottomPadding;
    }

    //设置日期转换器
    public void setDateTimeFormatter(IDateTimeFormatter dateTimeFormatter) {
        this.mDateTimeFormatter = dateTimeFormatter;
    }

    public IDateTimeFormatter getDateTimeFormatter() {
        return mDateTimeFormatter;
    }


    /*setAnimalListener*/
    public void setAnimalListener(IAnimalView animalListener) {
        this.mIAnimalListener = animalListener;
    }

    /*setCandleAnimalListener*/
    public void setCandleAnimalListener(ICandleAnimalView candleAnimalListener) {
        this.mCandleAnimListener = candleAnimalListener;
    }

    public void setCandleDataList(List<ICandle> candleList) {
    }

    public void setMainDraw(ICandleChartDraw mainDraw) {
        this.mMainDraw = mainDraw;
    }

    public void setNeedKLineNoDataMoveLength(float moveSpace) {
        this.mKLineTimeMoveSpace = moveSpace;
    }

    public void setNewCandleMoveLength(float length) {
        this.mNewCandleOriginLength = length;
    }

    // 设置加载更多监听
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        this.mOnSelectedChangedListener = listener;
    }

    public void setSelectItemListener(ISelectItem selectItemListener) {
        this.mISelectItemListener = selectItemListener;
    }

    public void setChartLastAnimaListener(ChartLastPointAnimaListener chartLastAnimaListener) {
        this.chartLastPointAnimaListener = chartLastAnimaListener;
    }


    public void setSpesial(boolean spesial) {
        isSpesial = spesial;
    }

    public int getOnlyChartTopMargin() {
        return onlyChartTopMargin;
    }

    public float getScrollToNeedScrollX() {
        // Scroll offset needed to bring the data end into view, with the right margin left blank.
        // Example: mDataLen 1200, mWidth 400, kMarginRight 50, mLeftRemainDataLengthX 600 gives
        // 1200 - 350 - 600 = 250.
        return mDataLen - (mWidth - kMarginRight) - mLeftRemainDataLengthX;
    }


    @Override
    public void onRightSide() {
    }

    @Override
    public void onLeftSide() {
    }


    public void setExtraMarginRight(int extraMarginRight) {
        this.extraMarginRight = extraMarginRight;
    }

    public void setOverLimitOffset(float overLimitOffset) {
        this.overLimitOffset = overLimitOffset;
    }

    public void setOverScrollLimitX(float overScrollLimitX) {
        this.overScrollLimitX = overScrollLimitX;
    }

    //越界滚动范围不能为负
    public void setOverScrollRange(float range) {
        // A negative range is stored as 0.
        mOverScrollRange = range < 0 ? 0 : range;
    }

    public Rect getChildRect() {
        return mChildRect;
    }

    public int getChartWidth() {
        return mWidth;
    }

    public float getAnimLastXPosition() {
        return animLastXPosition;
    }

    //图表数据动画时长（毫秒）
    public long getChartDataAnimation() {
        // Fixed at 300 ms for every chart.
        return 300L;
    }

    //后台计算绘制数据
    public class ThreadSingleRunnable implements Runnable {
        private int type = 1;


        @Override
        public void run() {
            try {
                // Nothing is computed until the view has width, a non-empty main rect, items and
                // an adapter. Any exception below skips the remaining steps and is only printed.
                if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0 || mAdapter == null) {
                    return;
                }
                // The steps run in this fixed order on every call.
                initResetRealValue();
                initResetRealYSpace();
                initYValuePath();
                initKShadowPath();
                initLastAnimationPath();
                updateOnDrawData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Static setter that writes the type field of the given runnable.
         */
        public static void setType(ThreadSingleRunnable runnable, int type) {
            runnable.type = type;
        }
    }

    public float getDrawMainY(float value) {
        // Maps a price to screen y; a higher price gives a smaller y. Example: max 100, scale 2,
        // top 10, value 90 gives 10 * 2 + 10 = 30.
        return (mDrawMainMaxValue - value) * mDrawMainScaleY + mMainRect.top;
    }

    public float getDrawAnimMainY(float value) {
        // Same mapping, using the max and scale values the draw handler copies in after each
        // frame.
        return (mDrawRealMainMaxValue - value) * mDrawRealMainScaleY + mMainRect.top;
    }

    /**
     * 获取价格通过y位置
     */
    public float getDrawMainPriceByYPosition(float y) {
        // Inverse of getDrawMainY. With the example above, y 30 gives 100 - 20 / 2 = 90. A zero
        // mDrawMainScaleY yields an infinite or NaN price.
        return mDrawMainMaxValue - (y - mMainRect.top) / mDrawMainScaleY;
    }

    public float getMainY(float value) {
        // Uses mMainMaxValue and mMainScaleY rather than the draw-time copies, so the result can
        // differ from getDrawMainY.
        return (mMainMaxValue - value) * mMainScaleY + mMainRect.top;
    }

    public float getRestRealMainY(float value) {
        return (restRealMainMaxValue - value) * restRealMainScanY + mMainRect.top;
    }


    public float getChildY(float value) {
        // Child chart mapping, offset from the top of mChildRect rather than the main rect.
        return (mChildMaxValue - value) * mChildScaleY + mChildRect.top;
    }

    public void drawChildLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getChildY(startValue), stopX, getChildY(stopValue), paint);
    }

    /**
     * 根据索引获取对应的x坐标
     */
    public float getX(int position) {
        // Example: position 10 with point width 6 gives x 60.
        return position * mPointWidth;
    }

    /**
     * 根据索引获取滚动条坐标
     */
    public float xToTranslateX(float x) {
        // Adds the scrollable length left of the visible data to a chart x.
        return mLeftRemainDataLengthX + x;
    }

    public float translateXtoX(float translateX) {
        return 0;
    }

    public float getDataLengthByMs(float lastTimeStamp) {
        // Non-positive time gives zero length. Otherwise mPointWidth is the width per second, for
        // example 6 * 2500 / 1000 = 15.
        if (lastTimeStamp <= 0) {
            return 0;
        } else {
            return (mPointWidth * lastTimeStamp / (1000f));
        }
    }

    public long getXChartTime(IKLine line) {
        // A null line maps to time 0.
        if (line != null) {
            return line.getFromTime();
        }
        return 0L;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }


    public int getStopIndex() {
        return mStopIndex;
    }

    public void notifyChart() {
        postInvalidate();
    }

    //按精度获取最小间距
    public float initMinSpaceByAccuracy(int accuracy) {
        // Returns 10 to the power of minus accuracy for 1 to 8 digits. Any other value, including
        // 0 or a negative, falls back to 1.0.
        switch (accuracy) {
            case 1:
                return 0.1F;
            case 2:
                return 0.01F;
            case 3:
                return 0.001F;
            case 4:
                return 0.0001F;
            case 5:
                return 1e-05F;
            case 6:
                return 1e-06F;
            case 7:
                return 1e-07F;
            case 8:
                return 1e-08F;
            default:
                return 1.0F;
        }
    }

    //按精度获取最小间距（5为单位）
    public float initMinSpaceByAccuracy5(int accuracy) {
        // Returns 5 times 10 to the power of minus accuracy for 1 to 8 digits. The fallback is
        // 1.0, not 5.
        switch (accuracy) {
            case 1:
                return 0.5F;
            case 2:
                return 0.05F;
            case 3:
                return 0.005F;
            case 4:
                return 0.0005F;
            case 5:
                return 5e-05F;
            case 6:
                return 5e-06F;
            case 7:
                return 5e-07F;
            case 8:
                return 5e-08F;
            default:
                return 1.0F;
        }
    }

    private String getMonthByType(int month) {
        // Months are 1-based; any value outside 1 to 12 gives an empty string.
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
            default:
                return "";
        }
    }

    private String getMonthByTypeNumber(int month) {
        // Months are 1-based and always two digits; any value outside 1 to 12 gives an empty
        // string.
        switch (month) {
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
            case 10:
                return "10";
            case 11:
                return "11";
            case 12:
                return "12";
            default:
                return "";
        }
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel. Example:
        // 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public float fdp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // No cast follows, so the 0.5 stays in the result. Example: 10 dp at density 2.75 returns
        // 28.0, not 27.5.
        return dp * scale + 0.5f;
    }

    public int sp2px(float spValue) {
        // scaledDensity includes the user's font size setting, unlike density.
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    public boolean isLongPress() {
        return isLongPress;
    }

    public boolean getShowGradient() {
        return this.showGradient;
    }

    public IAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * These static helpers reach the view's private state through the instance argument so nested
     * classes such as DrawHandler can use them.
     */
    public static void runInitKShadowPath(CFDKChartBaseView chartView) {
        chartView.initKShadowPath();
    }

    public static void runInitLastAnimationPath(CFDKChartBaseView chartView) {
        chartView.initLastAnimationPath();
    }

    public static void runInitResetRealValue(CFDKChartBaseView chartView) {
        chartView.initResetRealValue();
    }

    public static void runInitResetRealYSpace(CFDKChartBaseView chartView) {
        chartView.initResetRealYSpace();
    }

    public static void runInitSurfaceDrawData(CFDKChartBaseView chartView) {
        chartView.initSurfaceDrawData();
    }

    public static void runInitYValuePath(CFDKChartBaseView chartView) {
        chartView.initYValuePath();
    }

    public static void runStartMaxMinValueAnima(CFDKChartBaseView chartView) {
        chartView.startMaxMinValueAnima();
    }

    public static void runUpdateOnDrawData(CFDKChartBaseView chartView) {
        chartView.updateOnDrawData();
    }

    public static void runUpdateOtherListener(CFDKChartBaseView chartView) {
        chartView.updateOtherListener();
    }

    public static int getAddNewCount(CFDKChartBaseView chartView) {
        return chartView.addNewCount;
    }

    public static ChartLastPointAnimaListener getChartLastPointAnimaListener(CFDKChartBaseView chartView) {
        return chartView.chartLastPointAnimaListener;
    }

    public static int getChatModelType(CFDKChartBaseView chartView) {
        return chartView.chatModelType;
    }

    public static int getDrawAddNewCount(CFDKChartBaseView chartView) {
        return chartView.drawAddNewCount;
    }

    public static Path getDrawBgPath(CFDKChartBaseView chartView) {
        return chartView.drawBgPath;
    }

    public static Path getDrawKLinePath(CFDKChartBaseView chartView) {
        return chartView.drawKLinePath;
    }

    public static List getDrawTitleTime(CFDKChartBaseView chartView) {
        return chartView.drawTitleTime;
    }

    public static List getDrawXFloatPosition(CFDKChartBaseView chartView) {
        return chartView.drawXFloatPosition;
    }

    public static Path getDrawXLinePath(CFDKChartBaseView chartView) {
        return chartView.drawXLinePath;
    }

    public static List getDrawYFloatYPosition(CFDKChartBaseView chartView) {
        return chartView.drawYFloatYPosition;
    }

    public static Path getDrawYLinePath(CFDKChartBaseView chartView) {
        return chartView.drawYLinePath;
    }

    public static List getDrawYPriceList(CFDKChartBaseView chartView) {
        return chartView.drawYPriceList;
    }

    public static float getLastAnimaDex(CFDKChartBaseView chartView) {
        return chartView.lastAnimaDex;
    }

    public static float getLastKDataAnimation(CFDKChartBaseView chartView) {
        return chartView.lastKDataAnimation;
    }

    public static float getLastNewDataDexScrollX(CFDKChartBaseView chartView) {
        return chartView.lastNewDataDexScrollX;
    }

    public static long getLastSurfaceCompleteDrawTime(CFDKChartBaseView chartView) {
        return chartView.lastSurfaceCompleteDrawTime;
    }

    public static float getLastXMoveAnimaValue(CFDKChartBaseView chartView) {
        return chartView.lastXMoveAnimaValue;
    }

    public static PathMeasure getLinePathMeasure(CFDKChartBaseView chartView) {
        return chartView.linePathMeasure;
    }

    public static IAdapter getChartAdapter(CFDKChartBaseView chartView) {
        return chartView.mAdapter;
    }

    public static float getCandleAnimLength(CFDKChartBaseView chartView) {
        return chartView.mCandleAnimLength;
    }

    public static float getDataLen(CFDKChartBaseView chartView) {
        return chartView.mDataLen;
    }

    public static ISelectItem getSelectItemListener(CFDKChartBaseView chartView) {
        return chartView.mISelectItemListener;
    }

    public static int getItemCount(CFDKChartBaseView chartView) {
        return chartView.mItemCount;
    }

    public static float getKLineTimeMoveSpace(CFDKChartBaseView chartView) {
        return chartView.mKLineTimeMoveSpace;
    }

    public static float getLeftRemainDataLengthX(CFDKChartBaseView chartView) {
        return chartView.mLeftRemainDataLengthX;
    }

    public interface OnSelectedChangedListener {
        void onSelectedChanged(CFDKChartBaseView view, Object item, int index);
    }

    public interface OnLoadMoreListener {
        boolean isLoadAnimationIsShow();

        void loadMoreData(String type);
    }

    public static class DrawHandler extends Handler {
        /**
         * The handler holds the view weakly so queued messages do not keep it alive; a message
         * arriving after the view is collected is dropped.
         */
        private final WeakReference<CFDKChartBaseView> weakReference;

        public DrawHandler(CFDKChartBaseView chartView) {
            this.weakReference = new WeakReference<>(chartView);
        }


        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            CFDKChartBaseView chartView = this.weakReference.get();
            if (chartView == null) {
                return;
            }
            // A message without a DrawDataBean payload is ignored.
            DrawDataBean dataBean = (DrawDataBean) msg.obj;

            if (dataBean == null) {
                return;
            }
            // Only what == 1 with a ready view applies the frame; every other message, including
            // what == 1 before the view is ready, goes to the timeout check.
            if (1 == msg.what && isDrawReady(chartView)) {
                //初始化信息
                setDrawStartIndex(chartView, dataBean.mStartIndex);
                setDrawStopIndex(chartView, dataBean.mStopIndex);
                setDrawMainMaxValue(chartView, dataBean.mMainMaxValue);
                setDrawMainMinValue(chartView, dataBean.mMainMinValue);
                setDrawAddNewCount(chartView, dataBean.addNewCount);
                setDrawMainScaleY(chartView, dataBean.mMainScaleY);
                setDrawYValueSpace(chartView, dataBean.mYSpaceValue);


                //填充DRAW数据
                getDrawBgPath(chartView).reset();
                getDrawKLinePath(chartView).reset();
                getDrawYLinePath(chartView).reset();
                getDrawXLinePath(chartView).reset();

                getDrawBgPath(chartView).addPath(dataBean.drawBgPath);
                getDrawKLinePath(chartView).addPath(dataBean.drawKLinePath);
                getDrawYLinePath(chartView).addPath(dataBean.drawYLinePath);
                getDrawXLinePath(chartView).addPath(dataBean.drawXLinePath);

                // Clear then addAll keeps the view's own list instances, so drawing code holding
                // these lists sees the new contents.
                getDrawTitleTime(chartView).clear();
                getDrawTitleTime(chartView).addAll(dataBean.xShowTimeList);
                getDrawXFloatPosition(chartView).clear();
                getDrawXFloatPosition(chartView).addAll(dataBean.xTimeLocation);
                getDrawYFloatYPosition(chartView).clear();
                getDrawYFloatYPosition(chartView).addAll(dataBean.yLineYPosition);
                getDrawYPriceList(chartView).clear();
                getDrawYPriceList(chartView).addAll(dataBean.yShowPriceList);

                //绘制结束，绑定最大值、最小值
                chartView.mDrawRealMainMaxValue = dataBean.realMainMaxValue;
                chartView.mDrawRealMinMaxValue = dataBean.realMainMinValue;
                chartView.mDrawRealMainScaleY = dataBean.realMainScanY;
                chartView.mDrawRealMainSpaceY = dataBean.realMainSpaceY;


                setAnimLastXPosition(chartView, dataBean.animLastXPosition);
                setAnimLastYPosition(chartView, dataBean.animLastYPosition);
                setDrawHasInfPoints(chartView, dataBean.drawHasInfPoints);

                //结束使用
                dataBean.isFreeWork = true;


                //刷新最后一个点的动画画面
                chartView.updateLastAnimaCanvas(getDrawAddNewCount(chartView));

                //其它需要过滤的画面监听回调
                runUpdateOtherListener(chartView);

                //执行surface draw
                runInitSurfaceDrawData(chartView);
                // Invalidated only after the surface draw data has been rebuilt from the values
                // copied above.
                chartView.surfaceInvalidate();

                //重新触发最大值、最小值动画
                runStartMaxMinValueAnima(chartView);

                //绘制结束时候时间点
                setLastSurfaceCompleteDrawTime(chartView, System.currentTimeMillis());
            } else {
                // A zero timestamp means no draw has completed yet, so the first message that is
                // not applied starts the clock instead of triggering a reset.
                if (getLastSurfaceCompleteDrawTime(chartView) == 0) {
                    //设置开始时间节点
                    setLastSurfaceCompleteDrawTime(chartView, System.currentTimeMillis());
                } else {
                    // Elapsed time since the last completed draw. Only messages that are not
                    // applied reach this point, so a stalled pipeline is detected only while
                    // messages keep arriving.
                    long dexSurfaceTime = (System.currentTimeMillis()
                            - getLastSurfaceCompleteDrawTime(chartView));
                    //绘制时间,大于1秒,判定超时,强制重置
                    if (dexSurfaceTime > 1000L) {
                        runReset(chartView);
                        //发送数据
                        if (getSelectItemListener(chartView) != null) {
                            getSelectItemListener(chartView).sendException("dexSurfaceTime>1", null);
                        }
                    }
                }
            }
        }
    }
}
