/*
 * Gives one layout typed access to its views, with two child bindings: an included header at slot
 * 1 and a ViewStub at slot 9 that may or may not have been inflated. The public constructor maps
 * the 11-slot array, and the private one casts or wraps each slot and links both children.
 * executeBindings clears the shared dirtyFlags and then flushes the header, plus the stub's
 * binding when it exists, while hasPendingBindings and invalidateAll involve only this binding and
 * the header.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityAtmTradeHistoryLayoutBindingImpl extends ActivityAtmTradeHistoryLayoutBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        // 11 slots: the root at 0, the header include at 1, and mapped ids at 2 to 10. The same 11
        // is passed to mapBindings.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[] { "back_white_head_layout" }, new int[] { 1 }, new int[] { 2131558549 });
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362167, 2);
        viewIdToIndex.put(2131362659, 3);
        viewIdToIndex.put(2131363720, 4);
        viewIdToIndex.put(2131363269, 5);
        viewIdToIndex.put(2131363183, 6);
        viewIdToIndex.put(2131363191, 7);
        viewIdToIndex.put(2131363187, 8);
        viewIdToIndex.put(2131362878, 9);
        viewIdToIndex.put(2131362754, 10);
    }

    public long dirtyFlags;

    public ActivityAtmTradeHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdToIndex));
    }

    /**
     * Slot 9 is wrapped in a ViewStubProxy rather than cast to a view, because the stub is swapped
     * for its own layout only when inflated, and the proxy then holds that layout's binding.
     */
    private ActivityAtmTradeHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[9])
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyRadioButton) bindings[6]
            , (MyRadioButton) bindings[8]
            , (MyRadioButton) bindings[7]
            , (MyRelativeLayout) bindings[10]
            , (MyRadioGroup) bindings[5]
            , (MyTextView) bindings[4]
            );
        // Registers this object as the stub's parent binding, so a binding made on inflation is
        // attached to it and can be reached through viewStub.getBinding().
        this.viewStub.setContainingBinding(this);
        setContainedBinding(this.backHead);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This constructor only passes the given views and proxy to the superclass. It skips
     * setContainingBinding, setContainedBinding, setRootTag and invalidateAll, so dirtyFlags stays
     * 0.
     */
    public ActivityAtmTradeHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyRelativeLayout _oldMyRelativeLayout,
            ViewStubProxy _oldViewStub,
            BackWhiteHeadLayoutBinding _oldBackWhiteHeadLayoutBinding,
            MyRadioButton _oldMyRadioButton,
            MyRadioButton _oldMyRadioButton2,
            MyRadioButton _oldMyRadioButton3,
            MyRelativeLayout _oldMyRelativeLayout2,
            MyRadioGroup _oldMyRadioGroup,
            MyTextView _oldMyTextView) {
        super(bindingComponent, root, _oldMyRelativeLayout, _oldViewStub, _oldBackWhiteHeadLayoutBinding, _oldMyRadioButton, _oldMyRadioButton2, _oldMyRadioButton3, _oldMyRelativeLayout2, _oldMyRadioGroup, _oldMyTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        
        // The header is flushed before the stub's binding, which is reached only if the stub has
        // been inflated.
        executeBindingsOn(backHead);
        
        ViewDataBinding childTmp;
        // The stub's binding can be null, so it is checked first. hasPendingBindings() and invalidateAll() below consult only
        // the header, never the stub.
        if ((childTmp = viewStub.getBinding()) != null) {
            executeBindingsOn(childTmp);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (backHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2. The header's invalidateAll() follows, and then requestRebind().
            dirtyFlags = 0x2L;
        }
        
        backHead.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true for every variableId and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable field is watched, so changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
