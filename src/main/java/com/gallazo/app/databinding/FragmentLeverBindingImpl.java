/*
 * Builds the lever-screen binding. mapBindings collects views by id into 14 slots, and twelve are
 * cast into the base class fields. A one-bit dirty flag under the object's lock tracks a pending
 * rebind. The root constructor sets it, and executeBindings clears it, since the layout has no
 * variables or expressions.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class FragmentLeverBindingImpl extends FragmentLeverBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray viewIdMap;
    /**
     * 0x1 means a rebind is pending. The methods here change it only inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // View id to slot, covering slots 1 to 13. Slot 0 is not in this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364377, 1);
        viewIdMap.put(2131362743, 2);
        viewIdMap.put(2131363969, 3);
        viewIdMap.put(2131363970, 4);
        viewIdMap.put(2131362287, 5);
        viewIdMap.put(2131362652, 6);
        viewIdMap.put(2131363497, 7);
        viewIdMap.put(2131364145, 8);
        viewIdMap.put(2131363514, 9);
        viewIdMap.put(2131363760, 10);
        viewIdMap.put(2131363759, 11);
        viewIdMap.put(2131363751, 12);
        viewIdMap.put(2131364606, 13);
    }

    public FragmentLeverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots are the 13 mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private FragmentLeverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text fields do not follow slot order. For example, secondText is slot 9, thirdText
        // is slot 12 and ninthText is slot 1, while relativeLayout takes slot 0. A view of the
        // wrong type throws ClassCastException.
        super(bindingComponent, root
            , (MyImageView) bindings[5]
            , (MyLinearLayout) bindings[6]
            , (MyRelativeLayout) bindings[0]
            , (ImaTextView) bindings[7]
            , (ImaTextView) bindings[9]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[11]
            , (ImaTextView) bindings[10]
            , (ImaTextView) bindings[3]
            , (ImaTextView) bindings[4]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[1]
            );
        // Clears the root's inflation tag before this binding is stored as its tag.
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind runs.
        invalidateAll();
    }

    /**
     * This path does not call invalidateAll, so hasPendingBindings stays false until the binding
     * is invalidated.
     */
    public FragmentLeverBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView imageView,
            MyLinearLayout linearLayout, MyRelativeLayout relativeLayout, ImaTextView firstText,
            ImaTextView secondText, ImaTextView thirdText, ImaTextView fourthText, ImaTextView fifthText,
            ImaTextView sixthText, ImaTextView seventhText, ImaTextView eighthText, ImaTextView ninthText) {
        super(bindingComponent, root, imageView, linearLayout, relativeLayout, firstText, secondText, thirdText,
                fourthText, fifthText, sixthText, seventhText, eighthText, ninthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single bit, overwriting any earlier value.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables: the value is discarded and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned and no rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean; there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
