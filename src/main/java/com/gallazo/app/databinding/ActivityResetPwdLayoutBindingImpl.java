/*
 * Builds the concrete binding for a layout with an included header, two password input views, four
 * text views, a Lottie view, and linear and relative layouts. The two-argument constructor fills a
 * 12-slot array with mapBindings(), casts ten slots into the base class, links the header and
 * invalidates everything. The public constructor that takes views only stores them. What
 * hasPendingBindings() reports comes from mDirtyFlags, guarded by the object's lock, together with
 * the header binding's own state.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityResetPwdLayoutBindingImpl extends ActivityResetPwdLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The header include sits in the root, slot 0, and its binding goes to slot 1. View ids
        // fill slots 2 to 11, and slot 3 is looked up but never kept.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362651, 2);
        sViewsWithIds.put(2131363758, 3);
        sViewsWithIds.put(2131364783, 4);
        sViewsWithIds.put(2131363810, 5);
        sViewsWithIds.put(2131364784, 6);
        sViewsWithIds.put(2131363658, 7);
        sViewsWithIds.put(2131363655, 8);
        sViewsWithIds.put(2131363051, 9);
        sViewsWithIds.put(2131362961, 10);
        sViewsWithIds.put(2131363529, 11);
    }

    // Bits of bindings still waiting to be executed
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        {
            // Reset first, so work invalidated while the header executes stays pending.
            synchronized(this) {
                mDirtyFlags = 0x0L;
            }
            executeBindingsOn(this.headLayout);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock, and the header is asked afterward, outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
            }if (headLayout.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Sets only bit 1 (0x2), then invalidates the header and asks for a rebind.
        synchronized(this) {        mDirtyFlags = 0x2L;
        }        headLayout.invalidateAll();
        requestRebind();
    }

    public ActivityResetPwdLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityResetPwdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[2]
            , (MyLinearLayout) bindings[10]
            , (LottieAnimationView) bindings[9]
            , (ImaTextView) bindings[11]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[7]
            , (ImaTextView) bindings[5]
            , (ImaInputPasswordView) bindings[4]
            , (ImaInputPasswordView) bindings[6]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            );
        setContainedBinding(this.headLayout);
        root.setTag(null);
        setRootTag(root);
        // mDirtyFlags has no initializer, so it is 0 until this call sets 0x2.
        invalidateAll();
    }

    /**
     * The parameter order must match the base constructor, with the header last. This path clears
     * no tag, links no header and leaves mDirtyFlags at 0.
     */
    public ActivityResetPwdLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyRelativeLayout relativeLayout, MyLinearLayout linearLayout, LottieAnimationView lottieView,
            ImaTextView firstTextView, ImaTextView secondTextView, ImaTextView thirdTextView,
            ImaTextView fourthTextView, ImaInputPasswordView firstPasswordView,
            ImaInputPasswordView secondPasswordView, BackWhiteHeadLayoutBinding headLayout) {
        super(bindingComponent, root, relativeLayout, linearLayout, lottieView, firstTextView, secondTextView,
                thirdTextView, fourthTextView, firstPasswordView, secondPasswordView, headLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
