/*
 * An AppCompatTextView that resolves the same background and compound drawable names as MyTextView
 * but sends no click events. It adds a layout gate: setText sets the public isHasSet flag, and
 * while that flag is true, requestLayout does nothing for this view. The onLayout and onMeasure
 * overrides only delegate to the superclass.
 */
package com.gallazo.baselib.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.gallazo.app.R;

public class MyTextViewTEST extends AppCompatTextView {
    public static final String TAG = "MTextView";
    /**
     * Background resource name as "type/entry". It stays null until an XML attribute or
     * setBackgroundResource supplies one.
     */
    public String bgResName;

    /**
     * Drawable names are assigned only in init and stay null when the attribute is absent.
     */
    private String resDrawableTopName;
    private String resDrawableBottomName;
    private String resDrawableLeftName;
    private String resDrawableRightName;

    public MyTextViewTEST(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public MyTextViewTEST(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyTextViewTEST(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        try {
            // Positions in the MTextView styleable: 0 is the background, 1 top, 2 bottom, 3 left
            // and 4 right, each with -1 when absent.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTextView);
            int bg = a.getResourceId(0, -1);

            int top = a.getResourceId(1, -1);
            int bottom = a.getResourceId(2, -1);
            int left = a.getResourceId(3, -1);
            // If index 3 is absent, index 5 supplies the left drawable. The right side falls back
            // the same way, from index 4 to index 6.
            if (left == -1) {
                left = a.getResourceId(5, -1);
            }
            int right = a.getResourceId(4, -1);
            if (right == -1) {
                right = a.getResourceId(6, -1);
            }
            // Only the ids are needed afterwards, so the array is recycled before the name
            // lookups.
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
            // Failures are only printed; any names not yet assigned stay null.
            ex.printStackTrace();
        }

    }

    /**
     * Builds "type/entry" from a resource id, for example "drawable/arrow_up". NO_ID, a null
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
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // The name is recomputed on every call. Clearing the background with 0 gives an empty
        // string.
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

    /**
     * setText sets this flag, and nothing in the class clears it. While it is true, requestLayout
     * is a no-op for this view.
     */
    public boolean isHasSet = false;
    @Override
    public void requestLayout() {
        // Skipping super means the view is neither marked for layout nor passes the request to its
        // parent. A size that depends on new text therefore stays as it is until a layout is
        // triggered some other way.
        if (!isHasSet) {
            super.requestLayout();
        }
    }

    public int lastWidth;
    public int lastHeight;

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // The flag is set after super.setText, so any layout request made during this call still
        // goes through. Requests made after the call are dropped while the flag stays true.
        isHasSet = true;
    }
}
