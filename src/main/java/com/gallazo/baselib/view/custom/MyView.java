/*
 * A plain View that remembers the resource name of its background and reports clicks to the shared
 * StatsCollector. When the view is built from XML, init reads the background attribute. After
 * that, setBackgroundResource keeps bgResName current, and both use getGeneralName to produce a
 * "type/entry" string. An ACTION_UP while the view is clickable and enabled makes onTouchEvent
 * call getActInfo. getActInfo sends a nested map with the host Activity's simple name, the view's
 * id name, a timestamp and two StatsCollector counters to trackEvent.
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

import com.gallazo.app.R;

import java.util.HashMap;
import java.util.Map;

import stats.StatsCollector;

public class MyView extends View {
    public static final String TAG = "MView";
    /**
     * Background resource name as "type/entry". It stays null until an XML attribute or
     * setBackgroundResource supplies one.
     */
    public String bgResName;


    public MyView(Context context) {
        super(context);
        init(context, null);
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Unwraps the ContextWrapper chain until it finds an Activity. If the chain ends without one,
     * the method returns "UnknownHost".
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
        // A view built in code has no attributes, so bgResName waits for setBackgroundResource.
        if (attrs == null) {
            return;
        }
        try {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MView);
            // The background comes from index 1 of the MView styleable, not index 0 as in the
            // layout and text view classes. The default -1 marks it as absent.
            int bg = a.getResourceId(1, -1);
            a.recycle();
            if (bg != -1) {
                bgResName = getGeneralName(bg);
            }
        } catch (Exception ex) {
            // Only printed; bgResName stays unset and inflation continues.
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
     * Builds "type/entry" from a resource id, for example "drawable/card_bg". NO_ID, a null
     * Resources, or an id that cannot be resolved all give an empty string.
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
        // The superclass handles the event first, and its result is returned unchanged. Tracking
        // runs only on ACTION_UP while the view is clickable and enabled.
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
        // The name is recomputed on every call. Passing 0 gives an empty string.
        super.setBackgroundResource(resid);
        bgResName = getGeneralName(resid);
    }

    public String getBgResName() {
        return bgResName;
    }

}
