/*
 * Builds the deposit screen binding from an inflated view tree. Static tables tell mapBindings
 * which slot of a 23-entry array each view lands in, and the private constructor copies chosen
 * slots into the parent's fields. Slot 0 is the root, slot 1 holds the included header's binding,
 * and slots 2 to 22 hold views found by id. invalidateAll sets a dirty flag and requests a rebind,
 * and executeBindings clears it, then runs the header binding and any stub bindings that exist.
 * setVariable stores nothing and onFieldChange reports no change, so a rebind only drives the
 * child bindings.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityIndiaDepositLayoutBindingImpl extends ActivityIndiaDepositLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 23 must cover the highest slot used below, 22. The one include entry says the
        // view at slot 0 includes the header layout, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"back_white_head_layout"}, new int[] {1},
            new int[] {2131558549});
        // Maps a view id to its slot. For example, the id put at slot 13 is read back as
        // bindings[13] and becomes inputView. Slots 10, 12 and 14 to 17 are filled but never
        // copied into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362651, 2);
        sViewsWithIds.put(2131364798, 3);
        sViewsWithIds.put(2131363206, 4);
        sViewsWithIds.put(2131362772, 5);
        sViewsWithIds.put(2131363615, 6);
        sViewsWithIds.put(2131363517, 7);
        sViewsWithIds.put(2131363198, 8);
        sViewsWithIds.put(2131363813, 9);
        sViewsWithIds.put(2131362590, 10);
        sViewsWithIds.put(2131364586, 11);
        sViewsWithIds.put(2131364827, 12);
        sViewsWithIds.put(2131362121, 13);
        sViewsWithIds.put(2131364225, 14);
        sViewsWithIds.put(2131364226, 15);
        sViewsWithIds.put(2131363823, 16);
        sViewsWithIds.put(2131362612, 17);
        sViewsWithIds.put(2131364824, 18);
        sViewsWithIds.put(2131364549, 19);
        sViewsWithIds.put(2131364701, 20);
        sViewsWithIds.put(2131364623, 21);
        sViewsWithIds.put(2131363044, 22);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityIndiaDepositLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and returns the slot array; its size argument must match
        // the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityIndiaDepositLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.ImaInputView) bindings[13]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[2]
            , (com.gallazo.app.databinding.BackWhiteHeadLayoutBinding) bindings[1]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[8]
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[4]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[7]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[6]
            , (com.gallazo.baselib.view.ImaTextView) bindings[9]
            , (com.gallazo.baselib.view.custom.MyView) bindings[19]
            , (com.gallazo.baselib.view.ImaTextView) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.gallazo.baselib.view.ImaTextView) bindings[18]
            );
        // Makes this binding the header binding's parent, so a rebind the header asks for is
        // routed through this binding.
        setContainedBinding(this.backHeadBinding);
        // Each stub proxy gets this binding as its parent, so the binding created when that stub
        // inflates is linked back here.
        this.topStub.setContainingBinding(this);
        ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[0]).setTag(null);
        this.bottomStub.setContainingBinding(this);
        this.footerStub.setContainingBinding(this);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last, once every field and parent link is set, so the first scheduled rebind sees a
        // complete binding.
        invalidateAll();

    }

    /**
     * Sets a nonzero flag under the lock, then invalidates the header as well, so one call dirties
     * this binding and its include before a single rebind is requested. Stub bindings are not
     * invalidated here.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backHeadBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding's flag or the header binding has work pending. Inflated stub
     * bindings are not checked, although executeBindings does run them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

        /**
         * The flag is cleared under the lock before any child runs, and the lock is released
         * first. An invalidateAll that arrives while the children run therefore sets the flag
         * again and is not lost.
         */
        @Override
        public final void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
            executeBindingsOn(backHeadBinding);
            // stubs only carry a binding once they have been inflated
            ViewDataBinding topBinding = this.topStub.getBinding();
            if (topBinding != null) {
                executeBindingsOn(topBinding);
            }
            ViewDataBinding bottomBinding = this.bottomStub.getBinding();
            if (bottomBinding != null) {
                executeBindingsOn(bottomBinding);
            }
            ViewDataBinding footerBinding = this.footerStub.getBinding();
            if (footerBinding != null) {
                executeBindingsOn(footerBinding);
            }
        }

    /**
     * Accepts any variable id and value without storing either, and reports true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
