/*
 * Builds a NetWorkTooSlowLayoutBinding either from an inflated view tree or from views passed in
 * directly. The tree-based constructor maps five view ids to slots 1 to 5, takes the root from
 * slot 0, and marks the binding dirty through invalidateAll(). The other constructor only stores
 * the given views. Neither path sets view values, so the remaining methods just track dirtyFlags
 * and request rebinds.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class NetWorkTooSlowLayoutBindingImpl extends NetWorkTooSlowLayoutBinding {

    /**
     * Slot 0 is the root, so five ids fill slots 1 to 5 of a 6-element array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363056, 1);
        sViewsWithIds.put(2131362462, 2);
        sViewsWithIds.put(2131364056, 3);
        sViewsWithIds.put(2131364053, 4);
        sViewsWithIds.put(2131364269, 5);
    }

    public NetWorkTooSlowLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Calls mapBindings as a method inherited from ViewDataBinding; no includes are declared,
        // so null is passed for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NetWorkTooSlowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 doubles as contentLayout, and the id mapped to 1 becomes
        // animationView.
        super(bindingComponent, root
            , (MyImageView) bindings[2]
            , (MyLinearLayout) bindings[0]
            , (LottieAnimationView) bindings[1]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[5]
            );
        // root and bindings[0] are the same view here, so clearing root's tag also clears
        // contentLayout's.
        root.setTag(null);
        setRootTag(root);
        // Unlike the direct constructor below, this one leaves the binding pending, with
        // dirtyFlags set to 1.
        invalidateAll();
    }

    /**
     * This constructor neither reads a slot array nor calls invalidateAll().
     * dirtyFlags keeps its default, and hasPendingBindings() returns false until invalidateAll() is called.
     */
    public NetWorkTooSlowLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            MyImageView iconImage,
            MyLinearLayout contentLayout,
            LottieAnimationView animationView,
            MyTextView titleText,
            MyTextView messageText) {
        // Hands the views straight to the base class without walking any tree.
        super(bindingComponent, root, iconImage, contentLayout, animationView, titleText, messageText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only nonzero value written here; the check in hasPendingBindings() only
            // compares against 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * With no initializer, the Java default of 0 applies; only invalidateAll() makes it nonzero (1).
     */
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
