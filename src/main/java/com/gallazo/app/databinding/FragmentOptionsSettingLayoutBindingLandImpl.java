/*
 * Binds an alternate layout with the same id table, slot numbers and casts as
 * FragmentOptionsSettingLayoutBindingImpl, so that layout must hold views of the same types under
 * the same ids. Slots 10 and 5 become leftImage and rightImage, and the rest are only
 * type-checked. The slot 0 root's tag is cleared, this binding is set as the root tag, and
 * invalidateAll() requests the first rebind. executeBindings() only clears the flags, as there are
 * no stubs, variables or observed fields.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class FragmentOptionsSettingLayoutBindingLandImpl extends FragmentOptionsSettingLayoutBinding  {

    /**
     * Matches the other options binding's table entry for entry, so an id change in either layout
     * means checking both tables and both constructors.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362800, 1);
        sViewsWithIds.put(2131362524, 2);
        sViewsWithIds.put(2131364263, 3);
        sViewsWithIds.put(2131364262, 4);
        sViewsWithIds.put(2131362477, 5);
        sViewsWithIds.put(2131362619, 6);
        sViewsWithIds.put(2131362389, 7);
        sViewsWithIds.put(2131363571, 8);
        sViewsWithIds.put(2131363570, 9);
        sViewsWithIds.put(2131362474, 10);
    }

    public FragmentOptionsSettingLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentOptionsSettingLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[10]
            , (MyImageView) bindings[5]
            );
        // views the base binding does not hold, still checked for their type
        MyImageView image7 = (MyImageView) bindings[7];
        MyImageView image2 = (MyImageView) bindings[2];
        MyRelativeLayout relativeLayout6 = (MyRelativeLayout) bindings[6];
        MyRelativeLayout relativeLayout1 = (MyRelativeLayout) bindings[1];
        MyTextView text9 = (MyTextView) bindings[9];
        MyTextView text8 = (MyTextView) bindings[8];
        MyTextView text4 = (MyTextView) bindings[4];
        MyTextView text3 = (MyTextView) bindings[3];
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to 0x1, then calls requestRebind().
        invalidateAll();
    }

    /**
     * Nothing is written to views; clearing the flags is what makes hasPendingBindings() return
     * false again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reports true for any id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never asks for a rebind on a field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
