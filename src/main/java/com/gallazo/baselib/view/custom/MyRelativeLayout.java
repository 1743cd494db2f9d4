/*
 * A RelativeLayout that remembers the resource name of its background and reports clicks to the
 * shared StatsCollector. When the layout is built from XML, init reads the background attribute.
 * After that, setBackgroundResource keeps bgResName current, and both turn an id into a
 * "type/entry" string through getGeneralName. On each ACTION_UP while the layout is clickable and
 * enabled, onTouchEvent calls getActInfo. getActInfo packs the host Activity's simple name, this
 * view's id name, a timestamp and two StatsCollector counters into a nested map and passes it to
 * trackEvent.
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
import android.widget.RelativeLayout;

import com.gallazo.app.R;

import java.util.HashMap;
import java.util.Map;

import stats.StatsCollector;

public class MyRelativeLayout extends RelativeLayout {
    public static final String TAG = "MyRelativeLayout";
    /**
     * Background resource name as "type/entry". It stays null until an XML attribute or
     * setBackgroundResource supplies one.
     */
    public String bgResName;

    public MyRelativeLayout(Context context) {
        super(context);
        init(context, null);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Unwraps the ContextWrapper chain until it finds an Activity, so a view inflated with a
     * wrapped or themed context still reports its screen. A non-Activity base such as the
     * application context ends the loop, and the method returns "UnknownHost".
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
        // A view built in code has no attributes, so bgResName stays null until
        // setBackgroundResource runs.
        if (attrs == null) {
            return;
        }
        try {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MRelativeLayout);
            // Index 0 is the first attribute of the MRelativeLayout styleable. The default -1
            // equals View.NO_ID and marks the attribute as absent or not a resource reference.
            int bg = a.getResourceId(0, -1);
            // Only the integer id is needed afterwards, so the array is recycled before the name
            // lookup.
            a.recycle();
            if (bg != -1) {
                bgResName = getGeneralName(bg);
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
        // milliseconds, and "c" and "u" are StatsCollector counters read at the moment of the
        // click and turned into strings.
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
     * Builds "type/entry" from a resource id; for example, a drawable named card_bg gives
     * "drawable/card_bg". NO_ID, a null Resources, or an id that Resources cannot resolve (such as
     * 0) all give an empty string, so this method never returns null.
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
        // The superclass handles the event first, and its result is returned unchanged, so
        // tracking never alters click handling. The check looks only at ACTION_UP and the view's
        // state, not at where the finger lifted.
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
        // The name is recomputed on every call. Passing 0 to clear the background leaves bgResName
        // as an empty string, because getGeneralName fails to resolve 0.
        super.setBackgroundResource(resid);
        bgResName = getGeneralName(resid);
    }

    public String getBgResName() {
        return bgResName;
    }

}
