/*
 * Custom view that draws a filled, white-outlined arrow scaled to fit its bounds, pointing down
 * for showType 2 and up for any other value. The paints and arrowPath are built by initPaints.
 * setShowType and setPaintColor change paintColor and then rebuild them, and every setter
 * invalidates to trigger onDraw. onDraw rebuilds the path at a uniform scale taken from the view
 * size and scaleValue, and onMeasure supplies a small default size when the parent does not fix
 * one.
 */
package com.gallazo.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.gallazo.app.R;

public class ArrowIconView extends View {

    public Paint fillPaint, strokePaint;
    public int paintColor;
    public int showType;
    public Path arrowPath;
    public float scaleValue;


    /**
     * scaleValue starts at 0 here, which makes stepScale 0 and the arrow invisible until
     * setScaleValue or a subclass sets it.
     */
    public ArrowIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Recreates both paints and the path, taking the fill color from paintColor at call time.
     * onDraw needs arrowPath, so this must run before the first draw, as it does in setPaintColor,
     * setShowType and the ScaleImageView constructor.
     */
    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(paintColor);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The width is in path units and scales with the canvas, so at stepScale 1.807 the outline
        // is about 0.72 px.
        strokePaint.setStrokeWidth(0.4f);
        strokePaint.setColor(Color.WHITE);
        arrowPath = new Path();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //统一缩放步长
        float stepScale = Math.min(
                getWidth() * scaleValue / 12.953f,
                getHeight() * scaleValue / 9.961f
        );
        // The path coordinates fit a 12.953 by 9.961 unit box, and stepScale takes the smaller
        // ratio so the whole arrow fits without distortion: a 24 by 18 px view at scaleValue 1
        // gives min(1.853, 1.807) = 1.807. save and restore keep that scale out of later drawing.
        canvas.save();
        canvas.scale(stepScale, stepScale);
        // Rebuilt every frame; without reset the new outline would be appended to the previous
        // one.
        arrowPath.reset();
        // The downward arrow has its tip at the bottom (y 9.681) and its shaft at the top; the
        // else branch mirrors it vertically.
        if (showType == 2) {
            arrowPath.moveTo(6.476f, 9.681f);
            arrowPath.lineTo(12.464f, 3.784f);
            arrowPath.lineTo(9.613f, 3.784f);
            arrowPath.lineTo(9.613f, 0.200f);
            arrowPath.lineTo(3.315f, 0.200f);
            arrowPath.lineTo(3.315f, 3.784f);
            arrowPath.lineTo(0.488f, 3.784f);
            arrowPath.lineTo(6.476f, 9.681f);
        }
        //show up
        else {
            arrowPath.moveTo(6.476f, 0.281f);
            arrowPath.lineTo(12.464f, 6.177f);
            arrowPath.lineTo(9.613f, 6.177f);
            arrowPath.lineTo(9.613f, 9.761f);
            arrowPath.lineTo(3.315f, 9.761f);
            arrowPath.lineTo(3.315f, 6.177f);
            arrowPath.lineTo(0.488f, 6.177f);
            arrowPath.lineTo(6.476f, 0.281f);
        }
        arrowPath.close();
        // Fill first, then the white outline on top of it.
        canvas.drawPath(arrowPath, fillPaint);
        canvas.drawPath(arrowPath, strokePaint);
        canvas.restore();
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = 0;//定义一个测量后控件的宽度（MeasureSpec类型）
        int heightSize = 0;//定义一个测量后控件的高度（MeasureSpec类型）

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);  //获取widthMeasureSpec中的测量模式
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);//获取widthMeasureSpec中的测量大小（单位:px）
        if (widthMode != MeasureSpec.EXACTLY) {//如果宽度测量模式不是MeasureSpec.EXACTLY，宽度都为默认宽度
            if (widthMode == MeasureSpec.AT_MOST) {//如果宽度测量模式是MeasureSpec.AT_MOST,宽度默认宽度和测量大小中的最小值，即华控件宽度最大为SpecSize
                widthSize = Math.min(12, widthSpecSize);
            } else {
                widthSize = 12;
            }
        } else {//否则宽度为测量大小
            widthSize = widthSpecSize;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);//获取heightMeasureSpec中的测量模式
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);//获取heightMeasureSpec中的测量大小（单位:px）
        if (heightMode != MeasureSpec.EXACTLY) {//如果高度测量模式不是MeasureSpec.EXACTLY，高度都为默认高度
            if (heightMode == MeasureSpec.AT_MOST) {//如果高度测量模式是MeasureSpec.AT_MOST,高度默认高度和测量大小中的最小值
                heightSize = Math.min(9, heightSpecSize);
            } else {
                heightSize = 9;
            }
        } else {//否则高度为测量大小
            heightSize = heightSpecSize;
        }
        // Default sizes 12 and 9 are raw pixels, not converted from dp: AT_MOST with 8 px gives a
        // width of 8, UNSPECIFIED gives 12.
        setMeasuredDimension(widthSize, heightSize);//设置控件的宽高
    }


    public void setScaleValue(float scale) {
        this.scaleValue = scale;
        // Only redraws; paints and path are left as they are.
        invalidate();
    }

    public void setPaintColor(int color) {
        this.paintColor = color;
        // Rebuilds the paints so fillPaint picks up the new color.
        initPaints();
        invalidate();
    }

    public void setShowType(int type) {
        this.showType = type;
        // Types 1 and 2 replace paintColor with the red or green resource; other values keep the
        // current color and draw as an up arrow.
        if (showType == 1) {
            //show up
            paintColor = getResources().getColor(R.color.red);
        } else if (showType == 2) {
            //show down
            paintColor = getResources().getColor(R.color.green);
        }
        // Runs after the color choice so fillPaint uses it.
        initPaints();
        invalidate();
    }
}
