/*
 * Draws candlesticks, high-low bars and hollow candles onto a Canvas from pixel coordinates the
 * caller has already worked out, where a smaller Y is higher on screen. The constructor loads the
 * red and green colours from app resources into shared Paint fields. Setters later change widths,
 * text sizes and colours on those same paints, and each draw call reads them. setCandleLineWidth
 * should be called before drawCandle, because the wick width starts at 0. The test method only
 * stores the four values it receives in public fields.
 */
package com.gallazo.baselib.view.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gallazo.app.R;
import com.gallazo.baselib.view.CFDKChartBaseView;
import com.gallazo.baselib.view.chart.base.ICandleChartDraw;
import com.gallazo.baselib.view.chart.idata.ICandle;

/**
 * 蜡烛图绘制
 */
public class MainDraw implements ICandleChartDraw<ICandle> {
    /**
     * Hold the raw values most recently passed to test.
     */
    public float mOpen;
    public float mClose;
    public float mHigh;
    public float mLow;

    private float mCandleWidth = 0;
    /**
     * Wick width read by drawCandle; it stays 0 until setCandleLineWidth is called.
     */
    private float mCandleLineWidth = 0;
    /**
     * Both paints keep the default fill style and use a 2 px stroke, so rectangles drawn with them
     * are solid.
     */
    private Paint mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mGreenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    /**
     * This paint draws outlines only, so falling HA candles get a hollow body.
     */
    private Paint mGreenHAPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint ma5Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint ma10Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint ma20Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTESTPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mSelectorTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mSelectorBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Context mContext;
    private boolean mCandleSolid = true;

    /**
     * The view supplies the Context that the colour resources are looked up through.
     */
    public MainDraw(View view) {
        this.mContext = view.getContext();

        mRedPaint.setColor(ContextCompat.getColor(mContext, R.color.chart_red));

        mRedPaint.setStrokeWidth(2);
        mGreenPaint.setColor(ContextCompat.getColor(mContext, R.color.chart_green));
        mGreenPaint.setStrokeWidth(2);

        //绿色空心
        mGreenHAPaint.setColor(ContextCompat.getColor(mContext, R.color.chart_green));
        mGreenHAPaint.setStrokeWidth(2);
        mGreenHAPaint.setStyle(Paint.Style.STROKE);

        ma5Paint.setAntiAlias(true);
        mTESTPaint.setColor(ContextCompat.getColor(mContext, R.color.chart_tab_indicator));
        mTESTPaint.setStrokeWidth(2);
    }

    @Override
    public void drawBarCandle(CFDKChartBaseView view, Canvas canvas, float lineLeft, float lineTop, float lineRight,
                              float lineBottom, float firstTickLeft, float firstTickRight, float firstTickTop,
                              float firstTickBottom, float secondTickLeft, float secondTickRight,
                              float secondTickTop, float secondTickBottom) {
        // colour is chosen by comparing the top of the vertical line with the top of the second tick
        Paint mCandlePaint = lineTop < secondTickTop ? mRedPaint : mGreenPaint;
        // Draws the vertical line and then both ticks as filled rectangles in the same paint.
        canvas.drawRect(lineLeft, lineTop, lineRight, lineBottom, mCandlePaint);
        canvas.drawRect(firstTickLeft, firstTickTop, firstTickRight, firstTickBottom, mCandlePaint);
        canvas.drawRect(secondTickLeft, secondTickTop, secondTickRight, secondTickBottom, mCandlePaint);
    }

    @Override
    public void drawCandle(View view, Canvas canvas, float left, float openY, float right, float closeY,
                           float maxY, float minY, float curX) {
        Paint mCandlePaint = mRedPaint;
        // The paint follows on-screen order: red when openY is above closeY, otherwise green,
        // including when the two are equal.
        if (openY < closeY)// open<close
        {
            mCandlePaint = mRedPaint;
        } else {
            mCandlePaint = mGreenPaint;
        }

        // A flat body is pushed down to 2 px tall. A gap under 2 px moves openY to 2 px from
        // closeY on its own side, e.g. openY 100 and closeY 101 give openY 99. The paint is
        // already chosen, so the colour does not change.
        if (openY == closeY) {
            closeY = closeY + 2;
        } else {
            if (Math.abs(openY - closeY) < 2) {
                if (openY > closeY) {
                    openY = closeY + 2;
                } else {
                    openY = closeY - 2;
                }
            }
        }

        canvas.drawRect(left, openY, right, closeY, mCandlePaint);

        // The wick is skipped when high equals low. Otherwise it is a rectangle centred on curX,
        // e.g. curX 50 with width 4 spans 48 to 52.
        if (maxY != minY) {
            canvas.drawRect(curX - mCandleLineWidth / 2, maxY, curX + mCandleLineWidth / 2, minY, mCandlePaint);
        }
    }

    @Override
    public void drawHACandle(CFDKChartBaseView view, Canvas canvas, float left, float openY, float right,
                             float closeY, float maxY, float minY, float curX) {
        // Rising candles use the filled red paint, and falling candles use the hollow green
        // outline.
        Paint mCandlePaint = mRedPaint;
        if (openY < closeY)// open<close
        {
            mCandlePaint = mRedPaint;
        } else {
            mCandlePaint = mGreenHAPaint;
        }

        if (openY == closeY) {
            closeY = closeY + 2;
        } else {
            // Thin bodies are widened to 3 px here, but equal open and close still get only 2 px.
            if (Math.abs(openY - closeY) < 2) {
                if (openY > closeY) {
                    openY = closeY + 3;
                } else {
                    openY = closeY - 3;
                }
            }
        }
        // Only the wick parts outside the body are drawn, running from the body's upper edge to
        // maxY and from its lower edge to minY, so no line crosses a hollow body.
        if (maxY != minY) {
            if (openY < closeY) {
                if (maxY < openY) {
                    canvas.drawLine(curX, openY, curX, maxY, mCandlePaint);
                }
                if (minY > closeY) {
                    canvas.drawLine(curX, closeY, curX, minY, mCandlePaint);
                }
            } else {
                if (maxY < closeY) {
                    canvas.drawLine(curX, closeY, curX, maxY, mCandlePaint);
                }
                if (minY > openY) {
                    canvas.drawLine(curX, openY, curX, minY, mCandlePaint);
                }
            }
        }

        // The body is drawn after the wicks, so its outline lies on top of where they meet it.
        canvas.drawRect(left, openY, right, closeY, mCandlePaint);
    }

    /**
     * Sets one stroke width on all three moving-average paints.
     */
    public void setLineWidth(float lineWidth) {
        ma20Paint.setStrokeWidth(lineWidth);
        ma10Paint.setStrokeWidth(lineWidth);
        ma5Paint.setStrokeWidth(lineWidth);
    }

    public void setTextSize(float textSize) {
        ma20Paint.setTextSize(textSize);
        ma10Paint.setTextSize(textSize);
        ma5Paint.setTextSize(textSize);
    }

    @Override
    public void test(float open, float close, float high, float low) {
        mOpen = open;
        mClose = close;
        mHigh = high;
        mLow = low;

    }

    /**
     * drawCandle uses this width, half on each side of curX.
     */
    public void setCandleLineWidth(float candleLineWidth) {
        mCandleLineWidth = candleLineWidth;
    }

    public void setCandleSolid(boolean candleSolid) {
        mCandleSolid = candleSolid;
    }

    public void setCandleWidth(float candleWidth) {
        mCandleWidth = candleWidth;
    }

    /**
     * Each colour setter changes a single paint. setLineWidth and setTextSize change all three
     * moving-average paints together.
     */
    public void setMa10Color(int color) {
        ma10Paint.setColor(color);
    }

    public void setMa20Color(int color) {
        ma20Paint.setColor(color);
    }

    public void setMa5Color(int color) {
        ma5Paint.setColor(color);
    }

    public void setSelectorBackgroundColor(int color) {
        mSelectorBackgroundPaint.setColor(color);
    }

    public void setSelectorTextColor(int color) {
        mSelectorTextPaint.setColor(color);
    }

    public void setSelectorTextSize(float textSize) {
        mSelectorTextPaint.setTextSize(textSize);
    }
}
