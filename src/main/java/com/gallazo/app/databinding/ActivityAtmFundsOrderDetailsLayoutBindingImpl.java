/*
 * Builds the binding for a layout whose root container holds one included header and many plain
 * views. mapBindings fills 25 slots, taking the header's binding from includedLayouts and the
 * views from viewIds. The private constructor hands 17 of those slots to the parent and registers
 * the header as a child. Only bit 1 of dirtyFlags belongs to this binding, and invalidateAll(),
 * hasPendingBindings() and executeBindings() each also pass through to the header.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;

public class ActivityAtmFundsOrderDetailsLayoutBindingImpl extends ActivityAtmFundsOrderDetailsLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // 25 slots. setIncludes on slot 0, the root container, places the back_white_head_layout
        // include into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        includedLayouts.setIncludes(0,
                new String[]{"back_white_head_layout"},
                new int[]{1}, new int[]{R.layout.back_white_head_layout});
        // Views found by id fill slots 2 to 24; slots 0 and 1 are taken by the root and the
        // header.
        viewIds = new SparseIntArray();
        viewIds.put(2131363575, 2);
        viewIds.put(2131362212, 3);
        viewIds.put(2131364177, 4);
        viewIds.put(2131364192, 5);
        viewIds.put(2131364330, 6);
        viewIds.put(2131363931, 7);
        viewIds.put(2131363928, 8);
        viewIds.put(2131364082, 9);
        viewIds.put(2131364081, 10);
        viewIds.put(2131363634, 11);
        viewIds.put(2131363633, 12);
        viewIds.put(2131364088, 13);
        viewIds.put(2131364087, 14);
        viewIds.put(2131362476, 15);
        viewIds.put(2131364902, 16);
        viewIds.put(2131362399, 17);
        viewIds.put(2131364881, 18);
        viewIds.put(2131362455, 19);
        viewIds.put(2131364078, 20);
        viewIds.put(2131364083, 21);
        viewIds.put(2131363618, 22);
        viewIds.put(2131363635, 23);
        viewIds.put(2131363985, 24);
    }

    public long dirtyFlags = -1L;

    public ActivityAtmFundsOrderDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The 25 here must equal the IncludedLayouts size and stay one above the largest slot, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIds));
    }

    private ActivityAtmFundsOrderDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each cast must match the type of the view or binding in that slot, or construction fails
        // with ClassCastException. The slots are passed in the parent's parameter order, not in
        // slot order.
        super(bindingComponent, root
                , (MyImageView) bindings[3]
                , (MyImageView) bindings[17]
                , (MyImageView) bindings[19]
                , (BackWhiteHeadLayoutBinding) bindings[1]
                , (MyTextView) bindings[2]
                , (MyTextView) bindings[12]
                , (MyTextView) bindings[11]
                , (MyTextView) bindings[23]
                , (ImaAmountText) bindings[8]
                , (MyTextView) bindings[24]
                , (MyTextView) bindings[10]
                , (MyTextView) bindings[21]
                , (MyTextView) bindings[14]
                , (MyTextView) bindings[4]
                , (ImaAmountText) bindings[5]
                , (MyTextView) bindings[6]
                , (MyView) bindings[18]
        );
        // Only this registration is guarded. invalidateAll() and hasPendingBindings() call
        // backHead unchecked, so the header include must exist in the layout.
        if (this.backHead != null) {
            setContainedBinding(this.backHead);
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding through the root's tag.
        setRootTag(root);
        // invalidateAll() is called last so backHead is assigned before invalidateAll() calls backHead.invalidateAll().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the header runs, so an invalidation that arrives
            // during the rebind is kept.
            dirtyFlags = 0L;
        }
        // Apart from clearing its own flags, the header's rebind is the only work done here.
        executeBindingsOn(this.backHead);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The header is consulted only when this binding's own flags are zero.
        if (this.backHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        // 2L is bit 1 alone; the header is then reset through its own invalidateAll().
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.backHead.invalidateAll();
        // Requested after the header is reset, so the scheduled rebind sees it as dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }
}
