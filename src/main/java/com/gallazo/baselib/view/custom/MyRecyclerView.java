/*
 * A RecyclerView that records the resource name of its background and reports no taps. init reads
 * the background from the MRecyclerView styleable, and setBackgroundResource keeps the name
 * current afterwards.
 */
package com.gallazo.baselib.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.R;

public class MyRecyclerView extends RecyclerView {
    public static final String TAG="MyRecyclerView";
    /**
     * The background as "type/entry". It is null until XML or setBackgroundResource provides one.
     */
    public String bgResName=null;

    public MyRecyclerView(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public MyRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MyRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Views created in code have no attrs and skip the lookup.
        if (attrs==null) return;

        TypedArray typedArray=null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MRecyclerView);

            // The background sits at index 1 of R.styleable.MRecyclerView, not index 0 as in the
            // other views.
            int bgResId = typedArray.getResourceId(1, -1);

            // Recycled before getGeneralName runs, because only the id is needed.
            typedArray.recycle();

            if (bgResId!=-1) bgResName=getGeneralName(bgResId);

        } catch (Exception e) {
            // Errors are only logged, so the view is still constructed.
            e.printStackTrace();
        }
    }

    /**
     * Turns an id into "type/entry". It gives "" for -1, for null resources or when the lookup
     * fails.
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
        // Runs after super. Passing 0 clears the background and sets the name to "".
        bgResName=getGeneralName(resId);
    }

    public String getBgResName() {
        return bgResName;
    }
}
