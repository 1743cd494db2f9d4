/*
 * Binds an inflated deposit-list layout to its views without evaluating any data. The public
 * constructor collects the views into an array by id, and the private one passes chosen entries to
 * the superclass by position. The dirty flag only records whether executeBindings has run since
 * the last invalidateAll.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;

public class FragmentAtmDepositListBindingImpl extends FragmentAtmDepositListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings fills. Slot 0 is the root, so the
     * ids take slots 1 to 15.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.refreshLayout, 1);
        viewIndexById.put(R.id.recyclerView, 2);
        viewIndexById.put(R.id.constraintEmpty, 3);
        viewIndexById.put(R.id.titleEmpty, 4);
        viewIndexById.put(R.id.textEmpty, 5);
        viewIndexById.put(R.id.buttonEmpty, 6);
        viewIndexById.put(R.id.linearButton, 7);
        viewIndexById.put(R.id.buttonDefault, 8);
        viewIndexById.put(R.id.buttonReal, 9);
        viewIndexById.put(R.id.linearWithdrawal, 10);
        viewIndexById.put(R.id.relativeLoadingDefault, 11);
        viewIndexById.put(R.id.textTitle, 12);
        viewIndexById.put(R.id.buttonAdd, 13);
        viewIndexById.put(R.id.relativeToolbarDefault, 14);
        viewIndexById.put(R.id.textToolbarTitle, 15);
    }
    public FragmentAtmDepositListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the array length: the root at slot 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, viewIndexById));
    }
    private FragmentAtmDepositListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position and cast to the types the superclass expects, so the cast,
        // not the id's name, says what a slot holds. For example, slot 13, R.id.buttonAdd, goes in
        // as a MyRelativeLayout.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[13]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[3]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[15]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[14]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[6]
            , (com.gallazo.baselib.view.ImaTextView) bindings[12]
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[2]
            );
        ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above, then setRootTag stores this binding on the
        // root so the binding can be found from that view.
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending; a single bit is enough because no
                // variable or field has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can lead to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so running the bindings only clears the flag; after
            // construction the flag goes from 0x1 to 0 and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x1 before
     * any caller can read it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
