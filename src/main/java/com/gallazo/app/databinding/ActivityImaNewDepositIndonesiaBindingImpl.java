/*
 * Concrete binding for the deposit layout declared by ActivityImaNewDepositIndonesiaBinding.
 * Static tables tell mapBindings which slot of a 37-entry array each view and the included header
 * go into. The private constructor casts those slots into the base fields, links the header and
 * both stubs to this binding, tags the root, and marks everything dirty. There are no binding
 * expressions here: executeBindings clears the dirty flag and forwards to the header and to
 * whichever stub bindings exist, while variables and observed fields are ignored.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class ActivityImaNewDepositIndonesiaBindingImpl extends ActivityImaNewDepositIndonesiaBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root. setIncludes places the include named back_white_deposit_head_layout
        // into slot 1 with the given layout resource, so bindings[1] arrives as a
        // BackWhiteDepositHeadLayoutBinding rather than as a view.
        includedLayouts = new IncludedLayouts(37);
        includedLayouts.setIncludes(0, new String[] {"back_white_deposit_head_layout"}, new int[] {1}, new int[] {2131558548});
        // Maps each view id to its array slot, 2 through 36. The constructor reads by slot, so an
        // entry moved here must move with its cast below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362651, 2);
        viewsWithIds.put(2131364798, 3);
        viewsWithIds.put(2131362666, 4);
        viewsWithIds.put(2131364064, 5);
        viewsWithIds.put(2131364063, 6);
        viewsWithIds.put(2131364070, 7);
        viewsWithIds.put(2131363016, 8);
        viewsWithIds.put(2131364465, 9);
        viewsWithIds.put(2131363293, 10);
        viewsWithIds.put(2131362992, 11);
        viewsWithIds.put(2131361996, 12);
        viewsWithIds.put(2131362487, 13);
        viewsWithIds.put(2131364108, 14);
        viewsWithIds.put(2131362486, 15);
        viewsWithIds.put(2131363753, 16);
        viewsWithIds.put(2131362590, 17);
        viewsWithIds.put(2131364586, 18);
        viewsWithIds.put(2131364827, 19);
        viewsWithIds.put(2131362121, 20);
        viewsWithIds.put(2131364225, 21);
        viewsWithIds.put(2131364226, 22);
        viewsWithIds.put(2131363823, 23);
        viewsWithIds.put(2131363813, 24);
        viewsWithIds.put(2131362063, 25);
        viewsWithIds.put(2131362646, 26);
        viewsWithIds.put(2131363639, 27);
        viewsWithIds.put(2131362612, 28);
        viewsWithIds.put(2131364824, 29);
        viewsWithIds.put(2131364549, 30);
        viewsWithIds.put(2131362611, 31);
        viewsWithIds.put(2131364277, 32);
        viewsWithIds.put(2131364701, 33);
        viewsWithIds.put(2131364623, 34);
        viewsWithIds.put(2131362687, 35);
        viewsWithIds.put(2131364267, 36);
    }

    /**
     * Bit mask of pending work. -1 sets every bit until the constructor's invalidateAll replaces
     * it with 2, and zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityImaNewDepositIndonesiaBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 is one more than the highest slot used, 36, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includedLayouts, viewsWithIds));
    }
    /**
     * Each index follows the static table. For example, the view mapped to slot 20 becomes
     * amountInput and slot 3 becomes scrollView, while slots 34 and 33 are wrapped as the empty
     * and error stubs.
     */
    private ActivityImaNewDepositIndonesiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[12]
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[25]
            , (com.gallazo.baselib.view.NewInputView) bindings[20]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[13]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[31]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[2]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[4]
            , (com.gallazo.app.databinding.BackWhiteDepositHeadLayoutBinding) bindings[1]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[11]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[8]
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[10]
            , (com.gallazo.baselib.view.ImaTextView) bindings[16]
            , (com.gallazo.baselib.view.ImaTextView) bindings[24]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[23]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[6]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[5]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[7]
            , (com.gallazo.baselib.view.ImaTextView) bindings[14]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[21]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[22]
            , (com.gallazo.baselib.view.ImaTextView) bindings[36]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[32]
            , (com.gallazo.baselib.view.ImaTextView) bindings[9]
            , (com.gallazo.baselib.view.custom.MyView) bindings[30]
            , (com.gallazo.baselib.view.ImaTextView) bindings[18]
            , new ViewStubProxy((android.view.ViewStub) bindings[34])
            , new ViewStubProxy((android.view.ViewStub) bindings[33])
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.gallazo.baselib.view.ImaTextView) bindings[29]
            );
        // Links the header binding to this one as its parent, so the two are rebound together.
        setContainedBinding(this.layoutHead);
        ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[0]).setTag(null);
        // Once a stub is inflated, its new binding is linked to this binding in the same way as
        // the header.
        this.emptyStub.setContainingBinding(this);
        this.errorStub.setContainingBinding(this);
        // Tags the root so this binding can later be looked up from the view.
        setRootTag(root);
        // This runs last, after every field is assigned, because it touches layoutHead and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // The header keeps its own dirty flags, so it is invalidated separately.
        layoutHead.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked outside the lock, since it guards its own state.
        if (layoutHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, under the lock. This binding has no expressions of its
            // own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHead);
        // stub bindings exist only once the stubs have been inflated
        ViewDataBinding emptyBinding = emptyStub.getBinding();
        if (emptyBinding != null) {
            executeBindingsOn(emptyBinding);
        }
        ViewDataBinding errorBinding = errorStub.getBinding();
        if (errorBinding != null) {
            executeBindingsOn(errorBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change asks for a rebind.
        return false;
    }
}
