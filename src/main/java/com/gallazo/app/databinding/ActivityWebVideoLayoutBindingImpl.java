/*
 * Builds the web video binding. mapBindings() fills five slots, and the private constructor casts
 * them into fields and registers the header. The three binding methods share mDirtyFlags under
 * this object's monitor and pass each step on to headLayout. The root itself also serves as
 * bottomLayout, and no variable or observed field produces view values.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityWebVideoLayoutBindingImpl extends ActivityWebVideoLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the header binding at 1, and the views with the three ids
        // below at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364921, 2);
        sViewsWithIds.put(2131362167, 3);
        sViewsWithIds.put(2131363236, 4);
    }

    public long mDirtyFlags;

    public ActivityWebVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWebVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the inflated root, so bottomLayout and the root view are the same object, and
        // the root must be a MyRelativeLayout for this cast to succeed.
        super(bindingComponent, root
            , (MyFrameLayout) bindings[3]
            , (MyRelativeLayout) bindings[4]
            , (MyRelativeLayout) bindings[0]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (WebView) bindings[2]
            );
        setContainedBinding(this.headLayout);
        // The root's own tag is cleared and then setRootTag() stores this binding on it, so the
        // view can be mapped back to its binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the views ready-made and skips the tagging, header registration and first invalidation
     * that the private constructor does.
     */
    public ActivityWebVideoLayoutBindingImpl(DataBindingComponent bindingComponent,
        View root, MyFrameLayout videoFrame, MyRelativeLayout contentLayout,
        MyRelativeLayout bottomLayout, BackWhiteHeadLayoutBinding headLayout,
        WebView webView) {
        super(bindingComponent, root, videoFrame, contentLayout, bottomLayout, headLayout, webView);
    }

    // marks everything dirty, the included header too
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    // true while this layout or its header still has changes
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // clears the dirty flags and hands over to the header
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
