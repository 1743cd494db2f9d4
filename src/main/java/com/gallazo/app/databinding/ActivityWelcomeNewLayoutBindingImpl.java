/*
 * Builds the welcome screen binding without any includes. mapBindings() gets a null include table
 * and fills seven slots, of which slots 1 to 4 are cast into fields. The dirty-flag word is the
 * whole binding state: invalidateAll() sets it and requests a rebind, hasPendingBindings() tests
 * it, and executeBindings() clears it, each under this object's monitor.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityWelcomeNewLayoutBindingImpl extends ActivityWelcomeNewLayoutBinding {

    /**
     * Maps view ids to slots 1 to 6; slot 0 is the root, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362290, 1);
        sViewsWithIds.put(2131363053, 2);
        sViewsWithIds.put(2131363987, 3);
        sViewsWithIds.put(2131364242, 4);
        sViewsWithIds.put(2131363554, 5);
        sViewsWithIds.put(2131362611, 6);
    }

    public long mDirtyFlags;

    public ActivityWelcomeNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A null include table means there are no included layouts to bind. The 7 slots are the
        // root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityWelcomeNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; for example, slot 2 must hold a
        // LottieAnimationView.
        super(bindingComponent, root
            , (MyImageView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Unlike the private constructor, this leaves the root tag and the dirty state untouched.
     */
    public ActivityWelcomeNewLayoutBindingImpl(DataBindingComponent bindingComponent,
        View root, MyImageView iconImage, LottieAnimationView animationView,
        MyTextView firstText, MyTextView secondText) {
        super(bindingComponent, root, iconImage, animationView, firstText, secondText);
    }

    // marks everything dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while there are unbound changes
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the same monitor as invalidateAll() and hasPendingBindings(). There are no children to pass on to.
            mDirtyFlags = 0L;
        }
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
