/*
 * Binds one layout that has no variables. The static table tells ViewDataBinding.mapBindings which
 * view ids fill which of 41 slots. The private constructor then hands chosen slots to the parent
 * as typed views and wraps the ViewStub in a ViewStubProxy. Dirty state is one bit in dirtyFlags:
 * invalidateAll() sets it, and executeBindings() clears it before forwarding to the stub's binding
 * once the stub is inflated. No field or variable change marks the binding dirty, so rebinds start
 * only from invalidateAll().
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class ActivityActiveDetailLayoutBindingImpl extends ActivityActiveDetailLayoutBinding  {

    /**
     * Keys are matched against the ids of views under root, and each value is the slot in the
     * bindings array that mapBindings fills. Slot 0 is the root, so the values run from 1 to 40,
     * and the 41 passed to mapBindings must stay one above the largest value.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363308, 1);
        viewIds.put(2131362325, 2);
        viewIds.put(2131362233, 3);
        viewIds.put(2131362234, 4);
        viewIds.put(2131362663, 5);
        viewIds.put(2131363740, 6);
        viewIds.put(2131363738, 7);
        viewIds.put(2131362235, 8);
        viewIds.put(2131362241, 9);
        viewIds.put(2131362592, 10);
        viewIds.put(2131363208, 11);
        viewIds.put(2131363881, 12);
        viewIds.put(2131362593, 13);
        viewIds.put(2131362236, 14);
        viewIds.put(2131362242, 15);
        viewIds.put(2131362594, 16);
        viewIds.put(2131363202, 17);
        viewIds.put(2131363877, 18);
        viewIds.put(2131362595, 19);
        viewIds.put(2131362243, 20);
        viewIds.put(2131362596, 21);
        viewIds.put(2131364697, 22);
        viewIds.put(2131363752, 23);
        viewIds.put(2131363756, 24);
        viewIds.put(2131363203, 25);
        viewIds.put(2131363879, 26);
        viewIds.put(2131362597, 27);
        viewIds.put(2131362244, 28);
        viewIds.put(2131362598, 29);
        viewIds.put(2131364345, 30);
        viewIds.put(2131364344, 31);
        viewIds.put(2131364343, 32);
        viewIds.put(2131363878, 33);
        viewIds.put(2131362599, 34);
        viewIds.put(2131364606, 35);
        viewIds.put(2131364837, 36);
        viewIds.put(2131362324, 37);
        viewIds.put(2131362250, 38);
        viewIds.put(2131362754, 39);
        viewIds.put(2131362878, 40);
    }

    /**
     * Starts with all 64 bits set, so the binding reads as dirty until invalidateAll() narrows it to a single
     * bit during construction.
     */
    public long dirtyFlags = -1L;

    public ActivityActiveDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the root's view tree once and returns an Object[41]. A new entry in
        // viewIds with a value of 41 or more would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, viewIds));
    }

    private ActivityActiveDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The order of the slots must match the parent constructor's parameter order. If a mapped
        // view has a different type, its cast throws ClassCastException during construction. Slot
        // 40 must be a ViewStub, which is wrapped here so it can be inflated later.
        super(bindingComponent, root
                , (MyImageView) bindings[3]
                , (MyImageView) bindings[8]
                , (MyImageView) bindings[14]
                , (MyImageView) bindings[38]
                , (MyRelativeLayout) bindings[39]
                , new ViewStubProxy((ViewStub) bindings[40])
                , (MyRecyclerView) bindings[17]
                , (MyRecyclerView) bindings[25]
                , (MyRecyclerView) bindings[11]
                , (NestedScrollView) bindings[1]
                , (MyTextView) bindings[7]
                , (ImaTextView) bindings[18]
                , (ImaTextView) bindings[33]
                , (ImaTextView) bindings[26]
                , (ImaTextView) bindings[12]
                , (MyTextView) bindings[32]
                , (MyTextView) bindings[31]
                , (MyTextView) bindings[30]
                , (MyView) bindings[36]
        );
        // Ties the stub proxy to this binding, so the binding created when the stub inflates
        // becomes a child that executeBindings() reaches through getBinding().
        viewStub.setContainingBinding(this);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag, which is how
        // DataBindingUtil.getBinding(root) finds it again.
        setRootTag(root);
        // invalidateAll() comes last so the flag reset and requestRebind() see a binding whose fields and stub proxy are
        // already assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before any work, so an invalidateAll() that arrives
        // during the rebind sets them again and is not lost.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // getBinding() stays null until the stub is inflated, and until then nothing sits below
        // this binding to rebind.
        ViewDataBinding binding = viewStub.getBinding();
        if (binding != null)
        {
            executeBindingsOn(binding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count here; pending work inside the stub's binding is
            // not reported.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Bit 0 alone (1L). Any nonzero value keeps hasPendingBindings() true until the next
            // executeBindings().
            dirtyFlags = 1L;
        }
        // Hands the rebind to ViewDataBinding, which later calls executeBindings().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that the change needs no rebind; this class
        // registers no observable local fields.
        return false;
    }
}
