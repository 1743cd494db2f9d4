/*
 * Builds the concrete binding for a layout with an included header, a code input view, a Lottie
 * view, five text views and a relative layout. The two-argument constructor lets mapBindings()
 * fill an 11-slot array, casts nine slots into the base class, links the header binding and marks
 * everything dirty. The public constructor that takes the views directly skips those last steps.
 * Each lifecycle method works on mDirtyFlags under the object's lock and then on headerBinding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaCodeView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Views and the head layout binding are taken from a bindings array, or supplied by the
 * caller.
 */
public class ActivityOtpCodeLayoutBindingImpl extends ActivityOtpCodeLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The header include sits in the root, slot 0, and its binding lands in slot 1. View ids
        // fill slots 2 to 10, and slot 3 is never passed on.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362651, 2);
        sViewsWithIds.put(2131363758, 3);
        sViewsWithIds.put(2131363783, 4);
        sViewsWithIds.put(2131363761, 5);
        sViewsWithIds.put(2131362014, 6);
        sViewsWithIds.put(2131363805, 7);
        sViewsWithIds.put(2131363655, 8);
        sViewsWithIds.put(2131363051, 9);
        sViewsWithIds.put(2131364305, 10);
    }

    // Bits of bindings still waiting to be executed
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        {
            synchronized(this) {
                // Cleared before the header runs, so an invalidateAll() during that run is not
                // lost.
                mDirtyFlags = 0x0L;
            }
            executeBindingsOn(this.headerBinding);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then headerBinding.hasPendingBindings() outside it.
            if (mDirtyFlags != 0) return true;
            }if (headerBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x2 sets only bit 1. Right after this call, hasPendingBindings() returns true without
        // consulting the header.
        synchronized(this) {        mDirtyFlags = 0x2L;
        }        headerBinding.invalidateAll();
        requestRebind();
    }

    public ActivityOtpCodeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityOtpCodeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImaCodeView) bindings[6]
            , (MyRelativeLayout) bindings[2]
            , (LottieAnimationView) bindings[9]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[5]
            , (ImaTextView) bindings[4]
            , (ImaTextView) bindings[7]
            , (ImaTextView) bindings[10]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            );
        // Links the header to this binding, so its rebind requests are driven from here.
        setContainedBinding(this.headerBinding);
        root.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its default 0 to 0x2 and invalidates the header before the first
        // bind is requested.
        invalidateAll();
    }

    /**
     * Passes the views straight to the base class. No tag is cleared, the header is not linked,
     * and mDirtyFlags keeps its default 0 until invalidateAll() is called.
     */
    public ActivityOtpCodeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ImaCodeView codeView,
            MyRelativeLayout relativeLayout, LottieAnimationView lottieView, ImaTextView firstTextView,
            ImaTextView secondTextView, ImaTextView thirdTextView, ImaTextView fourthTextView,
            ImaTextView fifthTextView, BackWhiteHeadLayoutBinding headerBinding) {
        // The order must match the base constructor's parameters, with headerBinding last.
        super(bindingComponent, root, codeView, relativeLayout, lottieView, firstTextView, secondTextView,
                thirdTextView, fourthTextView, fifthTextView, headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
