/*
 * Builds the FAQ screen binding. mapBindings fills 24 slots from the root, with the header binding
 * at slot 1 and the id table numbering views from 2 to 23. The private constructor keeps only
 * slots 1, 23 and 7. With no variables and no stubs, a rebind clears dirtyFlags and runs the
 * header binding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyView;

public class ActivityImaFaqBindingImpl extends ActivityImaFaqBinding {

    /**
     * The count 24 must match the slot count passed to mapBindings; the highest index in the table
     * is 23.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(24);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    // included head layout, then view ids mapped to their binding indices
    static {
        includes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363444, 2);
        viewsWithIds.put(2131362341, 3);
        viewsWithIds.put(2131362868, 4);
        viewsWithIds.put(2131362114, 5);
        viewsWithIds.put(2131362638, 6);
        viewsWithIds.put(2131364880, 7);
        viewsWithIds.put(2131361923, 8);
        viewsWithIds.put(2131362902, 9);
        viewsWithIds.put(2131362328, 10);
        viewsWithIds.put(2131364429, 11);
        viewsWithIds.put(2131362665, 12);
        viewsWithIds.put(2131362268, 13);
        viewsWithIds.put(2131363751, 14);
        viewsWithIds.put(2131362923, 15);
        viewsWithIds.put(2131362336, 16);
        viewsWithIds.put(2131364509, 17);
        viewsWithIds.put(2131362801, 18);
        viewsWithIds.put(2131362297, 19);
        viewsWithIds.put(2131364094, 20);
        viewsWithIds.put(2131362680, 21);
        viewsWithIds.put(2131364304, 22);
        viewsWithIds.put(2131363275, 23);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero flag marks pending work, and the header is invalidated too so its views
            // rebind on the same pass.
            this.dirtyFlags = 2L;
        }
        this.headLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, the pending state comes from the header alone.
        return this.headLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The header is the only child binding, so nothing else needs to be executed.
        executeBindingsOn(this.headLayout);
    }

    public ActivityImaFaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    private ActivityImaFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 23 becomes recyclerView and slot 7 becomes divider; slot 1 holds the header binding
        // from the include.
        super(bindingComponent, root
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyRecyclerView) bindings[23]
            , (MyView) bindings[7]
            );
        // Registers the header as a child, replaces the root's layout tag with this binding, and
        // schedules the first bind.
        setContainedBinding(this.headLayout);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the given views without registering the header or requesting a bind.
     */
    public ActivityImaFaqBindingImpl(DataBindingComponent bindingComponent, View root, BackWhiteHeadLayoutBinding headLayout, MyRecyclerView recyclerView, MyView divider) {
        super(bindingComponent, root, headLayout, recyclerView, divider);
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
