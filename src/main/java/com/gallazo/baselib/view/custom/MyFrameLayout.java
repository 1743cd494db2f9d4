/*
 * A FrameLayout that records the resource name of its background and reports each completed tap to
 * StatsCollector. All four constructors route through init, which reads the background from the
 * MFrameLayout styleable, and setBackgroundResource refreshes the name later. onTouchEvent defers
 * to the superclass, then calls getActInfo on ACTION_UP when the view is clickable and enabled.
 * That call sends the host Activity name and this view's id resource name. MyIDTreeBaseFrameLayout
 * builds on this class.
 */
package com.gallazo.baselib.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.gallazo.app.R;
import stats.StatsCollector;

import java.util.HashMap;

public class MyFrameLayout extends FrameLayout {
    public static final String TAG="MyFrameLayout";
    /**
     * The "type/entry" name of the current background. It is null until XML or
     * setBackgroundResource supplies one.
     */
    public String bgResName=null;

    public MyFrameLayout(Context context) {
        super(context);
        init(context,null);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    /**
     * Checks the view's context and then each nested base context for an Activity, and gives its
     * simple class name. Returns "UnknownHost" when the chain ends without one.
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
        // Nothing can be read without attrs, which is the case for the code-only constructor.
        if (attrs==null) return;

        TypedArray typedArray=null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MFrameLayout);

            // The background is index 0 of MFrameLayout. A value of -1 stands for "not set".
            int bgResId = typedArray.getResourceId(0, -1);

            // Recycled before the name lookup, since only the id is kept.
            typedArray.recycle();

            if (bgResId!=-1) bgResName=getGeneralName(bgResId);

        } catch (Exception e) {
            // Errors are logged and swallowed, so inflation continues with bgResName left null.
            e.printStackTrace();
        }
    }

    /**
     * Builds a two-level map: "t" is "C", and "d" carries the host ("n"), id name ("i"),
     * millisecond time string ("s"), and the StatsCollector values nextRequestId ("c") and
     * getCompleteCount ("u"). The whole map goes to trackEvent. With no id set, getId() is -1 and
     * "i" is "".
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
     * Gives "type/entry" for a resource id. It yields "" for -1, for missing resources, or for any
     * id the lookup rejects.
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
        // Super runs first and its result is returned as is, so click reporting does not affect
        // touch handling.
        boolean ret=super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only a clickable, enabled view reports, once per ACTION_UP. Cancelled gestures are
            // not counted.
            if (isClickable() && isEnabled()) { getActInfo(); }
        }

        return ret;
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Keeps bgResName in step with every background set by id. An id of 0 produces "".
        bgResName=getGeneralName(resId);
    }

    public String getBgResName() {
        return bgResName;
    }
}
