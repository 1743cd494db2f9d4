/*
 * Binds the funds order details screen: a linear root, an included white header, and twenty-five
 * id-bearing views. A single tree walk fills 27 slots, and sixteen of them are cast into the
 * parent's image, text and divider fields. The remaining mapped views are located but kept in no
 * field. Rebinds only clear the flag and cascade into the header.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class ActivityFundsOrderDetailsLayoutBindingImpl extends ActivityFundsOrderDetailsLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots: the root in 0, the header binding in 1, and the twenty-five mapped
        // ids in 2 to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0
            , new String[] {"back_white_head_layout"}
            , new int[] {1}
            , new int[] {2131558549});
        // Each value is a slot index. Only slots the constructor casts become fields; the other
        // found views are left unused after construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362212, 2);
        sViewsWithIds.put(2131364177, 3);
        sViewsWithIds.put(2131363568, 4);
        sViewsWithIds.put(2131364192, 5);
        sViewsWithIds.put(2131364330, 6);
        sViewsWithIds.put(2131363645, 7);
        sViewsWithIds.put(2131363641, 8);
        sViewsWithIds.put(2131364082, 9);
        sViewsWithIds.put(2131364081, 10);
        sViewsWithIds.put(2131363634, 11);
        sViewsWithIds.put(2131363633, 12);
        sViewsWithIds.put(2131364088, 13);
        sViewsWithIds.put(2131364087, 14);
        sViewsWithIds.put(2131362476, 15);
        sViewsWithIds.put(2131364902, 16);
        sViewsWithIds.put(2131362407, 17);
        sViewsWithIds.put(2131364884, 18);
        sViewsWithIds.put(2131362399, 19);
        sViewsWithIds.put(2131364881, 20);
        sViewsWithIds.put(2131362455, 21);
        sViewsWithIds.put(2131364078, 22);
        sViewsWithIds.put(2131364083, 23);
        sViewsWithIds.put(2131363618, 24);
        sViewsWithIds.put(2131363635, 25);
        sViewsWithIds.put(2131363985, 26);
    }

    public long dirtyFlags = -1L;
    
    public ActivityFundsOrderDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 27 must equal the IncludedLayouts size and exceed every index read in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityFundsOrderDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, and slots are picked out of order. For
        // example, imageOne comes from slot 2, textOne from slot 4, textTen from slot 3 and
        // divider from slot 20.
        super(bindingComponent, root
            , (MyImageView) bindings[2]
            , (MyImageView) bindings[19]
            , (MyImageView) bindings[21]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[11]
            , (MyTextView) bindings[25]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[26]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[23]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[6]
            , (MyView) bindings[20]
            );
        // Links the header binding in slot 1 so its rebinds are driven from this binding.
        setContainedBinding(headLayout);
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The header rebinds on the same pass once this binding's flag is cleared.
        executeBindingsOn(headLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen reports pending as long as the header does.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the header so it reruns along with this binding on the scheduled frame.
        headLayout.invalidateAll();
        requestRebind();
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
