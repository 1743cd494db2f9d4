/*
 * Maps a layout into three slots: the view at slot 0 carries an include whose header binding goes
 * to slot 1, and one id fills slot 2. Its constructors take root before component to match the
 * base class. Invalidation and execution act on both this binding's flag and the header binding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;

public class LayoutDepositProcessingActivityBindingImpl extends LayoutDepositProcessingActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root, the included header binding and one mapped view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0
            , new String[] {"back_white_head_layout"}
            , new int[] {1}
            , new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364070, 2);
    }
    /**
     * Defaults to 0; the mapping constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags;

    public LayoutDepositProcessingActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutDepositProcessingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (ImaTextView) bindings[2]
            );
        // Attached unconditionally, so the included header must be present in slot 1.
        setContainedBinding(this.headBinding);
        // Clears the root's tag before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes views directly and skips containment, tag setup and invalidateAll, so the flag stays 0
     * until invalidateAll is called.
     */
    public LayoutDepositProcessingActivityBindingImpl(View root, DataBindingComponent bindingComponent, BackWhiteHeadLayoutBinding headBinding,
        ImaTextView titleView) {
        super(root, bindingComponent, headBinding, titleView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The header's bindings run after this binding's flag is cleared.
        executeBindingsOn(this.headBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0L) {
                    return true;
                }
            }
            // Checked only when this binding's own flag is 0, so the header decides the result.
            if (this.headBinding.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        this.headBinding.invalidateAll();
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
