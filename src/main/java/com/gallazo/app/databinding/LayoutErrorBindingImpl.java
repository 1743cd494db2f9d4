package com.gallazo.app.databinding;

import android.view.View;

/**
 * Receives its views from the caller and forwards them unchanged, so a null argument becomes a
 * null field.
 */
public class LayoutErrorBindingImpl extends LayoutErrorBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362285, 1);
        sViewsWithIds.put(2131363812, 2);
        sViewsWithIds.put(2131364269, 3);
    }
    /**
     * Starts at 0, and the constructor never calls g(), so f() returns false until g() runs once.
     */
    public long mDirtyFlags;

    public LayoutErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.gallazo.baselib.view.custom.MyImageView imageView
        , com.gallazo.baselib.view.custom.MyLinearLayout containerLayout
        , com.gallazo.baselib.view.ImaTextView titleText
        , com.gallazo.baselib.view.ImaTextView messageText
    ) {
        super(bindingComponent, root, imageView, containerLayout, titleText, messageText);
    }

    /**
     * Marks the binding dirty with 0x1, then calls j() after leaving the lock.
     */
    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
