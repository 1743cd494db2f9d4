/*
 * Binds the channel selection screen, whose only child binding is the included header held as
 * includeTitle. The root-mapping constructor fills 14 slots and passes seven of them to the
 * superclass. It then links the header, tags the root and schedules a first pass; the view-taking
 * constructor only stores references. invalidateAll() and executeBindings() keep the local flags
 * and the header in step. There are no variables or observed fields.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binds the channel selection screen. Its header is the deposit variant and it has no view stubs,
 * so executeBindings() touches only the header.
 */
public class ActivityImaDepositIndonesiaSelectChannelBindingImpl extends ActivityImaDepositIndonesiaSelectChannelBinding  {

    /**
     * Slot 0 includes back_white_deposit_head_layout into slot 1, a different header layout from
     * the other screens here. The 14 matches the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 2 to 13. Only slots 4, 5, 6, 8, 12 and 13 are passed on by the
     * private constructor; slots 2, 3, 7, 9, 10 and 11 are filled but not kept.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"back_white_deposit_head_layout"},
                new int[]{1}, new int[]{R.layout.back_white_deposit_head_layout});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131364868, 2);
        viewIdIndexes.put(2131363510, 3);
        viewIdIndexes.put(2131363497, 4);
        viewIdIndexes.put(2131363274, 5);
        viewIdIndexes.put(2131363813, 6);
        viewIdIndexes.put(2131362612, 7);
        viewIdIndexes.put(2131364824, 8);
        viewIdIndexes.put(2131364549, 9);
        viewIdIndexes.put(2131362611, 10);
        viewIdIndexes.put(2131364277, 11);
        viewIdIndexes.put(2131362784, 12);
        viewIdIndexes.put(2131362651, 13);
    }
    /**
     * Starts at 0. The view-taking constructor does not call invalidateAll(), so nothing is marked pending at creation
     * unless the header is.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // This is the only child binding. Without this call, the header's own bindings would never
        // run from here.
        executeBindingsOn(this.includeTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header makes the screen report pending work even when its own flags are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A nonzero value marks the binding changed until executeBindings() clears it.
            this.dirtyFlags = 2;
        }
        // Invalidates the header first, then requestRebind() schedules the pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Fills 14 slots from root and delegates to the private constructor.
     */
    public ActivityImaDepositIndonesiaSelectChannelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndexes));
    }

    private ActivityImaDepositIndonesiaSelectChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass. For example, slot 13, a MyRelativeLayout, comes
        // first, and slot 1 is the header's binding.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[13]
            , (BackWhiteDepositHeadLayoutBinding) bindings[1]
            , (MyLinearLayout) bindings[12]
            , (MyRecyclerView) bindings[5]
            , (MyTextView) bindings[4]
            , (ImaTextView) bindings[6]
            , (ImaTextView) bindings[8]
            );
        // Ties the header to this binding before the root is tagged and the first pass is
        // requested.
        setContainedBinding(this.includeTitle);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores references. The header is not linked, the root is not tagged and no pass is
     * scheduled.
     */
    public ActivityImaDepositIndonesiaSelectChannelBindingImpl(DataBindingComponent bindingComponent, View root,
            MyRelativeLayout relativeLayout, BackWhiteDepositHeadLayoutBinding includeTitle,
            MyLinearLayout linearLayout, MyRecyclerView recyclerView, MyTextView myTextView, ImaTextView imaTextView,
            ImaTextView imaTextViewSecond) {
        super(bindingComponent, root, relativeLayout, includeTitle, linearLayout, recyclerView, myTextView,
                imaTextView, imaTextViewSecond);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
