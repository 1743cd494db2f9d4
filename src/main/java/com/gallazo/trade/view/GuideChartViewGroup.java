package com.gallazo.trade.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Sample price chart of the trading tutorial. showChart(1, …) draws a market that only moves
 * sideways; 2 and 4 end in a rise (after a buy), 3 and 5 in a fall (after a sell). With animate the
 * line is drawn from left to right over two seconds. Every change of the line's end point is
 * reported to positionListener as its y position within this view, so the guide's pictures can
 * follow the price.
 */
public class GuideChartViewGroup extends FrameLayout {

    public interface PositionListener {
        void onPositionChanged(float position);
    }

    /** Relative prices (0 = bottom, 1 = top) of the part every chart shares. */
    public static final float[] BASE_PRICES = {0.50f, 0.55f, 0.48f, 0.52f, 0.58f, 0.54f, 0.47f, 0.51f, 0.56f, 0.53f,
            0.49f, 0.52f, 0.55f, 0.50f};
    /** The rise added for charts 2 and 4; charts 3 and 5 mirror it. */
    public static final float[] RISE_PRICES = {0.56f, 0.62f, 0.60f, 0.68f, 0.74f, 0.72f, 0.80f};

    public PositionListener positionListener;
    public float[] prices = BASE_PRICES;
    public float progress = 1f;
    public ValueAnimator drawAnimator;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path linePath = new Path();

    public GuideChartViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#FF1F4CFF"));
    }

    public void showChart(int type, boolean animate) {
        if (type == 1) {
            prices = BASE_PRICES;
        } else {
            boolean rise = type == 2 || type == 4;
            prices = new float[BASE_PRICES.length + RISE_PRICES.length];
            System.arraycopy(BASE_PRICES, 0, prices, 0, BASE_PRICES.length);
            for (int i = 0; i < RISE_PRICES.length; i++) {
                prices[BASE_PRICES.length + i] = rise ? RISE_PRICES[i] : 1f - RISE_PRICES[i];
            }
        }
        if (drawAnimator != null) {
            drawAnimator.cancel();
        }
        if (animate) {
            drawAnimator = ValueAnimator.ofFloat(0f, 1f);
            drawAnimator.setDuration(2000);
            drawAnimator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
            drawAnimator.start();
        } else {
            setProgress(1f);
        }
    }

    public void setProgress(float value) {
        progress = value;
        invalidate();
        reportPosition();
    }

    /** y of the line's current end point, in pixels from the top of this view. */
    public float getEndY() {
        float exact = progress * (prices.length - 1);
        int index = (int) exact;
        float price = prices[index];
        if (index + 1 < prices.length) {
            price += (prices[index + 1] - price) * (exact - index);
        }
        return priceToY(price);
    }

    public float priceToY(float price) {
        float top = getPaddingTop();
        float height = getHeight() - top - getPaddingBottom();
        return top + (1f - price) * height;
    }

    public void reportPosition() {
        if (positionListener != null && getHeight() > 0) {
            positionListener.onPositionChanged(getEndY());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reportPosition();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (prices.length < 2 || getWidth() == 0) {
            return;
        }
        float left = getPaddingLeft();
        float step = (getWidth() - left - getPaddingRight()) / (float) (prices.length - 1);
        float exact = progress * (prices.length - 1);
        linePath.reset();
        linePath.moveTo(left, priceToY(prices[0]));
        for (int i = 1; i <= (int) exact; i++) {
            linePath.lineTo(left + i * step, priceToY(prices[i]));
        }
        if (exact > (int) exact) {
            linePath.lineTo(left + exact * step, getEndY());
        }
        canvas.drawPath(linePath, linePaint);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (drawAnimator != null) {
            drawAnimator.cancel();
        }
    }
}
