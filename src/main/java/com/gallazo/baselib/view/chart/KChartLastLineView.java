/*
 * Draws one animated line over a chart. A caller passes a route and an anchor point to
 * drawAnimationPath. A decelerating ValueAnimator then walks the route through a PathMeasure and
 * reports each position to the AnimalListener. On each frame it may rebuild a gradient fill
 * polygon, then invalidates the view. onDraw draws one of two things: the walked part of the route
 * plus a connector from the anchor, or a straight line from the anchor to the current point.
 * isTranslatePaint shows or hides the line through hideAnimalLine, and reset clears the anchor and
 * paths.
 */
package com.gallazo.baselib.view.chart;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.gallazo.app.R;

public class KChartLastLineView extends View {

    /**
     * Starts true, so nothing is drawn until isTranslatePaint(false) is called.
     */
    private boolean hideAnimalLine = true;
    /**
     * Nothing in this class sets this to true, so the gradient fill and drawShader stay inactive
     * unless it is changed.
     */
    private boolean showGradient = false;
    private static int animDuration = 300; //移动轨迹动画动画时间
    /**
     * Filled with x and y by getPosTan on each animation frame and in the straight-line draw
     * branch.
     */
    public float[] currentPosition = new float[2];
    /**
     * The anchor point. Zero in either coordinate counts as unset: drawShader and the connector
     * line both skip in that case.
     */
    public float lastKChartXPosition;
    public float lastKChartYPosition;
    private float dis;
    private ValueAnimator valueAnimator;
    private float animPercent;
    private AnimalListener animalListener;
    private Path animPath;
    private PathMeasure linePathMeasure;
    private Paint mPaint;
    private Paint mTranslateLinePaint;
    private int width;
    private int height;
    private PaintFlagsDrawFilter drawFilter;
    private boolean isHasInfPoints;
    /**
     * Route position captured on the update whose animated value is exactly 0, used as the far end
     * of the connector line.
     */
    private float animaPathStartX;
    private float animaPathStartY;
    private int gradientStart;
    private int gradientEnd;
    private int lineType = 1;
    private int lineColor;


    public KChartLastLineView(Context context) {
        this(context, null);
    }

    public KChartLastLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KChartLastLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttrs runs before init and currently reads nothing.
        initAttrs(attrs);
        init();
    }

    private void initAttrs(AttributeSet attrs) {

    }

    private void init() {
        gradientStart = Color.parseColor("#1CFFFFFF");
        gradientEnd = Color.parseColor("#00FFFFFF");
        lineColor = Color.parseColor("#4A9FF0");
        // The colors must be set before initChartAnimPaint reads lineColor, and the animator must
        // exist before initChartAnimListener attaches to it.
        initChartAnimPaint();
        initChartAnimal();
        initChartAnimListener();
        initChartAnimaPath();
    }

    private void initChartAnimPaint() {
        mPaint = new Paint();
        // Example: at density 2.0, fdp2px(0.7f) gives 0.7 * 2 + 0.5 = 1.9 px.
        mPaint.setStrokeWidth(fdp2px(0.7f));
        mPaint.setAntiAlias(false);
        mPaint.setColor(lineColor);
        mPaint.setStyle(Paint.Style.STROKE);

        mTranslateLinePaint = new Paint();
        mTranslateLinePaint.setStrokeWidth(fdp2px(0.7f));
        mTranslateLinePaint.setAntiAlias(false);
        mTranslateLinePaint.setColor(getContext().getResources().getColor(R.color.colorTransparent));
        mTranslateLinePaint.setStyle(Paint.Style.STROKE);

        // Clears no flags and sets the bitmap-filter and anti-alias flags on every paint used on
        // the canvas, so the setAntiAlias(false) calls above are overridden while drawing.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private void initChartAnimaPath() {
        animPath = new Path();
        Path initPath = new Path();
        initPath.moveTo(0, 0);
        initPath.lineTo(0, 0);
        // Measures a zero-length placeholder so linePathMeasure is never null. Before the first
        // route, getLength returns 0 and the update listener returns early.
        linePathMeasure = new PathMeasure(initPath, false);
        bgPath = new Path();
        dstPath = new Path();
        // mKBgPaint comes from its field initializer, which runs before the constructor body, so
        // it already exists here.
        mKBgPaint.setStrokeWidth(fdp2px(0.7f));
        mKBgPaint.setAntiAlias(false);
    }

    private void initChartAnimal() {
        // Animates from 0 to 1 over animDuration milliseconds, slowing toward the end.
        valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animDuration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
    }

    private void initChartAnimListener() {
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Stored before the early returns, so onDraw still uses the latest fraction even
                // when the route is empty.
                animPercent = (float) valueAnimator.getAnimatedValue();

                dis = linePathMeasure.getLength();
                if (dis <= 0f)
                    return;

                if (animPath.isEmpty())
                    return;

                // Converts the fraction to a distance along the route. Example: length 200 at 0.25
                // gives the point 50 units in.
                linePathMeasure.getPosTan(dis * animPercent, currentPosition, null);

                if (animalListener != null) {
                    animalListener.animalLineChange(currentPosition[0], currentPosition[1], animPercent);
                }

                // Only an update reporting exactly 0 records the start, and only nonzero fractions
                // rebuild the gradient polygon.
                if (animPercent == 0)
                {
                    animaPathStartX = currentPosition[0];
                    animaPathStartY = currentPosition[1];
                }
                if (animPercent != 0)
                    drawShader(currentPosition[0], currentPosition[1]);

                invalidate();
            }
        });
        // Lifecycle callbacks are registered but take no action.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private LinearGradient mLinearGradient;
    private Path bgPath;
    private Path dstPath;
    private Paint mKBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private void drawChartAnimLine(Canvas canvas) {
        if (!hideAnimalLine)
        {
            float startX;
            float startY;
            float endX;
            float endY;
            if (showGradient) {
                if (mLinearGradient == null) {
                    // Built once, on the first gradient draw, running vertically from y = 0 with
                    // gradientStart down to the view height at that moment with gradientEnd.
                    mLinearGradient = new LinearGradient(0, 0, 0, height, gradientStart, gradientEnd, Shader.TileMode.CLAMP);
                    mKBgPaint.setShader(mLinearGradient);
                }
                canvas.drawPath(bgPath, mKBgPaint);
            }
            if (isHasInfPoints) {
                if (dstPath == null) {
                    dstPath = new Path();
                }
                // getSegment appends to its destination, so the previous frame's segment must be
                // cleared first.
                if (!dstPath.isEmpty()) dstPath.reset();

                // Copies the route from its start to the animated distance, beginning with a
                // moveTo, so only the walked part is stroked.
                linePathMeasure.getSegment(0, linePathMeasure.getLength() * animPercent, dstPath, true);
                canvas.drawPath(dstPath, mPaint);
                // Draws a connector from the anchor to the route start only when all four
                // coordinates are nonzero and the two points differ.
                if (animaPathStartX != 0 && animaPathStartY != 0 && lastKChartYPosition != 0 && lastKChartXPosition != 0)
                {
                    if (lastKChartXPosition == animaPathStartX && lastKChartYPosition == animaPathStartY) return;

                    startX = lastKChartXPosition;
                    startY = lastKChartYPosition;
                    endX = animaPathStartX;
                    endY = animaPathStartY;
                    canvas.drawLine(startX, startY, endX, endY, mPaint);
                }
            } else {
                // Without the isAddStart flag, no route is stroked; a single line joins the anchor
                // to the current point on the route.
                linePathMeasure.getPosTan(linePathMeasure.getLength() * animPercent, currentPosition, null);
                startX = lastKChartXPosition;
                startY = lastKChartYPosition;
                endX = currentPosition[0];
                endY = currentPosition[1];
                canvas.drawLine(startX, startY, endX, endY, mPaint);
            }

        }
    }

    ////////////////////外部调用方法///////////////////////////////////////////////////////////////////
    public void drawAnimationPath(Path animatRoute, float startX, float startY, boolean isAddStart) {
        // Cancels any running walk before replacing the route, so the animator restarts from 0.
        // isAddStart picks which branch onDraw uses.
        stopAnim();
        animPath.reset();
        animPath.addPath(animatRoute);
        linePathMeasure.setPath(animPath, false);
        lastKChartXPosition = startX;
        lastKChartYPosition = startY;
        isHasInfPoints = isAddStart;
        startAnim();
    }

    /**
     * true hides the line and makes mPaint transparent; false shows it and restores lineColor.
     */
    public void isTranslatePaint(boolean isTranslate) {
        if (isTranslate) {
            hideAnimalLine = true;
            if (mPaint!=null){
                int transColor = getContext().getResources().getColor(R.color.colorTransparent);
                mPaint.setColor(transColor);
            }
        } else {
            hideAnimalLine = false;
            if (mPaint!=null&&mPaint.getColor() != lineColor){
                mPaint.setColor(lineColor);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set on every draw so the anti-alias and filter flags apply to all paths and lines below.
        canvas.setDrawFilter(drawFilter);
        drawChartAnimLine(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // height bounds the gradient and the bottom edge of the polygon built in drawShader.
        height = h;
    }


    public interface AnimalListener {
        void animalLineChange(float xPos, float yPost, float percent);
    }


    private int getColor(int resID) {
        int color = ContextCompat.getColor(getContext(), resID);

        return color;
    }



    private void startAnim() {
        valueAnimator.start();
    }

    public float fdp2px(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The 0.5 offset is added but the result stays a float, so no rounding takes place.
        return dp * density + 0.5F;
    }

    public void setAnimalListener(AnimalListener animalListener) {
        this.animalListener = animalListener;
    }




    public void setLineType(int lineType) {
        this.lineType = lineType;
    }


    /**
     * Does nothing while the line is hidden. When it acts, it finishes by hiding the line, so
     * isTranslatePaint(false) is needed before it shows again.
     */
    public void reset() {
        if (hideAnimalLine)
            return;
        if (valueAnimator != null && valueAnimator.isRunning())
            valueAnimator.cancel();
        if (animPath != null && !animPath.isEmpty())
            animPath.reset();
        if (bgPath != null && !bgPath.isEmpty())
            bgPath.reset();

        lastKChartXPosition = 0;
        lastKChartYPosition = 0;
        isHasInfPoints = false;
        hideAnimalLine = true;
        animaPathStartX = 0;
        animaPathStartY = 0;
        invalidate();
    }

    /**
     * Moves the anchor without restarting the animation or invalidating, so it takes effect on the
     * next frame or draw.
     */
    public void resetYPosition(float lastKChartXPosition, float lastKChartYPosition) {
        this.lastKChartXPosition = lastKChartXPosition;
        this.lastKChartYPosition = lastKChartYPosition;
    }

    public void stopAnim() {
        // Cancelling leaves animPercent at its last value, so a later draw still shows the partial
        // line.
        valueAnimator.cancel();
    }


    /**
     * Builds a closed quadrilateral from the anchor to the current point and down to the view
     * bottom. Example: anchor (100, 50), point (150, 40), height 300 gives (99.5, 50), (152, 40),
     * (152, 300), (99.5, 300).
     */
    private void drawShader(float x,float y) {
        if (hideAnimalLine||!showGradient||lastKChartXPosition==0||lastKChartYPosition==0) return;
        bgPath.reset();
        bgPath.moveTo(lastKChartXPosition-0.5f, lastKChartYPosition);
        bgPath.lineTo(x+2, y);
        bgPath.lineTo(x+2, height);
        bgPath.lineTo(lastKChartXPosition-0.5f, height);
        bgPath.close();
    }

}
