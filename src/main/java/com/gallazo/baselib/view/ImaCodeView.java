/*
 * An EditText restricted to numbers that draws its own row of codeLength boxes from drawables,
 * with each typed character centred in its box. The background and cursor are hidden, so only this
 * drawing is visible. onMeasure widens the view to fit all boxes and stores the left margin that
 * centres the row, which onDraw then uses. After setIsError(true), every box shows the error
 * drawable until the next touch release clears the error state.
 */
package com.gallazo.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.gallazo.app.R;

public class ImaCodeView extends AppCompatEditText {

    private TextPaint textPaint;
    private int codeLength;
    private int dimensionCodeWidth;
    private int dimensionCodeHeight;
    private Drawable drawableEdit;
    private Drawable drawableFocusEdit;
    private int dimensionCodePadding;
    private Drawable drawableErrorEdit;
    private boolean isError;
    private OnClearWarnInfoListener onClearWarnInfoListener;
    /**
     * Offset that centres the row of boxes horizontally. onMeasure sets it and onDraw reads it.
     */
    private int dimensionMarginLeft;

    /**
     * Rounds to the nearest pixel. For example, 20dp at density 2.75 is 55.5 and becomes 56.
     */
    public int dp2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private ImaCodeView(Context context) {
        super(context);
        textPaint = new TextPaint();
    }


    @Override
    public void onDraw(Canvas canvas) {

        // Without the base drawable nothing is drawn, including the typed digits.
        if (drawableEdit == null) {
            return;
        }
        // The text length is also the index of the next box to fill.
        int currentIndex = getEditableText().length();
        Rect bounds = new Rect();
        bounds.top = 0;
        bounds.bottom = dimensionCodeHeight;

        for (int i = 0; i < codeLength; i++) {
            bounds.left = dimensionMarginLeft + (dimensionCodeWidth + dimensionCodePadding) * i;
            bounds.right = bounds.left + dimensionCodeWidth;
            // In the error state, every box shows the error drawable and the focus highlight is
            // skipped.
            if (isError && drawableErrorEdit != null) {
                drawableErrorEdit.setBounds(bounds);
                drawableErrorEdit.draw(canvas);
            } else {

                drawableEdit.setBounds(bounds);
                drawableEdit.draw(canvas);

                // Highlights only the next empty box. Once all codeLength boxes are filled, no box
                // matches this index.
                if (currentIndex == i && drawableFocusEdit != null) {
                    drawableFocusEdit.setBounds(bounds);
                    drawableFocusEdit.draw(canvas);
                }
            }

        }

        for (int i = 0; i < currentIndex; i++) {

            int positionLeft = dimensionMarginLeft + (dimensionCodeWidth + dimensionCodePadding) * i;
            String drawText = String.valueOf(getEditableText().toString().charAt(i));


            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float textHeight = fontMetrics.descent - fontMetrics.ascent;
            // Uses the smaller of the box height and the text height so the centring offset is
            // never negative.
            float drawHeight = dimensionCodeHeight < textHeight ? dimensionCodeHeight : textHeight;
            float baseLine = dimensionCodeHeight - (dimensionCodeHeight - drawHeight) / 2 - fontMetrics.bottom;

            canvas.drawText(drawText, dimensionCodeWidth / 2 + positionLeft, baseLine, textPaint);
        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int realWidth = MeasureSpec.getSize(widthMeasureSpec);
        int realHeight = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Each size is only ever enlarged to the minimum needed to show all boxes, never reduced.
        int height = realHeight < dimensionCodeHeight ? dimensionCodeHeight : realHeight;
        // For example, 6 boxes of 60px with 30px gaps need 6*60 + 5*30 = 510px.
        int calculateWidth = dimensionCodeWidth * codeLength + dimensionCodePadding * (codeLength - 1);
        int width = realWidth < calculateWidth ? calculateWidth : realWidth;

        int realMeasureWidth = MeasureSpec.makeMeasureSpec(width, widthMode);
        int realMeasureHeight = MeasureSpec.makeMeasureSpec(height, heightMode);

        // For example, a 600px width with 510px of boxes leaves a margin of 45, so box i starts at
        // 45 + 90*i.
        dimensionMarginLeft = (width - calculateWidth) / 2;

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP) {
            // Touching after an error clears the text, but only when the code is full, and resets
            // the error state. A partial entry is kept.
            if (isError && codeLength != 0) {
                if (codeLength == getEditableText().length()) {
                    setText("");
                }
                isError = false;
                invalidate();
            }

            // The listener is notified on every touch release, whether or not an error was
            // showing.
            if (onClearWarnInfoListener != null) {
                onClearWarnInfoListener.clearWarnInfo();
            }
        }


        return super.onTouchEvent(event);
    }

    public void setIsError(boolean isError) {
        getEditableText().length();
        this.isError = isError;
        invalidate();
    }

    public ImaCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new TextPaint();

        // Attributes are read by their position within the ImaCodeView styleable array. The
        // defaults are 20dp boxes, 6 characters, 10dp gaps and 16dp text.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImaCodeView);
        dimensionCodeWidth = (int) array.getDimension(7, dp2px(20));
        dimensionCodeHeight = (int) array.getDimension(3, dp2px(20));
        codeLength = array.getInteger(4, 6);
        dimensionCodePadding = (int) array.getDimension(5, dp2px(10));
        drawableEdit = array.getDrawable(0);
        drawableFocusEdit = array.getDrawable(2);
        drawableErrorEdit = array.getDrawable(1);
        float textSize = array.getDimension(6, dp2px(16));

        array.recycle();

        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(2);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));

        // Removing the background and cursor leaves onDraw's boxes and text as the only visible
        // content.
        setBackground(null);
        setLongClickable(false);
        setCursorVisible(false);


        setInputType(InputType.TYPE_CLASS_NUMBER);
    }


    public void setOnClearWarnInfoListener(OnClearWarnInfoListener onClearWarnInfoListener) {
        this.onClearWarnInfoListener = onClearWarnInfoListener;
    }


    public interface OnClearWarnInfoListener {
        void clearWarnInfo();
    }

}
