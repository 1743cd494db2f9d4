/*
 * A ConstraintLayout that remembers the resource name of its background and reports each finished
 * tap to StatsCollector. Every constructor calls init, which reads the background reference from
 * the MConstraintLayout styleable into bgResName, and setBackgroundResource keeps that field
 * current afterwards. On a touch, the superclass handles the event first. Then, on ACTION_UP over
 * a clickable, enabled view, getActInfo builds a click event naming the host Activity and this
 * view's id resource and hands it to StatsCollector.
 */
package com.gallazo.baselib.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallazo.app.R;
import stats.StatsCollector;

import java.util.HashMap;

public class MyConstraintLayout extends ConstraintLayout {
    public static final String TAG="MConstraintLayout";
    /**
     * Holds the background as "type/entry", for example "drawable/bg_card". It stays null when no
     * background came from XML and setBackgroundResource was never called.
     */
    public String bgResName=null;

    public MyConstraintLayout(Context context) {
        super(context);
        init(context,null);
    }

    public MyConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MyConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    /**
     * Walks down the chain of base contexts so that a themed or otherwise wrapped context still
     * resolves to its Activity's simple class name. Returns "UnknownHost" once it reaches a
     * context that is not a ContextWrapper without having found an Activity.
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
        // Views built in code pass null attrs, so bgResName stays null until setBackgroundResource
        // runs.
        if (attrs==null) return;

        TypedArray typedArray=null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MConstraintLayout);

            // Index 0 of the styleable is the background attribute. A result of -1 means it is
            // absent, and the name lookup below is skipped.
            int bgResId = typedArray.getResourceId(0, -1);

            typedArray.recycle();

            if (bgResId!=-1) bgResName=getGeneralName(bgResId);

        } catch (Exception e) {
            // A failure while reading attributes is only logged, so construction still completes
            // and bgResName stays null.
            e.printStackTrace();
        }
    }

    /**
     * Sends one click event. Key "t" is "C", and "d" holds a map with the host name ("n"), this
     * view's id resource name ("i"), the current time in milliseconds as a string ("s"), and
     * StatsCollector's nextRequestId ("c") and getCompleteCount ("u") as strings. A view without
     * an id (View.NO_ID is -1) gets "" for "i".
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
     * Resolves an id to "type/entry", so an id resource resolves to something like "id/submit".
     * Returns "" for -1, when resources are missing, or when the lookup throws because the number
     * names no resource.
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
        // The return value of super is passed back unchanged, so tracking never changes whether
        // the touch is consumed.
        boolean ret=super.onTouchEvent(event);

        // Only the finger-up of a gesture is reported, once per tap. A gesture that ends in
        // ACTION_CANCEL is not counted.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isClickable() && isEnabled()) { getActInfo(); }
        }

        return ret;
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Runs after super so the name follows every later change. An id of 0 clears the
        // background, and its lookup throws inside getGeneralName, which gives "".
        bgResName=getGeneralName(resId);
    }

    public String getBgResName() {
        return bgResName;
    }
}
