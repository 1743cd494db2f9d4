/*
 * Draws a column of text labels, all at one x offset, at given y positions. updateYValue copies
 * the positions and labels, then submits a runnable to a single background thread. That runnable
 * only sends a message to a Handler, which holds this view weakly and calls invalidate, so onDraw
 * repaints the new labels. The executor is shut down on detach and recreated on the next update.
 */
package com.gallazo.baselib.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gallazo.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImaYAxisView extends View {
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set in onSizeChanged; it stays 0 until the view is first laid out.
     */
    private int mWidth = 0;

    private final int drawMessageWhat = 1;
    private ImaYAxisView.ThreadSingleRunnable threadSingleRunnable;
    private ExecutorService executorService;
    private ImaYAxisView.DrawHandler drawHandler;
    /**
     * Width used to place labels; a value of 0 or below makes drawYLine measure the first label
     * and keep that width until the next update.
     */
    private float mMeasureYValueWidth = 0;

    private final List<Float> valueYPosition = new ArrayList<>();
    private final List<String> valueText = new ArrayList<>();

    public ImaYAxisView(Context context) {
        super(context);
        init();
    }

    public ImaYAxisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImaYAxisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static ImaYAxisView.DrawHandler getDrawHandler(ImaYAxisView imaYAxisView) {
        return imaYAxisView.drawHandler;
    }

    /**
     * Every label gets the same x, width minus label width minus 10, so its right edge sits 10 px
     * inside the view. For example, width 200 and label width 60 give x = 130, with text spanning
     * 130 to 190. Positions without a matching label are skipped.
     */
    private void drawYLine(Canvas canvas) {
        if(valueYPosition == null) return;
        float xValue = 0;
        for (int i = 0; i < valueYPosition.size(); i++) {
            if (i < valueText.size()) {
                String value = valueText.get(i);
                if (mMeasureYValueWidth <= 0){
                    mMeasureYValueWidth = mTextPaint.measureText(value);
                }
                if (xValue <= 0){
                    xValue = mWidth - mMeasureYValueWidth - 10;
                }
                canvas.drawText(value, xValue, valueYPosition.get(i), mTextPaint);
            }
        }
    }

    private void init() {
        // The Handler is built without a Looper argument, so it uses the looper of the thread
        // running the constructor, normally the main thread, where invalidate must run.
        drawHandler = new ImaYAxisView.DrawHandler(this);
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_text));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawYLine(canvas);
    }

    public Paint getmTextPaint() {
        return mTextPaint;
    }

    /**
     * Changing the size neither redraws nor re-measures; the stored label width changes only
     * through updateYValue.
     */
    public void setTextSize(float textSize) {
        mTextPaint.setTextSize(textSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // shutdown lets queued runnables finish; updateYValue sees isShutdown and creates a fresh
        // executor.
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    /**
     * Lists are copied, so the caller may reuse its own. Passing maxWidth of 0 or less makes
     * drawing measure the first label instead.
     */
    public void updateYValue(List<Float> valueYPosition, List<String> valueText , float maxWidth) {
        ImaYAxisView.this.valueYPosition.clear();
        ImaYAxisView.this.valueText.clear();
        ImaYAxisView.this.valueYPosition.addAll(valueYPosition);
        ImaYAxisView.this.valueText.addAll(valueText);
        mMeasureYValueWidth = maxWidth;
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        // One runnable instance is reused; several quick updates queue it several times, each
        // sending one redraw message.
        if (threadSingleRunnable == null) {
            threadSingleRunnable = new ImaYAxisView.ThreadSingleRunnable();
        }
        executorService.execute(threadSingleRunnable);
    }

    public class ThreadSingleRunnable implements Runnable {

        @Override
        public void run() {
            try {
                Message drawMsg = Message.obtain();
                drawMsg.what = drawMessageWhat;
                if (ImaYAxisView.getDrawHandler(ImaYAxisView.this) != null) {
                    ImaYAxisView.getDrawHandler(ImaYAxisView.this).sendMessage(drawMsg);
                }
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
        }
    }

    /**
     * Static with a WeakReference, so pending messages do not keep a detached view reachable; a
     * cleared reference just drops the message.
     */
    public static class DrawHandler extends Handler {
        private final WeakReference<ImaYAxisView> weakReference;

        public DrawHandler(ImaYAxisView kDrawView) {
            this.weakReference = new WeakReference<>(kDrawView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ImaYAxisView kDrawView = this.weakReference.get();
            if (kDrawView == null) return;
            // 1 matches drawMessageWhat, the only code the runnable sends.
            if (1 == msg.what) {
                kDrawView.invalidate();
            }
        }
    }
}
