/*
 * Builds the help-screen binding. mapBindings gathers views by id into 13 slots, and eleven slots
 * are cast into the base class fields. A single dirty flag under the object's lock records a
 * pending rebind. The root constructor sets it, hasPendingBindings reads it, and executeBindings
 * clears it, since there is nothing bound from data.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.GuideCircleView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;

public class FragmentHelpLayoutBindingImpl extends FragmentHelpLayoutBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray viewIdMap;
    /**
     * 0x1 means pending and 0 means clean. The methods below change it only inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // View id to slot, covering slots 1 to 12. Slot 0 stays outside this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364405, 1);
        viewIdMap.put(2131363758, 2);
        viewIdMap.put(2131363047, 3);
        viewIdMap.put(2131363046, 4);
        viewIdMap.put(2131362181, 5);
        viewIdMap.put(2131362294, 6);
        viewIdMap.put(2131362295, 7);
        viewIdMap.put(2131362293, 8);
        viewIdMap.put(2131362711, 9);
        viewIdMap.put(2131363732, 10);
        viewIdMap.put(2131363744, 11);
        viewIdMap.put(2131363883, 12);
    }

    public FragmentHelpLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots are the 12 mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private FragmentHelpLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order. For example, firstAnimation comes from slot 4 and
        // secondAnimation from slot 3, and secondText comes from slot 1. A view of another type
        // throws ClassCastException, and an absent id leaves the field null.
        super(bindingComponent, root
            , (GuideCircleView) bindings[5]
            , (MyImageView) bindings[8]
            , (MyImageView) bindings[6]
            , (MyView) bindings[7]
            , (MyLinearLayout) bindings[9]
            , (LottieAnimationView) bindings[4]
            , (LottieAnimationView) bindings[3]
            , (ImaAmountText) bindings[10]
            , (ImaAmountText) bindings[11]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[1]
            );
        // Clears the root's inflation tag so that this binding can be stored there.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Does not call invalidateAll, so a binding built this way reports no pending bindings until
     * invalidated.
     */
    public FragmentHelpLayoutBindingImpl(DataBindingComponent bindingComponent, View root, GuideCircleView circleView,
            MyImageView firstImage, MyImageView secondImage, MyView divider, MyLinearLayout linearLayout,
            LottieAnimationView firstAnimation, LottieAnimationView secondAnimation, ImaAmountText firstAmountText,
            ImaAmountText secondAmountText, MyTextView firstText, MyTextView secondText) {
        super(bindingComponent, root, circleView, firstImage, secondImage, divider, linearLayout, firstAnimation,
                secondAnimation, firstAmountText, secondAmountText, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with the single dirty bit.
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared. The value is ignored and true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned and no rebind is triggered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
