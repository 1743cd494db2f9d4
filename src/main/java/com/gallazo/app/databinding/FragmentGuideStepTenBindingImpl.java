/*
 * Builds the step-ten binding. mapBindings collects views by id into 6 slots, and four of the
 * slots are cast into the base class fields. A one-bit dirty flag tracks pending rebinds:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it because there
 * are no variables or expressions to apply.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.ImaTextView;

public class FragmentGuideStepTenBindingImpl extends FragmentGuideStepTenBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // View ids are mapped to slots 1 to 5. Slot 0 is not filled from this map.
        viewIdMap.put(2131363474, 1);
        viewIdMap.put(2131363511, 2);
        viewIdMap.put(2131363497, 3);
        viewIdMap.put(2131364046, 4);
        viewIdMap.put(2131364325, 5);
    }

    public FragmentGuideStepTenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots are the 5 mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FragmentGuideStepTenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, amountText is slot 3 and firstText is slot 2, so field order does not
        // follow slot order. A wrong view type throws ClassCastException, and an absent id gives a
        // null field.
        super(bindingComponent, root
            , (ImaNumberTextView) bindings[3]
            , (ImaTextView) bindings[2]
            , (ImaTextView) bindings[4]
            , (ImaTextView) bindings[5]
            );
        // Drops the root's inflation tag before this binding is stored as the root's tag.
        root.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so hasPendingBindings is true until the first rebind.
        invalidateAll();
    }

    /**
     * Unlike the root constructor, this one leaves mDirtyFlags at 0 and does not tag the root.
     */
    public FragmentGuideStepTenBindingImpl(DataBindingComponent bindingComponent, View root, ImaNumberTextView amountText,
            ImaTextView firstText, ImaTextView secondText, ImaTextView thirdText) {
        super(bindingComponent, root, amountText, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, replacing any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variables are declared. The value is ignored and the call reports true for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
