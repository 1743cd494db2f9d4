/*
 * Binds the deposit activity layout. The static tables tell mapBindings how many slots to fill
 * (35), which slot holds the included header (1) and which slot each view id lands in. The public
 * constructor maps the root into that array, and the private one casts slots into the superclass.
 * It then links the header and both view stubs to this binding, tags the root and calls
 * invalidateAll(). After that, invalidateAll() marks the flags and asks for a rebind, and
 * executeBindings() clears them and runs the header plus any stub already inflated. No variables
 * or observed fields are kept, so setVariable() and onFieldChange() hold no state.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public class ActivityImaDepositBindingImpl extends ActivityImaDepositBinding  {

    /**
     * Slot 0 declares one include, back_white_head_layout, placed in slot 1. The 35 given here
     * matches the slot count passed to mapBindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Sends each view id to its slot in the bindings array. Slots run from 2 to 34, after the root
     * (0) and the header (1).
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        includedLayouts = new IncludedLayouts(35);
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"},
                new int[]{1}, new int[]{R.layout.back_white_head_layout});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131362651, 2);
        viewIdIndexes.put(2131364798, 3);
        viewIdIndexes.put(2131362666, 4);
        viewIdIndexes.put(2131364064, 5);
        viewIdIndexes.put(2131364063, 6);
        viewIdIndexes.put(2131364070, 7);
        viewIdIndexes.put(2131363510, 8);
        viewIdIndexes.put(2131362588, 9);
        viewIdIndexes.put(2131362063, 10);
        viewIdIndexes.put(2131363813, 11);
        viewIdIndexes.put(2131362590, 12);
        viewIdIndexes.put(2131364586, 13);
        viewIdIndexes.put(2131364827, 14);
        viewIdIndexes.put(2131362121, 15);
        viewIdIndexes.put(2131364225, 16);
        viewIdIndexes.put(2131364226, 17);
        viewIdIndexes.put(2131363823, 18);
        viewIdIndexes.put(2131362646, 19);
        viewIdIndexes.put(2131363639, 20);
        viewIdIndexes.put(2131362722, 21);
        viewIdIndexes.put(2131362899, 22);
        viewIdIndexes.put(2131364420, 23);
        viewIdIndexes.put(2131363443, 24);
        viewIdIndexes.put(2131364061, 25);
        viewIdIndexes.put(2131362953, 26);
        viewIdIndexes.put(2131364848, 27);
        viewIdIndexes.put(2131362612, 28);
        viewIdIndexes.put(2131363818, 29);
        viewIdIndexes.put(2131364824, 30);
        viewIdIndexes.put(2131364701, 31);
        viewIdIndexes.put(2131364623, 32);
        viewIdIndexes.put(2131362687, 33);
        viewIdIndexes.put(2131364267, 34);
    }
    /**
     * Starts at -1 (all bits set), so hasPendingBindings() reports pending work even before invalidateAll() runs. invalidateAll() then sets
     * it to 2.
     */
    public long dirtyFlags = -1L;

    /**
     * Fills a 35-slot array from the inflated root and hands it to the private constructor. No
     * view references come from the caller.
     */
    public ActivityImaDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includedLayouts, viewIdIndexes));
    }
    /**
     * Each cast must agree with viewIdIndexes and with the view kind at that slot in the layout. A
     * wrong index of another type throws ClassCastException, and one of the same type silently
     * binds the wrong view. Slots not listed in the call, such as 8 and 9, are filled but not
     * kept.
     */
    private ActivityImaDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[10],
            (com.gallazo.baselib.view.ImaInputView) bindings[15],
            (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[2],
            (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[4],
            (BackWhiteHeadLayoutBinding) bindings[1],
            (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[21],
            (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[22],
            (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[26],
            (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[24],
            (com.gallazo.baselib.view.ImaTextView) bindings[11],
            (com.gallazo.baselib.view.custom.MyTextView) bindings[18],
            (com.gallazo.baselib.view.custom.MyTextView) bindings[6],
            (com.gallazo.baselib.view.custom.MyTextView) bindings[5],
            (com.gallazo.baselib.view.custom.MyTextView) bindings[7],
            (com.gallazo.baselib.view.custom.MyTextView) bindings[16],
            (com.gallazo.baselib.view.custom.MyTextView) bindings[17],
            (com.gallazo.baselib.view.ImaTextView) bindings[34],
            (com.gallazo.baselib.view.ImaTextView) bindings[13]
            , new ViewStubProxy((ViewStub) bindings[32])
            , new ViewStubProxy((ViewStub) bindings[31])
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.gallazo.baselib.view.ImaTextView) bindings[30]
            , (com.gallazo.baselib.view.ImaTextView) bindings[27]
            );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // link the included layout and both view stubs back to this binding
        if (this.backHeadBinding != null) {
            // Makes this binding the header's container, so the header's rebind requests are
            // routed through this binding.
            setContainedBinding(this.backHeadBinding);
        }
        // The stubs are linked before they inflate, so the binding each creates later attaches
        // here and becomes reachable through getBinding() in executeBindings().
        this.firstStubProxy.setContainingBinding(this);
        this.secondStubProxy.setContainingBinding(this);
        // This runs after the header and stubs are linked, so invalidateAll() below already sees them
        // connected.
        setRootTag(root);
        // Replaces the initial -1 with 2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the child bindings run. An invalidateAll()
        // that arrives mid-pass therefore sets them again and is not lost.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // The header is bound on every pass. A stub is bound only when its getBinding() is
        // non-null, that is, after it has been inflated.
        executeBindingsOn(this.backHeadBinding);
        ViewDataBinding firstStubContainedBinding = this.firstStubProxy.getBinding();
        if (firstStubContainedBinding != null) {
            executeBindingsOn(firstStubContainedBinding);
        }
        ViewDataBinding secondStubContainedBinding = this.secondStubProxy.getBinding();
        if (secondStubContainedBinding != null) {
            executeBindingsOn(secondStubContainedBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This runs after the local flags are checked, so a clean parent with a dirty header still
        // reports pending work. The stubs' bindings are not asked.
        if (backHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
            this.dirtyFlags = 2;
        }
        // The header is invalidated along with this binding. requestRebind() then schedules
        // executeBindings() rather than running it here.
        backHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, since this class holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever marks this binding dirty.
        return false;
    }
}
