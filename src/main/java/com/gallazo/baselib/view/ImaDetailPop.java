/*
 * Extends PopupWindow with usage reporting and placement relative to an anchor view.
 * setContentView starts an EventReporter on the new content and installs a touch interceptor that
 * passes every touch to it. showOnAnchor measures that content against the visible window and
 * turns the vertical and horizontal position constants into x and y offsets. It then shows the
 * popup either as a drop-down kept inside the window or at an absolute window location, and logs a
 * show event. dismiss notifies the reporter and logs a dismiss event. A content view must be set
 * before showOnAnchor, which measures it.
 */
package com.gallazo.baselib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.gallazo.baselib.utils.ViewTouchAffectTools;

import stats.StatsCollector;

import app.session.EventReporter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import androidx.core.widget.PopupWindowCompat;

/**
 * 二级pop
 */
public class ImaDetailPop extends PopupWindow {

    /**
     * Created anew by each setContentView with a non-null view and null before that or after a
     * null view; dismiss only notifies it when it is non-null.
     */
    private EventReporter viewTouchEvent;

    /**
     * True from setContentView until the next showOnAnchor; it decides whether that show event
     * carries an end time.
     */
    public boolean isCreated = true;
    /**
     * Time of the most recent setContentView, sent as the start time of every show event.
     */
    private long onCreateTime;

    public ImaDetailPop() {
        super();
    }

    public ImaDetailPop(Context context) {
        super(context);
    }

    public ImaDetailPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImaDetailPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ImaDetailPop(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ImaDetailPop(View contentView) {
        super(contentView);
    }

    public ImaDetailPop(int width, int height) {
        super(width, height);
    }

    public ImaDetailPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public ImaDetailPop(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void dismiss() {
        // The reporter is told after the window has closed, then a dismiss event is logged with
        // end time 0, which increments the shared count.
        super.dismiss();
        if (viewTouchEvent != null) {
            viewTouchEvent.onViewEvent(getContentView().getContext(), getContentView(), getClass().getSimpleName());
        }
        getActInfo("dismiss", System.currentTimeMillis(), 0);
    }

    /**
     * Builds an inner map with the class simple name, the action and the start time, wraps it
     * under key "d" with "t" set to "U", and passes it to StatsCollector. A nonzero e adds key "e"
     * and reads the current count without changing it, while an e of 0 increments the count and
     * stores the returned value. For example, the first show after setContentView passes the
     * current time as e and only reads the count; a later show or any dismiss passes 0 and
     * increments it.
     */
    public void getActInfo(String action, long s, long e) {
        Map<String, String> temp = new HashMap<>();
        temp.put("n", this.getClass().getSimpleName());
        temp.put("l", action);
        temp.put("s", String.valueOf(s));
        if (e != 0) {
            temp.put("e", String.valueOf(e));
            temp.put("u", "" + StatsCollector.getInstance().getCompleteCount());
        } else {
            temp.put("u", "" + StatsCollector.getInstance().incrementCompleteCount());
        }

        Map<String, Object> eventData = new HashMap<>();
        eventData.put("t", "U");
        eventData.put("d", temp);

        StatsCollector.getInstance().trackEvent(eventData);
    }


    /**
     * These helpers delegate to the shared ViewTouchAffectTools instance; the popup keeps no list
     * of the views it changed, so callers must pass the same views to removeTouchAffect.
     */
    public void initViewTouchAffect(View... views) {
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(views);
    }

    public void initTouchAlphaAffect(View view,float alphaNum) {
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(view,alphaNum);
    }

    public void initLinkTouchAffect(View linkView, View view) {
        ViewTouchAffectTools.getInstance().setLinkViewTouchAffect(linkView, view);
    }

    public void removeTouchAffect(View... views) {
        for (View view : views) {
            ViewTouchAffectTools.getInstance().removeTouchAffect(view);
        }
    }

    @Override
    public void setContentView(View contentView) {
        // Each call replaces the reporter and restarts the creation clock. The next show is then
        // reported again as a first show. A null contentView clears the reporter, since no
        // context can be read from it.
        super.setContentView(contentView);
        isCreated = true;
        onCreateTime = System.currentTimeMillis();
        if (contentView == null) {
            viewTouchEvent = null;
            return;
        }
        viewTouchEvent = new EventReporter();
        viewTouchEvent.startWatching(contentView.getContext(), contentView, getClass().getSimpleName());
        // The interceptor only forwards each event and returns false, so the window still handles
        // the touch as usual.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewTouchEvent.onTouchEvent(event);
                return false;
            }
        });
    }

    /**
     * 拉长弹框动画效果
     */
    public void setDropYAnimalView(View animaView) {
        if (animaView == null) {
            return;
        }
        // A null view returns before any tool is made; the values -80 and 0 are passed to
        // setUpYAnimalView as given.
        ImaAnimalTool imaAnimalTool = new ImaAnimalTool();
        imaAnimalTool.setUpYAnimalView(animaView, -80, 0);
    }

    /**
     * 右到左动画效果
     */
    public void setRightToLeftAnimalView(View animaView) {
        if (animaView == null) {
            return;
        }
        ImaAnimalTool imaAnimalTool = new ImaAnimalTool();
        imaAnimalTool.setRightToLeftAnimalView(animaView);
    }

    public void showOnAnchor(@NonNull View anchor, @VerticalPosition int vertPos,
                             @HorizontalPosition int horizPos) {
        // Overloads default the offsets to 0 and clipping to on, and each ends in the six-argument
        // form.
        showOnAnchor(anchor, vertPos, horizPos, 0, 0);
    }

    public void showOnAnchor(@NonNull View anchor, @VerticalPosition int vertPos,
                             @HorizontalPosition int horizPos, boolean isClip) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0, isClip);
    }

    public void showOnAnchor(@NonNull View anchor, @VerticalPosition int vertPos,
                             @HorizontalPosition int horizPos, int x, int y) {
        showOnAnchor(anchor, vertPos, horizPos, x, y, true);
    }

    public void showOnAnchor(@NonNull View anchor, @VerticalPosition int vertPos,
                             @HorizontalPosition int horizPos, int x, int y, boolean isClip) {
        // With clipping on, x and y stay offsets from the anchor's bottom-left corner for a
        // drop-down. With clipping off, they become window coordinates for showAtLocation.
        setClippingEnabled(isClip);

        final View contentView = getContentView();
        Rect rect = new Rect();
        // Measuring against the visible frame lets a MATCH_PARENT width or height resolve to that
        // frame's size. It also gives the real popup size that ABOVE, CENTER, ALIGN_BOTTOM, LEFT
        // and ALIGN_RIGHT subtract.
        contentView.getWindowVisibleDisplayFrame(rect);
        int windowWidth = rect.width();
        int windowHeight = rect.height();
        final int widthSpec = makeDropDownMeasureSpec(getWidth(), windowWidth);
        final int heightSpec = makeDropDownMeasureSpec(getHeight(), windowHeight);

        contentView.measure(widthSpec, heightSpec);
        int realWidth = contentView.getMeasuredWidth();
        int realHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int anchorBottom = location[1] + anchor.getHeight();
        // Adding the anchor's left edge and bottom moves the caller's offsets into window
        // coordinates, so the switches below shift x and y the same way in both modes.
        if (!isClip) {
            x += location[0];
            y += anchorBottom;
        }
        // With an anchor 40 px tall and a popup 200 px tall, ABOVE gives y = -240, so the popup's
        // bottom meets the anchor's top. CENTER gives y = -(20 + 100) = -120, which lines up both
        // vertical centres.
        switch (vertPos) {
            case VerticalPosition.CENTER:
                y -= anchor.getHeight() / 2 + realHeight / 2;
                break;
            case VerticalPosition.ABOVE:
                y -= realHeight + anchor.getHeight();
                break;
            case VerticalPosition.ALIGN_BOTTOM:
                y -= realHeight;
                break;
            case VerticalPosition.ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            case VerticalPosition.BELOW:
            default:
                // Default position.
                break;
        }
        // With an anchor 100 px wide and a popup 60 px wide, CENTER adds 20 and LEFT subtracts 60,
        // so the popup ends at the anchor's left edge. ALIGN_RIGHT subtracts -40, which lines up
        // the right edges; any value not listed leaves x unchanged.
        switch (horizPos) {
            case HorizontalPosition.CENTER:
                x += anchor.getWidth() / 2 - realWidth / 2;
                break;
            case HorizontalPosition.LEFT:
                x -= realWidth;
                break;
            case HorizontalPosition.RIGHT:
                x += anchor.getWidth();
                break;
            case HorizontalPosition.ALIGN_LEFT:
                // Default position.
                break;
            case HorizontalPosition.ALIGN_RIGHT:
                x -= realWidth - anchor.getWidth();
                break;
        }
        if (isClip) {
            // keep the popup inside the visible window, y is relative to the anchor's bottom
            int popupTop = y + anchorBottom;
            // Example: anchorBottom 100 and a 200 px popup placed ABOVE a 40 px anchor give
            // popupTop -140, so y becomes -100 and the top sits at 0. A bottom past windowHeight
            // is pulled up until it touches that edge.
            if (popupTop < 0) {
                y = -anchorBottom;
            } else if (popupTop + realHeight > windowHeight) {
                y = windowHeight - anchorBottom - realHeight;
            }
            PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }

        // Only the first show after setContentView sends an end time; later shows increment the
        // count until setContentView resets the flag.
        if (isCreated) {
            getActInfo("show", onCreateTime, System.currentTimeMillis());
            isCreated = false;
        } else {
            getActInfo("show", onCreateTime, 0);
        }
    }

    /**
     * Turns the popup's layout width or height into a measure spec. MATCH_PARENT becomes EXACTLY
     * the given maximum, and WRAP_CONTENT becomes UNSPECIFIED so the view picks its own size. Any
     * other value, such as 300, becomes EXACTLY 300.
     */
    private static int makeDropDownMeasureSpec(int measureSpec, int maxSize) {
        return View.MeasureSpec.makeMeasureSpec(getDropDownMeasureSpecSize(measureSpec, maxSize),
                getDropDownMeasureSpecMode(measureSpec));
    }

    private static int getDropDownMeasureSpecMode(int measureSpec) {
        if (measureSpec != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.EXACTLY;
        } else {
            return View.MeasureSpec.UNSPECIFIED;
        }
    }

    private static int getDropDownMeasureSpecSize(int measureSpec, int maxSize) {
        if (measureSpec == ViewGroup.LayoutParams.MATCH_PARENT) {
            return maxSize;
        } else {
            return View.MeasureSpec.getSize(measureSpec);
        }
    }


    /**
     * Source-only constant sets checked by lint on showOnAnchor's parameters; BELOW and ALIGN_LEFT
     * are the cases that shift nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VerticalPosition.CENTER, VerticalPosition.ABOVE, VerticalPosition.BELOW,
            VerticalPosition.ALIGN_TOP, VerticalPosition.ALIGN_BOTTOM})
    public @interface VerticalPosition {
        int CENTER = 0;
        int ABOVE = 1;
        int BELOW = 2;
        int ALIGN_TOP = 3;
        int ALIGN_BOTTOM = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HorizontalPosition.CENTER, HorizontalPosition.LEFT, HorizontalPosition.RIGHT,
            HorizontalPosition.ALIGN_LEFT, HorizontalPosition.ALIGN_RIGHT})
    public @interface HorizontalPosition {
        int CENTER = 0;
        int LEFT = 1;
        int RIGHT = 2;
        int ALIGN_LEFT = 3;
        int ALIGN_RIGHT = 4;
    }


}
