/*
 * Concrete binding for a twelve-slot layout whose root is a MyLinearLayout, with the included
 * header in slot 1 and ten id-mapped views in slots 2 to 11. The constructor hands seven slots to
 * the parent, links the header as contained, tags the root and forces a first full invalidation.
 * Its state is a single dirty-flag word under the object's monitor. The header binding is all that
 * executeBindings runs.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;

public class ActivityHelpActivityBindingImpl extends ActivityHelpActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362651, 2);
        sViewsWithIds.put(2131361992, 3);
        sViewsWithIds.put(2131362470, 4);
        sViewsWithIds.put(2131364539, 5);
        sViewsWithIds.put(2131364826, 6);
        sViewsWithIds.put(2131362469, 7);
        sViewsWithIds.put(2131362678, 8);
        sViewsWithIds.put(2131363783, 9);
        sViewsWithIds.put(2131362260, 10);
        sViewsWithIds.put(2131362691, 11);
    }
    public long dirtyFlags = -1L;

    public ActivityHelpActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 is the root, 1 the header, and 2 to 11 the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHelpActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order: 3, 10, 2, 11, 1, 9, 6; slots
        // 4, 5, 7 and 8 are mapped but not stored.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[3]
            , (MyImageView) bindings[10]
            , (MyRelativeLayout) bindings[2]
            , (MyLinearLayout) bindings[11]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (ImaTextView) bindings[9]
            , (MyView) bindings[6]
            );
        // mark this binding as the container of the included header
        ViewDataBinding headBinding = this.headBinding;
        // The local name shadows the inherited headBinding field and holds the same reference.
        if (headBinding != null) {
            setContainedBinding(headBinding);
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll dereferences headBinding, which the super call assigns.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Cascades so that a full refresh also covers the header's bindings.
        headBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the header runs, so an invalidateAll that arrives meanwhile leaves a
            // nonzero flag and a new rebind request.
            dirtyFlags = 0L;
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
