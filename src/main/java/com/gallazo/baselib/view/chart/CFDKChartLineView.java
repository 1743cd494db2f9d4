/*
 * Candle chart view that creates a MainDraw, hands it to the base view and configures it from XML
 * attributes, falling back to resource defaults. Its load-more state locks gestures rather than
 * drawing anything. onLeftSide calls showLoading, which saves the scroll and scale flags and
 * disables both; refreshComplete or refreshEnd restore them. refreshEnd also blocks later
 * showLoading calls until resetLoadMoreEnd is called. While the lock is held, the public
 * setScrollEnable and setScaleEnable throw, because hideLoading would overwrite any change with
 * the saved flags.
 */
package com.gallazo.baselib.view.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.gallazo.app.R;
import com.gallazo.baselib.view.CFDKChartBaseView;
import com.gallazo.baselib.view.chart.draw.MainDraw;


public class CFDKChartLineView extends CFDKChartBaseView {

    private boolean isRefreshing = false;
    private boolean isLoadMoreEnd = false;

    private boolean mLastScrollEnable;
    private boolean mLastScaleEnable;

    public CFDKChartLineView(Context context) {
        this(context, null);
    }

    private MainDraw mMainDraw;

    /**
     * Restores through super because the overrides below throw while isRefreshing is still true,
     * and both callers clear it only afterwards.
     */
    private void hideLoading() {
        super.setScrollEnable(mLastScrollEnable);
        super.setScaleEnable(mLastScaleEnable);
    }

    private void initAttrs(AttributeSet attrs) {
        // The numeric indices select entries of R.styleable.CFDKChartLineView and must follow its
        // order. The array is recycled in finally even if a setter throws.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CFDKChartLineView);
        if (typedArray == null) return;

        try {
            setTextSize(typedArray.getDimension(32, getDimension(R.dimen.chart_text_size)));
            setTextColor(typedArray.getColor(31, getColor(R.color.chart_text)));
            setLineWidth(typedArray.getDimension(13, getDimension(R.dimen.chart_line_width)));
            setBackgroundColor(typedArray.getColor(0, getColor(R.color.chart_background)));
            setGridLineWidth(typedArray.getDimension(10, getDimension(R.dimen.chart_grid_line_width)));
            setGridLineColor(typedArray.getColor(9, getColor(R.color.chart_grid_line)));
            setCandleWidth(typedArray.getDimension(3, getDimension(R.dimen.chart_candle_width)));
            setCandleLineWidth(typedArray.getDimension(1, getDimension(R.dimen.chart_candle_line_width)));
            // The dimension is truncated to whole pixels.
            setTopPadding((int) typedArray.getDimension(4, getDimension(R.dimen.chart_top_padding)));
            setCandleSolid(typedArray.getBoolean(2, true));
            setKPaintColor(typedArray.getColor(12, getColor(R.color.color_1F4CFF)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    private void initView() {
        mMainDraw = new MainDraw(this);
        setMainDraw(mMainDraw);
    }

    public CFDKChartLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run first. The candle attribute setters forward to mMainDraw, and while it
        // is null they would throw inside initAttrs, whose catch would skip every remaining
        // attribute.
        initView();
        initAttrs(attrs);
    }

    private int getColor(int colorID) {
        return ContextCompat.getColor(getContext(), colorID);
    }

    /**
     * 获取dimens
     */
    private float getDimension(int dimenID) {
        return getResources().getDimension(dimenID);
    }

    @Override
    public void onLeftSide() {
        showLoading();

    }

    @Override
    public void onRightSide() {
    }

    public void refreshComplete() {
        // Restores gestures only if a load was in progress; when idle, this just leaves
        // isRefreshing false.
        if (isRefreshing) hideLoading();
        isRefreshing = false;
    }

    public void refreshEnd() {
        // Marks history as exhausted, so later onLeftSide calls return early without locking
        // gestures.
        isLoadMoreEnd = true;
        if (isRefreshing) hideLoading();
        isRefreshing = false;
    }

    public void resetLoadMoreEnd() {
        isLoadMoreEnd = false;
    }

    public void setCandleLineWidth(float candleLineWidth) {
        mMainDraw.setCandleLineWidth(candleLineWidth);
    }

    public void setCandleSolid(boolean candleSolid) {
        mMainDraw.setCandleSolid(candleSolid);
    }

    public void setCandleWidth(float candleWidth) {
        mMainDraw.setCandleWidth(candleWidth);
    }

    @Override
    public void setScaleEnable(boolean scaleEnable) {
        // Refused during a load, because hideLoading would replace the new value with the flags
        // saved by showLoading.
        if (isRefreshing) {
            throw new IllegalStateException("error");
        }
        super.setScaleEnable(scaleEnable);
    }

    @Override
    public void setScrollEnable(boolean scrollEnable) {
        if (isRefreshing) {
            throw new IllegalStateException("error");
        }
        super.setScrollEnable(scrollEnable);
    }

    /**
     * 设置顶部padding值
     */
    @Override
    public void setTopPadding(int topPadding) {
        setmTopPadding(topPadding);
    }

    public void showLoading() {
        // Repeat calls during a load return here, so the saved flags are not overwritten with the
        // already-disabled ones.
        if (isLoadMoreEnd || isRefreshing) {
            return;
        }
        isRefreshing = true;
        mLastScaleEnable = isScaleEnable();
        mLastScrollEnable = isScrollEnable();
        // Calls super because this class's overrides would throw now that isRefreshing is true.
        super.setScrollEnable(false);
        super.setScaleEnable(false);
    }

    public interface KChartRefreshListener {

        void onLoadMoreBegin(CFDKChartLineView chart);
    }
}
