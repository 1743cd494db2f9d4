/*
 * A RadioGroup that only records the resource name of its background. init reads it from the
 * MRadioGroup styleable, and setBackgroundResource updates it later. Unlike the other views here,
 * it does not report taps.
 */
package com.gallazo.baselib.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.gallazo.app.R;

public class MyRadioGroup extends RadioGroup {
    public static final String TAG="MyRadioGroup";
    public String bgResName=null;

    public MyRadioGroup(Context context) {
        super(context);
        init(context,null);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MyRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        // RadioGroup has no constructor taking a default style attribute
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without attrs the name stays null until setBackgroundResource is called.
        if (attrs==null) return;

        TypedArray typedArray=null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MRadioGroup);

            // The background is index 0 of MRadioGroup. A result of -1 means it was not set.
            int bgResId = typedArray.getResourceId(0, -1);

            typedArray.recycle();

            if (bgResId!=-1) bgResName=getGeneralName(bgResId);

        } catch (Exception e) {
            // Failures are logged and leave bgResName null.
            e.printStackTrace();
        }
    }

    /**
     * Produces "type/entry" from an id. It returns "" for -1, for missing resources or when the
     * lookup throws.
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
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // An id of 0 clears the background and yields "".
        bgResName=getGeneralName(resId);
    }

    public String getBgResName() {
        return bgResName;
    }
}
