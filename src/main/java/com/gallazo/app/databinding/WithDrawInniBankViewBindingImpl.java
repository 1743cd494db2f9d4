/*
 * Builds the bank withdrawal form binding from an inflated view tree and keeps the rebind
 * bookkeeping that ViewDataBinding expects. The public two-argument constructor has mapBindings
 * walk the tree, using the id table to drop each matching view into a 23-slot array. The private
 * constructor then casts chosen slots into the parent's fields. Construction ends by tagging the
 * root and marking the binding dirty, which schedules a rebind; executeBindings then only clears
 * the flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

public class WithDrawInniBankViewBindingImpl extends WithDrawInniBankViewBinding {

    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362647, 1);
        sViewsWithIds.put(2131362141, 2);
        sViewsWithIds.put(2131363012, 3);
        sViewsWithIds.put(2131362891, 4);
        sViewsWithIds.put(2131364388, 5);
        sViewsWithIds.put(2131362108, 6);
        sViewsWithIds.put(2131362678, 7);
        sViewsWithIds.put(2131363783, 8);
        sViewsWithIds.put(2131362109, 9);
        sViewsWithIds.put(2131362775, 10);
        sViewsWithIds.put(2131364051, 11);
        sViewsWithIds.put(2131363223, 12);
        sViewsWithIds.put(2131364453, 13);
        sViewsWithIds.put(2131363543, 14);
        sViewsWithIds.put(2131362383, 15);
        sViewsWithIds.put(2131362605, 16);
        sViewsWithIds.put(2131363546, 17);
        sViewsWithIds.put(2131362100, 18);
        sViewsWithIds.put(2131362607, 19);
        sViewsWithIds.put(2131362606, 20);
        sViewsWithIds.put(2131363534, 21);
        sViewsWithIds.put(2131363212, 22);
    }

    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings. Every access in this class is
     * under synchronized(this).
     */
    public long dirtyFlags;

    public WithDrawInniBankViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 23 is the slot count: the root plus the 22 ids in sViewsWithIds. It must cover the
        // highest index in the table, which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private WithDrawInniBankViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the field order, not in table order: for example, slot 18 becomes
        // accountNumberInput and slot 22 becomes bankRecycler. A cast throws ClassCastException if
        // the layout has a different view type at that id.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            , (ImaInputView) bindings[18]
            , (ImaInputView) bindings[6]
            , (ImaInputView) bindings[9]
            , (EditFlowHintView) bindings[2]
            , (MyImageView) bindings[15]
            , (MyLinearLayout) bindings[16]
            , (MyLinearLayout) bindings[20]
            , (MyLinearLayout) bindings[7]
            , (MyLinearLayout) bindings[10]
            , (MyLinearLayout) bindings[4]
            , (MyRecyclerView) bindings[22]
            , (MyConstraintLayout) bindings[12]
            , (ImaTextView) bindings[21]
            , (ImaTextView) bindings[14]
            , (ImaTextView) bindings[17]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[11]
            , (ImaTextView) bindings[5]
            , (ImaTextView) bindings[13]
            );
        // Clears the layout tag that mapBindings read, then setRootTag stores this binding on the
        // root so it can be looked up from the view later.
        root.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first frame runs executeBindings once.
        invalidateAll();
    }

    public WithDrawInniBankViewBindingImpl(DataBindingComponent bindingComponent, View root
            , MyConstraintLayout bankSection
            , ImaInputView accountNumberInput
            , ImaInputView emailInput
            , ImaInputView holderNameInput
            , EditFlowHintView mobileInput
            , MyImageView arrowIcon
            , MyLinearLayout bankNameLabel
            , MyLinearLayout accountLabel
            , MyLinearLayout emailLabel
            , MyLinearLayout holderNameLabel
            , MyLinearLayout phoneLabel
            , MyRecyclerView bankRecycler
            , MyConstraintLayout bankNameSelector
            , ImaTextView accountSummary
            , ImaTextView bankNameText
            , ImaTextView bankNameSummary
            , ImaTextView emailSummary
            , ImaTextView holderNameSummary
            , ImaTextView phoneSummary
            , ImaTextView bankSelectIcon
    ) {
        super(bindingComponent, root
            , bankSection
            , accountNumberInput
            , emailInput
            , holderNameInput
            , mobileInput
            , arrowIcon
            , bankNameLabel
            , accountLabel
            , emailLabel
            , holderNameLabel
            , phoneLabel
            , bankRecycler
            , bankNameSelector
            , accountSummary
            , bankNameText
            , bankNameSummary
            , emailSummary
            , holderNameSummary
            , phoneSummary
            , bankSelectIcon
            );
    }

        @Override
        public final boolean hasPendingBindings() {
            synchronized (this) {
                return dirtyFlags != 0;
            }
        }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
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
