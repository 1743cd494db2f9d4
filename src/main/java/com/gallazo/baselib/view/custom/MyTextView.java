/*
 * An AppCompatTextView that keeps the resource names of its background and its four compound
 * drawables, and reports clicks to the shared StatsCollector. init resolves all five names from
 * XML attributes once, at construction. Only the background name is refreshed later, through
 * setBackgroundResource. getGeneralName turns each id into a "type/entry" string. An ACTION_UP
 * while the view is clickable and enabled makes onTouchEvent call getActInfo, which sends a nested
 * map with the host Activity's simple name, the view's id name, a timestamp and two StatsCollector
 * counters to trackEvent.
 */
package com.gallazo.baselib.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.gallazo.app.R;

import java.util.HashMap;
import java.util.Map;

import stats.StatsCollector;

public class MyTextView extends AppCompatTextView {
    public static final String TAG = "MTextView";
    /**
     * Background resource name as "type/entry". It stays null until an XML attribute or
     * setBackgroundResource supplies one.
     */
    public String bgResName;

    /**
     * Names of the top, bottom, left and right drawables. They are assigned only in init, so they
     * stay null when the attribute is absent, and they are not updated when drawables change at
     * runtime.
     */
    private String resDrawableTopName;
    private String resDrawableBottomName;
    private String resDrawableLeftName;
    private String resDrawableRightName;

    public MyTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public MyTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Unwraps the ContextWrapper chain until it finds an Activity. If the chain ends without one,
     * for example with an application context, the method returns "UnknownHost".
     */
    private String getHostClassName() {
        Context context = getContext();
        if (context instanceof Activity) {
            return ((Activity)context).getClass().getSimpleName();
        }
        while (context instanceof ContextWrapper) {
            context = ((ContextWrapper)context).getBaseContext();
            if (context instanceof Activity) {
                return ((Activity)context).getClass().getSimpleName();
            }
        }
        return "UnknownHost";
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        try {
            // Attributes are read by position in the MTextView styleable: 0 is the background, 1
            // top, 2 bottom, 3 left and 4 right. Each uses -1 when absent or not a resource
            // reference.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTextView);
            int bg = a.getResourceId(0, -1);

            int top = a.getResourceId(1, -1);
            int bottom = a.getResourceId(2, -1);
            int left = a.getResourceId(3, -1);
            // If index 3 is absent, index 5 supplies the left drawable. For example, a layout that
            // sets only the attribute at index 5 still fills resDrawableLeftName.
            if (left == -1) {
                left = a.getResourceId(5, -1);
            }
            int right = a.getResourceId(4, -1);
            // The right side uses the same fallback, from index 4 to index 6.
            if (right == -1) {
                right = a.getResourceId(6, -1);
            }
            // Only the integer ids are needed afterwards, so the array is recycled before any name
            // lookup.
            a.recycle();

            if (bg != -1) {
                bgResName = getGeneralName(bg);
            }
            if (top != -1) {
                resDrawableTopName = getGeneralName(top);
            }
            if (bottom != -1) {
                resDrawableBottomName = getGeneralName(bottom);
            }
            if (left != -1) {
                resDrawableLeftName = getGeneralName(left);
            }
            if (right != -1) {
                resDrawableRightName = getGeneralName(right);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 獲取action
     */
    public void getActInfo() {
        int ids = getId();
        String gan = getGeneralName(ids);
        long startTime = System.currentTimeMillis();

        // "t" holds the type and "d" holds the detail map. In the detail map, "s" is wall-clock
        // milliseconds, and "c" and "u" are StatsCollector counters read at click time and turned
        // into strings.
        Map<String, Object> event = new HashMap<>();
        Map<String, Object> detail = new HashMap<>();
        detail.put("n", getHostClassName());
        detail.put("i", gan);
        detail.put("s", String.valueOf(startTime));
        detail.put("c", (StatsCollector.getInstance().nextRequestId()) + "");
        detail.put("u", (StatsCollector.getInstance().getCompleteCount()) + "");
        event.put("t", "C");//type
        event.put("d", detail);
        StatsCollector.getInstance().trackEvent(event);
    }

    /**
     * Builds "type/entry" from a resource id; for example, a drawable named arrow_up gives
     * "drawable/arrow_up". NO_ID, a null Resources, or an id that cannot be resolved (such as 0)
     * all give an empty string.
     */
    public String getGeneralName(int id) {
        if (id == View.NO_ID) {
            return "";
        }
        try {
            Resources resources = getResources();
            if (resources == null) {
                return "";
            }
            String typeName = resources.getResourceTypeName(id);
            String entryName = resources.getResourceEntryName(id);
            return typeName + "/" + entryName;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass handles the event first, and its result is returned as is. Tracking fires
        // on ACTION_UP only when the view is clickable and enabled, whatever the finger position.
        boolean r = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isClickable() && this.isEnabled()) {
                getActInfo();
            }
        }
        return r;
    }

    @Override
    public void setBackgroundResource(int resid) {
        // The name is recomputed on every call. Passing 0 to clear the background gives an empty
        // string.
        super.setBackgroundResource(resid);
        bgResName = getGeneralName(resid);
    }

    public String getBgResName() {
        return bgResName;
    }

    public String getResDrawableTopName() {
        return resDrawableTopName;
    }

    public String getResDrawableBottomName() {
        return resDrawableBottomName;
    }

    public String getResDrawableLeftName() {
        return resDrawableLeftName;
    }

    public String getResDrawableRightName() {
        return resDrawableRightName;
    }
}
