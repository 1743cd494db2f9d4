package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding for the select-country screen. It has one included header and a single dirty-flag word,
 * which invalidateAll(), hasPendingBindings() and executeBindings() read and write only while holding this object's monitor.
 */
public class ActivitySelectCountryLayoutBindingImpl extends ActivitySelectCountryLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 14 matches slots 0 to 13: 0 and 1 appear in the include entry and 2 to 13 in
        // sViewsWithIds. A new slot index needs this count raised.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {2131558549});
        // Maps view id to slot index. A repeated id key would replace its earlier slot, so each id
        // may appear only once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364405, 2);
        sViewsWithIds.put(2131363671, 3);
        sViewsWithIds.put(2131363608, 4);
        sViewsWithIds.put(2131364639, 5);
        sViewsWithIds.put(2131362204, 6);
        sViewsWithIds.put(2131363691, 7);
        sViewsWithIds.put(2131363708, 8);
        sViewsWithIds.put(2131362507, 9);
        sViewsWithIds.put(2131363672, 10);
        sViewsWithIds.put(2131364445, 11);
        sViewsWithIds.put(2131362329, 12);
        sViewsWithIds.put(2131362754, 13);
    }

    public ActivitySelectCountryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySelectCountryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[6]
            , (MyImageView) bindings[12]
            , (MyImageView) bindings[9]
            , (MyRelativeLayout) bindings[13]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[8]
            , (ImaTextView) bindings[11]
            , (MyView) bindings[5]
            );
        setContainedBinding(this.headBinding);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivitySelectCountryLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
        MyImageView countryImageView, MyImageView currencyImageView,
        MyImageView regulationImageView, MyRelativeLayout countryLayout,
        BackWhiteHeadLayoutBinding headLayout, MyTextView currencyTextView,
        MyTextView instructionTextView, MyTextView regulationTextView,
        ImaTextView confirmTextView, MyView nextCloseImageView) {
        super(bindingComponent, root, countryImageView, currencyImageView, regulationImageView, countryLayout,
            headLayout, currencyTextView, instructionTextView, regulationTextView, confirmTextView, nextCloseImageView);
    }

    public long mDirtyFlags;

    // marks everything dirty, the included header too
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before the header is touched, so a concurrent hasPendingBindings()
            // already reports this layout as dirty.
            mDirtyFlags = 0x2L;
        }
        headBinding.invalidateAll();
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
        // The monitor is released before the header is asked, so it is never held across the
        // header's own check.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // clears the dirty flags and hands over to the header
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are zeroed under the same monitor that invalidateAll() and hasPendingBindings() use, before the header
            // call.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headBinding);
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
