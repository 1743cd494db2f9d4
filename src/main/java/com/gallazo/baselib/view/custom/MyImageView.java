/*
 * An AppCompatImageView that tracks the resource names of both its image and its background, and
 * reports each completed tap to StatsCollector. init reads both references from the MImageView
 * styleable. After that, setBackgroundResource, setImageResource and a two-argument
 * setImageDrawable keep the names current, and plain setters allow direct overrides. onTouchEvent
 * lets the superclass act first, then on ACTION_UP over a clickable, enabled view sends a click
 * event naming the host Activity and this view's id resource.
 */
package com.gallazo.baselib.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.gallazo.app.R;
import stats.StatsCollector;

import java.util.HashMap;

public class MyImageView extends AppCompatImageView {
    public static final String TAG="MImageView";
    /**
     * Updated by setImageResource and the two-argument setImageDrawable. The inherited
     * one-argument setImageDrawable and other image setters leave the previous name in place.
     */
    public String imaResName=null;
    public String bgResName=null;

    public MyImageView(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public MyImageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MyImageView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * Looks for an Activity in the context and then in each wrapped base context, and gives its
     * simple class name. Returns "UnknownHost" when none is found.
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
        // Only inflated views carry attrs, so views built in code keep both names null.
        if (attrs==null) return;

        TypedArray typedArray=null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MImageView);

            // In R.styleable.MImageView, index 1 is the image source and index 0 the background.
            int imaResId = typedArray.getResourceId(1, -1);
            int bgResId = typedArray.getResourceId(0, -1);

            typedArray.recycle();

            // Each name is resolved only when its attribute was present. Absent ones stay null
            // rather than becoming "".
            if (imaResId!=-1) imaResName=getGeneralName(imaResId);
            if (bgResId!=-1) bgResName=getGeneralName(bgResId);

        } catch (Exception e) {
            // Any error is logged, so construction still succeeds, possibly with both names null.
            e.printStackTrace();
        }
    }

    /**
     * Sends a click event in which "t" is "C" and "d" holds the host name, the id resource name
     * ("" when the view has no id), the current millisecond time as a string, and two
     * StatsCollector values: nextRequestId under "c" and getCompleteCount under "u".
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
     * Builds "type/entry" from an id, such as "drawable/ic_close". It gives "" for -1, for missing
     * resources or for an id the lookup cannot resolve.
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
        // The superclass result is returned untouched, so tracking has no effect on touch
        // consumption.
        boolean ret=super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isClickable() && isEnabled()) {
                getActInfo();
            }
        }

        return ret;
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        bgResName=getGeneralName(resId);
    }

    @Override
    public void setImageResource(int resId) {
        // An id of 0 clears the image, and its failed lookup sets imaResName to "".
        super.setImageResource(resId);
        imaResName=getGeneralName(resId);
    }

    /**
     * The caller passes the resource id with the drawable because a Drawable carries no resource
     * name. With -1 the drawable is still shown and imaResName becomes "".
     */
    public void setImageDrawable(int resId, Drawable drawable) {
        super.setImageDrawable(drawable);
        imaResName=getGeneralName(resId);
    }

    public String getBgResName() {
        return bgResName;
    }

    /**
     * Replaces the stored name only. The displayed background does not change.
     */
    public void setBgResName(String bgResName) {
        this.bgResName = bgResName;
    }

    public String getImaResName() {
        return imaResName;
    }

    /**
     * Replaces the stored image name without touching the displayed image.
     */
    public void setImaResName(String imaResName) {
        this.imaResName = imaResName;
    }
}
