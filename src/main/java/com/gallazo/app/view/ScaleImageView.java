/*
 * Arrow view preset to the upward arrow at scale 1, with its fill color read from the scaleColor
 * attribute and defaulting to white. It also keeps its own scale value with plain accessors.
 */
package com.gallazo.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallazo.app.R;

public class ScaleImageView extends ArrowIconView {
    public float scale;

    public ScaleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Fields are set directly rather than through setShowType, so the red preset color is not
        // applied and the attribute color is kept.
        showType = 1;
        scaleValue = 1f;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
        //ScaleImageView的属性
        paintColor = a.getColor(R.styleable.ScaleImageView_scaleColor, Color.WHITE);//获取自定义属性和默认值
        float aFloat = a.getDimension(R.styleable.ScaleImageView_startBorderWidth, 0);
        a.recycle();
        // Runs after paintColor is read, since initPaints copies it into fillPaint.
        initPaints();
        initPaints();
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setBuy(boolean buy) {

    }
}
