/*
 * An AppCompatRadioButton that records the resource names of its background and its four compound
 * drawables, and reports each completed tap to StatsCollector. init reads all of them from the
 * MRadioButton styleable, with start and end used when left and right are absent. Only the
 * background name is refreshed later, through setBackgroundResource, while the drawable names keep
 * what XML gave. onTouchEvent defers to the superclass, then on ACTION_UP over a clickable,
 * enabled button sends a click event with the host Activity and the id resource name.
 */
package com.gallazo.baselib.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.gallazo.app.R;
import stats.StatsCollector;

import java.util.HashMap;

public class MyRadioButton extends AppCompatRadioButton {
    public static final String TAG="MyRadioButton";
    public String bgResName=null;
    /**
     * The four drawable names are set only in init. Compound drawables changed in code later are
     * not reflected here.
     */
    private String resDrawableTopName=null;
    private String resDrawableBottomName=null;
    private String resDrawableLeftName=null;
    private String resDrawableRightName=null;

    public MyRadioButton(Context context) {
        super(context);
        init(context,null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    /**
     * Searches the context and its nested base contexts for an Activity and returns its simple
     * class name, or "UnknownHost" when the chain ends without one.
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
        // With no attrs, all five names stay null.
        if (attrs==null) return;

        TypedArray typedArray=null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MRadioButton);

            // In R.styleable.MRadioButton, index 0 is the background, 1 top, 2 bottom, 3 left, 4
            // right, 5 start and 6 end.
            int bgResId = typedArray.getResourceId(0, -1);

            int drawableTopId= typedArray.getResourceId(1, -1);
            int drawableBottomId= typedArray.getResourceId(2, -1);

            // Fall back to the start/end drawables when left/right are not set
            int drawableLeftId= typedArray.getResourceId(3, -1);
            // Left wins when both are set. If XML gives only a start drawable, index 3 returns -1
            // and the id at index 5 is used, so resDrawableLeftName still gets the start
            // drawable's name.
            if (drawableLeftId==-1) drawableLeftId= typedArray.getResourceId(5, -1);

            int drawableRightId= typedArray.getResourceId(4, -1);
            // The same rule pairs right with end: end is read only when right is absent.
            if (drawableRightId==-1) drawableRightId= typedArray.getResourceId(6, -1);

            // The array is recycled once all seven indices have been read, and before any name
            // lookup.
            typedArray.recycle();

            // Each name is resolved only for ids that were found, so missing drawables stay null
            // instead of "".
            if (bgResId!=-1) bgResName=getGeneralName(bgResId);

            if (drawableTopId!=-1) resDrawableTopName=getGeneralName(drawableTopId);
            if (drawableBottomId!=-1) resDrawableBottomName=getGeneralName(drawableBottomId);

            if (drawableLeftId!=-1) resDrawableLeftName=getGeneralName(drawableLeftId);
            if (drawableRightId!=-1) resDrawableRightName=getGeneralName(drawableRightId);

        } catch (Exception e) {
            // Any error is logged. Names already resolved before the failure are kept, and the
            // rest stay null.
            e.printStackTrace();
        }
    }

    /**
     * Sends a click event: "t" = "C", and "d" holds the host name, the id resource name (""
     * without an id), the millisecond time as a string, nextRequestId as "c" and getCompleteCount
     * as "u", the last two as strings.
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
     * Maps an id to "type/entry". It gives "" for -1, for missing resources or on lookup failure.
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
        // The superclass decides whether the touch is consumed. Reporting happens afterwards and
        // does not change that result.
        boolean ret=super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Reports at most once per ACTION_UP, and only when the button is clickable and
            // enabled.
            if (isClickable() && isEnabled()) { getActInfo(); }
        }

        return ret;
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Keeps the background name current. An id of 0 yields "".
        bgResName=getGeneralName(resId);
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
