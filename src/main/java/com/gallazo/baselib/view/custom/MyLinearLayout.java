/*
 * A LinearLayout that remembers the resource name of its background and reports each completed tap
 * to StatsCollector. Constructors pass attrs to init, which reads the background from the
 * MLinearLayout styleable, and setBackgroundResource updates the name afterwards. After the
 * superclass handles a touch, an ACTION_UP on a clickable, enabled view triggers getActInfo. That
 * call sends the host Activity name and this view's id resource name.
 */
package com.gallazo.baselib.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.gallazo.app.R;
import stats.StatsCollector;

import java.util.HashMap;

public class MyLinearLayout extends LinearLayout {
    public static final String TAG="MyLinearLayout";
    /**
     * The background as "type/entry", or null when none was given in XML or by resource id.
     */
    public String bgResName=null;

    public MyLinearLayout(Context context) {
        super(context);
        init(context,null);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    /**
     * Unwraps base contexts until an Activity is found and returns its simple class name, or
     * "UnknownHost" if the chain runs out first.
     */
    private String getHostClassName() {
        Context mContext=getContext();

        if (mContext instanceof Activity) {
            return ((Activity)mContext).getClass().getSimpleName();
        }
        // Unwrap nested ContextWrappers until an Activity is found
        while (mContext instanceof ContextWrapper) {
            mContext=((ContextWrapper)mContext).getBaseContext();
            if (mContext instanceof Activity){
                return ((Activity)mContext).getClass().getSimpleName();
            }
        }
        return "UnknownHost";
    }

    private void init(Context context, AttributeSet attrs) {
        // Views created without attrs skip the lookup and keep bgResName null.
        if (attrs==null) return;

        TypedArray typedArray=null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MLinearLayout);

            // Index 0 of MLinearLayout is the background. Here -1 is the "absent" marker.
            int bgResId = typedArray.getResourceId(0, -1);

            typedArray.recycle();

            if (bgResId!=-1) bgResName=getGeneralName(bgResId);

        } catch (Exception e) {
            // Attribute errors are only logged, so the view is still built.
            e.printStackTrace();
        }
    }

    /**
     * Sends map "t" = "C", "d" = {host "n", id name "i", millisecond time string "s",
     * nextRequestId "c", getCompleteCount "u"} to StatsCollector. The last two values are turned
     * into strings, and "i" is "" for a view without an id.
     */
    public void getActInfo(){
        int vid=getId();
        String iName = getGeneralName(vid);
        long timeStamp = System.currentTimeMillis();
        HashMap<String, Object> eMap = new HashMap<>();
        eMap.put("n", getHostClassName());
        eMap.put("i", iName);
        eMap.put("s", String.valueOf(timeStamp));
        eMap.put("c", "" + StatsCollector.getInstance().nextRequestId());
        eMap.put("u", "" + StatsCollector.getInstance().getCompleteCount());

        HashMap<String, Object> thisEvent = new HashMap<>();
        thisEvent.put("t", "C");
        thisEvent.put("d", eMap);

        StatsCollector.getInstance().trackEvent(thisEvent);
    }

    /**
     * Converts an id to "type/entry". It returns "" for -1, for null resources, or when the lookup
     * throws.
     */
    public String getGeneralName(int resId) {
        String ret="";
        if (resId==-1) return ret;
        try {
            Resources resources = getResources();
            if (resources==null) return ret;
            String resType = resources.getResourceTypeName(resId);
            String resName = resources.getResourceEntryName(resId);
            ret=resType+"/"+resName;
        } catch (Exception ignore) { }
        return ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret=super.onTouchEvent(event);

        // One report per finger-up on a clickable, enabled view. The superclass result passes
        // through unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isClickable() && isEnabled()) { getActInfo(); }
        }

        return ret;
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Runs after super so later backgrounds are tracked too. An id of 0 produces "".
        bgResName=getGeneralName(resId);
    }

    public String getBgResName() {
        return bgResName;
    }
}
