/*
 * Builds an error view binding from an inflated tree. mapBindings fills a 19-slot array through
 * sViewsWithIds, and the private constructor casts seven slots into two MyLinearLayout, three
 * ImaTextView, one MyView and one LottieAnimationView superclass fields. It then clears the root
 * tag, registers this binding on the root and calls invalidateAll. No variables or observables
 * exist, so mDirtyFlags alone records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.gallazo.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

public class ViewPixVedioErrorBindingImpl extends ViewPixVedioErrorBinding  {

    /**
     * Each id is written by mapBindings into the slot given here; slot values run from 1 to 18.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364596, 1);
        sViewsWithIds.put(2131364701, 2);
        sViewsWithIds.put(2131362852, 3);
        sViewsWithIds.put(2131363899, 4);
        sViewsWithIds.put(2131364249, 5);
        sViewsWithIds.put(2131362670, 6);
        sViewsWithIds.put(2131363615, 7);
        sViewsWithIds.put(2131364405, 8);
        sViewsWithIds.put(2131362788, 9);
        sViewsWithIds.put(2131364073, 10);
        sViewsWithIds.put(2131362908, 11);
        sViewsWithIds.put(2131364447, 12);
        sViewsWithIds.put(2131362892, 13);
        sViewsWithIds.put(2131364391, 14);
        sViewsWithIds.put(2131362698, 15);
        sViewsWithIds.put(2131363846, 16);
        sViewsWithIds.put(2131362695, 17);
        sViewsWithIds.put(2131363838, 18);
    }

    public long mDirtyFlags;

    public ViewPixVedioErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the highest slot, 18, plus one, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ViewPixVedioErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come from slots 6, 3, 7, 4, 5, 1 and 2 in that order; the animation view
        // in slot 2 must be a LottieAnimationView or the cast throws.
        super(bindingComponent, root
            , (MyLinearLayout) bindings[6]
            , (MyLinearLayout) bindings[3]
            , (ImaTextView) bindings[7]
            , (ImaTextView) bindings[4]
            , (ImaTextView) bindings[5]
            , (MyView) bindings[1]
            , (LottieAnimationView) bindings[2]
            );
        // mapBindings has read the root tag, so it is cleared before setRootTag makes this binding
        // retrievable from the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Accepts views found elsewhere, skipping mapBindings and invalidateAll, so the instance
     * starts with nothing pending.
     */
    public ViewPixVedioErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, MyLinearLayout rootLayout,
            MyLinearLayout contentLayout, ImaTextView titleText, ImaTextView messageText,
            ImaTextView actionText, MyView dividerView, LottieAnimationView animationView) {
        super(bindingComponent, root, rootLayout, contentLayout, titleText, messageText, actionText, dividerView, animationView);
    }
    /**
     * A rebind evaluates nothing here and only resets the flag to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the lock, so a value set by invalidateAll on another thread is seen.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports every variableId as accepted and keeps nothing from variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false; the superclass watches 0 observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
