/*
 * Draws a circular countdown. A pale full ring forms the track, and a blue arc grows clockwise
 * from the top as startTime rises toward 60. The centre shows the remaining count as "00:SS".
 * startTimer drives startTime with a linear ValueAnimator over 4.5 seconds. Each frame triggers a
 * redraw, and the listener is told once the value reaches 60.
 */
package com.gallazo.baselib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class GuideCircleView extends View {

    private Paint insidePaint;
    private Paint outPaint;
    private Paint textPaint;
    /**
     * Recomputed from the view width on every draw, so the value set in initPaint only acts as the
     * fallback.
     */
    private int circleRadius;
    /**
     * Elapsed progress in the range 0 to 60. The animator writes it and drawLogic reads it; it
     * sets both the label and the arc length.
     */
    private int startTime;
    private int padding;
    private OnAnimationTimeListener onAnimationTimeListener;

    public GuideCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void drawLogic(Canvas canvas) {


        // The circle fills the width minus padding on one side. For a width of 200 and padding of
        // 10 the radius is 90. A width of 20 or less falls back to 80.
        int calculateRadius = getWidth() / 2 - padding ;
        if (calculateRadius>0){
            circleRadius = calculateRadius;
        }else{
            circleRadius = 80;
        }

        canvas.drawCircle(padding + circleRadius, padding + circleRadius, circleRadius, insidePaint);

        // Clamps the value so the label never goes negative and the sweep never exceeds a full
        // turn.
        if (startTime > 60) {
            startTime = 60;
        }
        int calculateSecond = 60 - startTime;
        StringBuilder builder = new StringBuilder();
        String second = calculateSecond < 10 ? "0" + calculateSecond : String.valueOf(calculateSecond);
        String time = builder.append("00:").append(second).toString();
        // Converts progress to degrees. For example, startTime 45 gives 45/60*360 = 270 degrees
        // and the label "00:15".
        int sweepAngle = (int) ((float) startTime / 60 * 360);
        if (startTime == 60) {
            sweepAngle = 360;
            time = "00:00";
        }
        // Starting at -90 puts the arc's origin at twelve o'clock, and a positive sweep runs
        // clockwise. The round cap set in initPaint rounds both ends.
        canvas.drawArc(new RectF(padding, padding, padding + circleRadius * 2, padding + circleRadius * 2), -90, sweepAngle, false, outPaint);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // Centres the text's ascent-to-descent height vertically within the circle's bounding
        // square. The x position is the centre because textPaint is centre-aligned.
        float baseLine = padding + circleRadius * 2 - (circleRadius * 2 - textHeight) / 2 - fontMetrics.bottom;
        canvas.drawText(time, padding + circleRadius, baseLine, textPaint);
    }


    private void initPaint() {
        circleRadius = 80;
        startTime = 0;
        padding = 10;
        insidePaint = new Paint();
        insidePaint.setColor(Color.parseColor("#F5F6F9"));
        insidePaint.setStrokeWidth(6);
        insidePaint.setStyle(Paint.Style.STROKE);
        insidePaint.setAntiAlias(true);

        outPaint = new Paint();
        outPaint.setColor(Color.parseColor("#1F4CFF"));
        outPaint.setStrokeWidth(6);
        outPaint.setStyle(Paint.Style.STROKE);
        outPaint.setStrokeCap(Paint.Cap.ROUND);
        outPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#111111"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(30);
        textPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLogic(canvas);
    }

    public void startTimer() {
        // With a linear interpolator, each of the 60 steps takes 75 ms of real time.
        ValueAnimator timerAnimator = ValueAnimator.ofInt(60).setDuration(4500L);
        timerAnimator.setInterpolator(new LinearInterpolator());
        timerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startTime = (int) animation.getAnimatedValue();
                // postInvalidate is used because it can be called from any thread.
                postInvalidate();
                // Fires on the update frame whose value is 60.
                if (startTime == 60 && onAnimationTimeListener != null) {
                    onAnimationTimeListener.onTimerEnd();
                }
            }
        });
        timerAnimator.start();
    }


    public interface OnAnimationTimeListener {
        void onTimerEnd();
    }

    public void setOnAnimationTimeListener(OnAnimationTimeListener onAnimationTimeListener) {
        this.onAnimationTimeListener = onAnimationTimeListener;
    }


}
