/*
 * Builds FillDepositInfoLayoutBinding from an inflated layout. mapBindings walks the root and puts
 * each view whose id is in sViewsWithIds at that id's slot of a 32-entry array. The private
 * constructor then casts 27 of those slots to the base field types in the base parameter order,
 * while the root at slot 0 is a MyLinearLayout. After tagging the root with this binding it marks
 * itself dirty. Since the layout has no variables, executeBindings just clears the flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ClearEditInputText;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class FillDepositInfoLayoutBindingImpl extends FillDepositInfoLayoutBinding  {

    /**
     * The 31 ids take slots 1 to 31 in put order. With slot 0 for the root, that gives the array
     * length of 32 below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362804, 1);
        sViewsWithIds.put(2131363244, 2);
        sViewsWithIds.put(2131364834, 3);
        sViewsWithIds.put(2131362390, 4);
        sViewsWithIds.put(2131362285, 5);
        sViewsWithIds.put(2131364480, 6);
        sViewsWithIds.put(2131362112, 7);
        sViewsWithIds.put(2131362654, 8);
        sViewsWithIds.put(2131363695, 9);
        sViewsWithIds.put(2131362725, 10);
        sViewsWithIds.put(2131363693, 11);
        sViewsWithIds.put(2131363694, 12);
        sViewsWithIds.put(2131362107, 13);
        sViewsWithIds.put(2131362629, 14);
        sViewsWithIds.put(2131363594, 15);
        sViewsWithIds.put(2131362630, 16);
        sViewsWithIds.put(2131363592, 17);
        sViewsWithIds.put(2131363593, 18);
        sViewsWithIds.put(2131362104, 19);
        sViewsWithIds.put(2131362108, 20);
        sViewsWithIds.put(2131362768, 21);
        sViewsWithIds.put(2131364037, 22);
        sViewsWithIds.put(2131362769, 23);
        sViewsWithIds.put(2131364034, 24);
        sViewsWithIds.put(2131364035, 25);
        sViewsWithIds.put(2131362111, 26);
        sViewsWithIds.put(2131363813, 27);
        sViewsWithIds.put(2131362611, 28);
        sViewsWithIds.put(2131363582, 29);
        sViewsWithIds.put(2131363751, 30);
        sViewsWithIds.put(2131364135, 31);
    }

    public FillDepositInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 must stay equal to the number of map entries plus one. An id assigned a slot at or
        // beyond the length would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FillDepositInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by field, not in slot order. The view whose id maps to 19 becomes
        // firstClearInput, slot 13 becomes secondClearInput, slot 29 becomes textView1 and slot 6
        // becomes textView14. Each cast must match the real view class, or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (ClearEditInputText) bindings[19]
            , (ClearEditInputText) bindings[13]
            , (EditFlowHintView) bindings[20]
            , (ClearEditInputText) bindings[26]
            , (EditFlowHintView) bindings[7]
            , (MyImageView) bindings[5]
            , (MyImageView) bindings[4]
            , (MyRelativeLayout) bindings[14]
            , (MyLinearLayout) bindings[16]
            , (MyRelativeLayout) bindings[8]
            , (MyLinearLayout) bindings[10]
            , (MyRelativeLayout) bindings[21]
            , (MyLinearLayout) bindings[23]
            , (ImaTextView) bindings[29]
            , (ImaTextView) bindings[17]
            , (ImaTextView) bindings[18]
            , (ImaTextView) bindings[15]
            , (ImaTextView) bindings[11]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[9]
            , (ImaTextView) bindings[30]
            , (ImaTextView) bindings[27]
            , (ImaTextView) bindings[24]
            , (ImaTextView) bindings[25]
            , (ImaTextView) bindings[22]
            , (ImaTextView) bindings[31]
            , (ImaTextView) bindings[6]
            );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root View parameter after the root layout's own tag has
        // been cleared, so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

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
     * The all-bits start value is overwritten with 1 by invalidateAll in the constructor.
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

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
